/*
 * Binds the four child views of the activity_published_successfully layout, along with its
 * LinearLayout root, into final fields. Both inflate overloads build the root and delegate to
 * bind. bind looks up each view by id and throws if one is absent, so any instance it returns has
 * every field set.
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
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityPublishedSuccessfullyBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewDetails;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MTextView mCon;

  @NonNull
  public final FineTextView mTitle;

  private ActivityPublishedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewDetails, @NonNull ImageView back, @NonNull MTextView mCon,
      @NonNull FineTextView mTitle) {
    this.rootView = rootView;
    this.ViewDetails = ViewDetails;
    this.back = back;
    this.mCon = mCon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the only attach is the addView that follows, done before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_published_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, if ViewDetails
    // and back are found but mCon is not, id is R.id.mCon when the exception is built.
    missingId: {
      id = R.id.ViewDetails;
      TextView ViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ViewDetails == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mCon;
      MTextView mCon = ViewBindings.findChildViewById(rootView, id);
      if (mCon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      FineTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups found a view; a rootView that is not a LinearLayout
      // fails the cast here.
      return new ActivityPublishedSuccessfullyBinding((LinearLayout) rootView, ViewDetails, back,
          mCon, mTitle);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
