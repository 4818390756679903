/*
 * Inflates or wraps the cooperation_item layout and holds typed references to its RelativeLayout
 * root and four child views: callIphone, companyCity, connect and title. Every path to an instance
 * runs through bind, which looks each id up in order and builds the binding only when all four are
 * present. Otherwise it throws naming the first missing id. Callers then use the public fields
 * directly.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.cooperation_item}
 * </ul>
 */
public final class CooperationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIphone;

  @NonNull
  public final TextView companyCity;

  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after each view was found, so every field is non-null for the
   * binding's whole life.
   */
  private CooperationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callIphone,
      @NonNull TextView companyCity, @NonNull TextView connect, @NonNull TextView title) {
    this.rootView = rootView;
    this.callIphone = callIphone;
    this.companyCity = companyCity;
    this.connect = connect;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CooperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CooperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated RelativeLayout itself rather than the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.cooperation_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CooperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.callIphone;
      ImageView callIphone = ViewBindings.findChildViewById(rootView, id);
      if (callIphone == null) {
        break missingId;
      }

      // The layout id is company_city while the field is companyCity, so renaming the id in the
      // layout means changing this constant.
      id = R.id.company_city;
      TextView companyCity = ViewBindings.findChildViewById(rootView, id);
      if (companyCity == null) {
        break missingId;
      }

      id = R.id.connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new CooperationItemBinding((RelativeLayout) rootView, callIphone, companyCity, connect,
          title);
    }
    // Because lookups stop at the first failure, a missing connect with a present callIphone and
    // companyCity produces a message naming R.id.connect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
