/*
 * Binds the fragment_dynamicragment layout. inflate builds the tree from the layout resource, and
 * bind looks up the tab layout, the ViewPager2 and two image views by id. bind returns a holder
 * only when all four exist. The LinearLayout root is exposed through getRoot and the four views as
 * final fields, so callers never query the tree themselves. The first id not found ends binding
 * with a NullPointerException that names it.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentDynamicragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final ImageView newsDynamic;

  private FragmentDynamicragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager,
      @NonNull ImageView navigationButton, @NonNull ImageView newsDynamic) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.navigationButton = navigationButton;
    this.newsDynamic = newsDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. The root is attached separately below, so
    // bind always receives the layout's own root view rather than parent. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dynamicragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding that lookup's id. For
    // example, a missing navigationButton skips the newsDynamic lookup and reports
    // R.id.navigationButton.
    missingId: {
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

      id = R.id.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.newsDynamic;
      ImageView newsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (newsDynamic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException even after all four views were found.
      return new FragmentDynamicragmentBinding((LinearLayout) rootView, mTabLayout, mViewPager,
          navigationButton, newsDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
