/*
 * Moves an amount out of this account after the user enters it and confirms with a password.
 * loadTransferInfo fetches the limit and available amount into mTransferInfoMode and hands it to
 * the layout binding. The text watcher, the commit handler and the fill-all button all read that
 * field. A typed amount is mirrored into two totals and enables the commit button only while it
 * stays within the limit. Commit checks the limit again and asks for the password, then posts the
 * transfer. Success closes the screen with RESULT_OK, and failure reloads the info after one
 * second.
 */
package com.galvolia.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferToMainAccountBinding;
import com.galvolia.user.mode.TransferInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

import java.lang.reflect.Type;

@Route(path = "/user/transferToMainAccountActivity")
public class TransferToMainAccountActivity extends BaseActivity {
    private ActivityTransferToMainAccountBinding binding;

    /**
     * Stays null until loadTransferInfo succeeds. Before that, amounts typed or submitted hit the
     * catch blocks, which show the format-error toast.
     */
    private TransferInfoMode mTransferInfoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_to_main_account);
        // The request is asynchronous, so initView has run before the data arrives.
        initData();
        initView();
    }

    private void initData() {
        loadTransferInfo();
    }


    private void initView() {
        binding.simpleTitleInfo.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.simpleTitleInfo.titleLayout.setBackgroundResource(R.color.transparent);
        binding.simpleTitleInfo.rightImage.setImageResource(R.mipmap.icon_title_right_b);
        binding.simpleTitleInfo.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitleInfo.backLayout.setOnClickListener(this::onBackClicked);
        binding.simpleTitleInfo.rightImage.setOnClickListener(this::showTransferDescription);
        binding.amount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with a limit of "100", typing "150" disables commit and shows the red
                // hint. Typing "80" enables commit and shows the available amount. Text that fails
                // to parse, such as "1.2.", only shows a toast and leaves the button state
                // unchanged.
                if (s.toString().trim().isEmpty()) {
                    binding.totalNumber.setText("0");
                    binding.transferNumber.setText("0");
                    binding.actionCommit.setEnabled(false);
                } else {
                    try {
                        // Both totals show the same formatted value, since the amount moves one to
                        // one.
                        double value = Double.parseDouble(binding.amount.getText().toString().trim());
                        binding.totalNumber.setText(DataUtil.formatDouble(value));
                        binding.transferNumber.setText(DataUtil.formatDouble(value));
                        double num = Double.parseDouble(s.toString().trim());
                        double limit = Double.parseDouble(mTransferInfoMode.getSureTransferTotalNumUpperLimit());
                        if (num > limit) {
                            binding.actionCommit.setEnabled(false);
                            binding.accountNumber.setText("请输入有效值");
                            binding.accountNumber.setTextColor(getResources().getColor(R.color.shop_red_text2));
                        } else {
                            binding.actionCommit.setEnabled(true);
                            binding.accountNumber.setText("账户环球贝：" + DataUtil.formatString(mTransferInfoMode.getAvailableAmount()));
                            binding.accountNumber.setTextColor(getResources().getColor(R.color.black_969));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(activity, "输入格式错误！");
                    }
                }
            }
        });
        binding.actionAll.setOnClickListener(this::fillMaxAmount);
        binding.actionCommit.setOnClickListener(this::onConfirmClick);

    }


    private SafePasswordDialog mSafePasswordDialog;
    private void onConfirmClick(View view) {
        ViewUtils.setClickableDelayed(binding.actionCommit, 1000);
        double value;
        try {
            value = Double.parseDouble(binding.amount.getText().toString().trim());
            // The limit is checked again at submit because the button state comes only from the
            // last watcher run. The value is re-formatted with formatDouble before being sent.
            double limit = Double.parseDouble(DataUtil.formatString(mTransferInfoMode.getSureTransferTotalNumUpperLimit()));
            if (value > limit) {
                ToastUtils.show(activity, "输入超出可划转量");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "输入格式错误！");
            return;
        }
        showPasswordDialog(DataUtil.formatDouble(value));
    }

    private void showPasswordDialog(String amount) {
        // The dialog is kept in a field so that doTransfer, run from its password callback, can
        // dismiss it.
        mSafePasswordDialog = new SafePasswordDialog().show(activity, password -> doTransfer(amount, password));
    }

    private void fillMaxAmount(View view) {
        // Fills the input with the full limit and moves the cursor to its end. The text watcher
        // then re-runs on the new value. Until the info has loaded there is no limit to fill.
        if (mTransferInfoMode == null) return;
        // The length is taken from the limit string itself, so the cursor lands after the last
        // character.
        int len = mTransferInfoMode.getSureTransferTotalNumUpperLimit().length();
        binding.amount.setText(mTransferInfoMode.getSureTransferTotalNumUpperLimit());
        binding.amount.setSelection(len);
    }

    private void loadTransferInfo() {
        new HttpUtil(this)
                .setPath("/hqyz-sweetstore/sweetstore/transferUserInfo")
                .get(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // The TypeToken keeps the generic type so Gson can parse the envelope and
                        // its TransferInfoMode data together.
                        Type t = new TypeToken<BaseResultMode<TransferInfoMode>>() {
                        }.getType();
                        BaseResultMode<TransferInfoMode> r = new Gson().fromJson(data, t);
                        mTransferInfoMode = r.getData();
                        // Handing the object to the binding fills the layout fields bound to it.
                        // The account line is then set by hand.
                        binding.setTransferInfoMode(mTransferInfoMode);
                        binding.accountNumber.setText("账户环球贝：" + mTransferInfoMode.getAvailableAmount());
                        binding.accountNumber.setTextColor(getResources().getColor(R.color.black_969));
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.show(activity, msg);
                    }
                });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void showTransferDescription(View view) {
        // The text is fixed. The dialog has an empty cancel label and an empty onCancel, so only
        // the confirm button closes it.
        String des = "1.仅支持划转至口袋，若提示超限，建议关注限额公告；\n" +
                "2.转入口袋的额度以页面提示为准；\n" +
                "3.账户划转至口袋后，转入数量将从该账户转出至口袋中。";
        new CommitBaseDialog().showDialog(activity, "划转说明", des, "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog basePopupWindow) {
                basePopupWindow.dismiss();
            }

            @Override
            public void onCancel(BaseDialog basePopupWindow) {

            }
        });
    }

    private void doTransfer(String amount, String password) {
        // The password dialog is closed before the loading dialog opens.
        mSafePasswordDialog.dismiss();
        showCustomDialog();
        new HttpUtil(this)
                .setPath("/hqyz-sweetstore/sweetstore/transferToHq")
                .setParamKeys(new String[]{"amount", "convertPassword"})
                .setParamValues(new String[]{amount, password})
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(TransferToMainAccountActivity.this, "划转成功");
                        // RESULT_OK tells the calling screen that the transfer went through before
                        // this screen finishes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String msg, String code) {
                        dismissCustomDialog();
                        ToastUtils.show(TransferToMainAccountActivity.this, msg);
                        // reload the transfer info shortly after a failed transfer
                        binding.amount.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initData();
                            }
                        }, 1000);
                    }
                });
    }
}
