/*
 * Gives typed access to the nine required children of the activity_supplement layout, plus its
 * LinearLayout root. The two inflate overloads build the tree and delegate to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks each id up in a fixed order and returns
 * an instance only when all are found. The first absent id ends the search and is reported in a
 * NullPointerException, so a partly filled instance never exists.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.CircularProgressView;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.MTextView;

public final class ActivitySupplementBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView ConfirmRelease;

  @NonNull
  public final ImageView CoverPath;

  @NonNull
  public final LinearLayout UploadVideoCover;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView demosdaCover;

  @NonNull
  public final LinearLayout detailLinearCover;

  @NonNull
  public final FineEditText introduce;

  @NonNull
  public final LinearLayout positiveLinearCover;

  /**
   * Typed as CircularProgressView, so if the layout puts another view type under this id, bind
   * fails with ClassCastException at the assignment rather than breaking out with a missing id.
   */
  @NonNull
  public final CircularProgressView positiveProgressCover;

  /**
   * Private; bind is the only caller and supplies views already checked against null.
   */
  private ActivitySupplementBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView ConfirmRelease, @NonNull ImageView CoverPath,
      @NonNull LinearLayout UploadVideoCover, @NonNull ImageView back,
      @NonNull ImageView demosdaCover, @NonNull LinearLayout detailLinearCover,
      @NonNull FineEditText introduce, @NonNull LinearLayout positiveLinearCover,
      @NonNull CircularProgressView positiveProgressCover) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.CoverPath = CoverPath;
    this.UploadVideoCover = UploadVideoCover;
    this.back = back;
    this.demosdaCover = demosdaCover;
    this.detailLinearCover = detailLinearCover;
    this.introduce = introduce;
    this.positiveLinearCover = positiveLinearCover;
    this.positiveProgressCover = positiveProgressCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own top view; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup returned null and
    // broke out with id left at the missing id.
    missingId: {
      // Ids are checked in the order the fields are declared; the first one absent is the one
      // named in the error.
      id = R.id.ConfirmRelease;
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.CoverPath;
      ImageView CoverPath = ViewBindings.findChildViewById(rootView, id);
      if (CoverPath == null) {
        break missingId;
      }

      id = R.id.UploadVideoCover;
      LinearLayout UploadVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (UploadVideoCover == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demosdaCover;
      ImageView demosdaCover = ViewBindings.findChildViewById(rootView, id);
      if (demosdaCover == null) {
        break missingId;
      }

      id = R.id.detailLinearCover;
      LinearLayout detailLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (detailLinearCover == null) {
        break missingId;
      }

      id = R.id.introduce;
      FineEditText introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.positiveLinearCover;
      LinearLayout positiveLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveLinearCover == null) {
        break missingId;
      }

      id = R.id.positiveProgressCover;
      CircularProgressView positiveProgressCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveProgressCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivitySupplementBinding((LinearLayout) rootView, ConfirmRelease, CoverPath,
          UploadVideoCover, back, demosdaCover, detailLinearCover, introduce, positiveLinearCover,
          positiveProgressCover);
    }
    // Converts the int id left by break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
