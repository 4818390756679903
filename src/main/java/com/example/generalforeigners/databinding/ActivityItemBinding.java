/*
 * Binds the activity_item layout: a RelativeLayout root with nine required children, among them
 * FineTextView, MTextView and MrunTextView instances, two ImageViews and a plain View. Callers go
 * through inflate, or through bind when the view already exists. They receive an object whose
 * public final fields point straight at those children, so no further findViewById calls are
 * needed. bind checks the children in declaration order and stops at the first that is missing, so
 * only one absent id is reported per failure.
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
import com.example.generalforeigners.mView.MTextView;
import com.example.generalforeigners.mView.MrunTextView;

public final class ActivityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FineTextView address;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView imageHospital;

    @NonNull
    public final FineTextView mode;

    @NonNull
    public final FineTextView sponsor;

    @NonNull
    public final MTextView start;

    @NonNull
    public final FineTextView time;

    @NonNull
    public final MrunTextView title;

    /**
     * Typed as the base View class, so any kind of view under this id satisfies the lookup without
     * a narrowing cast.
     */
    @NonNull
    public final View view;

    private ActivityItemBinding(@NonNull RelativeLayout rootView, @NonNull FineTextView address,
            @NonNull ImageView cover, @NonNull ImageView imageHospital, @NonNull FineTextView mode,
            @NonNull FineTextView sponsor, @NonNull MTextView start, @NonNull FineTextView time,
            @NonNull MrunTextView title, @NonNull View view) {
        this.rootView = rootView;
        this.address = address;
        this.cover = cover;
        this.imageHospital = imageHospital;
        this.mode = mode;
        this.sponsor = sponsor;
        this.start = start;
        this.time = time;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the root's layout_ attributes have no parent to interpret
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for LayoutParams at this point. Attaching happens after inflation
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.address;
            // findChildViewById is generic, so the result is cast to FineTextView on assignment. A
            // view of another class under this id would raise ClassCastException instead of taking
            // the missing-view path.
            FineTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.imageHospital;
            ImageView imageHospital = ViewBindings.findChildViewById(rootView, id);
            if (imageHospital == null) {
                break missingId;
            }

            id = R.id.mode;
            FineTextView mode = ViewBindings.findChildViewById(rootView, id);
            if (mode == null) {
                break missingId;
            }

            id = R.id.sponsor;
            FineTextView sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }

            id = R.id.start;
            MTextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null. The RelativeLayout cast makes
            // that class a precondition on the view handed to bind.
            return new ActivityItemBinding((RelativeLayout) rootView, address, cover, imageHospital,
                    mode, sponsor, start, time, title, view);
        }
        // Runs only after a break, when id holds the last id tried: for example R.id.time when
        // address through start were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
