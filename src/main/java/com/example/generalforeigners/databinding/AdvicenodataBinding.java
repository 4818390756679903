/*
 * Wraps the advicenodata layout and exposes only its RelativeLayout root, since no child view is
 * bound. Both inflate overloads funnel into bind, which rejects null and casts the root.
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
 *   <li>{@code R.layout.advicenodata}
 * </ul>
 */
public final class AdvicenodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdvicenodataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvicenodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvicenodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent, so bind receives the
    // RelativeLayout it casts.
    View root = inflater.inflate(R.layout.advicenodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvicenodataBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so null is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdvicenodataBinding((RelativeLayout) rootView);
  }
}
