/*
 * Holds the root RelativeLayout of the listdatafooter layout, which exposes no id-bound children.
 * The one-argument inflate forwards to the three-argument form with no parent, and that form
 * inflates, optionally attaches, and calls bind.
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

public final class ListdatafooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListdatafooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListdatafooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout parameters to apply to the root, so the
    // caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListdatafooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listdatafooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListdatafooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListdatafooterBinding((RelativeLayout) rootView);
  }
}
