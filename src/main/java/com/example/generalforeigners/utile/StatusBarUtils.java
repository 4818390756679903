/*
 * Collects status and navigation bar choices and applies them in process(), which starts from the
 * decor view's current visibility flags so unrelated flags are kept. The setters only record a
 * choice and return the same builder; nothing changes on screen until process() runs.
 */
package com.example.generalforeigners.utile;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar setup: StatusBarUtils.from(activity).setX(..).process(), plus two static shortcuts.
 */
public class StatusBarUtils {
    private final Activity activity;
    private boolean transparentStatusbar;
    private boolean lightStatusBar;
    private boolean transparentNavigationbar;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils from(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setTransparentStatusbar(boolean transparent) {
        transparentStatusbar = transparent;
        return this;
    }

    public StatusBarUtils setLightStatusBar(boolean light) {
        lightStatusBar = light;
        return this;
    }

    public StatusBarUtils setTransparentNavigationbar(boolean transparent) {
        transparentNavigationbar = transparent;
        return this;
    }

    public void process() {
        Window window = activity.getWindow();
        // All choices default to false, so a bare process() only clears the light status bar flag.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (transparentStatusbar) {
            // Lets the layout extend under the status bar, with insets kept stable while bars show
            // or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            transparentBars(window);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (transparentNavigationbar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            transparentBars(window);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Applies the light choice either way, so false clears a light flag set earlier.
        window.getDecorView().setSystemUiVisibility(light(flags, lightStatusBar));
    }

    /** isDark: dark status bar icons and text (for light backgrounds); false gives light ones. */
    public static void changeStatusBarColor(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(light(decor.getSystemUiVisibility(), isDark));
    }

    /** Content is laid out under a fully transparent status bar. */
    public static void setStatusBarFullTransparent(Activity activity) {
        from(activity).setTransparentStatusbar(true).process();
    }

    private static void transparentBars(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The window must draw its own bar backgrounds and drop the translucent flags for
        // setStatusBarColor and setNavigationBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    private static int light(int flags, boolean on) {
        // The light status bar flag exists from API 23 on, so older systems get their flags back
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return flags;
        return on ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
