/*
 * Binds the homevideitem layout, rooted in a RelativeLayout, to six typed child references: two
 * ImageViews, a FrameLayout, two TextViews and a FineTextView. Construction goes through inflate,
 * which hands the new view to bind, or through bind directly on an existing view; bind checks
 * every child before building the object, so a returned instance never holds a null field.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;

public final class HomevideitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout frahment;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView name;

  @NonNull
  public final FineTextView title;

  @NonNull
  public final TextView videoTime;

  private HomevideitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull FrameLayout frahment, @NonNull ImageView headPortrait, @NonNull TextView name,
      @NonNull FineTextView title, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.cover = cover;
    this.frahment = frahment;
    this.headPortrait = headPortrait;
    this.name = name;
    this.title = title;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomevideitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomevideitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // parameters; when attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.homevideitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomevideitemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so when a lookup fails and control breaks
    // out of this block, id still holds the first missing view's id; for example, if cover and
    // frahment are found but headPortrait is not, the error names headPortrait and the later
    // lookups never run.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.frahment;
      FrameLayout frahment = ViewBindings.findChildViewById(rootView, id);
      if (frahment == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new HomevideitemBinding((RelativeLayout) rootView, cover, frahment, headPortrait, name,
          title, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
