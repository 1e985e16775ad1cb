/*
 * Binds an Alipay account for a dealer user. The dealer status comes from the intent, with a
 * default when absent. Tapping the label validates trimmed name and account, then asks the user to
 * type the account again. A match triggers sendBinding, which posts type, account, name and status
 * through UserApiImpl, announces a refresh event on success and closes the screen.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityDealerBindingAlipayBinding;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

@Route(path = "/user/dealerBindingAlipayActivity")
public class DealerBindingAlipayActivity extends BaseActivity {
    private ActivityDealerBindingAlipayBinding binding;
    /**
     * Default status sent when the intent carries no serviceDealerStatus extra.
     */
    private String dealerStatus = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dealer_binding_alipay);

        // 获取dealer状态
        loadDealerStatus();
        
        initViews();
    }
    
    private void loadDealerStatus() {
        // 从Intent获取dealer状态
        if (getIntent().getStringExtra("serviceDealerStatus") != null) {
            dealerStatus = getIntent().getStringExtra("serviceDealerStatus");
        }
    }
    
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
    
    private void initViews() {
        // 设置标题
        binding.titleInclude.titleText.setText("支付宝绑定");
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        
        // 返回按钮
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        
        // 确定按钮
        binding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBinding();
            }
        });
    }
    
    /**
     * 绑定支付宝账号
     */
    private void sendBinding(String realName, String acctNo) {
        showCustomDialog();
        // The label is disabled so no second request can start while one is pending. Both failure
        // paths turn it back on, and success finishes the activity instead.
        binding.labelText.setEnabled(false);
        
        // The two arrays pair up by position: type "1", acctNo, acctRealName, serviceDealerStatus.
        // The values are the trimmed strings passed in.
        UserApiImpl.addDealerUserAccount(this, 
                new String[]{"type", "acctNo", "acctRealName", "serviceDealerStatus"},
                new String[]{"1", acctNo, realName, dealerStatus},
                new UserApiImpl.CommonCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        dismissCustomDialog();
                        // A false result means the server declined the account. The user stays on
                        // the screen with the button usable again.
                        if (data) {
                            ToastUtils.show(activity, "支付宝绑定成功");
                            // 发送刷新事件
                            LiveEventBus.get(IntentEvent.class)
                                    .post(new IntentEvent("REFRESH_ACCOUNT_LIST"));
                            finish();
                        } else {
                            ToastUtils.show(DealerBindingAlipayActivity.this, "添加失败");
                            binding.labelText.setEnabled(true);
                        }
                    }
                    
                    @Override
                    public void onError(String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(DealerBindingAlipayActivity.this, msg);
                        binding.labelText.setEnabled(true);
                    }
                });
    }
    
    /**
     * 确认绑定（二次确认）
     */
    private void confirmBinding() {
        // Trimming means input of only spaces counts as empty below, and the values sent and
        // compared carry no outer whitespace.
        String realName = binding.nameEdit.getText().toString().trim();
        String acctNo = binding.accountEdit.getText().toString().trim();
        
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(this, "请输入支付宝姓名");
            return;
        }
        if (TextUtils.isEmpty(acctNo)) {
            ToastUtils.show(this, "请输入支付宝账号");
            return;
        }
        
        // 二次确认对话框
        new CommitBaseDialog().showEditDialog(activity, "再次输入支付宝帐号", "需二次校验，校验成功则该账号生效", "", 
                "请再次输入支付宝帐号", "确认", "取消", false,
                0, new CommitBaseDialog.OnShowListener() {

                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        Object edit = baseDialog.data.get("edit");
                        if ("".equals(edit)) {
                            ToastUtils.show(activity, "输入不能为空！");
                        } else if (acctNo.equals(edit)) {
                            baseDialog.dismiss();
                            sendBinding(realName, acctNo);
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
    
    private void onBackClick(@SuppressWarnings("unused") View v) {
        goBack();
    }
}
