/*
 * Gives typed access to the activity_cooperation_details layout: its title, detail, address and
 * phone texts, a cover image, back, call, delete and edit images, and a questionsMy container. As
 * in the other bindings, inflate builds the tree and bind resolves the ten ids in declaration
 * order. The object is constructed only when none of them is absent. The first missing id stops
 * binding with a NullPointerException that carries its resource name.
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

public final class ActivityCooperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView callIphone;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyPhone;

  /**
   * The field is camel case, but bind finds it by the id cooperation_cover, so the layout's id,
   * not the field name, decides the lookup.
   */
  @NonNull
  public final ImageView cooperationCover;

  @NonNull
  public final TextView cooperationDetail;

  @NonNull
  public final TextView cooperationTitle;

  @NonNull
  public final ImageView delete;

  /**
   * The name is used exactly as declared; its id in bind is also myeditdit.
   */
  @NonNull
  public final ImageView myeditdit;

  @NonNull
  public final LinearLayout questionsMy;

  /**
   * Takes eleven arguments: the root first, then the ten children in field order, and bind passes
   * them in the same order. Several share a type (five ImageView, four TextView), so a swapped
   * argument would still compile.
   */
  private ActivityCooperationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView callIphone, @NonNull TextView companyAddress,
      @NonNull TextView companyPhone, @NonNull ImageView cooperationCover,
      @NonNull TextView cooperationDetail, @NonNull TextView cooperationTitle,
      @NonNull ImageView delete, @NonNull ImageView myeditdit, @NonNull LinearLayout questionsMy) {
    this.rootView = rootView;
    this.back = back;
    this.callIphone = callIphone;
    this.companyAddress = companyAddress;
    this.companyPhone = companyPhone;
    this.cooperationCover = cooperationCover;
    this.cooperationDetail = cooperationDetail;
    this.cooperationTitle = cooperationTitle;
    this.delete = delete;
    this.myeditdit = myeditdit;
    this.questionsMy = questionsMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The result is not attached, and the
    // root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning root itself, which bind needs because it casts that
    // view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_cooperation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the error path, because the block ends
    // in a return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.callIphone;
      ImageView callIphone = ViewBindings.findChildViewById(rootView, id);
      if (callIphone == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyPhone;
      TextView companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      // If the layout had back through companyPhone but not cooperation_cover, the break leaves id
      // as R.id.cooperation_cover, and the later ids are never looked up.
      id = R.id.cooperation_cover;
      ImageView cooperationCover = ViewBindings.findChildViewById(rootView, id);
      if (cooperationCover == null) {
        break missingId;
      }

      id = R.id.cooperationDetail;
      TextView cooperationDetail = ViewBindings.findChildViewById(rootView, id);
      if (cooperationDetail == null) {
        break missingId;
      }

      id = R.id.cooperationTitle;
      TextView cooperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cooperationTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.myeditdit;
      ImageView myeditdit = ViewBindings.findChildViewById(rootView, id);
      if (myeditdit == null) {
        break missingId;
      }

      id = R.id.questionsMy;
      LinearLayout questionsMy = ViewBindings.findChildViewById(rootView, id);
      if (questionsMy == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a LinearLayout; any other root type throws
      // ClassCastException even after all lookups have passed.
      return new ActivityCooperationDetailsBinding((LinearLayout) rootView, back, callIphone,
          companyAddress, companyPhone, cooperationCover, cooperationDetail, cooperationTitle,
          delete, myeditdit, questionsMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a missing view, so a catch
    // block for this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
