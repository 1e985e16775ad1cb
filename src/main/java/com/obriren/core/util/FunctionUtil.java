/*
 * Small helpers: debug logging gated by HttpUtil.debugEnabled, visibility toggling, and applying a
 * bundled font to a TextView.
 */
package com.obriren.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obriren.core.net.HttpUtil;

public class FunctionUtil
{

    /**
     * 以com.obriren.core为tag输出log
     */
    public static void logCore(String recordInfo)
    {
        logDebug("com.obriren.core",recordInfo);
    }

    /**
     * 在调试模式下输出log，只在调试模式下输出的log.d。log.e除外
     */
    public static void logDebug(String tag, String recordInfo)
    {
        if(HttpUtil.debugEnabled)
            Log.d(tag,recordInfo);
    }



    public static void setViewGone(View view, boolean gone)
    {
        // setVisibility is called only when the state would change; gone=false always ends with
        // the view VISIBLE, never INVISIBLE.
        if(gone&&view.getVisibility() != View.GONE)
            view.setVisibility(View.GONE);
        else if (!gone&&view.getVisibility() != View.VISIBLE)
            view.setVisibility(View.VISIBLE);
    }

    public static void applyCustomFont(Context con, TextView tv)
    {

        // A new Typeface is loaded from the app's assets on each call, with no caching here.
        Typeface customFont = Typeface.createFromAsset(con.getAssets(), "fonts/jdzh_regular.ttf");
        tv.setTypeface(customFont);
    }
}
