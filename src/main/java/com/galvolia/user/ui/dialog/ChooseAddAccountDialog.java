/*
 * Shows a dialog with the ActionSheetDialogStyle theme where the user picks Alipay or bank card as
 * a new account type, and reports the pick through OnAddAccountTypeListener when the add button is
 * tapped. show builds a fresh BaseDialog and resets selectedType. showDialog then inflates the
 * layout into that dialog and wires the clicks, and updateSelection keeps selectedType and the two
 * check icons in step.
 */
package com.galvolia.user.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogChooseAddAccountBinding;
import com.obriren.core.base.BaseDialog;

public class ChooseAddAccountDialog {

    /**
     * Gets one callback per confirmed pick. The dialog dismisses itself right after the call.
     */
    public interface OnAddAccountTypeListener {
        void onBankCardChosen();
        void onAlipayChosen();
    }

    private DialogChooseAddAccountBinding binding;
    private BaseDialog dialog;
    /** 当前选中的账户类型（0=未选） */
    private int selectedType = 0;

    /**
     * Needs dialog to be set first, which show does. The binding inflated here is the one
     * updateSelection later writes to.
     */
    private void showDialog(Activity context, OnAddAccountTypeListener listener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_add_account, null, false);
        dialog.setContentView(binding.getRoot());

        // A click on the root layout closes the dialog without any callback.
        binding.rootLayout.setOnClickListener(v -> dialog.dismiss());

        // Codes 1 and 3 are the only values stored. The add handler maps 1 to Alipay and any other
        // non-zero code to bank card.
        binding.actionSelectAlipay.setOnClickListener(v -> updateSelection(1));
        binding.actionSelectBankCard.setOnClickListener(v -> updateSelection(3));

        binding.addAction.setOnClickListener(v -> {
            // With no listener or no choice yet, the add button does nothing and the dialog stays open.
            if (listener == null || selectedType == 0) {
                return;
            }
            if (selectedType == 1) {
                listener.onAlipayChosen();
            } else {
                listener.onBankCardChosen();
            }
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Stores the code and redraws both icons so that at most one is checked. For example,
     * updateSelection(3) gives the bank card icon icon_pay_check and the Alipay icon
     * icon_pay_uncheck.
     */
    private void updateSelection(int type) {
        selectedType = type;
        binding.ivAlipaySelect.setImageResource(selectedType == 1
                ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        binding.ivBankCardSelect.setImageResource(selectedType == 3
                ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
    }

    public void show(Activity context, OnAddAccountTypeListener listener) {
        // A new dialog is built on every call. selectedType is an instance field, so it is
        // reset here to start with nothing chosen.
        this.selectedType = 0;
        this.dialog = new BaseDialog(context, R.style.ActionSheetDialogStyle);
        showDialog(context, listener);
    }
}
