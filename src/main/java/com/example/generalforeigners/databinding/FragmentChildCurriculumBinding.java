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
 * Binds fragment_child_curriculum: a FrameLayout root with one required RecyclerView.
 */
@SuppressWarnings("all")
public final class FragmentChildCurriculumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView acquaintanceRecycler;

  private FragmentChildCurriculumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView acquaintanceRecycler) {
    this.rootView = rootView;
    this.acquaintanceRecycler = acquaintanceRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the returned view stays unattached and its root layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentChildCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, not the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_child_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if acquaintanceRecycler is absent, and
   * ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentChildCurriculumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.acquaintanceRecycler;
      RecyclerView acquaintanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceRecycler == null) {
        break missingId;
      }

      return new FragmentChildCurriculumBinding((FrameLayout) rootView, acquaintanceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
