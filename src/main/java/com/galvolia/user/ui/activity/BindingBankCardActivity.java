/*
 * Adds a bank card to the user's account from a holder name and a card number. onCreate sets up
 * the layout, then fills and locks the holder name when the intent carries one, then wires the
 * title bar, the card number watcher and the buttons. The confirm button checks both fields and
 * asks for the card number a second time. Only an exact match calls bindBankCard, which posts name
 * and number and finishes the activity once the server accepts them.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityBindingBankCardBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/bindingBankCardActivity")
public class BindingBankCardActivity extends BaseActivity {

    /**
     * Set in onCreate before fillRealName and initViews. Both of those and every listener they
     * attach dereference it.
     */
    private ActivityBindingBankCardBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_bank_card);
        fillRealName();
        initViews();
    }

    private void fillRealName() {
        String acctRealName = getIntent().getStringExtra("acctRealName");
        // A null or empty acctRealName extra leaves the holder name empty and editable. A
        // non-empty one is shown and the field is disabled, so the posted name is the one the
        // caller supplied.
        if (!TextUtils.isEmpty(acctRealName)){
            binding.holderNameEdit.setText(acctRealName);
            binding.holderNameEdit.setEnabled(false);
        }
    }

    private void initViews() {
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.titleInclude.titleText.setText("银行卡绑定");
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        // Registered on the card number field alone. Every edit there toggles the clear icon and
        // recomputes the button background from both fields.
        binding.cardNumberEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0){
                    binding.numDeleteImage.setVisibility(View.VISIBLE);
                }else {
                    binding.numDeleteImage.setVisibility(View.GONE);
                }
                // Example: card number "6" with the holder name filled in gives the active
                // background, and clearing the number falls back to the forbid one. The button
                // stays clickable either way, and the real checks happen in showConfirmDialog.
                if (!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(binding.holderNameEdit.getText().toString())){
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
        binding.holderNameEdit.setText("");
    }

    private void clearAccount(@SuppressWarnings("unused") View v) {
        binding.cardNumberEdit.setText("");
    }

    private void onConfirmClick(@SuppressWarnings("unused") View v) {
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        // The holder name is checked first, then the card number. The first empty one shows its
        // toast and stops, so no dialog opens.
        if (TextUtils.isEmpty(binding.holderNameEdit.getText().toString())){
            ToastUtils.show(this,"银行卡姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.cardNumberEdit.getText().toString())){
            ToastUtils.show(this,"银行卡号不能为空");
            return;
        }
        // the card number has to be entered a second time and match before binding
        new CommitBaseDialog().showEditDialog(activity, "再次输入银行卡号", "需二次校验，校验成功则该账号生效", "", "请再次输入银行卡号", "确认", "取消", false,
                0, new CommitBaseDialog.OnShowListener() {

                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        // A null edit value fails both tests: "".equals(null) is false and
                        // String.equals(null) is false. It therefore shows the mismatch toast.
                        Object edit = baseDialog.data.get("edit");
                        if ("".equals(edit)) {
                            ToastUtils.show(activity, "输入不能为空！");
                        } else if (binding.cardNumberEdit.getText().toString().equals(edit)) {
                            baseDialog.dismiss();
                            // The dialog is already dismissed here, so bindBankCard's progress
                            // dialog is the only one showing during the request.
                            bindBankCard();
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

    private void bindBankCard(){
        showCustomDialog();
        // The keys acctRealName and acctNo match the values by position: holder name first, card
        // number second.
        new HttpUtil(activity).setPath("/hqyz-mb/user/addBankAccount").setParamKeys("acctRealName","acctNo")
                .setParamValues(binding.holderNameEdit.getText().toString(),binding.cardNumberEdit.getText().toString())
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        // Success closes the progress dialog, shows the success toast and
                        // finishes. Errors close it too but leave the form filled so the user can
                        // retry.
                        dismissCustomDialog();
                        ToastUtils.show(activity,"银行卡绑定成功");
                        finish();
                    }

                    @Override
                    public void error(String errorMsg, String status) {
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
