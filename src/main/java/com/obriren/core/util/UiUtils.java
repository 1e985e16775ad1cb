/*
 * Caps an EditText's length and shows typed/max in a counter. onTextChanged keeps the latest text;
 * afterTextChanged updates the counter and, if that text exceeds maxLength, deletes the character
 * before the cursor and shows a toast.
 */
package com.obriren.core.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class UiUtils {

    /*
        限制EditText的字数，并在counterView中显示已输入字数/最大字数 */
    static class LimitCountWatcher implements TextWatcher {
        private int remainingCount;
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        /**
         * All four fields must be set before the watcher is attached, as afterTextChanged uses
         * them without checks.
         */
        Context context;
        EditText editText;
        int     maxLength;     //the max length of characters
        TextView counterView;

        @Override
        public void afterTextChanged(Editable s) {

            // 获得你还可以输入多少个字
            remainingCount = maxLength - s.length();
            // maxLength - remainingCount equals s.length(), e.g. 7 typed of 20 shows 7/20.
            counterView.setText(maxLength - remainingCount + "/" + maxLength);
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            // 超出最大字数时，删除光标前一个字符，并回到上一个光标位置
            if(lastText.length()>maxLength){
                // 删除光标前一个字符
                s.delete(selectionStart - 1, selectionEnd);
                // 重新获得输入后的光标位置
                int tempSelection = selectionStart - 1;
                // 设置编辑框内容
                editText.setText(s);
                // 设置光标位置
                editText.setSelection(tempSelection);

                ToastUtils.showToast(context, "最多输入" + maxLength + "个字");

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;

        }
    }
}
