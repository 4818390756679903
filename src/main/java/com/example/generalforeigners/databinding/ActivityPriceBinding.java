/*
 * Binds the thirteen required child views of the activity_price layout to public final fields on a
 * LinearLayout root. Several of these fields use the app's own widget types (FineEditText,
 * FineTextView, MTextView) alongside standard ImageViews and layouts. inflate builds the tree and
 * passes its root to bind, which resolves each id in a fixed order. bind either returns a binding
 * with every field set or throws on the first id that has no matching view.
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
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityPriceBinding implements ViewBinding {
  /**
   * Private; callers obtain it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView ConfirmRelease;

  /**
   * Typed as FineEditText, so the view under R.id.amount must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FineEditText amount;

  @NonNull
  public final RelativeLayout amountLin;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout charge;

  @NonNull
  public final ImageView chargeChe;

  @NonNull
  public final MTextView chargeText;

  @NonNull
  public final MTextView cny;

  @NonNull
  public final LinearLayout free;

  @NonNull
  public final ImageView freeChe;

  @NonNull
  public final MTextView textFree;

  @NonNull
  public final FineTextView views1;

  @NonNull
  public final MTextView yuan;

  /**
   * Invoked only by bind after every lookup has returned a view, so a returned binding never
   * carries a null field.
   */
  private ActivityPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView ConfirmRelease, @NonNull FineEditText amount,
      @NonNull RelativeLayout amountLin, @NonNull ImageView back, @NonNull LinearLayout charge,
      @NonNull ImageView chargeChe, @NonNull MTextView chargeText, @NonNull MTextView cny,
      @NonNull LinearLayout free, @NonNull ImageView freeChe, @NonNull MTextView textFree,
      @NonNull FineTextView views1, @NonNull MTextView yuan) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.amount = amount;
    this.amountLin = amountLin;
    this.back = back;
    this.charge = charge;
    this.chargeChe = chargeChe;
    this.chargeText = chargeText;
    this.cny = cny;
    this.free = free;
    this.freeChe = freeChe;
    this.textFree = textFree;
    this.views1 = views1;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false gets layout params from parent while returning the
    // layout's own root, which bind needs. The attach is then done separately, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id in id before looking it up, so breaking out leaves id on the view
    // that was missing.
    missingId: {
      // ConfirmRelease is checked first. If both it and yuan were absent, the exception would name
      // ConfirmRelease and the remaining ids would never be looked up.
      id = R.id.ConfirmRelease;
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.amount;
      FineEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLin;
      RelativeLayout amountLin = ViewBindings.findChildViewById(rootView, id);
      if (amountLin == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.charge;
      LinearLayout charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.chargeChe;
      ImageView chargeChe = ViewBindings.findChildViewById(rootView, id);
      if (chargeChe == null) {
        break missingId;
      }

      id = R.id.chargeText;
      MTextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.cny;
      MTextView cny = ViewBindings.findChildViewById(rootView, id);
      if (cny == null) {
        break missingId;
      }

      id = R.id.free;
      LinearLayout free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.freeChe;
      ImageView freeChe = ViewBindings.findChildViewById(rootView, id);
      if (freeChe == null) {
        break missingId;
      }

      id = R.id.textFree;
      MTextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.views1;
      FineTextView views1 = ViewBindings.findChildViewById(rootView, id);
      if (views1 == null) {
        break missingId;
      }

      id = R.id.yuan;
      MTextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityPriceBinding((LinearLayout) rootView, ConfirmRelease, amount, amountLin,
          back, charge, chargeChe, chargeText, cny, free, freeChe, textFree, views1, yuan);
    }
    // Converts the failing numeric id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
