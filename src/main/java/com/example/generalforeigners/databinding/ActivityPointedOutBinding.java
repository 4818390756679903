/*
 * Binds the views of the activity_pointed_out layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up each of the eight required child
 * views by id. bind constructs the binding only when all eight are found, and otherwise throws
 * naming the first id it could not find. The private constructor sets every field once, so a
 * returned binding always holds a complete set of views, and callers reach the top of the tree
 * through getRoot.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPointedOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout EditingQuestions;

  @NonNull
  public final ImageView answerImager;

  @NonNull
  public final FineTextView connect;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final ImageView imageFinsh;

  @NonNull
  public final FineTextView timeText;

  @NonNull
  public final FineTextView userName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * returned binding is null.
   */
  private ActivityPointedOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout EditingQuestions, @NonNull ImageView answerImager,
      @NonNull FineTextView connect, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull FrameLayout fragmentVideo, @NonNull ImageView imageFinsh,
      @NonNull FineTextView timeText, @NonNull FineTextView userName) {
    this.rootView = rootView;
    this.EditingQuestions = EditingQuestions;
    this.answerImager = answerImager;
    this.connect = connect;
    this.detailPlayer = detailPlayer;
    this.fragmentVideo = fragmentVideo;
    this.imageFinsh = imageFinsh;
    this.timeText = timeText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPointedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return the layout's own root rather than parent, which bind needs, and attaching is
    // then done by hand below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_pointed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointedOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order. For example, if answerImager and userName are both absent, the block stops at
    // answerImager and the message names only it.
    missingId: {
      id = R.id.EditingQuestions;
      LinearLayout EditingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (EditingQuestions == null) {
        break missingId;
      }

      id = R.id.answerImager;
      ImageView answerImager = ViewBindings.findChildViewById(rootView, id);
      if (answerImager == null) {
        break missingId;
      }

      id = R.id.connect;
      FineTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.fragmentVideo;
      FrameLayout fragmentVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideo == null) {
        break missingId;
      }

      id = R.id.imageFinsh;
      ImageView imageFinsh = ViewBindings.findChildViewById(rootView, id);
      if (imageFinsh == null) {
        break missingId;
      }

      id = R.id.timeText;
      FineTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userName;
      FineTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPointedOutBinding((RelativeLayout) rootView, EditingQuestions,
          answerImager, connect, detailPlayer, fragmentVideo, imageFinsh, timeText, userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
