/*
 * Binds an Alipay account to the user from a name and an account number. onCreate inflates the
 * layout, locks the name field when the caller passes a real name, then wires the title bar, the
 * input watcher and the buttons. Confirming checks both fields, then opens a dialog that makes the
 * user type the account again. Only a matching second entry reaches bindAlipay, which posts both
 * values and closes the screen on success.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAuthAlipayBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/authAlipayActivity")
public class AuthAlipayActivity extends BaseActivity {

    /**
     * Assigned once in onCreate. fillRealName, initViews and the listeners they register all read
     * it, so it has to be set before any of them runs.
     */
    private ActivityAuthAlipayBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_alipay);
        fillRealName();
        initViews();
    }

    private void fillRealName() {
        String acctRealName = getIntent().getStringExtra("acctRealName");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string the same, and both
        // leave the name field blank and editable. Any other value is filled in and the field is
        // disabled so the user cannot change it.
        if (!TextUtils.isEmpty(acctRealName)){
            binding.nameEdit.setText(acctRealName);
            binding.nameEdit.setEnabled(false);
        }
    }

    private void initViews() {
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.titleInclude.titleText.setText("支付宝绑定");
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        // Only the account field is watched. Each change re-evaluates the clear icon and the
        // button look, reading the name field's current text at that moment.
        binding.accountEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0){
                    binding.numDeleteImage.setVisibility(View.VISIBLE);
                }else {
                    binding.numDeleteImage.setVisibility(View.GONE);
                }
                // For example, account "a" with an empty name gives the forbid background, while
                // both non-empty give the normal one. Only the background changes: the click
                // listener stays active and showConfirmDialog repeats the checks.
                if (!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binding.nameEdit.getText().toString())){
                    binding.okText.setBackgroundResource(R.drawable.shape_green_r4_bg);
                }else binding.okText.setBackgroundResource(R.drawable.shape_green_r4_bg_forbid);
            }
        });
        binding.nameDeleteImage.setOnClickListener(this::clearName);
        binding.numDeleteImage.setOnClickListener(this::clearAccount);
        binding.okText.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(@SuppressWarnings("unused") View v) {
        goBack();
    }

    private void clearName(@SuppressWarnings("unused") View v) {
        binding.nameEdit.setText("");
    }

    private void clearAccount(@SuppressWarnings("unused") View v) {
        binding.accountEdit.setText("");
    }

    private void onConfirmClick(@SuppressWarnings("unused") View v) {
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        // The name is checked before the account, so with both empty only the name toast appears.
        // Either failure returns before any dialog is built.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())){
            ToastUtils.show(this,"支付宝姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.accountEdit.getText().toString())){
            ToastUtils.show(this,"支付宝账号不能为空");
            return;
        }
        // the account has to be entered a second time and match before binding
        new CommitBaseDialog().showEditDialog(activity, "再次输入支付宝帐号", "需二次校验，校验成功则该账号生效", "", "请再次输入支付宝帐号", "确认", "取消", false,
                0, new CommitBaseDialog.OnShowListener() {

                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        // If the dialog stored no value, edit is null. "".equals(null) is false
                        // and the String.equals below is false too, so a null value ends in the
                        // mismatch toast, not the empty one.
                        Object edit = baseDialog.data.get("edit");
                        if ("".equals(edit)) {
                            ToastUtils.show(activity, "输入不能为空！");
                        } else if (binding.accountEdit.getText().toString().equals(edit)) {
                            // The edit dialog is closed before the request starts, so it does not
                            // stay open under the progress dialog.
                            baseDialog.dismiss();
                            bindAlipay();
                        } else {
                            ToastUtils.show(activity, "两次输入不一致");
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }
                });
    }

    private void bindAlipay(){
        showCustomDialog();
        // setParamKeys and setParamValues pair up by position: acctRealName takes the name text
        // and acctNo the account text, both read when the request is built.
        new HttpUtil(activity).setPath("/hqyz-mb/user/account/bindingAlipay").setParamKeys("acctRealName","acctNo")
                .setParamValues(binding.nameEdit.getText().toString(),binding.accountEdit.getText().toString())
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Both callbacks close the progress dialog opened above. On success the
                        // activity then finishes and returns to the screen that started it.
                        dismissCustomDialog();
                        ToastUtils.show(activity,"支付宝绑定成功");
                        finish();
                    }

                    @Override
                    public void error(String errorMsg, String status) {
                        // On failure the screen stays open with both fields intact, so the user
                        // can correct them and confirm again.
                        ToastUtils.show(activity,errorMsg);
                        dismissCustomDialog();
                    }
                });
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
