/*
 * Static helpers for picking images with PictureSelector and for capping EditText length. The
 * gallery and camera helpers launch the picker from an activity with fixed request codes, so that
 * activity has to handle results under the same codes. The two TextWatcher classes share one
 * trimming scheme: onTextChanged records the latest text, and afterTextChanged, when that text is
 * longer than maxLength, deletes the character before the cursor and moves the cursor back one
 * place.
 */
package com.galvolia.user.ui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;

public class Tools {

    /**
     * 打开相册
     */
    public static void openGallery3(AppCompatActivity activity,int imageCount) {
        //相册  最少一张
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imageCount)
                .minSelectNum(1)
                .imageEngine(GlideEngine.getInstance())
                .imageSpanCount(3)//显示几列照片
                .isCamera(false)//是否可以拍照
                .isZoomAnim(true)//开启动画
                .isCompress(true)//是否压缩
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * 打开摄像头
     */
    public static void openCamera2(AppCompatActivity activity) {
        // Captured images use the same compression threshold as the gallery picker, but the result
        // comes back under request code 909 instead of the gallery's 188.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).isCompress(true).minimumCompressSize(100)//小于100kb的图片不压缩
                .imageEngine(GlideEngine.getInstance())
                .forResult(909);
    }

    /**
     * Keeps a current/max counter in countView and trims input past maxLength; editText,
     * countView, maxLength and context are plain package fields that must be set before the
     * watcher receives any text.
     */
    static class LimitCountWatcher implements TextWatcher {
        EditText editText;
        TextView countView;
        int maxLength;
        Context context;
        private CharSequence lastText;//最近一次变化后的文本
        private int remainingCount;//剩余可输入的字数
        private int selectionStart;//选择的起始位
        private int selectionEnd;//选择的起末位

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // These two steps make remainingCount equal maxLength minus the length, so the
            // counter's maxLength - remainingCount is just the current length: 12 characters with
            // maxLength 50 shows 12/50.
            remainingCount = editable.length();
            remainingCount = maxLength - remainingCount;
            countView.setText(((maxLength - remainingCount) + "/" + maxLength));
            // Cursor positions are read before trimming; the deletion range ends at the cursor.
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            //如果总的字符大于我们限制的字符就把start，end范围内的字符串删除
            if (lastText.length() > maxLength) {
                // Removes the single character before the cursor: with maxLength 5 and a sixth
                // character typed at the end, the cursor is at 6, so index 5 is deleted and the
                // cursor goes back to 5.
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart - 1;
                editText.setText(editable);
                editText.setSelection(tempSelection);//恢复光标位置
                ToastUtils.show(context,"最多输入"+maxLength+"个字");
            }
        }
    }

    /**
     * Same length limit as LimitCountWatcher but without a counter view. The editText, maxLength
     * and context fields must be set before use.
     */
    static class LimitWatcher implements TextWatcher {
        EditText editText;
        int maxLength;
        Context context;
        private CharSequence lastText;//最近一次变化后的文本
        private int selectionStart;//选择的起始位
        private int selectionEnd;//选择的起末位

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            editable.length();
            // The cursor is read before trimming, as in the counting watcher, because the deletion
            // range ends at it.
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            //如果总的字符大于我们限制的字符就把start，end范围内的字符串删除
            if (lastText.length() > maxLength) {
                // Same one-character trim as the counting watcher: typing a 21st character at the
                // end with maxLength 20 removes it and puts the cursor back at 20.
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart - 1;
                editText.setText(editable);
                editText.setSelection(tempSelection);//恢复光标位置
                ToastUtils.show(context,"最多输入"+maxLength+"个字");
            }
        }
    }
}
