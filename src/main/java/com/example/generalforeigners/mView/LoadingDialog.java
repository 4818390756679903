/*
 * A Dialog using the loading style and the loading_dilaog layout, with its window centred on
 * screen.
 */
package com.example.generalforeigners.mView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.generalforeigners.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.loading);
    }

    private LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.loading);
        // Runs after super so the window exists when init reads its attributes.
        init(getContext());
    }

    private void init(Context context) {
        setContentView(R.layout.loading_dilaog);

        Window window = getWindow();
        // Gravity only takes effect once the changed attributes are written back with
        // setAttributes.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity= Gravity.CENTER;
        window.setAttributes(attributes);

    }
}
