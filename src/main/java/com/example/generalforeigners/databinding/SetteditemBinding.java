/*
 * Gives typed access to the views of the setteditem layout. inflate creates the RelativeLayout
 * tree and hands it to bind. bind looks up five required children by ID, stopping at the first
 * missing one with an exception that names it, and otherwise builds the binding. getRoot returns
 * that same root.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class SetteditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FineTextView hospital;

  @NonNull
  public final MTextView name;

  @NonNull
  public final FineTextView nameTile;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout prot;

  private SetteditemBinding(@NonNull RelativeLayout rootView, @NonNull FineTextView hospital,
      @NonNull MTextView name, @NonNull FineTextView nameTile, @NonNull ImageView portrait,
      @NonNull LinearLayout prot) {
    this.rootView = rootView;
    this.hospital = hospital;
    this.name = name;
    this.nameTile = nameTile;
    this.portrait = portrait;
    this.prot = prot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetteditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetteditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only contributes layout params. The attachToParent flag
    // is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setteditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetteditemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception. For
    // example, a layout lacking only nameTile passes hospital and name, then breaks with id equal
    // to R.id.nameTile.
    missingId: {
      id = R.id.hospital;
      FineTextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.name;
      MTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTile;
      FineTextView nameTile = ViewBindings.findChildViewById(rootView, id);
      if (nameTile == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.prot;
      LinearLayout prot = ViewBindings.findChildViewById(rootView, id);
      if (prot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even after all five children were found.
      return new SetteditemBinding((RelativeLayout) rootView, hospital, name, nameTile, portrait,
          prot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
