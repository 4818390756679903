/*
 * Binds the activity_favorites layout: its LinearLayout root plus four required children, back,
 * mTabLayout, mViewPager and title. inflate builds the layout and hands the root to bind. bind
 * finds each child by id in that order and either wraps them all or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final FineTextView title;

  /**
   * Private so that instances are created only by bind, after all four lookups have succeeded.
   */
  private ActivityFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself rather than the parent, so bind
    // receives the view it must search and cast.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if mViewPager is missing, back and mTabLayout are found, the break fires with id
    // holding mViewPager's id, and title is not looked up.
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

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityFavoritesBinding((LinearLayout) rootView, back, mTabLayout, mViewPager,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
