/*
 * Edit box that accepts numeric password input and is capped at PASSWORD_LENGTH characters by a
 * length filter. A text watcher passes the whole text to the OnPasswordDealListener each time the
 * length reaches that cap. The listener can be set after construction, because the watcher reads
 * the field on every change.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Numeric password box of PASSWORD_LENGTH digits. Once the last digit is typed the listener gets
 * the whole password through passwordFull.
 */
public class PasswordEditText extends AppCompatEditText {
    public static final int PASSWORD_LENGTH = 6;

    private OnPasswordDealListener listener;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter keeps the text to six characters at most, so the watcher only has to test for
        // equality. A pasted seven-digit string is cut down to its first six digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves six characters. For example, deleting one
                // digit and typing it again calls passwordFull a second time. With no listener
                // set, the event is dropped.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.passwordFull(s.toString());
                }
            }
        });
    }

    public void setOnPasswordDealListener(OnPasswordDealListener listener) {
        this.listener = listener;
    }

    /**
     * This view never calls cancel. Code that owns the box, such as a dialog with a close icon,
     * calls it.
     */
    public interface OnPasswordDealListener {
        /**
         * The user closed the password box without finishing.
         */
        void cancel();

        void passwordFull(String password);
    }
}
