/*
 * Holds typed references to the eleven child views of the activity_publish_file layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each child by id
 * and hands all of them to the private constructor. The fields are final, so a binding never looks
 * views up again and must be rebuilt if the view tree is inflated anew.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.CircularProgressView;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityPublishFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView ConfirmRelease;

  @NonNull
  public final LinearLayout ReUpload;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonUpData;

  @NonNull
  public final TextView fileReTitle;

  @NonNull
  public final FineEditText fileTitle;

  @NonNull
  public final FineEditText money;

  @NonNull
  public final LinearLayout positiveLinear;

  @NonNull
  public final CircularProgressView positiveProgress;

  @NonNull
  public final TextView updataString;

  @NonNull
  public final MTextView uploadFile;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityPublishFileBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView ConfirmRelease, @NonNull LinearLayout ReUpload, @NonNull ImageView back,
      @NonNull TextView buttonUpData, @NonNull TextView fileReTitle,
      @NonNull FineEditText fileTitle, @NonNull FineEditText money,
      @NonNull LinearLayout positiveLinear, @NonNull CircularProgressView positiveProgress,
      @NonNull TextView updataString, @NonNull MTextView uploadFile) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.ReUpload = ReUpload;
    this.back = back;
    this.buttonUpData = buttonUpData;
    this.fileReTitle = fileReTitle;
    this.fileTitle = fileTitle;
    this.money = money;
    this.positiveLinear = positiveLinear;
    this.positiveProgress = positiveProgress;
    this.updataString = updataString;
    this.uploadFile = uploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here; attaching
    // happens through addView below, which keeps the return value the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_publish_file, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the error message below uses it.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor.
    // Lookups run in field order, so only the first missing id is reported: if ReUpload is absent,
    // the block stops at the second lookup and R.id.ReUpload is named, even if later views are
    // also absent.
    missingId: {
      id = R.id.ConfirmRelease;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id.
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.ReUpload;
      LinearLayout ReUpload = ViewBindings.findChildViewById(rootView, id);
      if (ReUpload == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonUpData;
      TextView buttonUpData = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpData == null) {
        break missingId;
      }

      id = R.id.fileReTitle;
      TextView fileReTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileReTitle == null) {
        break missingId;
      }

      id = R.id.fileTitle;
      FineEditText fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.money;
      FineEditText money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.positiveLinear;
      LinearLayout positiveLinear = ViewBindings.findChildViewById(rootView, id);
      if (positiveLinear == null) {
        break missingId;
      }

      id = R.id.positiveProgress;
      CircularProgressView positiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (positiveProgress == null) {
        break missingId;
      }

      id = R.id.updataString;
      TextView updataString = ViewBindings.findChildViewById(rootView, id);
      if (updataString == null) {
        break missingId;
      }

      id = R.id.uploadFile;
      MTextView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPublishFileBinding((LinearLayout) rootView, ConfirmRelease, ReUpload,
          back, buttonUpData, fileReTitle, fileTitle, money, positiveLinear, positiveProgress,
          updataString, uploadFile);
    }
    // getResourceName turns the numeric id into its package:type/entry name, one ending in
    // id/ReUpload in the example above, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing on the first missing view keeps every public field non-null, as their @NonNull
    // annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
