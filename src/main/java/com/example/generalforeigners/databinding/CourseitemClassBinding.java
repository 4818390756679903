/*
 * Inflates or wraps the courseitem_class layout and holds its LinearLayout root plus editItem,
 * number and title. It looks up the same three ids as the add_courseitem binding, but each lookup
 * searches only below the rootView it is given. Instances come only from bind, which needs all
 * three views and otherwise throws naming the first one absent.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.courseitem_class}
 * </ul>
 */
public final class CourseitemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editItem;

  @NonNull
  public final TextView number;

  @NonNull
  public final FineTextView title;

  /**
   * Only bind reaches this, after all three views were found, so no field is null.
   */
  private CourseitemClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView editItem,
      @NonNull TextView number, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.editItem = editItem;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseitemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseitemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the inflated LinearLayout instead of the parent; bind casts
    // that view.
    View root = inflater.inflate(R.layout.courseitem_class, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseitemClassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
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
      // Assigning the result to FineTextView inserts a cast, so a view of another type under
      // R.id.title throws ClassCastException here.
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CourseitemClassBinding((LinearLayout) rootView, editItem, number, title);
    }
    // If editItem was found but number was not, id still equals R.id.number, and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
