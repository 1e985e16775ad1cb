package com.obriren.core.base;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog shell shared by the app's dialogs. data carries what the dialog's views hand back to the
 * listener, e.g. "edit" holds the text typed into an edit dialog when its confirm button is tapped.
 */
public class BaseDialog extends Dialog {
    public Map<String, Object> data = new HashMap<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
