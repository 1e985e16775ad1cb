package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogSafePasswordBinding;
import com.obriren.core.ui.custom.PasswordEditText;
import com.obriren.core.util.DpiUtils;

/**
 * Asks for the safe (transfer) password. The password goes to the listener once all digits are
 * typed; the dialog stays open until the caller closes it (dismiss, dismissDialog and close do the
 * same). The close icon closes it and tells an OnPasswordDealListener through cancel().
 */
public class SafePasswordDialog {
    private BaseDialog dialog;

    public SafePasswordDialog show(Activity activity, PasswordEditText.OnPasswordDealListener listener) {
        dialog = new BaseDialog(activity, R.style.dialog);
        DialogSafePasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_safe_password, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(DpiUtils.dpToPx(300), WindowManager.LayoutParams.WRAP_CONTENT);
        binding.passwordEdit.setOnPasswordDealListener(listener);
        binding.closeImage.setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return this;
    }

    public SafePasswordDialog show(Activity activity, OnDialogInterface onDialogInterface) {
        return show(activity, new PasswordEditText.OnPasswordDealListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void passwordFull(String password) {
                onDialogInterface.pass(password);
            }
        });
    }

    public SafePasswordDialog showDialog(Activity activity, OnDialogInterface onDialogInterface) {
        return show(activity, onDialogInterface);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public interface OnDialogInterface {
        void pass(String password);
    }
}
