package com.obriren.core.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * Sets a background drawable or colour by resource id; 0 clears the background.
     */
    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
