/*
 * Full-width dialog anchored to the bottom, built on BaseDialog, with camera, album and cancel
 * buttons. Picking camera or album dismisses the sheet first and then calls the listener, so
 * whatever the listener opens starts with the sheet already gone; cancel only dismisses. The click
 * handlers read the listener field at tap time, so it can be set or replaced at any point before a
 * tap.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogChooseCameraAlbumBinding;

/**
 * Bottom sheet to pick a photo from the camera or the album. It is built once and can be shown
 * again; each choice closes it before the listener runs.
 */
public class ChooseCameraOrAlbumDialog extends BaseDialog {
    private ChooseCameraOrAlbumListener listener;

    public ChooseCameraOrAlbumDialog(Activity activity) {
        super(activity, R.style.dialog);
        DialogChooseCameraAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_choose_camera_album, null, false);
        setContentView(binding.getRoot());
        // Size and gravity are set after setContentView so the window spans the screen width, sits
        // at the bottom and is only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.cameraButton.setOnClickListener(v -> {
            dismiss();
            // With no listener set, a tap still closes the sheet and does nothing more.
            if (listener != null) {
                listener.onCameraClick();
            }
        });
        binding.albumButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAlbumClick();
            }
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    public void setListener(ChooseCameraOrAlbumListener listener) {
        this.listener = listener;
    }

    public interface ChooseCameraOrAlbumListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
