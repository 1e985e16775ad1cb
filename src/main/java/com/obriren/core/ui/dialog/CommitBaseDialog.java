package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitBaseBinding;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.ImageLoadUtil;

/**
 * Confirmation dialog: optional top image, title, message and, for the edit forms, an input box,
 * over two buttons. The first button text belongs to onConfirm/onFirstClick, the second to
 * onCancel/onSecondClick; an empty text hides its button, an empty title or message hides that
 * line. The buttons do not close the dialog: the listener does, through the BaseDialog it gets.
 * A message starting with TEXT_FORMAT: is shown as HTML.
 */
public class CommitBaseDialog {
    private static final String TEXT_FORMAT = "TEXT_FORMAT:";

    public void show(Activity activity, int imageId, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, imageId, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void show(Activity activity, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showDialog(Activity activity, int imageId, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, imageId, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showDialog(Activity activity, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    /**
     * imageUrl is a top image to load; empty shows none.
     */
    public void showDialog(Activity activity, String imageUrl, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, imageUrl, title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showMessage(Activity activity, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showWithContent(Activity activity, String imageUrl, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, imageUrl, title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showWithImage(Activity activity, int imageId, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, imageId, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showImageDialog(Activity activity, int imageId, String title, String msg, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, imageId, "", title, msg, null, null, confirmText, cancelText, cancelable, gravity, listener);
    }

    /**
     * Shows an input box filled with text and hinted with hint. On the first button the typed
     * text is put in the dialog's data under "edit" before onConfirm runs.
     */
    public void showEditDialog(Activity activity, String title, String msg, String text, String hint, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, "", title, msg, text, hint, confirmText, cancelText, cancelable, gravity, listener);
    }

    public void showInputDialog(Activity activity, String title, String msg, String text, String hint, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        showBase(activity, 0, "", title, msg, text, hint, confirmText, cancelText, cancelable, gravity, listener);
    }

    /**
     * editText null means no input box. gravity places the message text; 0 keeps it centred.
     */
    private void showBase(Activity activity, int imageId, String imageUrl, String title, String msg, String editText, String hint, String confirmText, String cancelText, boolean cancelable, int gravity, OnShowListener listener) {
        BaseDialog dialog = new BaseDialog(activity, R.style.dialog);
        DialogCommitBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(DpiUtils.dpToPx(300), WindowManager.LayoutParams.WRAP_CONTENT);

        if (imageId != 0) {
            binding.topImage.setImageResource(imageId);
            binding.topImage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoadUtil.loadImage(activity, binding.topImage, imageUrl);
            binding.topImage.setVisibility(View.VISIBLE);
        }
        setTextOrHide(binding.titleText, title);
        if (msg != null && msg.startsWith(TEXT_FORMAT)) {
            binding.messageText.setText(HtmlCompat.fromHtml(msg.substring(TEXT_FORMAT.length()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            setTextOrHide(binding.messageText, msg);
        }
        if (gravity != 0) {
            binding.messageText.setGravity(gravity);
        }
        if (editText != null) {
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.inputEdit.setText(editText);
            binding.inputEdit.setHint(hint);
        }
        setTextOrHide(binding.confirmButton, confirmText);
        setTextOrHide(binding.cancelButton, cancelText);

        binding.confirmButton.setOnClickListener(v -> {
            if (editText != null) {
                dialog.data.put("edit", binding.inputEdit.getText().toString());
            }
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    private static void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    /**
     * Callers implement either onConfirm/onCancel or onFirstClick/onSecondClick: the first button
     * reaches onConfirm, which by default passes on to onFirstClick, and the second button
     * reaches onCancel, which passes on to onSecondClick.
     */
    public interface OnShowListener {
        default void onConfirm(BaseDialog dialog) {
            onFirstClick(dialog);
        }

        default void onCancel(BaseDialog dialog) {
            onSecondClick(dialog);
        }

        default void onFirstClick(BaseDialog dialog) {
        }

        default void onSecondClick(BaseDialog dialog) {
        }
    }
}
