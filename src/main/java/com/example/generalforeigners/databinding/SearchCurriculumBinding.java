/*
 * Wraps an inflated search_curriculum layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up each required child by ID and stops at the first one missing. bind can also
 * be called directly on a tree inflated elsewhere. The constructor is private and reached only
 * from bind, so every field is set once and points into the same tree that getRoot returns.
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
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class SearchCurriculumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout CurriculumRecycler;

  @NonNull
  public final TextView classHour;

  @NonNull
  public final MTextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final FineTextView name;

  @NonNull
  public final FineTextView time;

  private SearchCurriculumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CurriculumRecycler, @NonNull TextView classHour,
      @NonNull MTextView content, @NonNull ImageView cover, @NonNull ImageView head,
      @NonNull ImageView imageBook, @NonNull FineTextView name, @NonNull FineTextView time) {
    this.rootView = rootView;
    this.CurriculumRecycler = CurriculumRecycler;
    this.classHour = classHour;
    this.content = content;
    this.cover = cover;
    this.head = head;
    this.imageBook = imageBook;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the inflater build layout
    // params from the parent without adding the view. Attaching is done by hand just below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCurriculumBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing. For example, if both content and time are absent, the break at content fires
    // first and the message names content.
    int id;
    missingId: {
      RelativeLayout CurriculumRecycler = (RelativeLayout) rootView;

      id = R.id.classHour;
      TextView classHour = ViewBindings.findChildViewById(rootView, id);
      if (classHour == null) {
        break missingId;
      }

      id = R.id.content;
      MTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imageBook;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.name;
      FineTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      FineTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new SearchCurriculumBinding((RelativeLayout) rootView, CurriculumRecycler, classHour,
          content, cover, head, imageBook, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
