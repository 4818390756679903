/*
 * Inflates the fragment_introduction layout and binds its eight child views (seven TextView or
 * ImageView fields and one FineTextView) to public final fields under a FrameLayout root. The
 * short inflate overload calls the long one with no parent, and the long one always ends in bind.
 * bind finds each child by id in a fixed order and builds the binding only when every lookup
 * succeeds, so callers can use any field without a null check.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;

public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView comprehensive;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView releaseImager;

  @NonNull
  public final TextView summaryContent;

  @NonNull
  public final FineTextView title;

  private FragmentIntroductionBinding(@NonNull FrameLayout rootView, @NonNull TextView chapter,
      @NonNull TextView comprehensive, @NonNull TextView follow, @NonNull TextView name,
      @NonNull TextView price, @NonNull ImageView releaseImager,
      @NonNull TextView summaryContent, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.comprehensive = comprehensive;
    this.follow = follow;
    this.name = name;
    this.price = price;
    this.releaseImager = releaseImager;
    this.summaryContent = summaryContent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. When it is true the root is added by hand
    // below, so parent must be non-null in that case. When it is false the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from chapter to title in this order. The first id that yields null ends the
    // search, so only that one is named in the exception even if later views are missing too.
    missingId: {
      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.comprehensive;
      TextView comprehensive = ViewBindings.findChildViewById(rootView, id);
      if (comprehensive == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.releaseImager;
      ImageView releaseImager = ViewBindings.findChildViewById(rootView, id);
      if (releaseImager == null) {
        break missingId;
      }

      id = R.id.summaryContent;
      TextView summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById is generic, so the result is cast to FineTextView on assignment. A view
      // with this id but of another class would fail here with a ClassCastException rather than
      // the missing-view error.
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Passing some other view tree to
      // bind fails here after all eight lookups have passed.
      return new FragmentIntroductionBinding((FrameLayout) rootView, chapter, comprehensive, follow,
          name, price, releaseImager, summaryContent, title);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
