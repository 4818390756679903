/*
 * Inflates the fragment_new_acquaintance layout and binds its LinearLayout root to
 * acquaintanceRecycler, the dataNo LinearLayout and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which checks the three ids in order and throws on the first one missing. That way a
 * returned binding always has all three children.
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

public final class FragmentNewAcquaintanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView acquaintanceRecycler;

  @NonNull
  public final LinearLayout dataNo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentNewAcquaintanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acquaintanceRecycler, @NonNull LinearLayout dataNo,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.acquaintanceRecycler = acquaintanceRecycler;
    this.dataNo = dataNo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAcquaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAcquaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater and acted on by hand below. A null parent is
    // only acceptable when it is false.
    View root = inflater.inflate(R.layout.fragment_new_acquaintance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAcquaintanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go acquaintanceRecycler, dataNo, refreshLayout. For example, if dataNo is missing,
    // id still holds dataNo's id when control breaks out, and refreshLayout is never looked up.
    missingId: {
      id = R.id.acquaintanceRecycler;
      RecyclerView acquaintanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceRecycler == null) {
        break missingId;
      }

      id = R.id.dataNo;
      LinearLayout dataNo = ViewBindings.findChildViewById(rootView, id);
      if (dataNo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all three
      // children are found.
      return new FragmentNewAcquaintanceBinding((LinearLayout) rootView, acquaintanceRecycler,
          dataNo, refreshLayout);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
