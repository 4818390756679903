/*
 * Wraps the fragment_pointed_out layout, a LinearLayout root holding six required children: an
 * ImageView, two RecyclerViews, an isNoDa LinearLayout, a SmartRefreshLayout and a TextBannerView.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order. bind stops at
 * the first child it cannot find, so a binding is only made when all six exist. Callers use
 * getRoot and the public final fields instead of searching the tree themselves.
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

public final class FragmentPointedOutBinding implements ViewBinding {

  /**
   * Top view returned by getRoot; bind casts the given view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ada;

  @NonNull
  public final RecyclerView caseRecycler;

  @NonNull
  public final LinearLayout isNoDa;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextBannerView textBanner;

  private FragmentPointedOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ada,
      @NonNull RecyclerView caseRecycler, @NonNull LinearLayout isNoDa,
      @NonNull RecyclerView myRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextBannerView textBanner) {
    this.rootView = rootView;
    this.ada = ada;
    this.caseRecycler = caseRecycler;
    this.isNoDa = isNoDa;
    this.myRecycler = myRecycler;
    this.refreshLayout = refreshLayout;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so it supplies layout params only; addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pointed_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointedOutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in field order and id is reassigned before each, so after a break it
      // names only the first failure; with caseRecycler missing, for example, isNoDa, myRecycler,
      // refreshLayout and textBanner are never searched.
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

      id = R.id.isNoDa;
      LinearLayout isNoDa = ViewBindings.findChildViewById(rootView, id);
      if (isNoDa == null) {
        break missingId;
      }

      id = R.id.myRecycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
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

      // Reached only when every lookup found a view, so none of the stored fields is null.
      return new FragmentPointedOutBinding((LinearLayout) rootView, ada, caseRecycler, isNoDa,
          myRecycler, refreshLayout, textBanner);
    }
    // getResourceName turns the recorded id into package:type/name, so the message tells exactly
    // which of the six views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
