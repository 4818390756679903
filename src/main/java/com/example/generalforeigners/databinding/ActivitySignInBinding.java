/*
 * Holds typed references to the views of the activity_sign_in layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from inflate, which builds the view tree
 * from the layout and passes its root to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind resolves every required child id once, and if any is absent it throws before an
 * instance exists, so every public field is non-null after construction. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;

/**
 * 登录
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FineTextView AgreeAgreement;

  @NonNull
  public final ImageView callBack;

  @NonNull
  public final FineTextView codeText;

  @NonNull
  public final CheckBox isAgree;

  @NonNull
  public final FineTextView loginButton;

  @NonNull
  public final FineTextView mPrivacy;

  @NonNull
  public final FineEditText mobile;

  @NonNull
  public final FineEditText myCode;

  @NonNull
  public final FineTextView okCheckBox;

  @NonNull
  public final FineTextView sendMessage;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull FineTextView AgreeAgreement, @NonNull ImageView callBack,
      @NonNull FineTextView codeText, @NonNull CheckBox isAgree, @NonNull FineTextView loginButton,
      @NonNull FineTextView mPrivacy, @NonNull FineEditText mobile, @NonNull FineEditText myCode,
      @NonNull FineTextView okCheckBox, @NonNull FineTextView sendMessage) {
    this.rootView = rootView;
    this.AgreeAgreement = AgreeAgreement;
    this.callBack = callBack;
    this.codeText = codeText;
    this.isAgree = isAgree;
    this.loginButton = loginButton;
    this.mPrivacy = mPrivacy;
    this.mobile = mobile;
    this.myCode = myCode;
    this.okCheckBox = okCheckBox;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup leave early with id still holding the id that was
    // not found, so one shared throw at the end can name it.
    missingId: {
      // Lookups run in this fixed order; if codeText and mobile are both absent, the error names
      // codeText because it is checked first.
      id = R.id.AgreeAgreement;
      FineTextView AgreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (AgreeAgreement == null) {
        break missingId;
      }

      id = R.id.callBack;
      ImageView callBack = ViewBindings.findChildViewById(rootView, id);
      if (callBack == null) {
        break missingId;
      }

      id = R.id.codeText;
      FineTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.isAgree;
      CheckBox isAgree = ViewBindings.findChildViewById(rootView, id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.loginButton;
      FineTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mPrivacy;
      FineTextView mPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacy == null) {
        break missingId;
      }

      id = R.id.mobile;
      FineEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.myCode;
      FineEditText myCode = ViewBindings.findChildViewById(rootView, id);
      if (myCode == null) {
        break missingId;
      }

      id = R.id.okCheckBox;
      FineTextView okCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (okCheckBox == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      FineTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySignInBinding((LinearLayout) rootView, AgreeAgreement, callBack, codeText,
          isAgree, loginButton, mPrivacy, mobile, myCode, okCheckBox, sendMessage);
    }
    // Reached only through break; id is the first missing view's id, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
