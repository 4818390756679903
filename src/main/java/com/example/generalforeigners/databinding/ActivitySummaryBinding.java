/*
 * Binds the activity_summary layout. inflate builds the tree and hands its root to bind, which
 * looks up six required children and either returns an instance with all of them set or throws
 * naming the first one missing. The root is a LinearLayout, returned by getRoot.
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
import com.example.generalforeigners.mView.MyEdit;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ImageView insdada;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyEdit sumaryEdit;

  /**
   * Reachable only from bind, which passes views it has already found non-null.
   */
  private ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView complete, @NonNull ImageView insdada, @NonNull LinearLayout insert,
      @NonNull LinearLayout linear, @NonNull MyEdit sumaryEdit) {
    this.rootView = rootView;
    this.back = back;
    this.complete = complete;
    this.insdada = insdada;
    this.insert = insert;
    this.linear = linear;
    this.sumaryEdit = sumaryEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView; the inflate call itself never
   * attaches, so root stays the layout's top view.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out here with id set, skipping the remaining lookups
    // and the constructor.
    missingId: {
      // The order of checks decides which id the error reports when several views are missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.insdada;
      ImageView insdada = ViewBindings.findChildViewById(rootView, id);
      if (insdada == null) {
        break missingId;
      }

      id = R.id.insert;
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.sumaryEdit;
      MyEdit sumaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (sumaryEdit == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; a different root type raises ClassCastException.
      return new ActivitySummaryBinding((LinearLayout) rootView, back, complete, insdada, insert,
          linear, sumaryEdit);
    }
    // getResourceName turns the missing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
