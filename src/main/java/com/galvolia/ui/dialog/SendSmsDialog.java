/*
 * Builds and controls a slide-to-fit puzzle dialog: a background image, a movable piece image
 * placed vertically from a caller-given y, and a seek bar that drags the piece horizontally.
 * showDialog must run first, because it creates the dialog, binding and activity that dismiss,
 * bindContent and showExisting check before acting. Positions cross between a fixed 825-unit scale
 * used by the caller and the piece track, which is 274 dp in pixels. When the slider is released
 * the piece's offset is sent back through the callback's onError in 825-unit terms, and the slider
 * snaps back to 0 after 500 ms. The close icon calls close and dismisses, while the confirm button
 * only calls onSuccess.
 */
package com.galvolia.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.galvolia.ui.R;
import com.galvolia.ui.databinding.DialogSendMsgBinding;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ThreadUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class SendSmsDialog {

    /**
     * Replaced on each showDialog call; until then it is null and the public methods other than
     * showDialog do nothing.
     */
    private BaseDialog dialog;
    private Activity activity;
    /**
     * Generated view binding for the dialog layout; bindContent and the slider listener reach
     * every view through it.
     */
    private DialogSendMsgBinding binding;

    /**
     * Tells the callback first and then dismisses the dialog held in the field.
     */
    private void onCloseClicked(SendSmsCallBack sendSmsCall, View view) {
        sendSmsCall.close();
        dialog.dismiss();
    }

    /**
     * Reports success only and leaves the dialog open; dismissing it is up to the caller, for
     * example via dismiss().
     */
    private static void onConfirmClicked(SendSmsCallBack sendSmsCall, View view) {
        sendSmsCall.onSuccess();
    }

    public void dismiss() {
        if (dialog != null && activity != null) {
            dialog.dismiss();
        }
    }

    /**
     * Reuses the current dialog for new content by reloading both images and recomputing the
     * piece's vertical offset with the same 825-to-274dp scaling as showDialog.
     */
    public void bindContent(String image, String image2, int y) {
        if (dialog != null && activity != null && binding != null) {
            ImageLoadUtil.loadImage(activity, binding.ivBackground, image);
            ImageLoadUtil.loadImage(activity, binding.ivPiece, image2);
            // Scales y from 825 units to the 274 dp track; if dpToPx(274) is 548, y = 300 gives
            // 300 × 548 / 825 = 199.27, cut to 199 px.
            int heightInPixels = (int) ((float) y * DpiUtils.dpToPx(274) / 825f);
            binding.pieceLayout.setY(heightInPixels);
        }
    }

    /**
     * Each call builds a fresh dialog and binding and overwrites the fields; a dialog from an
     * earlier call is not dismissed here.
     */
    public BaseDialog showDialog(Activity activity, String image, String image2, int y, SendSmsCallBack sendSmsCall) {
        this.activity = activity;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_send_msg, null, false);
        dialog.setContentView(binding.getRoot());

        // Sizes the window to its content and dims what is behind it by half.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().dimAmount = 0.5f;

        int heightInPixels = (int) ((float) y * DpiUtils.dpToPx(274) / 825f);

        binding.pieceLayout.setY(heightInPixels);

        binding.ivClose.setOnClickListener(view -> onCloseClicked(sendSmsCall, view));
        binding.btnConfirm.setOnClickListener(view -> onConfirmClicked(sendSmsCall, view));

        // The maximum equals the track width in pixels, so each progress value is the piece's x
        // position in pixels.
        binding.sbSlide.setMax(DpiUtils.dpToPx(274));
        binding.sbSlide.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                binding.pieceLayout.setX(progress);

                // The hint shows only while the slider rests at its start position, which also
                // covers the automatic reset to 0 below.
                if (progress == 0) {
                    //当seekbar滑动到0时
                    binding.tvHint.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.logInfo(seekBar.getProgress() + "");

                binding.tvHint.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                LogUtils.logInfo("onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");

                binding.tvHint.setVisibility(View.VISIBLE);
                // Converts the piece's translation in pixels back to the 825-unit scale; with
                // dpToPx(274) = 548, a translation of 274 px gives 274 × 825 / 548 = 412.5, cut to
                // 412.
                int translationX = (int) ((binding.pieceLayout.getTranslationX() * 825) / DpiUtils.dpToPx(274));
                // Every release is reported through onError with the converted offset, leaving the
                // callback to judge whether the position fits.
                sendSmsCall.onError(translationX);

                // 500毫秒后在主线程将滑块复位
                ThreadUtils.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    seekBar.setProgress(0);
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Still logs the released progress, since the reset runs only after the 500 ms
                // delay.
                LogUtils.logInfo(seekBar.getProgress() + "");
            }
        });

        ImageLoadUtil.loadImage(activity, binding.ivBackground, image);
        ImageLoadUtil.loadImage(activity, binding.ivPiece, image2);

        dialog.show();
        return dialog;
    }

    /**
     * Shows the dialog built by the last showDialog call again without rebuilding views or
     * reloading images.
     */
    public void showExisting() {
        if (dialog != null && activity != null) {
            dialog.show();
        }
    }
}
