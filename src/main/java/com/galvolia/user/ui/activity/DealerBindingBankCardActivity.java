/*
 * Lets a dealer bind a bank card by entering a holder name and card number, re-typing the number
 * in a confirmation dialog, and then sending a bind request. onCreate reads the dealer status from
 * the intent and wires the back and confirm buttons. onConfirmClick validates the input and opens
 * the dialog, and only a matching re-entry reaches requestBindBankCard. The confirm button is
 * disabled while the request runs and re-enabled only when it fails. On success the activity
 * broadcasts a refresh event and closes.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityDealerBindingBankCardBinding;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/dealerBindingBankCardActivity")
public class DealerBindingBankCardActivity extends BaseActivity {
    private ActivityDealerBindingBankCardBinding binding;

    /**
     * Sent as the "serviceDealerStatus" request value; it stays "1" unless the launching intent
     * supplies that extra.
     */
    private String dealerStatus = "1";

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void readDealerStatus() {
        // A missing extra returns null, which would otherwise overwrite the default, so the
        // default is kept in that case.
        if (getIntent().getStringExtra("serviceDealerStatus") != null) {
            dealerStatus = getIntent().getStringExtra("serviceDealerStatus");
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void initToolbar() {
        binding.titleInclude.titleText.setText("银行卡绑定");
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealerBindingBankCardActivity.this.onConfirmClick(v);
            }
        });
    }


    /**
     * The button is disabled before the call so repeated taps cannot send duplicate bind requests
     * while one is pending.
     */
    private void requestBindBankCard(String name, String account) {
        showCustomDialog();
        binding.actionButton.setEnabled(false);
        // Keys and values are parallel arrays matched by index, so "type" is sent as "3" and
        // "serviceDealerStatus" as dealerStatus; adding a key needs a value at the same position.
        UserApiImpl.addDealerUserAccount(this
                , new String[]{"type", "acctNo", "acctRealName", "serviceDealerStatus"}
                , new String[]{"3", account, name, dealerStatus, }
                , new UserApiImpl.CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                dismissCustomDialog();
                if (!data) {
                    binding.actionButton.setEnabled(true);
                    ToastUtils.show(DealerBindingBankCardActivity.this, "添加失败");
                    return;
                }
                // The button stays disabled on success because finish() follows and the screen
                // goes away.
                ToastUtils.show(activity, "银行卡绑定成功");
                // Posted before finishing so any subscriber to IntentEvent can reload its account
                // list with the new card.
                LiveEventBus.get(IntentEvent.class).post(new IntentEvent("REFRESH_ACCOUNT_LIST"));
                finish();
            }

            @Override
            public void onError(String error) {
                dismissCustomDialog();
                ToastUtils.show(DealerBindingBankCardActivity.this, error);
                binding.actionButton.setEnabled(true);
            }
        });
    }

    private void onConfirmClick(View view) {
        String name = binding.nameEdit.getText().toString().trim();
        // Declared final because the anonymous dialog listener captures it for the comparison and
        // the request.
        final String account = binding.accountEdit.getText().toString().trim();
        // The name is checked first, so when both fields are blank only the missing-name toast
        // appears.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入银行卡姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(this, "请输入银行卡号");
            return;
        }

        new CommitBaseDialog().showInputDialog(activity, "再次输入银行卡号", "需二次校验，校验成功则该账号生效", "", "请再次输入银行卡号", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                // The re-entry is compared without trimming, while account was trimmed; "6222"
                // against a re-entry of "6222 " counts as a mismatch.
                if ("".equals(dialog.data.get("edit"))) {
                    ToastUtils.show(activity, "输入不能为空！");
                } else if (account.equals(dialog.data.get("edit"))) {
                    // The dialog closes only on a match; empty or mismatched input leaves it open
                    // for another try.
                    dialog.dismiss();
                    requestBindBankCard(name, account);
                } else {
                    ToastUtils.show(activity, "两次输入不一致");
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dealer_binding_bank_card);
        readDealerStatus();
        initToolbar();
    }
}
