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
 * Binds fragment_discuss: a FrameLayout root with one required RecyclerView.
 */
@SuppressWarnings("all")
public final class FragmentDiscussBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView discussRecycler;

  private FragmentDiscussBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView discussRecycler) {
    this.rootView = rootView;
    this.discussRecycler = discussRecycler;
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
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what bind casts. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if discussRecycler is absent, and ClassCastException
   * if the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentDiscussBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.discussRecycler;
      RecyclerView discussRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discussRecycler == null) {
        break missingId;
      }

      return new FragmentDiscussBinding((FrameLayout) rootView, discussRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
