/*
 * ViewPager that makes both of its touch hooks depend on one flag. While the flag is false, users
 * cannot drag between pages, but code can still change the page.
 */
package com.obriren.core.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem. Swiping
 * is off until setScanScroll(true).
 */
public class CustomViewPager extends ViewPager {
    private boolean isCanScroll = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the child pages, so their buttons and lists keep
        // working while swiping is off. Because of the &&, the super call is skipped entirely.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the flag off, the pager also rejects touches that reach it directly, so no drag can
        // start.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
