/*
 * Inflates or wraps the edit_dialogknowle layout and holds its FrameLayout root along with
 * editQuery, ok and openRelative. It looks up two of the same ids as the edit_dialog binding, each
 * resolved only below its own rootView. Both inflate overloads end in bind, which builds the
 * binding only if all three views exist and otherwise throws naming the first one missing.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MyEdit;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.edit_dialogknowle}
 * </ul>
 */
public final class EditDialogknowleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyEdit editQuery;

  @NonNull
  public final LinearLayout ok;

  @NonNull
  public final RelativeLayout openRelative;

  /**
   * Reached only from bind after all three lookups succeeded, so every field is non-null.
   */
  private EditDialogknowleBinding(@NonNull FrameLayout rootView, @NonNull MyEdit editQuery,
      @NonNull LinearLayout ok, @NonNull RelativeLayout openRelative) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.ok = ok;
    this.openRelative = openRelative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogknowleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogknowleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated FrameLayout rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.edit_dialogknowle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogknowleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editQuery;
      MyEdit editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.ok;
      // The result is cast to LinearLayout on assignment, so a view of another type under R.id.ok
      // throws ClassCastException instead of being reported as missing.
      LinearLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.openRelative;
      RelativeLayout openRelative = ViewBindings.findChildViewById(rootView, id);
      if (openRelative == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example when handed the
      // edit_dialog root, which is a RelativeLayout.
      return new EditDialogknowleBinding((FrameLayout) rootView, editQuery, ok, openRelative);
    }
    // If editQuery was found but ok was not, id still equals R.id.ok, so that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
