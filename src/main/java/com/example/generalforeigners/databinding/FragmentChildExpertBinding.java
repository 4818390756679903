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
 * Binds fragment_child_expert: a FrameLayout root with one required RecyclerView.
 */
@SuppressWarnings("all")
public final class FragmentChildExpertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hallfameRecycler;

  private FragmentChildExpertBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView hallfameRecycler) {
    this.rootView = rootView;
    this.hallfameRecycler = hallfameRecycler;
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
  public static FragmentChildExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what bind casts. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_child_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if hallfameRecycler is absent, and
   * ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentChildExpertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.hallfameRecycler;
      RecyclerView hallfameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hallfameRecycler == null) {
        break missingId;
      }

      return new FragmentChildExpertBinding((FrameLayout) rootView, hallfameRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
