/*
 * Shows the user's payout accounts, one alipay slot and one bank-card slot, and lets the user
 * bind, set as default or delete them. loadAccounts fetches the account list and rewrites every
 * row from scratch on each response. It also records the found accounts and the two bound flags in
 * fields that the click handlers read later. The list is requested in onCreate and again in every
 * onResume, so coming back from a bind screen reloads the page. setDefaultAccount and
 * confirmDeleteBankAccount send an update or delete request, then reload the list after a true
 * result or an error.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTransferManageBinding;
import com.galvolia.user.mode.AccountListMode;
import com.galvolia.user.mode.UserPayMode;
import com.galvolia.user.net.UserApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/user/transferManageActivity")
public class TransferManageActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any request is made, so the network callbacks can always write
     * to the views through it.
     */
    private ActivityTransferManageBinding binding;

    /**
     * Last list returned by the server. It stays null until the first successful response, and
     * until then both bind buttons ignore taps.
     */
    private AccountListMode            accountList;
    /**
     * Last list entry of type "1", read by setDefaultAccount for its id and default flag. It stays
     * null when no such entry has been seen.
     */
    private UserPayMode                alipayAccount;
    /**
     * Last list entry of type "3", used by setDefaultAccount and by the delete dialog for its id.
     */
    private UserPayMode                bankCardAccount;
    /**
     * Both bound flags are reset to false on every successful load and set again only when a
     * matching entry is found. A true flag makes the matching bind button do nothing.
     */
    private boolean                    alipayBound  = false;
    private boolean                    bankCardBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_transfer_manage);
        // On first start, onResume follows onCreate in the Android lifecycle, so the list is
        // requested twice.
        refreshAccounts();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes an account added in the bind screen appear once the user comes
        // back.
        refreshAccounts();
    }

    private void refreshAccounts() {
        loadAccounts();
    }

    private void initView() {
        binding.simpleTitle.titleText.setText("转换管理");
        binding.simpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.titleBar.setBackgroundResource(R.color.white);

        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClicked);

        binding.actionBindAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding opens the next screen only when the list is loaded, no alipay account
                // exists yet and getIsHignAuth() is 1. Otherwise a toast explains the refusal. A
                // non-empty real name is forwarded under "acctRealName".
                if (accountList == null || alipayBound) return;
                if (accountList.getIsHignAuth() == 1) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    if (!TextUtils.isEmpty(accountList.getAcctRealName())) {
                        map.put("acctRealName", accountList.getAcctRealName());
                    }
                    ARouterUtil.starActivity("/user/authAlipayActivity", map);
                } else {
                    ToastUtils.show(activity, "未高级认证，无法绑定支付宝");
                }
            }
        });

        binding.actionBindBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as the alipay button, but the route goes to the bank-card binding
                // screen.
                if (accountList == null || bankCardBound) return;
                if (accountList.getIsHignAuth() == 1) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    if (!TextUtils.isEmpty(accountList.getAcctRealName())) {
                        map.put("acctRealName", accountList.getAcctRealName());
                    }
                    ARouterUtil.starActivity("/user/bindingBankCardActivity", map);
                } else {
                    ToastUtils.show(activity, "未高级认证，无法绑定银行卡");
                }
            }
        });

        binding.actionOpenAlipayDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one of the two switch views is visible at a time. This one shows while the
                // account is not the default, and tapping it asks the server to make it the
                // default.
                setDefaultAccount(1);
            }
        });

        binding.actionOpenAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view shows only while the account is already the default, so a tap only
                // explains that the default cannot be switched off.
                ToastUtils.show(TransferManageActivity.this, "默认状态不可关闭");
            }
        });

        binding.actionOpenBankCardDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefaultAccount(3);
            }
        });

        binding.actionOpenBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(TransferManageActivity.this, "默认状态不可关闭");
            }
        });

        binding.actionDeleteBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteBankAccount();
            }
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void loadAccounts() {
        // The callback assigns accountList first, so the click handlers see the new data even if
        // the loop below finds nothing.
        UserApiImpl.getAccountList(this, new UserApiImpl.CommonCallback<AccountListMode>() {
            @Override
            public void onSuccess(AccountListMode data) {
                accountList = data;
                // Every row and both flags are reset to the "nothing bound" state before the
                // entries are read. A deleted account therefore disappears from the view on the
                // next load.
                binding.username.setText("无支付宝账号");
                binding.userPhone.setText("暂未添加");
                // setViewGone(view, true) hides the view. The default-switch rows and the delete icon stay
                // hidden unless a matching account is found below.
                FunctionUtil.setViewGone(binding.llAlipayDefault, true);
                binding.tvBankName.setText("无银行卡账号");
                binding.tvBankNo.setText("暂未添加");
                FunctionUtil.setViewGone(binding.llBankCardDefault, true);
                FunctionUtil.setViewGone(binding.actionDeleteBankCard, true);
                alipayBound = false;
                bankCardBound = false;

                // An empty list keeps the placeholders set above and leaves both bound flags
                // false.
                if (data.getUserAccountVOS().isEmpty()) {
                    return;
                }
                // When several entries share a type, each one overwrites the views and fields, so
                // the last one shown wins.
                for (int i = 0; i < data.getUserAccountVOS().size(); i++) {
                    UserPayMode userPay = data.getUserAccountVOS().get(i);
                    // hasDef and type are compared as strings, so only the exact text "1" counts
                    // as default.
                    boolean isDefault = userPay.getHasDef().equals("1");
                    if (userPay.getType().equals("1")) {
                        alipayBound = true;
                        alipayAccount = userPay;
                        binding.username.setText(userPay.getAcctRealName());
                        binding.userPhone.setText(userPay.getAcctNo());
                        binding.actionOpenAlipayDefault.setChecked(isDefault);
                        FunctionUtil.setViewGone(binding.llAlipayDefault, false);
                        // Example: with hasDef "1", the default switch is hidden and
                        // actionOpenAlipay is shown; with "0" it is the other way round.
                        FunctionUtil.setViewGone(binding.actionOpenAlipayDefault,isDefault);
                        FunctionUtil.setViewGone(binding.actionOpenAlipay, !isDefault);
                    } else if (userPay.getType().equals("2")) {
                        // type "2" is not shown on this page
                    } else if (userPay.getType().equals("3")) {
                        bankCardBound = true;
                        bankCardAccount = userPay;
                        binding.tvBankName.setText(userPay.getBankName());
                        binding.tvBankNo.setText(userPay.getAcctNo());
                        binding.actionOpenBankCardDefault.setChecked(isDefault);
                        FunctionUtil.setViewGone(binding.llBankCardDefault, false);
                        FunctionUtil.setViewGone(binding.actionOpenBankCardDefault,isDefault);
                        FunctionUtil.setViewGone(binding.actionOpenBankCard, !isDefault);
                        // The delete icon is hidden when the card is the default, so only a
                        // non-default card can be deleted from this page.
                        FunctionUtil.setViewGone(binding.actionDeleteBankCard, isDefault);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error the views keep whatever the previous load put there.
                ToastUtils.show(activity, error);
            }
        });
    }

    /**
     * type uses the same codes as the list entries: 1 for the alipay account and 3 for the bank
     * card. Without a stored account of that type the call returns silently.
     */
    private void setDefaultAccount(int type) {
        if (type == 1 && alipayAccount == null) return;
        if (type == 3 && bankCardAccount == null) return;

        String accountId = "";
        boolean isDefaultState = false;
        if (type == 1) {
            accountId = alipayAccount.getId();
            isDefaultState = alipayAccount.getHasDef().equals("1");
        } else if (type == 3) {
            accountId = bankCardAccount.getId();
            isDefaultState = bankCardAccount.getHasDef().equals("1");
        }

        // Since an account that is already default returns below, the request always sends hasDef
        // "1".
        String hasDef = isDefaultState ? "0" : "1";
        if (isDefaultState) {
            ToastUtils.show(this, "默认状态不可关闭");
            return;
        }

        // The loading dialog is shown before the request and dismissed first thing in both
        // callbacks.
        showCustomDialog();
        UserApiImpl.updateUserAccount(this,
                new String[]{"id", "hasDef"},
                new String[]{accountId, hasDef},
                new UserApiImpl.CommonCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        dismissCustomDialog();
                        // A false result leaves the list unchanged, while an error reloads it.
                        if (!data) {
                            ToastUtils.show(TransferManageActivity.this, "设置失败");
                            return;
                        }
                        refreshAccounts();
                    }

                    @Override
                    public void onError(String error) {
                        dismissCustomDialog();
                        ToastUtils.show(TransferManageActivity.this, error);
                        refreshAccounts();
                    }
                });
    }

    private void confirmDeleteBankAccount() {
        if (bankCardAccount == null) return;
        // The last two arguments to showDialog are false and 0. The id is read from
        // bankCardAccount only when the user confirms, not when the dialog opens.
        new CommitBaseDialog().showDialog(this, "删除银行卡账户", "删除后不可撤销，是否确认删除？", "删除", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog basePopupWindow) {
                // The confirm dialog is closed before the loading dialog opens, so the two never
                // stack.
                basePopupWindow.dismiss();
                showCustomDialog();
                UserApiImpl.deleteAccount(TransferManageActivity.this,
                        new String[]{"id"},
                        new String[]{bankCardAccount.getId()},
                        new UserApiImpl.CommonCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                dismissCustomDialog();
                                if (!data) {
                                    ToastUtils.show(TransferManageActivity.this, "删除失败");
                                    return;
                                }
                                // Reloading after a successful delete resets the bank row to its
                                // placeholders, because the deleted card is no longer in the list.
                                refreshAccounts();
                            }

                            @Override
                            public void onError(String error) {
                                dismissCustomDialog();
                                ToastUtils.show(TransferManageActivity.this, error);
                                refreshAccounts();
                            }
                        });
            }

            @Override
            public void onCancel(BaseDialog basePopupWindow) {
                basePopupWindow.dismiss();
            }
        });
    }
}
