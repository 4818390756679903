/*
 * Inflates or wraps the dialog_address layout and keeps its LinearLayout root and the single child
 * mDismiss. Both inflate overloads lead to bind, the only caller of the constructor. A binding
 * therefore exists only when mDismiss is present, and otherwise bind throws with that id's
 * resource name.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MTextView;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.dialog_address}
 * </ul>
 */
public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView mDismiss;

  /**
   * Reached only after bind found mDismiss, so both fields are non-null.
   */
  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull MTextView mDismiss) {
    this.rootView = rootView;
    this.mDismiss = mDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Leaves the block if the required view is missing.
    int id;
    missingId: {
      id = R.id.mDismiss;
      MTextView mDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAddressBinding((LinearLayout) rootView, mDismiss);
    }
    // With only one lookup, id here is always R.id.mDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
