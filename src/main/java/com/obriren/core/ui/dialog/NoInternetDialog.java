/*
 * Creates a new 280dp BaseDialog on each show, with a fixed no-network message and two buttons.
 * Cancel and retry both dismiss the dialog before calling the listener, so a retry that shows this
 * dialog again starts from a closed one.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DefaultNoInternetBinding;
import com.obriren.core.util.DpiUtils;

/**
 * Tells that there is no network and offers cancel or retry; either button closes the dialog
 * before the listener runs.
 */
public class NoInternetDialog {

    public void show(Activity activity, OnClickListener listener) {
        BaseDialog dialog = new BaseDialog(activity, R.style.dialog);
        DefaultNoInternetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.default_no_internet, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(DpiUtils.dpToPx(280), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.messageText.setText("网络未连接，请检查网络状态再试");
        binding.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The listener is called directly by both buttons, so it must not be null.
            listener.onCancel();
        });
        binding.retryButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRetry();
        });
        // setCancelable(false) stops both back presses and outside taps from closing the dialog,
        // so only the two buttons can close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public interface OnClickListener {
        void onCancel();

        void onRetry();
    }
}
