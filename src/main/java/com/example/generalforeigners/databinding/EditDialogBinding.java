/*
 * Inflates or wraps the edit_dialog layout and keeps its RelativeLayout root and seven children.
 * These include an input field, images, two LinearLayouts and a nested RelativeLayout. Every
 * instance comes from bind, which looks the ids up in the order addPhoto, editQuery, insdada,
 * insert, open, openEdit, openRelative. It constructs the binding only when all seven exist, and
 * otherwise throws with the first missing id's resource name. Callers inflate once and then work
 * through the public fields.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MyEdit;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.edit_dialog}
 * </ul>
 */
public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final MyEdit editQuery;

  @NonNull
  public final ImageView insdada;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final LinearLayout open;

  @NonNull
  public final ImageView openEdit;

  @NonNull
  public final RelativeLayout openRelative;

  /**
   * Only bind calls this, after all seven views were found, so no field is null.
   */
  private EditDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPhoto,
      @NonNull MyEdit editQuery, @NonNull ImageView insdada, @NonNull LinearLayout insert,
      @NonNull LinearLayout open, @NonNull ImageView openEdit,
      @NonNull RelativeLayout openRelative) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.editQuery = editQuery;
    this.insdada = insdada;
    this.insert = insert;
    this.open = open;
    this.openEdit = openEdit;
    this.openRelative = openRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout's RelativeLayout root rather than the parent; bind
    // casts that view.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addPhoto;
      TextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.editQuery;
      MyEdit editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.insdada;
      ImageView insdada = ViewBindings.findChildViewById(rootView, id);
      if (insdada == null) {
        break missingId;
      }

      id = R.id.insert;
      // Each lookup's result is cast to its declared type on assignment. If the layout puts
      // something other than a LinearLayout under R.id.insert, this line throws ClassCastException
      // rather than breaking out of the block.
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.open;
      LinearLayout open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openEdit;
      ImageView openEdit = ViewBindings.findChildViewById(rootView, id);
      if (openEdit == null) {
        break missingId;
      }

      id = R.id.openRelative;
      // openRelative is a RelativeLayout nested below the root, distinct from rootView itself, and
      // gets its own lookup.
      RelativeLayout openRelative = ViewBindings.findChildViewById(rootView, id);
      if (openRelative == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new EditDialogBinding((RelativeLayout) rootView, addPhoto, editQuery, insdada, insert,
          open, openEdit, openRelative);
    }
    // If the first five views were found but openEdit was not, id holds R.id.openEdit, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
