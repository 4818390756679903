/*
 * Wraps the fragment_no_advice layout, whose LinearLayout root holds a RecyclerView, an isNoDa
 * LinearLayout and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up each
 * child by id once and stores it in a final field. A binding therefore exists only when all three
 * children were found. Callers reach the tree through getRoot and these fields rather than
 * searching it again.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNoAdviceBinding implements ViewBinding {

  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's root element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adviceRecycler;

  @NonNull
  public final LinearLayout isNoDa;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNoAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adviceRecycler, @NonNull LinearLayout isNoDa,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.adviceRecycler = adviceRecycler;
    this.isNoDa = isNoDa;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params for the
    // root; the explicit addView then attaches on request, which needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAdviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with adviceRecycler present but isNoDa absent, id holds the
      // isNoDa id when the block is left and refreshLayout is never searched.
      id = R.id.adviceRecycler;
      RecyclerView adviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adviceRecycler == null) {
        break missingId;
      }

      id = R.id.isNoDa;
      LinearLayout isNoDa = ViewBindings.findChildViewById(rootView, id);
      if (isNoDa == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentNoAdviceBinding((LinearLayout) rootView, adviceRecycler, isNoDa,
          refreshLayout);
    }
    // getResourceName renders the recorded id as package:type/name, so the exception text names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
