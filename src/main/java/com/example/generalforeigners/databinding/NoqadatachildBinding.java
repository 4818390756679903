/*
 * Exposes the root RelativeLayout of the noqadatachild layout, which has no id-bound children to
 * look up. Construction is private, so instances come only from bind, reached either directly or
 * through the inflate overloads.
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

public final class NoqadatachildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NoqadatachildBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoqadatachildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoqadatachildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noqadatachild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoqadatachildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type; a view of another class raises
    // ClassCastException instead of the missing-view error used by bindings with children.
    return new NoqadatachildBinding((RelativeLayout) rootView);
  }
}
