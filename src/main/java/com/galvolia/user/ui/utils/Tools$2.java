package com.galvolia.user.ui.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obriren.core.util.ToastUtils;

/**
 * Same length limit as Tools$1 but without a counter view. The editText, maxLength and context
 * fields must be set before use.
 */
class Tools$2 implements TextWatcher {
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
        // Keeps the latest text for the length check in afterTextChanged.
        lastText = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        editable.length();
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        //如果总的字符大于我们限制的字符就把start，end范围内的字符串删除
        if (lastText.length() > maxLength) {
            // Removes the character before the cursor together with any selected range.
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart - 1;
            // Setting the text runs this watcher again on the shortened text.
            editText.setText(editable);
            editText.setSelection(tempSelection);//恢复光标位置
            ToastUtils.show(context,"最多输入"+maxLength+"个字");
        }
    }
}
