package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

/**
 * Binds the followdia layout: a RelativeLayout root and five child views that must all be present.
 */
@SuppressWarnings("all")
public final class FollowdiaBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final MTextView followTextview;

   @NonNull
   public final FineTextView name;

   @NonNull
   public final MTextView photograph;

   @NonNull
   public final ImageView portrait;

   @NonNull
   public final MTextView toastTitle;

   /**
    * Private, so instances come only from bind, after every view has been found.
    */
   private FollowdiaBinding(@NonNull RelativeLayout rootView, @NonNull MTextView followTextview,
       @NonNull FineTextView name, @NonNull MTextView photograph, @NonNull ImageView portrait,
       @NonNull MTextView toastTitle) {
     this.rootView = rootView;
     this.followTextview = followTextview;
     this.name = name;
     this.photograph = photograph;
     this.portrait = portrait;
     this.toastTitle = toastTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FollowdiaBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FollowdiaBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated detached so the layout root, not the parent, is handed to bind. A true
     // attachToParent needs a non-null parent.
     View root = inflater.inflate(R.layout.followdia, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Checks views in field order and reports only the first missing id. The root must be a
    * RelativeLayout, or the final cast throws.
    */
   @NonNull
   public static FollowdiaBinding bind(@NonNull View rootView) {
     // A missing view breaks out of the block with its id kept for the error message.
     int id;
     missingId: {
       id = R.id.followTextview;
       MTextView followTextview = ViewBindings.findChildViewById(rootView, id);
       if (followTextview == null) {
         break missingId;
       }

       id = R.id.name;
       FineTextView name = ViewBindings.findChildViewById(rootView, id);
       if (name == null) {
         break missingId;
       }

       id = R.id.photograph;
       MTextView photograph = ViewBindings.findChildViewById(rootView, id);
       if (photograph == null) {
         break missingId;
       }

       id = R.id.portrait;
       ImageView portrait = ViewBindings.findChildViewById(rootView, id);
       if (portrait == null) {
         break missingId;
       }

       id = R.id.toastTitle;
       MTextView toastTitle = ViewBindings.findChildViewById(rootView, id);
       if (toastTitle == null) {
         break missingId;
       }

       return new FollowdiaBinding((RelativeLayout) rootView, followTextview, name, photograph,
           portrait, toastTitle);
     }
     // Turns the numeric id into its resource name in package:type/entry form for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
