/*
 * Wraps the cooperno layout and exposes just its RelativeLayout root, with no child views bound.
 * The inflate overloads both end in bind, which checks for null and casts.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.generalforeigners.R;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.cooperno}
 * </ul>
 */
public final class CoopernoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CoopernoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoopernoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoopernoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, so bind gets the RelativeLayout
    // it expects.
    View root = inflater.inflate(R.layout.cooperno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoopernoBinding bind(@NonNull View rootView) {
    // A null would pass the cast unnoticed and produce a binding whose root is null, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoopernoBinding((RelativeLayout) rootView);
  }
}
