/*
 * Binds the activity_my_knowledgectivity layout. It exposes six required children as typed fields:
 * a back image, two RecyclerViews, a FineTextView, a SmartRefreshLayout and a LinearLayout. A
 * caller inflates the layout through inflate, which passes the root to bind, or calls bind on a
 * root it already has. bind checks the children one at a time in a fixed order. It either returns
 * an instance with every field non-null or throws NullPointerException naming the first id it
 * could not find.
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
import com.example.generalforeigners.mView.FineTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyKnowledgectivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView konwleMyRecycler;

  @NonNull
  public final FineTextView myMore;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout release;

  /**
   * Private so that bind, which calls it only after all six lookups succeed, is the single way to
   * get an instance.
   */
  private ActivityMyKnowledgectivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView konwleMyRecycler, @NonNull FineTextView myMore,
      @NonNull RecyclerView purchaseRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout release) {
    this.rootView = rootView;
    this.back = back;
    this.konwleMyRecycler = konwleMyRecycler;
    this.myMore = myMore;
    this.purchaseRecycler = purchaseRecycler;
    this.refreshLayout = refreshLayout;
    this.release = release;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKnowledgectivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKnowledgectivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_knowledgectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKnowledgectivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup so a null result can break out with the failing id still in
    // hand. For example, if back, konwleMyRecycler and myMore are found but purchaseRecycler is
    // not, id holds R.id.purchaseRecycler. In that case refreshLayout and release are never looked
    // up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.konwleMyRecycler;
      RecyclerView konwleMyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (konwleMyRecycler == null) {
        break missingId;
      }

      id = R.id.myMore;
      // The view under myMore must be a FineTextView; another type fails here with
      // ClassCastException rather than the missing-view error.
      FineTextView myMore = ViewBindings.findChildViewById(rootView, id);
      if (myMore == null) {
        break missingId;
      }

      id = R.id.purchaseRecycler;
      RecyclerView purchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      // The two RecyclerView arguments share a type, so swapping konwleMyRecycler and
      // purchaseRecycler here would still compile; their order must match the constructor's.
      return new ActivityMyKnowledgectivityBinding((LinearLayout) rootView, back, konwleMyRecycler,
          myMore, purchaseRecycler, refreshLayout, release);
    }
    // Builds a name such as com.example.generalforeigners:id/purchaseRecycler for the exception
    // message from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
