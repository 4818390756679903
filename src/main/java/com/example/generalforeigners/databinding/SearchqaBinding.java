/*
 * Binds the searchqa layout, a RelativeLayout root with nine required children, to a class whose
 * final fields point at those children. inflate creates the tree, optionally attaches it to a
 * parent, and delegates to bind. bind resolves each child by ID in declaration order and builds
 * the instance only once all are found. The root is not repeated as a field; callers reach it
 * through getRoot.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MrunTextView;

public final class SearchqaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FineTextView Answernum;

  @NonNull
  public final LinearLayout editImager;

  @NonNull
  public final LinearLayout fabulous;

  @NonNull
  public final RelativeLayout gotoDetails;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView isPraise;

  @NonNull
  public final FineTextView name;

  @NonNull
  public final TextView praiseSi;

  @NonNull
  public final MrunTextView titleItem;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field is non-null.
   */
  private SearchqaBinding(@NonNull RelativeLayout rootView, @NonNull FineTextView Answernum,
      @NonNull LinearLayout editImager, @NonNull LinearLayout fabulous,
      @NonNull RelativeLayout gotoDetails, @NonNull ImageView head, @NonNull ImageView isPraise,
      @NonNull FineTextView name, @NonNull TextView praiseSi, @NonNull MrunTextView titleItem) {
    this.rootView = rootView;
    this.Answernum = Answernum;
    this.editImager = editImager;
    this.fabulous = fabulous;
    this.gotoDetails = gotoDetails;
    this.head = head;
    this.isPraise = isPraise;
    this.name = name;
    this.praiseSi = praiseSi;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchqaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes that depend on a parent's
    // LayoutParams are not resolved. Use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchqa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchqaBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on break, it holds the first ID whose view was not found.
    // With isPraise and praiseSi both missing, the message names isPraise, because it is checked
    // earlier.
    int id;
    missingId: {
      id = R.id.Answernum;
      FineTextView Answernum = ViewBindings.findChildViewById(rootView, id);
      if (Answernum == null) {
        break missingId;
      }

      id = R.id.editImager;
      LinearLayout editImager = ViewBindings.findChildViewById(rootView, id);
      if (editImager == null) {
        break missingId;
      }

      id = R.id.fabulous;
      LinearLayout fabulous = ViewBindings.findChildViewById(rootView, id);
      if (fabulous == null) {
        break missingId;
      }

      id = R.id.gotoDetails;
      RelativeLayout gotoDetails = ViewBindings.findChildViewById(rootView, id);
      if (gotoDetails == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.isPraise;
      ImageView isPraise = ViewBindings.findChildViewById(rootView, id);
      if (isPraise == null) {
        break missingId;
      }

      id = R.id.name;
      FineTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praiseSi;
      TextView praiseSi = ViewBindings.findChildViewById(rootView, id);
      if (praiseSi == null) {
        break missingId;
      }

      // The resource ID is R.id.title_item; only the Java field uses the titleItem spelling.
      id = R.id.title_item;
      MrunTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new SearchqaBinding((RelativeLayout) rootView, Answernum, editImager, fabulous,
          gotoDetails, head, isPraise, name, praiseSi, titleItem);
    }
    // getResourceName converts the int ID into its full resource name for the message. The
    // NullPointerException reports the missing view to the caller rather than handing back a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
