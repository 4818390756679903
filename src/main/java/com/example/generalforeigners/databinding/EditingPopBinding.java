/*
 * Inflates or wraps the editing_pop layout and keeps its RelativeLayout root, one MTextView
 * (editview) and three FineTextViews (next, textfin, views1). Both inflate paths end in bind,
 * which checks the four ids in that order. It creates the binding only when all are present, so
 * the public fields are never null. When one is missing, bind throws with the resource name of the
 * first absent id, and the later ids are never looked up.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.editing_pop}
 * </ul>
 */
public final class EditingPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView editview;

  @NonNull
  public final FineTextView next;

  @NonNull
  public final FineTextView textfin;

  @NonNull
  public final FineTextView views1;

  /**
   * Only bind calls this, with all four views already found.
   */
  private EditingPopBinding(@NonNull RelativeLayout rootView, @NonNull MTextView editview,
      @NonNull FineTextView next, @NonNull FineTextView textfin, @NonNull FineTextView views1) {
    this.rootView = rootView;
    this.editview = editview;
    this.next = next;
    this.textfin = textfin;
    this.views1 = views1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own RelativeLayout root rather than the parent, so
    // the cast in bind holds.
    View root = inflater.inflate(R.layout.editing_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editview;
      MTextView editview = ViewBindings.findChildViewById(rootView, id);
      if (editview == null) {
        break missingId;
      }

      id = R.id.next;
      // Assigning to FineTextView casts the result, so a view of a different type under R.id.next
      // throws ClassCastException rather than taking the missing-view path.
      FineTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.textfin;
      FineTextView textfin = ViewBindings.findChildViewById(rootView, id);
      if (textfin == null) {
        break missingId;
      }

      id = R.id.views1;
      FineTextView views1 = ViewBindings.findChildViewById(rootView, id);
      if (views1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new EditingPopBinding((RelativeLayout) rootView, editview, next, textfin, views1);
    }
    // If editview, next and textfin were found but views1 was not, id equals R.id.views1 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
