/*
 * Binds the fragment_other_confusion layout, whose FrameLayout root must contain a RecyclerView
 * with id confusionRecycler. inflate builds the view tree and hands its root to bind, which finds
 * the recycler once and keeps it in a public final field so callers never search the tree again.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

public final class FragmentOtherConfusionBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView confusionRecycler;

  private FragmentOtherConfusionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView confusionRecycler) {
    this.rootView = rootView;
    this.confusionRecycler = confusionRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherConfusionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against any container and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherConfusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_confusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherConfusionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confusionRecycler;
      RecyclerView confusionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (confusionRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOtherConfusionBinding((FrameLayout) rootView, confusionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
