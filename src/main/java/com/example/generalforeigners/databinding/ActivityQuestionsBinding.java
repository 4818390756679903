/*
 * Binds the five child views of the activity_questions layout to final fields, with a LinearLayout
 * root. The views are an ImageView, a RecyclerView, two MyEdit fields and a LinearLayout. The
 * inflate overloads create the root and delegate to bind, which resolves each id in order and
 * throws on the first one missing, so a returned binding is always complete.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MyEdit;

public final class ActivityQuestionsBinding implements ViewBinding {
  /**
   * getRoot returns this, filled by a LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chartRecycler;

  @NonNull
  public final MyEdit contentEdit;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final MyEdit titleEdit;

  /**
   * Private; only bind calls it, after checking each argument is non-null.
   */
  private ActivityQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView chartRecycler, @NonNull MyEdit contentEdit,
      @NonNull LinearLayout release, @NonNull MyEdit titleEdit) {
    this.rootView = rootView;
    this.back = back;
    this.chartRecycler = chartRecycler;
    this.contentEdit = contentEdit;
    this.release = release;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding that view's id. For example, if back and
    // chartRecycler exist but contentEdit does not, R.id.contentEdit is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartRecycler;
      RecyclerView chartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chartRecycler == null) {
        break missingId;
      }

      // contentEdit and titleEdit share the MyEdit type, so only their ids keep them apart;
      // swapping the two ids would still compile but bind each field to the other view.
      id = R.id.contentEdit;
      MyEdit contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      MyEdit titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new ActivityQuestionsBinding((LinearLayout) rootView, back, chartRecycler, contentEdit,
          release, titleEdit);
    }
    // Resolves the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
