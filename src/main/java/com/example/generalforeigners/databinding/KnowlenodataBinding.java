/*
 * Gives typed access to the root RelativeLayout of the knowlenodata layout, which has no id-bound
 * children. Both inflate overloads inflate the layout without attaching and finish in bind, which
 * only null-checks and casts the root.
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

public final class KnowlenodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private KnowlenodataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowlenodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowlenodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, so bind receives it rather than the parent
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.knowlenodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowlenodataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KnowlenodataBinding((RelativeLayout) rootView);
  }
}
