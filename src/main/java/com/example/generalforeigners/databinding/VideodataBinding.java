/*
 * Wraps the videodata layout, whose binding exposes only its RelativeLayout root and no child
 * fields. inflate creates the tree and optionally attaches it, and bind wraps it.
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

public final class VideodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideodataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideodataBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null view fails here with the
    // message rootView, and a root that is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideodataBinding((RelativeLayout) rootView);
  }
}
