/*
 * Holds typed references into the activity_confirm_new_phone layout: two edit fields, each with a
 * text view, a send-code text, a next control, a back image and a title. Both inflate overloads
 * build the tree and hand it to bind, which resolves the eight ids in a fixed order. The first
 * absent id aborts with a NullPointerException that names it. A binding that is returned therefore
 * always has every field set.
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
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityConfirmNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FineEditText codeEdit;

  @NonNull
  public final FineTextView codeText;

  @NonNull
  public final FineEditText nameEdit;

  @NonNull
  public final FineTextView nameText;

  @NonNull
  public final MTextView next;

  @NonNull
  public final FineTextView sendCode;

  @NonNull
  public final FineTextView title;

  /**
   * The parameter order matches the field order and the call in bind. Adding a view means updating
   * the fields, this signature and that call together.
   */
  private ActivityConfirmNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FineEditText codeEdit, @NonNull FineTextView codeText,
      @NonNull FineEditText nameEdit, @NonNull FineTextView nameText, @NonNull MTextView next,
      @NonNull FineTextView sendCode, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.next = next;
    this.sendCode = sendCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than plain View, so callers can use
    // LinearLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns root itself. Had true been passed, the inflater
    // would return parent, and bind would look the ids up from there.
    View root = inflater.inflate(R.layout.activity_confirm_new_phone, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with one break, leaving id
    // at the value that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      FineEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeText;
      FineTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      FineEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameText;
      FineTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // If the view with this id is not an MTextView, the assignment throws ClassCastException
      // instead of taking the break.
      id = R.id.next;
      MTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.sendCode;
      FineTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityConfirmNewPhoneBinding((LinearLayout) rootView, back, codeEdit, codeText,
          nameEdit, nameText, next, sendCode, title);
    }
    // Example: a layout missing sendCode gets past back through next, then breaks with id set to
    // R.id.sendCode, which is turned into its resource name here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
