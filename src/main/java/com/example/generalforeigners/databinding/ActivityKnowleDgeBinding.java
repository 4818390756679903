/*
 * Gives typed access to the activity_knowle_dge layout: a LinearLayout root with two RadioButtons,
 * a RadioGroup, an ImageView, a ViewPager2 and a nested LinearLayout. inflate parses the resource
 * and optionally attaches it. bind then verifies each of the six children by id, and the binding
 * exists only if all six were found. Callers read the public final fields, and getRoot returns the
 * root LinearLayout.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;

/**
 * 知识
 */
public final class ActivityKnowleDgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both RadioButtons are looked up on their own ids, independent of choiceRadio, so each must
     * be findable under rootView even if it sits inside the group.
     */
    @NonNull
    public final RadioButton choiceButtonMy;

    @NonNull
    public final RadioButton choiceButtonNew;

    @NonNull
    public final RadioGroup choiceRadio;

    @NonNull
    public final ImageView imageFinsh;

    @NonNull
    public final ViewPager2 knowleViewpager;

    @NonNull
    public final LinearLayout release;

    private ActivityKnowleDgeBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton choiceButtonMy, @NonNull RadioButton choiceButtonNew,
            @NonNull RadioGroup choiceRadio, @NonNull ImageView imageFinsh,
            @NonNull ViewPager2 knowleViewpager, @NonNull LinearLayout release) {
        this.rootView = rootView;
        this.choiceButtonMy = choiceButtonMy;
        this.choiceButtonNew = choiceButtonNew;
        this.choiceRadio = choiceRadio;
        this.imageFinsh = imageFinsh;
        this.knowleViewpager = knowleViewpager;
        this.release = release;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowleDgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowleDgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's root rather
        // than the parent, which is what bind needs. addView then attaches it.
        View root = inflater.inflate(R.layout.activity_knowle_dge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowleDgeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, choiceButtonMy first. The first null result breaks out with
        // id set to that view's id, so later views are not checked.
        missingId: {
            id = R.id.choiceButtonMy;
            RadioButton choiceButtonMy = ViewBindings.findChildViewById(rootView, id);
            if (choiceButtonMy == null) {
                break missingId;
            }

            id = R.id.choiceButtonNew;
            RadioButton choiceButtonNew = ViewBindings.findChildViewById(rootView, id);
            if (choiceButtonNew == null) {
                break missingId;
            }

            id = R.id.choiceRadio;
            RadioGroup choiceRadio = ViewBindings.findChildViewById(rootView, id);
            if (choiceRadio == null) {
                break missingId;
            }

            id = R.id.imageFinsh;
            ImageView imageFinsh = ViewBindings.findChildViewById(rootView, id);
            if (imageFinsh == null) {
                break missingId;
            }

            id = R.id.knowleViewpager;
            ViewPager2 knowleViewpager = ViewBindings.findChildViewById(rootView, id);
            if (knowleViewpager == null) {
                break missingId;
            }

            id = R.id.release;
            LinearLayout release = ViewBindings.findChildViewById(rootView, id);
            if (release == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; a different root class would
            // throw ClassCastException here.
            return new ActivityKnowleDgeBinding((LinearLayout) rootView, choiceButtonMy,
                    choiceButtonNew, choiceRadio, imageFinsh, knowleViewpager, release);
        }
        // For instance, if imageFinsh is absent, id is R.id.imageFinsh and the exception message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
