package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

/**
 * Binds fragment_class_hour: a FrameLayout root with one required RecyclerView.
 */
@SuppressWarnings("all")
public final class FragmentClassHourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerData;

  private FragmentClassHourBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerData) {
    this.rootView = rootView;
    this.recyclerData = recyclerData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the returned view is unattached and its root layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentClassHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_class_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if recyclerData is absent, and ClassCastException if
   * the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentClassHourBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerData;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      return new FragmentClassHourBinding((FrameLayout) rootView, recyclerData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
