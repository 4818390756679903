/*
 * Binds the fragment_surgical layout, whose FrameLayout root has no children the binding needs.
 * inflate builds that root and bind only wraps it, so getRoot is the binding's single access
 * point.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.generalforeigners.R;

public final class FragmentSurgicalBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private FragmentSurgicalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params only; addView below attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_surgical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgicalBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and a cast of null succeeds, so without this
    // check a null would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSurgicalBinding((FrameLayout) rootView);
  }
}
