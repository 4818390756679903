/*
 * Binds the activity_payment_completed layout to five child views under a LinearLayout root: a
 * back ImageView, an MTextView payCode, a FrameLayout payFrame and two TextViews, payToast and
 * viewOrder. inflate builds the hierarchy without attaching it, optionally adds it to a parent,
 * and hands the root to bind. bind resolves the five ids one after another and constructs the
 * binding only after all are found, so callers can use every field without null checks.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityPaymentCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MTextView payCode;

  @NonNull
  public final FrameLayout payFrame;

  @NonNull
  public final TextView payToast;

  @NonNull
  public final TextView viewOrder;

  /**
   * Fields are assigned in the same order the lookups in bind run. The constructor itself does no
   * checking and relies on bind for that.
   */
  private ActivityPaymentCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MTextView payCode, @NonNull FrameLayout payFrame, @NonNull TextView payToast,
      @NonNull TextView viewOrder) {
    this.rootView = rootView;
    this.back = back;
    this.payCode = payCode;
    this.payFrame = payFrame;
    this.payToast = payToast;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.payCode;
      MTextView payCode = ViewBindings.findChildViewById(rootView, id);
      if (payCode == null) {
        break missingId;
      }

      id = R.id.payFrame;
      FrameLayout payFrame = ViewBindings.findChildViewById(rootView, id);
      if (payFrame == null) {
        break missingId;
      }

      id = R.id.payToast;
      TextView payToast = ViewBindings.findChildViewById(rootView, id);
      if (payToast == null) {
        break missingId;
      }

      // Last of the five checks. A failure here means back, payCode, payFrame and payToast were
      // all found, and the message reports viewOrder.
      id = R.id.viewOrder;
      TextView viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      return new ActivityPaymentCompletedBinding((LinearLayout) rootView, back, payCode, payFrame,
          payToast, viewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
