package com.obriren.core.util;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class DpiUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }
}
