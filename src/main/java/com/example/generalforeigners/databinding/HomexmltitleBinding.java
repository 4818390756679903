/*
 * Wraps the homexmltitle layout, whose LinearLayout root has no child views bound by id, so the
 * binding holds only the root. The inflate overloads create the view and pass it to bind, which
 * checks for null and casts.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.generalforeigners.R;

public final class HomexmltitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomexmltitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomexmltitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomexmltitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homexmltitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomexmltitleBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, a null root is reported here directly with the
    // message rootView instead of through a missing-id error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomexmltitleBinding((LinearLayout) rootView);
  }
}
