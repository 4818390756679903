/*
 * Binds the activity_my_qaactivity layout, exposing a back image, a Material TabLayout, a
 * ViewPager2, a LinearLayout and a FineTextView title as typed fields. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each child in order and either
 * returns an instance with all five fields set or throws NullPointerException naming the first
 * view that is not there.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyQaactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final FineTextView title;

  /**
   * Called only from bind, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityMyQaactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout questions, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.questions = questions;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. If attachToParent is true, the
    // root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_qaactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQaactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Storing each id before its lookup lets the code after the block report exactly which view
    // was missing. For example, if mTabLayout is found but mViewPager is not, id holds
    // R.id.mViewPager, and questions and title are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMyQaactivityBinding((LinearLayout) rootView, back, mTabLayout, mViewPager,
          questions, title);
    }
    // Gives a message like Missing required view with ID:
    // com.example.generalforeigners:id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
