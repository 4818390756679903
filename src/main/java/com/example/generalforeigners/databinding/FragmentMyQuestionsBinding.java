/*
 * Inflates the fragment_my_questions layout and binds its FrameLayout root and the
 * questionsRecycler RecyclerView. The inflate overloads both end in bind, which requires that
 * recycler id to be present under the root. If it is missing, bind throws a NullPointerException
 * carrying the view's resource name instead of returning a binding.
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

public final class FragmentMyQuestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView questionsRecycler;

  private FragmentMyQuestionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView questionsRecycler) {
    this.rootView = rootView;
    this.questionsRecycler = questionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing recycler breaks out of this block to the exception path, with id set to
    // questionsRecycler's id.
    missingId: {
      id = R.id.questionsRecycler;
      RecyclerView questionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, because this cast throws a ClassCastException for any
      // other layout root.
      return new FragmentMyQuestionsBinding((FrameLayout) rootView, questionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
