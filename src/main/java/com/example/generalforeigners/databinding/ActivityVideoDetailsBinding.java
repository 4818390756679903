/*
 * Gives typed access to the twelve required views of the activity_video_details layout. Its root
 * is a RelativeLayout, not the LinearLayout that most of the other bindings in these files use.
 * inflate builds the tree and passes its root to bind. bind finds each id in turn, and the first
 * absent one stops construction with a NullPointerException that names it. Field names follow the
 * layout ids, except detailPlayer, which is bound from the id detail_player.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerImager;

  @NonNull
  public final FineTextView avatarName;

  @NonNull
  public final FineTextView connect;

  /**
   * Bound from R.id.detail_player; renaming that id in the layout means changing the lookup in
   * bind as well.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final ImageView imageFinsh;

  @NonNull
  public final LinearLayout linsda;

  @NonNull
  public final TextView modify;

  @NonNull
  public final FineTextView solutionConnect;

  @NonNull
  public final ImageView solutionImageView;

  @NonNull
  public final FineTextView solutionNike;

  @NonNull
  public final FineTextView timeText;

  /**
   * Private; bind calls it only after all twelve lookups return non-null.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerImager, @NonNull FineTextView avatarName,
      @NonNull FineTextView connect, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull FrameLayout fragmentVideo, @NonNull ImageView imageFinsh,
      @NonNull LinearLayout linsda, @NonNull TextView modify,
      @NonNull FineTextView solutionConnect, @NonNull ImageView solutionImageView,
      @NonNull FineTextView solutionNike, @NonNull FineTextView timeText) {
    this.rootView = rootView;
    this.answerImager = answerImager;
    this.avatarName = avatarName;
    this.connect = connect;
    this.detailPlayer = detailPlayer;
    this.fragmentVideo = fragmentVideo;
    this.imageFinsh = imageFinsh;
    this.linsda = linsda;
    this.modify = modify;
    this.solutionConnect = solutionConnect;
    this.solutionImageView = solutionImageView;
    this.solutionNike = solutionNike;
    this.timeText = timeText;
  }

  /**
   * Covariant return, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflation, so root is always the layout's top view; with
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still set; the return at the end of the block is reached
    // only if no lookup fails.
    missingId: {
      // The order of checks decides which id is named when several are missing: with both modify
      // and timeText absent, modify is reported.
      id = R.id.answerImager;
      ImageView answerImager = ViewBindings.findChildViewById(rootView, id);
      if (answerImager == null) {
        break missingId;
      }

      id = R.id.avatarName;
      FineTextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.connect;
      FineTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      // Typed as the library's StandardGSYVideoPlayer; a view of another class under this id
      // throws ClassCastException at the assignment rather than breaking out.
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

      id = R.id.linsda;
      LinearLayout linsda = ViewBindings.findChildViewById(rootView, id);
      if (linsda == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.solutionConnect;
      FineTextView solutionConnect = ViewBindings.findChildViewById(rootView, id);
      if (solutionConnect == null) {
        break missingId;
      }

      id = R.id.solutionImageView;
      ImageView solutionImageView = ViewBindings.findChildViewById(rootView, id);
      if (solutionImageView == null) {
        break missingId;
      }

      id = R.id.solutionNike;
      FineTextView solutionNike = ViewBindings.findChildViewById(rootView, id);
      if (solutionNike == null) {
        break missingId;
      }

      id = R.id.timeText;
      FineTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a LinearLayout root here throws
      // ClassCastException.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, answerImager, avatarName,
          connect, detailPlayer, fragmentVideo, imageFinsh, linsda, modify, solutionConnect,
          solutionImageView, solutionNike, timeText);
    }
    // Resolves the missing id to its resource name so the exception names the view, for example a
    // name ending in detail_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
