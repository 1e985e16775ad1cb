/*
 * Builds a new 280dp dialog on each show call, sets the message and connects the single button to
 * the listener. Back presses and outside taps are turned off.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitLogoutBinding;
import com.obriren.core.util.DpiUtils;

/**
 * Message with a single confirm button that cannot be dismissed otherwise, used when the session
 * ends. The listener closes the dialog itself.
 */
public class CommitLogoutDialog {

    /**
     * Each call creates a new dialog, so calling show twice stacks two dialogs.
     */
    public void show(Activity activity, String msg, OnShowListener listener) {
        BaseDialog dialog = new BaseDialog(activity, R.style.dialog);
        DialogCommitLogoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_logout, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(DpiUtils.dpToPx(280), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.messageText.setText(msg);
        // The listener is called without a null check, so it must not be null. Only onConfirm
        // receives the dialog, so closing it is up to the listener.
        binding.confirmButton.setOnClickListener(v -> listener.onConfirm(dialog));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
    }
}
