/*
 * Binds the activity_item_home layout, a RelativeLayout root with address, cover, sponsor, time
 * and title children. The inflate overloads create the tree and delegate to bind, which resolves
 * each child in turn. A binding is returned only when every lookup succeeds; otherwise bind throws
 * a NullPointerException naming the first missing id.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MrunTextView;

public final class ActivityItemHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FineTextView address;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final FineTextView sponsor;

    @NonNull
    public final FineTextView time;

    /**
     * This is an MrunTextView, not a FineTextView, so the view under R.id.title in this layout
     * must be of that class.
     */
    @NonNull
    public final MrunTextView title;

    /**
     * Private so that instances come only from bind, after each argument has been checked for
     * null.
     */
    private ActivityItemHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull FineTextView address, @NonNull ImageView cover, @NonNull FineTextView sponsor,
            @NonNull FineTextView time, @NonNull MrunTextView title) {
        this.rootView = rootView;
        this.address = address;
        this.cover = cover;
        this.sponsor = sponsor;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly: the parent lends LayoutParams, and addView below
        // attaches when asked, which fails if parent is null.
        View root = inflater.inflate(R.layout.activity_item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every step writes id before its lookup, so on break the error path sees the failing id.
        // If only title is missing, the message names title's resource.
        missingId: {
            id = R.id.address;
            FineTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.sponsor;
            FineTextView sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }

            id = R.id.time;
            FineTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            MrunTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityItemHomeBinding((RelativeLayout) rootView, address, cover, sponsor,
                    time, title);
        }
        // The message is built from the resource name, not the raw integer, so the failing view
        // can be identified in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
