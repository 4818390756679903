/*
 * Holds typed references to the views of the activity_guide layout: a FrameLayout root, two
 * RadioButtons, a LinearLayout, a TextView and a ViewPager2. Either inflate overload parses the
 * layout and hands the resulting root to bind, which looks up each required child by id and throws
 * if any is absent. bind can also be called directly on a view that was inflated elsewhere. The
 * resulting object never changes which views it points at, and its fields refer to the same view
 * tree the caller holds.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;

/**
 * 新手引导
 */
public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is typed as FrameLayout because bind
     * casts the passed view to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioButton redio1;

    @NonNull
    public final RadioButton redio2;

    @NonNull
    public final LinearLayout reds;

    @NonNull
    public final TextView skip;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull RadioButton redio1,
            @NonNull RadioButton redio2, @NonNull LinearLayout reds, @NonNull TextView skip,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.redio1 = redio1;
        this.redio2 = redio2;
        this.reds = reds;
        this.skip = skip;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no parent-supplied LayoutParams, so its layout_
        // attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching, so the parent only supplies LayoutParams for
        // the root and inflate returns the layout's own root. Attachment is done by addView below,
        // so with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump to the single error path below, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.redio1;
            RadioButton redio1 = ViewBindings.findChildViewById(rootView, id);
            if (redio1 == null) {
                break missingId;
            }

            id = R.id.redio2;
            RadioButton redio2 = ViewBindings.findChildViewById(rootView, id);
            if (redio2 == null) {
                break missingId;
            }

            id = R.id.reds;
            LinearLayout reds = ViewBindings.findChildViewById(rootView, id);
            if (reds == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityGuideBinding((FrameLayout) rootView, redio1, redio2, reds, skip,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
