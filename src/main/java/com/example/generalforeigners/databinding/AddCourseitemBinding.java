/*
 * Inflates or wraps the add_courseitem layout and keeps typed references to its SwipeMenuLayout
 * root and four child views, so callers do not repeat id lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. As a result, a binding exists only
 * when dellBu, editItem, number and title were all found. A caller creates it once, then reads the
 * public final fields or getRoot for as long as the view lives.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.add_courseitem}
 * </ul>
 */
public final class AddCourseitemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button dellBu;

  @NonNull
  public final ImageView editItem;

  @NonNull
  public final TextView number;

  @NonNull
  public final FineTextView title;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private AddCourseitemBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button dellBu,
      @NonNull ImageView editItem, @NonNull TextView number, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.dellBu = dellBu;
    this.editItem = editItem;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCourseitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCourseitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast. The parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.add_courseitem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCourseitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dellBu;
      Button dellBu = ViewBindings.findChildViewById(rootView, id);
      if (dellBu == null) {
        break missingId;
      }

      id = R.id.editItem;
      ImageView editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SwipeMenuLayout, for example a
      // view inflated from some other layout.
      return new AddCourseitemBinding((SwipeMenuLayout) rootView, dellBu, editItem, number, title);
    }
    // id still holds the last id tried. If dellBu and editItem were found but number was not, the
    // message carries the resource name of R.id.number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
