/*
 * Binds the release_compre_item layout, rooted in a LinearLayout, to three required children: the
 * LinearLayouts PushFile and courses and the ImageView imageFinsh. Every construction path ends in
 * bind, which finds each child by id, stops at the first one missing, and otherwise returns a
 * binding whose fields are all non-null.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

public final class ReleaseCompreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout PushFile;

  @NonNull
  public final LinearLayout courses;

  @NonNull
  public final ImageView imageFinsh;

  private ReleaseCompreItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout PushFile,
      @NonNull LinearLayout courses, @NonNull ImageView imageFinsh) {
    this.rootView = rootView;
    this.PushFile = PushFile;
    this.courses = courses;
    this.imageFinsh = imageFinsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseCompreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseCompreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the item's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.release_compre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseCompreItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early is the only way to reach the exception below; a full pass
    // returns from inside it. For example, if PushFile is present but courses is not, id holds the
    // courses id when the block is left.
    missingId: {
      id = R.id.PushFile;
      LinearLayout PushFile = ViewBindings.findChildViewById(rootView, id);
      if (PushFile == null) {
        break missingId;
      }

      id = R.id.courses;
      LinearLayout courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.imageFinsh;
      ImageView imageFinsh = ViewBindings.findChildViewById(rootView, id);
      if (imageFinsh == null) {
        break missingId;
      }

      return new ReleaseCompreItemBinding((LinearLayout) rootView, PushFile, courses, imageFinsh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
