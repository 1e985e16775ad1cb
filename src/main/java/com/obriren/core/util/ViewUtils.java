/*
 * Makes a view unclickable, then posts a task on its handler that restores clickability after
 * delay milliseconds.
 */
package com.obriren.core.util;

import android.view.View;

public class ViewUtils {


    public static void setClickableDelayed(final View view, int delay) {

        view.setClickable(false);

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (view != null) {

                    view.setClickable(true);
                }
            }
        }, delay);
    }

}
