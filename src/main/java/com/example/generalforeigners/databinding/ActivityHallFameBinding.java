/*
 * Wraps the activity_hall_fame layout, whose LinearLayout root holds an ImageView, a RecyclerView
 * and a FineTextView. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the three children by id in a fixed order and constructs the binding only when all are
 * present.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;

/**
 * 名人堂
 */
public final class ActivityHallFameBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind requires the passed view to be a
     * LinearLayout, or the cast there throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView hallfameRecycler;

    @NonNull
    public final FineTextView title;

    private ActivityHallFameBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView hallfameRecycler, @NonNull FineTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.hallfameRecycler = hallfameRecycler;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHallFameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHallFameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's LayoutParams here. addView below performs
        // the actual attachment.
        View root = inflater.inflate(R.layout.activity_hall_fame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHallFameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each lookup stores its id first, so a break leaves id naming the view that was
            // absent. With back present but hallfameRecycler missing, the exception reports the
            // resource name of hallfameRecycler.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.hallfameRecycler;
            RecyclerView hallfameRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hallfameRecycler == null) {
                break missingId;
            }

            id = R.id.title;
            FineTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityHallFameBinding((LinearLayout) rootView, back, hallfameRecycler,
                    title);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
