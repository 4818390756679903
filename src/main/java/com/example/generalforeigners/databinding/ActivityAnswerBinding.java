/*
 * Binds the activity_answer layout to ten typed child references: a list, images, text fields, an
 * edit field and two LinearLayout containers. Callers either use one of the inflate overloads,
 * which delegate to bind, or call bind on a root they already hold. bind resolves the ten ids in
 * declaration order and fails on the first one it cannot find. The root itself is kept private and
 * handed out through getRoot.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MrunTextView;
import com.example.generalforeigners.mView.MyEdit;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PictureGroup starts with a capital letter, matching its id exactly, so code that refers to it
   * must keep that spelling.
   */
  @NonNull
  public final RecyclerView PictureGroup;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FineTextView connect;

  @NonNull
  public final MyEdit editQuery;

  @NonNull
  public final TextView editbutton;

  @NonNull
  public final ImageView insdada;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final FineTextView title;

  /**
   * The field is titleItem, but the layout id it is looked up by is title_item, so renaming the id
   * in the layout means changing the reference in bind.
   */
  @NonNull
  public final MrunTextView titleItem;

  /**
   * Takes the root and all ten children already resolved. Being private, it is called only from
   * bind, after every lookup has succeeded.
   */
  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView PictureGroup,
      @NonNull ImageView back, @NonNull FineTextView connect, @NonNull MyEdit editQuery,
      @NonNull TextView editbutton, @NonNull ImageView insdada, @NonNull LinearLayout insert,
      @NonNull LinearLayout release, @NonNull FineTextView title,
      @NonNull MrunTextView titleItem) {
    this.rootView = rootView;
    this.PictureGroup = PictureGroup;
    this.back = back;
    this.connect = connect;
    this.editQuery = editQuery;
    this.editbutton = editbutton;
    this.insdada = insdada;
    this.insert = insert;
    this.release = release;
    this.title = title;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given, so on an inflated
    // binding this is the top view of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToParent false keeps the new tree detached; a true value
    // here would fail at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns root rather than the parent. The explicit
    // addView afterwards does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it is still in scope after a break and can be turned
    // into a resource name.
    int id;
    missingId: {
      id = R.id.PictureGroup;
      RecyclerView PictureGroup = ViewBindings.findChildViewById(rootView, id);
      if (PictureGroup == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.connect;
      FineTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.editQuery;
      MyEdit editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.editbutton;
      TextView editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.insdada;
      ImageView insdada = ViewBindings.findChildViewById(rootView, id);
      if (insdada == null) {
        break missingId;
      }

      id = R.id.insert;
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last check. Only when title_item is found does control reach the constructor; otherwise id
      // is R.id.title_item and the error names it.
      id = R.id.title_item;
      MrunTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((LinearLayout) rootView, PictureGroup, back, connect,
          editQuery, editbutton, insdada, insert, release, title, titleItem);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
