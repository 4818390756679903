/*
 * Binds the fragment_doctor layout to typed fields. inflate builds the view tree, then bind looks
 * up six child views by id and wraps them with the LinearLayout root in a holder whose fields
 * never change. bind builds the holder only when every view is found. Callers read the public
 * fields and getRoot instead of searching the tree themselves. A missing id stops binding at the
 * first gap and throws a NullPointerException naming that id, so the layout and this class must
 * agree on ids and view types.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public final class FragmentDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ada;

  @NonNull
  public final RecyclerView caseRecycler;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final ImageView newsDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextBannerView textBanner;

  /**
   * Private, so instances come only from bind, and only after all six views have been found
   * non-null.
   */
  private FragmentDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ada,
      @NonNull RecyclerView caseRecycler, @NonNull RecyclerView myRecycler,
      @NonNull ImageView newsDynamic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextBannerView textBanner) {
    this.rootView = rootView;
    this.ada = ada;
    this.caseRecycler = caseRecycler;
    this.myRecycler = myRecycler;
    this.newsDynamic = newsDynamic;
    this.refreshLayout = refreshLayout;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below only when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing id, so only
    // the first missing view in lookup order is reported.
    missingId: {
      id = R.id.ada;
      ImageView ada = ViewBindings.findChildViewById(rootView, id);
      if (ada == null) {
        break missingId;
      }

      id = R.id.caseRecycler;
      RecyclerView caseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (caseRecycler == null) {
        break missingId;
      }

      id = R.id.myRecycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.newsDynamic;
      ImageView newsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (newsDynamic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextBannerView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      return new FragmentDoctorBinding((LinearLayout) rootView, ada, caseRecycler, myRecycler,
          newsDynamic, refreshLayout, textBanner);
    }
    // Example: if refreshLayout alone is absent, the first four lookups succeed and id is
    // R.id.refreshLayout here. The message then ends with its full resource name, of the form
    // package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
