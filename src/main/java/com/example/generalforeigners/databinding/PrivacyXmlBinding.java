/*
 * Wraps the privacy_xml layout, a LinearLayout root holding two LinearLayout children, agree and
 * refuse, and a WebView, xmlWeb. The inflate overloads produce the view and call bind, which looks
 * up the three children by id in that order and builds the binding only if every one is found.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

public final class PrivacyXmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final LinearLayout refuse;

  @NonNull
  public final WebView xmlWeb;

  private PrivacyXmlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout agree,
      @NonNull LinearLayout refuse, @NonNull WebView xmlWeb) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.xmlWeb = xmlWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyXmlBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which id
    // failed.
    int id;
    missingId: {
      id = R.id.agree;
      LinearLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      LinearLayout refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.xmlWeb;
      WebView xmlWeb = ViewBindings.findChildViewById(rootView, id);
      if (xmlWeb == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; another root class throws
      // ClassCastException.
      return new PrivacyXmlBinding((LinearLayout) rootView, agree, refuse, xmlWeb);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the missing view readably; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
