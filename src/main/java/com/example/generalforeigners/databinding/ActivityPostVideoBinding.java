/*
 * Binds the seventeen required child views of the activity_post_video layout, whose root is a
 * LinearLayout, to public final fields. Control runs from either inflate overload into bind, which
 * looks up the views one by one under the root. bind returns either a fully populated binding or
 * throws naming the first id it could not find. The order of the lookups in bind decides which id
 * an error reports when several views are absent.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPostVideoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionImager;

  @NonNull
  public final LinearLayout collectionLinear;

  @NonNull
  public final MTextView commentText;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final FineTextView follow;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final ImageView imageFinsh;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView praiseSi;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final FineTextView time;

  @NonNull
  public final MTextView titleVideo;

  @NonNull
  public final TextView videoNum;

  /**
   * Held only as a plain View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View view;

  /**
   * Bound from R.id.watch_num; the field name is that id in camel case, just as detailPlayer comes
   * from detail_player.
   */
  @NonNull
  public final FineTextView watchNum;

  /**
   * Reached only from bind once all seventeen lookups have succeeded, so every field of a returned
   * binding is non-null.
   */
  private ActivityPostVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionImager, @NonNull LinearLayout collectionLinear,
      @NonNull MTextView commentText, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull FineTextView follow, @NonNull FrameLayout fragmentVideo,
      @NonNull ImageView imageFinsh, @NonNull TextView name, @NonNull ImageView portrait,
      @NonNull TextView praiseSi, @NonNull LinearLayout questions,
      @NonNull RecyclerView recommendRecycler, @NonNull FineTextView time,
      @NonNull MTextView titleVideo, @NonNull TextView videoNum, @NonNull View view,
      @NonNull FineTextView watchNum) {
    this.rootView = rootView;
    this.collectionImager = collectionImager;
    this.collectionLinear = collectionLinear;
    this.commentText = commentText;
    this.detailPlayer = detailPlayer;
    this.follow = follow;
    this.fragmentVideo = fragmentVideo;
    this.imageFinsh = imageFinsh;
    this.name = name;
    this.portrait = portrait;
    this.praiseSi = praiseSi;
    this.questions = questions;
    this.recommendRecycler = recommendRecycler;
    this.time = time;
    this.titleVideo = titleVideo;
    this.videoNum = videoNum;
    this.view = view;
    this.watchNum = watchNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated detached and without layout params from a container.
   */
  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attachToRoot false keeps the returned view as the
    // layout's own root, which bind requires. When attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id. For
    // example, if follow is absent, the checks for collectionImager, collectionLinear, commentText
    // and detailPlayer pass, the block exits at follow, and later views are never searched.
    missingId: {
      id = R.id.collectionImager;
      ImageView collectionImager = ViewBindings.findChildViewById(rootView, id);
      if (collectionImager == null) {
        break missingId;
      }

      id = R.id.collectionLinear;
      LinearLayout collectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (collectionLinear == null) {
        break missingId;
      }

      id = R.id.commentText;
      MTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The search covers only the subtree under rootView, so the detail_player id resolves to the
      // player inside this layout even though other layouts use the same id name.
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.follow;
      FineTextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.praiseSi;
      TextView praiseSi = ViewBindings.findChildViewById(rootView, id);
      if (praiseSi == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.time;
      FineTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleVideo;
      MTextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.videoNum;
      TextView videoNum = ViewBindings.findChildViewById(rootView, id);
      if (videoNum == null) {
        break missingId;
      }

      id = R.id.view;
      // For the typed lookups above, a view with the right id but the wrong class throws
      // ClassCastException at the assignment instead of reaching the missing-view message; typed
      // as View, this lookup accepts any widget.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.watch_num;
      FineTextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityPostVideoBinding((LinearLayout) rootView, collectionImager,
          collectionLinear, commentText, detailPlayer, follow, fragmentVideo, imageFinsh, name,
          portrait, praiseSi, questions, recommendRecycler, time, titleVideo, videoNum, view,
          watchNum);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
