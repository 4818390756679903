/*
 * Binds the view tree of the activity_searah layout: a LinearLayout root with five required
 * children, among them a FrameLayout container and a MyClearEditText field. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID in declaration order and either
 * returns a binding holding all five or throws, naming the first ID it did not find.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MyClearEditText;

/**
 * ViewBinding class for {@code activity_searah.xml}. This class can be used to perform direct
 * type-safe interactions with the view.
 */
public final class ActivitySearahBinding implements ViewBinding {
	@NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FineTextView cancel;

    @NonNull
    public final MyClearEditText editSearch;

    @NonNull
    public final ImageView finshBack;

    /**
     * Held as a plain FrameLayout. bind only checks that a view with this ID and type exists, not
     * what is inside it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView searchImgar;

    private ActivitySearahBinding(@NonNull LinearLayout rootView, @NonNull FineTextView cancel,
            @NonNull MyClearEditText editSearch, @NonNull ImageView finshBack,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView searchImgar) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.editSearch = editSearch;
        this.finshBack = finshBack;
        this.fragmentContainer = fragmentContainer;
        this.searchImgar = searchImgar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearahBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with false and applies attachToParent by hand afterwards, so bind
        // receives the new root and never the parent.
        View root = inflater.inflate(R.layout.activity_searah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearahBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the ID just searched, and the code after the block turns
        // that ID into a resource name.
        missingId: {
            id = R.id.cancel;
            FineTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.editSearch;
            MyClearEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.finshBack;
            ImageView finshBack = ViewBindings.findChildViewById(rootView, id);
            if (finshBack == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.searchImgar;
            ImageView searchImgar = ViewBindings.findChildViewById(rootView, id);
            if (searchImgar == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout runs only after all five children were found.
            return new ActivitySearahBinding((LinearLayout) rootView, cancel, editSearch, finshBack,
                    fragmentContainer, searchImgar);
        }
        // getResourceName yields a name of the form package:id/entry. A layout lacking searchImgar
        // therefore fails with a message ending in id/searchImgar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
