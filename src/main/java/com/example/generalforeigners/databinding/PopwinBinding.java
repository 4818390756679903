/*
 * Binds the popwin layout, rooted in a LinearLayout, to three required TextView children: album,
 * mDissmiss and photograph. Inflate creates the layout and passes it to bind; bind looks each
 * child up by id and either builds a binding with all three set or throws, so callers never see a
 * partial object.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

public final class PopwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView mDissmiss;

  @NonNull
  public final TextView photograph;

  private PopwinBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
      @NonNull TextView mDissmiss, @NonNull TextView photograph) {
    this.rootView = rootView;
    this.album = album;
    this.mDissmiss = mDissmiss;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; the returned root is the popwin
    // layout itself, which is what bind expects.
    View root = inflater.inflate(R.layout.popwin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order album, mDissmiss, photograph, and id keeps the last one tried; if
    // mDissmiss is absent, the break leaves id set to it, the photograph lookup is skipped, and
    // the message below names mDissmiss.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.mDissmiss;
      TextView mDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (mDissmiss == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = ViewBindings.findChildViewById(rootView, id);
      if (photograph == null) {
        break missingId;
      }

      return new PopwinBinding((LinearLayout) rootView, album, mDissmiss, photograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
