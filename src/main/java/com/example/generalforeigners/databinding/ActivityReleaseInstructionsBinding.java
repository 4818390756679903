/*
 * Binds the activity_release_instructions layout, whose root is a CoordinatorLayout, to
 * twenty-five typed view fields, including a StandardGSYVideoPlayer and two CircularProgressView
 * instances. inflate builds the tree from the layout and passes it to bind. bind searches for each
 * id in the order the fields are declared and calls the private constructor only after all
 * twenty-five are found, so each public field is non-null once an instance exists. The first id
 * that cannot be found ends binding with a NullPointerException that carries that id's resource
 * name.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.CircularProgressView;
import com.example.generalforeigners.mView.FineEditText;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityReleaseInstructionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView CoverPath;

  @NonNull
  public final TextView ExpertButton;

  @NonNull
  public final TextView ExpertCon;

  @NonNull
  public final TextView ExpertTitle;

  @NonNull
  public final TextView ProfessionalButton;

  @NonNull
  public final TextView ProfessionalCon;

  @NonNull
  public final TextView ProfessionalTitle;

  @NonNull
  public final TextView RefreshUpload;

  @NonNull
  public final TextView RefreshUploadCover;

  @NonNull
  public final TextView Submit;

  @NonNull
  public final LinearLayout UploadVideo;

  @NonNull
  public final LinearLayout UploadVideoCover;

  @NonNull
  public final FineEditText demand;

  @NonNull
  public final ImageView demosda;

  @NonNull
  public final ImageView demosdaCover;

  @NonNull
  public final LinearLayout detailLinear;

  @NonNull
  public final LinearLayout detailLinearCover;

  /**
   * Bound from the id detail_player; it is the only field here whose name differs from its id, the
   * underscore form becoming camel case.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final RelativeLayout expert;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout major;

  @NonNull
  public final LinearLayout positiveLinear;

  @NonNull
  public final LinearLayout positiveLinearCover;

  @NonNull
  public final CircularProgressView positiveProgress;

  @NonNull
  public final CircularProgressView positiveProgressCover;

  /**
   * Private, so only bind creates instances, after checking each lookup for null. The parameters
   * include nine TextViews, so every call has to keep their order exactly as declared.
   */
  private ActivityReleaseInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView CoverPath, @NonNull TextView ExpertButton, @NonNull TextView ExpertCon,
      @NonNull TextView ExpertTitle, @NonNull TextView ProfessionalButton,
      @NonNull TextView ProfessionalCon, @NonNull TextView ProfessionalTitle,
      @NonNull TextView RefreshUpload, @NonNull TextView RefreshUploadCover,
      @NonNull TextView Submit, @NonNull LinearLayout UploadVideo,
      @NonNull LinearLayout UploadVideoCover, @NonNull FineEditText demand,
      @NonNull ImageView demosda, @NonNull ImageView demosdaCover,
      @NonNull LinearLayout detailLinear, @NonNull LinearLayout detailLinearCover,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull RelativeLayout expert,
      @NonNull ImageView icBack, @NonNull RelativeLayout major,
      @NonNull LinearLayout positiveLinear, @NonNull LinearLayout positiveLinearCover,
      @NonNull CircularProgressView positiveProgress,
      @NonNull CircularProgressView positiveProgressCover) {
    this.rootView = rootView;
    this.CoverPath = CoverPath;
    this.ExpertButton = ExpertButton;
    this.ExpertCon = ExpertCon;
    this.ExpertTitle = ExpertTitle;
    this.ProfessionalButton = ProfessionalButton;
    this.ProfessionalCon = ProfessionalCon;
    this.ProfessionalTitle = ProfessionalTitle;
    this.RefreshUpload = RefreshUpload;
    this.RefreshUploadCover = RefreshUploadCover;
    this.Submit = Submit;
    this.UploadVideo = UploadVideo;
    this.UploadVideoCover = UploadVideoCover;
    this.demand = demand;
    this.demosda = demosda;
    this.demosdaCover = demosdaCover;
    this.detailLinear = detailLinear;
    this.detailLinearCover = detailLinearCover;
    this.detailPlayer = detailPlayer;
    this.expert = expert;
    this.icBack = icBack;
    this.major = major;
    this.positiveLinear = positiveLinear;
    this.positiveLinearCover = positiveLinearCover;
    this.positiveProgress = positiveProgress;
    this.positiveProgressCover = positiveProgressCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot so that the call returns the layout root and not
    // parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_release_instructions, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception leaves the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores its id before the search, so a break leaves id equal to the id that was
    // not found. Searching stops at the first miss: if icBack were absent, the nineteen lookups
    // before it would have succeeded, id would be R.id.icBack, and the last four would be skipped.
    missingId: {
      id = R.id.CoverPath;
      // The result is cast to the declared type, so a view with this id but of an incompatible
      // class throws ClassCastException here rather than producing null.
      ImageView CoverPath = ViewBindings.findChildViewById(rootView, id);
      if (CoverPath == null) {
        break missingId;
      }

      id = R.id.ExpertButton;
      TextView ExpertButton = ViewBindings.findChildViewById(rootView, id);
      if (ExpertButton == null) {
        break missingId;
      }

      id = R.id.ExpertCon;
      TextView ExpertCon = ViewBindings.findChildViewById(rootView, id);
      if (ExpertCon == null) {
        break missingId;
      }

      id = R.id.ExpertTitle;
      TextView ExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (ExpertTitle == null) {
        break missingId;
      }

      id = R.id.ProfessionalButton;
      TextView ProfessionalButton = ViewBindings.findChildViewById(rootView, id);
      if (ProfessionalButton == null) {
        break missingId;
      }

      id = R.id.ProfessionalCon;
      TextView ProfessionalCon = ViewBindings.findChildViewById(rootView, id);
      if (ProfessionalCon == null) {
        break missingId;
      }

      id = R.id.ProfessionalTitle;
      TextView ProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ProfessionalTitle == null) {
        break missingId;
      }

      id = R.id.RefreshUpload;
      TextView RefreshUpload = ViewBindings.findChildViewById(rootView, id);
      if (RefreshUpload == null) {
        break missingId;
      }

      id = R.id.RefreshUploadCover;
      TextView RefreshUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (RefreshUploadCover == null) {
        break missingId;
      }

      id = R.id.Submit;
      TextView Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.UploadVideo;
      LinearLayout UploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (UploadVideo == null) {
        break missingId;
      }

      id = R.id.UploadVideoCover;
      LinearLayout UploadVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (UploadVideoCover == null) {
        break missingId;
      }

      id = R.id.demand;
      FineEditText demand = ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.demosda;
      ImageView demosda = ViewBindings.findChildViewById(rootView, id);
      if (demosda == null) {
        break missingId;
      }

      id = R.id.demosdaCover;
      ImageView demosdaCover = ViewBindings.findChildViewById(rootView, id);
      if (demosdaCover == null) {
        break missingId;
      }

      id = R.id.detailLinear;
      LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.detailLinearCover;
      LinearLayout detailLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (detailLinearCover == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // Like every other lookup, this is treated as required; a layout without a detail_player
      // view cannot be bound.
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.expert;
      RelativeLayout expert = ViewBindings.findChildViewById(rootView, id);
      if (expert == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.major;
      RelativeLayout major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.positiveLinear;
      LinearLayout positiveLinear = ViewBindings.findChildViewById(rootView, id);
      if (positiveLinear == null) {
        break missingId;
      }

      id = R.id.positiveLinearCover;
      LinearLayout positiveLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveLinearCover == null) {
        break missingId;
      }

      id = R.id.positiveProgress;
      CircularProgressView positiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (positiveProgress == null) {
        break missingId;
      }

      id = R.id.positiveProgressCover;
      CircularProgressView positiveProgressCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveProgressCover == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share a type, so any reordering here would
      // bind views to the wrong fields without a compile error. The CoordinatorLayout cast fails
      // with ClassCastException if the root is of another class.
      return new ActivityReleaseInstructionsBinding((CoordinatorLayout) rootView, CoverPath,
          ExpertButton, ExpertCon, ExpertTitle, ProfessionalButton, ProfessionalCon,
          ProfessionalTitle, RefreshUpload, RefreshUploadCover, Submit, UploadVideo, UploadVideoCover,
          demand, demosda, demosdaCover, detailLinear, detailLinearCover, detailPlayer, expert,
          icBack, major, positiveLinear, positiveLinearCover, positiveProgress, positiveProgressCover);
    }
    // Reached only through a break, with id holding the failed id; getResourceName gives its
    // package:type/entry form, for example ending in id/icBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
