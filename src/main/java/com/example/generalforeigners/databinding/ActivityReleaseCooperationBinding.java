/*
 * Binds the nine child views of the activity_release_cooperation layout, rooted at a LinearLayout.
 * Six of them are FineEditText fields, and the rest are a LinearLayout, an ImageView and a
 * FineTextView. Callers obtain an instance through inflate or bind only. bind looks up every id in
 * a fixed order and either builds the binding with all nine views or throws a NullPointerException
 * that names the first id it could not find.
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

public final class ActivityReleaseCooperationBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, while ActivityPublishFileBinding binds the same id name as an
   * MTextView; each binding follows the element type in its own layout.
   */
  @NonNull
  public final LinearLayout ConfirmRelease;

  /**
   * area, city, cooperationEdit, detailedAddress, iphoneEdit and province all share the
   * FineEditText type, so a wrong id among them would compile and quietly bind the wrong field.
   */
  @NonNull
  public final FineEditText area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FineEditText city;

  @NonNull
  public final FineEditText cooperationEdit;

  @NonNull
  public final FineEditText detailedAddress;

  @NonNull
  public final FineEditText iphoneEdit;

  @NonNull
  public final FineEditText province;

  @NonNull
  public final FineTextView title;

  /**
   * Private; parameters arrive in the order bind collects them, and all are non-null by the time
   * it is called.
   */
  private ActivityReleaseCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ConfirmRelease, @NonNull FineEditText area, @NonNull ImageView back,
      @NonNull FineEditText city, @NonNull FineEditText cooperationEdit,
      @NonNull FineEditText detailedAddress, @NonNull FineEditText iphoneEdit,
      @NonNull FineEditText province, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.area = area;
    this.back = back;
    this.city = city;
    this.cooperationEdit = cooperationEdit;
    this.detailedAddress = detailedAddress;
    this.iphoneEdit = iphoneEdit;
    this.province = province;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout's own root; addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCooperationBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the exception after the block can name the view that was
    // missing.
    int id;
    // Nine lookups run in field order, and the first null one breaks out. If iphoneEdit is absent,
    // for example, the block stops at the seventh lookup and province and title are never looked
    // up.
    missingId: {
      id = R.id.ConfirmRelease;
      LinearLayout ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.area;
      FineEditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      FineEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cooperationEdit;
      FineEditText cooperationEdit = ViewBindings.findChildViewById(rootView, id);
      if (cooperationEdit == null) {
        break missingId;
      }

      id = R.id.detailedAddress;
      FineEditText detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.iphoneEdit;
      FineEditText iphoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (iphoneEdit == null) {
        break missingId;
      }

      id = R.id.province;
      FineEditText province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReleaseCooperationBinding((LinearLayout) rootView, ConfirmRelease, area,
          back, city, cooperationEdit, detailedAddress, iphoneEdit, province, title);
    }
    // getResourceName turns the id into a package:type/entry string, such as one ending in
    // id/iphoneEdit for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on the first gap keeps all public fields non-null, as their @NonNull annotations
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
