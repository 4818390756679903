/*
 * Binds the fragment_others_curriculum layout, whose FrameLayout root must contain a RecyclerView
 * with id CurriculumRecycler. Each inflate overload builds the tree and defers to bind, which
 * finds that recycler once and stores it in a public final field. A missing recycler means no
 * binding: bind throws a NullPointerException naming the id.
 */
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

public final class FragmentOthersCurriculumBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView CurriculumRecycler;

  private FragmentOthersCurriculumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView CurriculumRecycler) {
    this.rootView = rootView;
    this.CurriculumRecycler = CurriculumRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root keeps no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params; the addView below performs the
    // attach, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_others_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersCurriculumBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CurriculumRecycler;
      RecyclerView CurriculumRecycler = ViewBindings.findChildViewById(rootView, id);
      if (CurriculumRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, else ClassCastException.
      return new FragmentOthersCurriculumBinding((FrameLayout) rootView, CurriculumRecycler);
    }
    // id still holds the CurriculumRecycler id from the failed lookup, which getResourceName
    // renders as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
