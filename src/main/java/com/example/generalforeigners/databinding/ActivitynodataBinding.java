/*
 * Binds the activitynodata layout, which has no child views with ids to resolve, so the binding
 * holds only its RelativeLayout root.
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

public final class ActivitynodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; instances come only from bind.
   */
  private ActivitynodataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitynodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitynodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activitynodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitynodataBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is on rootView itself; a null is
    // rejected with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, otherwise the cast throws.
    return new ActivitynodataBinding((RelativeLayout) rootView);
  }
}
