package com.obriren.core.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

public class ResUtil {

    public static int getColor(int colorId) {
        return getColor(BaseApplication.getInstance(), colorId);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
