/*
 * Binds the activity_payment_options layout, which holds fifteen required child views under a
 * LinearLayout root: ImageViews, TextViews, FineTextViews and RelativeLayouts such as
 * CurriculumImage, VideoRelative, curriculumRelative, fileRelative and the payTitle group. inflate
 * builds the hierarchy, optionally attaches it to a parent, and passes the root to bind. bind
 * looks the fifteen ids up one at a time in a fixed order. It either returns a binding with all of
 * them set or throws NullPointerException naming the first id it could not find. The only state is
 * the final fields, set once in the private constructor.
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

public final class ActivityPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalisation of their ids, so CurriculumImage, Professional, Purchaser,
   * PurchaserText, VideoImage and VideoRelative start with an upper-case letter, unlike the rest.
   */
  @NonNull
  public final ImageView CurriculumImage;

  @NonNull
  public final TextView Professional;

  @NonNull
  public final FineTextView Purchaser;

  @NonNull
  public final FineTextView PurchaserText;

  @NonNull
  public final ImageView VideoImage;

  @NonNull
  public final RelativeLayout VideoRelative;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout curriculumRelative;

  @NonNull
  public final RelativeLayout fileRelative;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final FineTextView number;

  @NonNull
  public final FineTextView numberText;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payTitleCurriculum;

  @NonNull
  public final TextView payTitleVideo;

  /**
   * Takes the root followed by the fifteen views in the same order bind looks them up. The
   * argument list must stay aligned with the call at the end of bind, because several parameters
   * share a type and a swap would still compile.
   */
  private ActivityPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CurriculumImage, @NonNull TextView Professional,
      @NonNull FineTextView Purchaser, @NonNull FineTextView PurchaserText,
      @NonNull ImageView VideoImage, @NonNull RelativeLayout VideoRelative,
      @NonNull ImageView back, @NonNull RelativeLayout curriculumRelative,
      @NonNull RelativeLayout fileRelative, @NonNull ImageView imageBook,
      @NonNull FineTextView number, @NonNull FineTextView numberText, @NonNull TextView payTitle,
      @NonNull TextView payTitleCurriculum, @NonNull TextView payTitleVideo) {
    this.rootView = rootView;
    this.CurriculumImage = CurriculumImage;
    this.Professional = Professional;
    this.Purchaser = Purchaser;
    this.PurchaserText = PurchaserText;
    this.VideoImage = VideoImage;
    this.VideoRelative = VideoRelative;
    this.back = back;
    this.curriculumRelative = curriculumRelative;
    this.fileRelative = fileRelative;
    this.imageBook = imageBook;
    this.number = number;
    this.numberText = numberText;
    this.payTitle = payTitle;
    this.payTitleCurriculum = payTitleCurriculum;
    this.payTitleVideo = payTitleVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lets the inflater build layout parameters for the root. Attachment
    // happens below, so the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run with upper-case ids first, then lower-case, and this order decides which id is
    // reported when several are missing. For example, if both VideoImage and imageBook are absent,
    // the exception names VideoImage because it is checked earlier.
    missingId: {
      id = R.id.CurriculumImage;
      ImageView CurriculumImage = ViewBindings.findChildViewById(rootView, id);
      if (CurriculumImage == null) {
        break missingId;
      }

      // Professional is a plain TextView while Purchaser and PurchaserText below are FineTextView.
      // The declared type of each local must match the view in the layout.
      id = R.id.Professional;
      TextView Professional = ViewBindings.findChildViewById(rootView, id);
      if (Professional == null) {
        break missingId;
      }

      id = R.id.Purchaser;
      FineTextView Purchaser = ViewBindings.findChildViewById(rootView, id);
      if (Purchaser == null) {
        break missingId;
      }

      id = R.id.PurchaserText;
      FineTextView PurchaserText = ViewBindings.findChildViewById(rootView, id);
      if (PurchaserText == null) {
        break missingId;
      }

      id = R.id.VideoImage;
      ImageView VideoImage = ViewBindings.findChildViewById(rootView, id);
      if (VideoImage == null) {
        break missingId;
      }

      id = R.id.VideoRelative;
      RelativeLayout VideoRelative = ViewBindings.findChildViewById(rootView, id);
      if (VideoRelative == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.curriculumRelative;
      RelativeLayout curriculumRelative = ViewBindings.findChildViewById(rootView, id);
      if (curriculumRelative == null) {
        break missingId;
      }

      id = R.id.fileRelative;
      RelativeLayout fileRelative = ViewBindings.findChildViewById(rootView, id);
      if (fileRelative == null) {
        break missingId;
      }

      id = R.id.imageBook;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      // number and numberText are both FineTextView, so a view of another type under either id
      // throws ClassCastException at this assignment rather than being treated as missing.
      id = R.id.number;
      FineTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberText;
      FineTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payTitleCurriculum;
      TextView payTitleCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (payTitleCurriculum == null) {
        break missingId;
      }

      id = R.id.payTitleVideo;
      TextView payTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (payTitleVideo == null) {
        break missingId;
      }

      // Arguments here follow the constructor's parameter order exactly, and the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityPaymentOptionsBinding((LinearLayout) rootView, CurriculumImage,
          Professional, Purchaser, PurchaserText, VideoImage, VideoRelative, back,
          curriculumRelative, fileRelative, imageBook, number, numberText, payTitle,
          payTitleCurriculum, payTitleVideo);
    }
    // id holds the value set just before the failed lookup, so getResourceName turns it into the
    // full resource name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
