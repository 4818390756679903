/*
 * Holds typed references to the views of the search_video layout. The inflate overloads build the
 * tree and pass it to bind. bind checks six required children by ID in a fixed order and throws on
 * the first one absent. Otherwise it wraps them with the root in a new instance, exposing the root
 * a second time as searchVideo.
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
import com.example.generalforeigners.mView.MTextView;

public final class SearchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout frahment;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final FineTextView name;

  /**
   * Same object as getRoot: bind assigns the cast root here without any lookup by ID.
   */
  @NonNull
  public final RelativeLayout searchVideo;

  @NonNull
  public final MTextView title;

  @NonNull
  public final TextView videoTime;

  private SearchVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull FrameLayout frahment, @NonNull ImageView headPortrait, @NonNull FineTextView name,
      @NonNull RelativeLayout searchVideo, @NonNull MTextView title, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.cover = cover;
    this.frahment = frahment;
    this.headPortrait = headPortrait;
    this.name = name;
    this.searchVideo = searchVideo;
    this.title = title;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attach is always false
    // here and the addView below does the attaching, so a null parent with attachToParent true
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      // Each lookup casts its result to the declared type, so a view with this ID but of another
      // class throws ClassCastException here instead of yielding null.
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
      FineTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No ID is assigned before this cast, so it can never be the reported missing view. A root
      // that is not a RelativeLayout throws ClassCastException here, after cover through name have
      // already been found.
      RelativeLayout searchVideo = (RelativeLayout) rootView;

      id = R.id.title;
      MTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new SearchVideoBinding((RelativeLayout) rootView, cover, frahment, headPortrait, name,
          searchVideo, title, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
