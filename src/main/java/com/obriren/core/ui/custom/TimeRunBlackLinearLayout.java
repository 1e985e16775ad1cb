package com.obriren.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomTimeRunBlackLayoutBinding;

import java.util.Locale;

/**
 * Countdown shown as HH:mm:ss on a black box, ticking once a second. A new startTime replaces the
 * running countdown; the listener hears onTimeEnd when it reaches zero.
 */
public class TimeRunBlackLinearLayout extends LinearLayout {
    private CustomTimeRunBlackLayoutBinding binding;
    private OnBlackTimeViewListener listener;
    private long seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            showTime();
            if (seconds > 0) {
                postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onTimeEnd();
            }
        }
    };

    public TimeRunBlackLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public TimeRunBlackLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_time_run_black_layout, this, false);
        addView(binding.getRoot());
    }

    /**
     * Starts counting down from the given number of seconds; 0 or less just shows 00:00:00.
     */
    public void startTime(long seconds) {
        removeCallbacks(tick);
        this.seconds = Math.max(seconds, 0);
        showTime();
        if (this.seconds > 0) {
            if (listener != null) {
                listener.onTimeStart();
            }
            postDelayed(tick, 1000);
        }
    }

    private void showTime() {
        binding.timeText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    public void setBlackTimeViewListener(OnBlackTimeViewListener listener) {
        this.listener = listener;
    }

    /**
     * A view put back on screen (e.g. a list row from the cache) goes on counting from where it
     * stopped.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (seconds > 0) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    public interface OnBlackTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
