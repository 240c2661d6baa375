// Stand-in for com.jaeger.library.StatusBarUtil (not served): only the members this app calls.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public final class StatusBarUtil {

    /** Dark icons on a light status bar. */
    public static void setLightMode(Activity activity) {
        setLight(activity, true);
    }

    /** Light icons on a dark status bar. */
    public static void setDarkMode(Activity activity) {
        setLight(activity, false);
    }

    /** Colours the status bar; alpha 0..255 darkens the colour. */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        float a = 1 - statusBarAlpha / 255f;
        int c = Color.argb(Color.alpha(color), (int) (Color.red(color) * a), (int) (Color.green(color) * a),
                (int) (Color.blue(color) * a));
        // StatusBarUtil also clears FLAG_TRANSLUCENT_STATUS here; this stub leaves that flag as it
        // is.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(c);
    }

    private static void setLight(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
