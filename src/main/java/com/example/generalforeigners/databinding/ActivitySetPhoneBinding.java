/*
 * Binds the view tree of the activity_set_phone layout and gives typed access to its nine required
 * children under a LinearLayout root. The children are five FineTextView views, two FineEditText
 * fields, an MTextView and an ImageView. Callers get an instance from inflate, which builds the
 * tree and hands its root to bind, or from bind on a tree they already hold. bind either fills
 * every field or throws naming the first missing ID, so no field of a returned binding is null.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

/**
 * ViewBinding class for {@code activity_set_phone.xml}. This class can be used to perform direct
 * type-safe interactions with the view.
 */
public final class ActivitySetPhoneBinding implements ViewBinding {
	/**
	 * The root passed to bind, cast to LinearLayout only after every child lookup has succeeded.
	 */
	@NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * codeEdit and nameEdit share the FineEditText type, so only their IDs tie each field to its
     * view. The type check in bind cannot tell the two apart.
     */
    @NonNull
    public final FineEditText codeEdit;

    @NonNull
    public final FineTextView codeText;

    @NonNull
    public final FineEditText nameEdit;

    @NonNull
    public final FineTextView nameText;

    @NonNull
    public final MTextView next;

    @NonNull
    public final FineTextView sendCode;

    @NonNull
    public final FineTextView title;

    @NonNull
    public final FineTextView titlePhone;

    private ActivitySetPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull FineEditText codeEdit, @NonNull FineTextView codeText, @NonNull FineEditText nameEdit,
            @NonNull FineTextView nameText, @NonNull MTextView next, @NonNull FineTextView sendCode,
            @NonNull FineTextView title, @NonNull FineTextView titlePhone) {
        this.rootView = rootView;
        this.back = back;
        this.codeEdit = codeEdit;
        this.codeText = codeText;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.next = next;
        this.sendCode = sendCode;
        this.title = title;
        this.titlePhone = titlePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and false, so the root gets no
        // LayoutParams from a parent and is left unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed whatever the caller asked for, because attaching through LayoutInflater
        // would return the parent and bind needs the inflated root.
        View root = inflater.inflate(R.layout.activity_set_phone, parent, false);
        // Attaches after inflation instead. This requires a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPhoneBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the failure path after the block can name the exact
        // view that was missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.codeEdit;
            // The typed local casts the lookup result, so a view found under codeEdit that is not
            // a FineEditText throws ClassCastException rather than breaking out.
            FineEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.codeText;
            FineTextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.nameEdit;
            FineEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.nameText;
            FineTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.next;
            MTextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.sendCode;
            FineTextView sendCode = ViewBindings.findChildViewById(rootView, id);
            if (sendCode == null) {
                break missingId;
            }

            id = R.id.title;
            FineTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlePhone;
            FineTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
            if (titlePhone == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. Control falls out of the labeled
            // block only through a break.
            return new ActivitySetPhoneBinding((LinearLayout) rootView, back, codeEdit, codeText, nameEdit,
                    nameText, next, sendCode, title, titlePhone);
        }
        // Only the first missing ID is reported. If both nameText and sendCode are absent, the
        // block breaks at nameText and the message names package:id/nameText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
