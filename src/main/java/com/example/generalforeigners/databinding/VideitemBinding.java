/*
 * Binds the videitem layout: a RelativeLayout root whose six required children are exposed as
 * final fields. The inflate overloads produce the tree and call bind. bind finds each child by ID
 * in the order cover, frahment, headPortrait, name, title, videoTime, and throws naming the first
 * one missing. Instances come only from bind, through the private constructor.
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

public final class VideitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout frahment;

  @NonNull
  public final ImageView headPortrait;

  /**
   * Typed as a plain TextView, so the view under R.id.name may be any TextView subclass. title, by
   * contrast, must be a FineTextView or its assignment cast fails.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final FineTextView title;

  @NonNull
  public final TextView videoTime;

  private VideitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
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
  public static VideitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is attached by addView below, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.videitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideitemBinding bind(@NonNull View rootView) {
    int id;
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

      return new VideitemBinding((RelativeLayout) rootView, cover, frahment, headPortrait, name,
          title, videoTime);
    }
    // getResourceName turns the stored id into a readable resource name. For instance, if only
    // videoTime is missing, id equals R.id.videoTime after the five earlier checks pass, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
