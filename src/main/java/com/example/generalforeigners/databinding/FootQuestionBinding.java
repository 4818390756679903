package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.generalforeigners.R;

/**
 * Binds foot_question, whose only bound view is its RelativeLayout root.
 */
@SuppressWarnings("all")
public final class FootQuestionBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RelativeLayout pictureAdd;

   private FootQuestionBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout pictureAdd) {
     this.rootView = rootView;
     this.pictureAdd = pictureAdd;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FootQuestionBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FootQuestionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.foot_question, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FootQuestionBinding bind(@NonNull View rootView) {
     // No child lookup happens here, so without this check a null root would pass both casts and
     // produce a binding full of nulls.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // pictureAdd is the root itself, so it can never be missing.
     RelativeLayout pictureAdd = (RelativeLayout) rootView;

     return new FootQuestionBinding((RelativeLayout) rootView, pictureAdd);
   }
}
