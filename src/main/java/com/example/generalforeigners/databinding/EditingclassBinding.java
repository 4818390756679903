package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.CircularProgressView;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds the editingclass layout: a FrameLayout root, also exposed as framentM, plus thirteen child
 * views that must all be present.
 */
@SuppressWarnings("all")
public final class EditingclassBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final LinearLayout SelectVideo;

   @NonNull
   public final TextView complete;

   @NonNull
   public final FineEditText coursesTitle;

   @NonNull
   public final LinearLayout detailLinear;

   @NonNull
   public final StandardGSYVideoPlayer detailPlayer;

   /**
    * The same object as rootView. bind takes it from the root and never looks it up.
    */
   @NonNull
   public final FrameLayout framentM;

   @NonNull
   public final ImageView imageFin;

   @NonNull
   public final TextView nums;

   @NonNull
   public final LinearLayout positiveLinear;

   @NonNull
   public final CircularProgressView positiveProgress;

   @NonNull
   public final FineTextView replaceVideo;

   @NonNull
   public final LinearLayout seat;

   @NonNull
   public final MTextView titleClass;

   @NonNull
   public final MTextView views1;

   /**
    * Private, so instances come only from bind, which has already found every view.
    */
   private EditingclassBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout SelectVideo,
       @NonNull TextView complete, @NonNull FineEditText coursesTitle,
       @NonNull LinearLayout detailLinear, @NonNull StandardGSYVideoPlayer detailPlayer,
       @NonNull FrameLayout framentM, @NonNull ImageView imageFin, @NonNull TextView nums,
       @NonNull LinearLayout positiveLinear, @NonNull CircularProgressView positiveProgress,
       @NonNull FineTextView replaceVideo, @NonNull LinearLayout seat,
       @NonNull MTextView titleClass, @NonNull MTextView views1) {
     this.rootView = rootView;
     this.SelectVideo = SelectVideo;
     this.complete = complete;
     this.coursesTitle = coursesTitle;
     this.detailLinear = detailLinear;
     this.detailPlayer = detailPlayer;
     this.framentM = framentM;
     this.imageFin = imageFin;
     this.nums = nums;
     this.positiveLinear = positiveLinear;
     this.positiveProgress = positiveProgress;
     this.replaceVideo = replaceVideo;
     this.seat = seat;
     this.titleClass = titleClass;
     this.views1 = views1;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   /**
    * With no parent, the root's layout_ attributes have no LayoutParams to build, and the view is
    * returned unattached.
    */
   @NonNull
   public static EditingclassBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static EditingclassBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach false returns the layout's own root rather than the parent, and bind
     // casts that root. addView does the attaching, so attachToParent true needs a non-null
     // parent.
     View root = inflater.inflate(R.layout.editingclass, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Looks views up in field order and stops at the first one missing. The root must be a
    * FrameLayout, or the casts throw ClassCastException.
    */
   @NonNull
   public static EditingclassBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     missingId: {
       id = R.id.SelectVideo;
       LinearLayout SelectVideo = ViewBindings.findChildViewById(rootView, id);
       if (SelectVideo == null) {
         break missingId;
       }

       id = R.id.complete;
       TextView complete = ViewBindings.findChildViewById(rootView, id);
       if (complete == null) {
         break missingId;
       }

       id = R.id.coursesTitle;
       FineEditText coursesTitle = ViewBindings.findChildViewById(rootView, id);
       if (coursesTitle == null) {
         break missingId;
       }

       id = R.id.detailLinear;
       LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
       if (detailLinear == null) {
         break missingId;
       }

       id = R.id.detail_player;
       StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
       if (detailPlayer == null) {
         break missingId;
       }

       // The root itself is framentM, so it needs no lookup and cannot be missing.
       FrameLayout framentM = (FrameLayout) rootView;

       id = R.id.imageFin;
       ImageView imageFin = ViewBindings.findChildViewById(rootView, id);
       if (imageFin == null) {
         break missingId;
       }

       id = R.id.nums;
       TextView nums = ViewBindings.findChildViewById(rootView, id);
       if (nums == null) {
         break missingId;
       }

       id = R.id.positiveLinear;
       LinearLayout positiveLinear = ViewBindings.findChildViewById(rootView, id);
       if (positiveLinear == null) {
         break missingId;
       }

       id = R.id.positiveProgress;
       CircularProgressView positiveProgress = ViewBindings.findChildViewById(rootView, id);
       if (positiveProgress == null) {
         break missingId;
       }

       id = R.id.replaceVideo;
       FineTextView replaceVideo = ViewBindings.findChildViewById(rootView, id);
       if (replaceVideo == null) {
         break missingId;
       }

       id = R.id.seat;
       LinearLayout seat = ViewBindings.findChildViewById(rootView, id);
       if (seat == null) {
         break missingId;
       }

       id = R.id.titleClass;
       MTextView titleClass = ViewBindings.findChildViewById(rootView, id);
       if (titleClass == null) {
         break missingId;
       }

       id = R.id.views1;
       MTextView views1 = ViewBindings.findChildViewById(rootView, id);
       if (views1 == null) {
         break missingId;
       }

       return new EditingclassBinding((FrameLayout) rootView, SelectVideo, complete, coursesTitle,
           detailLinear, detailPlayer, framentM, imageFin, nums, positiveLinear, positiveProgress,
           replaceVideo, seat, titleClass, views1);
     }
     // id still holds the last id assigned, which is the one not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
