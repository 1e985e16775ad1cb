/*
 * Declares a dialog class whose only member is an empty nested listener interface.
 */
package com.galvolia.ui.dialog;

public class NoticeDialog {

    public interface OnShowListener {
    }
}
