/*
 * Binds the news_no layout, whose LinearLayout root has no id-bound children, so only the root is
 * stored and returned by getRoot. Inflate creates the view, attaches it only when asked, and
 * passes it to bind.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.generalforeigners.R;

public final class NewsNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsNoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here because attaching is handled by the explicit addView below,
    // and this keeps the returned view the layout's root.
    View root = inflater.inflate(R.layout.news_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsNoBinding((LinearLayout) rootView);
  }
}
