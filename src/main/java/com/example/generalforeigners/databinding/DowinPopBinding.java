/*
 * Inflates or wraps the dowin_pop layout and holds its LinearLayout root and two MTextView
 * children, album and photograph. Control always ends in bind, which checks album first and then
 * photograph. It builds the binding only when both exist and otherwise throws naming the first
 * missing one. Callers then read the two public fields.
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
 *   <li>{@code R.layout.dowin_pop}
 * </ul>
 */
public final class DowinPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView album;

  @NonNull
  public final MTextView photograph;

  /**
   * Only bind calls this, with both views already found, so neither field is null.
   */
  private DowinPopBinding(@NonNull LinearLayout rootView, @NonNull MTextView album,
      @NonNull MTextView photograph) {
    this.rootView = rootView;
    this.album = album;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowinPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, as the LinearLayout cast in bind
    // requires.
    View root = inflater.inflate(R.layout.dowin_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowinPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.album;
      MTextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.photograph;
      // A view of another type under R.id.photograph makes this assignment throw
      // ClassCastException.
      MTextView photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      return new DowinPopBinding((LinearLayout) rootView, album, photograph);
    }
    // If both views are missing, id holds R.id.album, because the block is left before photograph
    // is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
