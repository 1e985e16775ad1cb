/*
 * Screen that lists the user's accounts and lets the user add them, delete them and make one the
 * default. Each load fetches the whole list through UserApiImpl, and bindAccountList splits it:
 * the non-dealer account fills a header block and the rest feed AccountListAdapter. Row buttons
 * and header controls first set selectedAccount, then call toggleDefaultAccount or
 * confirmDeleteAccount, which send an update and reload the list afterwards. A
 * REFRESH_ACCOUNT_LIST event on LiveEventBus also reloads. Adding opens binding screens through
 * ARouter with a serviceDealerStatus flag.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAccountManageBinding;
import com.galvolia.user.mode.DealerAccountInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.AccountListAdapter;
import com.galvolia.user.ui.dialog.ChooseAddAccountDialog;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/accountManageActivity")
public class AccountManageActivity extends BaseActivity {
    private ActivityAccountManageBinding binding;
    /**
     * Created once in initAccountList and reused for every reload; setList replaces its rows.
     */
    private AccountListAdapter adapter;
    /**
     * The entry whose isDealerAccount() is false in a fetched list, shown in the header. It is
     * null before any list has been bound.
     */
    private DealerAccountInfoMode initialAccount = null;
    /**
     * Target of the next toggle or delete. A row click sets it to that row's account, and the
     * header switch or image sets it to initialAccount.
     */
    private DealerAccountInfoMode selectedAccount = null;
    /**
     * Limit shown in the tip text and compared with the number of dealer rows to disable the add
     * button.
     */
    private int maxAccountCount = 10;

    /**
     * Both choices open a binding screen with serviceDealerStatus "1", while the header's add
     * button sends "0" to the Alipay screen.
     */
    private void showAddAccountDialog() {
        new ChooseAddAccountDialog().show(this.activity, new ChooseAddAccountDialog.OnAddAccountTypeListener() {
            @Override
            public void onBankCardChosen() {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("serviceDealerStatus", "1");
                ARouterUtil.starActivity("/user/dealerBindingBankCardActivity", hashMap);
            }

            @Override
            public void onAlipayChosen() {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("serviceDealerStatus", "1");
                ARouterUtil.starActivity("/user/dealerBindingAlipayActivity", hashMap);
            }
        });
    }

    /**
     * Returns without a dialog when nothing is selected. The id and type are read from
     * selectedAccount only when the user confirms, so they reflect the selection at that moment.
     */
    private void confirmDeleteAccount() {
        if (this.selectedAccount == null) {
            return;
        }

        new CommitBaseDialog().showDialog(this, "删除服务商账号", "删除后不可撤销，是否确认删除？", "删除", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                // Opened before the request and closed first in both result callbacks.
                showCustomDialog();
                UserApiImpl.deleteDealerUserAccount(AccountManageActivity.this, new String[]{"id", "type"}, new String[]{AccountManageActivity.this.selectedAccount.getId(), AccountManageActivity.this.selectedAccount.getType()}, new UserApiImpl.CommonCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        dismissCustomDialog();
                        // A false result leaves the list as it is and only shows a toast.
                        if (!success) {
                            ToastUtils.showToast(AccountManageActivity.this, "删除失败");
                            return;
                        }
                        reloadAccountList(AccountManageActivity.this);
                    }

                    @Override
                    public void onError(String message) {
                        dismissCustomDialog();
                        ToastUtils.showToast(AccountManageActivity.this, message);
                        // Reloading after an error brings the views back in line with the server's
                        // list.
                        reloadAccountList(AccountManageActivity.this);
                    }
                });
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The observer is bound to this activity as its lifecycle owner. Only events whose type is
     * "REFRESH_ACCOUNT_LIST" reload, and all others are ignored.
     */
    private void observeRefreshEvent() {
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
            @Override
            public void onChanged(@Nullable IntentEvent event) {
                if (event.type.equals("REFRESH_ACCOUNT_LIST")) {
                    reloadAccountList(AccountManageActivity.this);
                }
            }
        });
    }

    private void initAccountList() {
        AccountListAdapter accountListAdapter = new AccountListAdapter();
        this.adapter = accountListAdapter;
        accountListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes the adapter's data, which holds only dealer rows because
                // bindAccountList removed the header account. Setting the selection before
                // branching makes toggle and delete act on the tapped row.
                selectedAccount = adapter.getData().get(position);
                if (view.getId() == R.id.action_open_default) {
                    toggleDefault(AccountManageActivity.this);
                } else if (view.getId() == R.id.action_open) {
                    toggleDefault(AccountManageActivity.this);
                } else if (view.getId() == R.id.action_delete) {
                    confirmDelete(AccountManageActivity.this);
                }
            }
        });
        binding.aliPayListView.setLayoutManager(new LinearLayoutManager(this));
        binding.aliPayListView.setAdapter(adapter);
    }

    private void initData() {
        loadAccountList();
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * On success the list goes to bindAccountList. On error only a toast is shown, and the views
     * keep their previous state.
     */
    private void loadAccountList() {
        UserApiImpl.getDealerUserAccountList(this, new UserApiImpl.CommonCallback<List<DealerAccountInfoMode>>() {
            @Override
            public void onSuccess(List<DealerAccountInfoMode> list) {
                applyAccountList(AccountManageActivity.this, list);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(AccountManageActivity.this, message);
            }
        });
    }

    private void toggleDefaultAccount() {
        if (this.selectedAccount == null) {
            return;
        }
        // A tap on the current default only shows a toast, so a default can never be switched off
        // from here.
        if (this.selectedAccount.isDefault()) {
            ToastUtils.showToast(this, "默认状态不可关闭");
            return;
        }
        showCustomDialog();

        // isDefault() is false at this point because of the check above, so hasDef is always "1".
        UserApiImpl.updateDealerUserAccount(this, new String[]{"id", "hasDef"}, new String[]{this.selectedAccount.getId(), this.selectedAccount.isDefault() ? "0" : "1"}, new UserApiImpl.CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                dismissCustomDialog();
                if (!bool) {
                    ToastUtils.showToast(AccountManageActivity.this, "设置失败");
                    return;
                }
                // Reloads instead of editing rows locally, so every row shows the server's state
                // after the change.
                reloadAccountList(AccountManageActivity.this);
            }

            @Override
            public void onError(String message) {
                dismissCustomDialog();
                ToastUtils.showToast(AccountManageActivity.this, message);
                reloadAccountList(AccountManageActivity.this);
            }
        });
    }

    /**
     * Wires the title, tip and click handlers. The header switch and image target initialAccount,
     * so while it is null toggleDefaultAccount returns without a request.
     */
    private void initViews() {
        binding.titleInclude.titleText.setText("服务商账号管理");
        binding.titleInclude.titleText.setTextColor(ResUtil.getColor(this.activity, com.obriren.core.R.color.white));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(view -> onBackClick(view));
        // With maxAccountCount at 10, the tip contains the number 10.
        binding.tipsText.setText("最多可绑定" + maxAccountCount + "个服务商账号，不可删除初始支付宝账号。");
        binding.openSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedAccount = initialAccount;
                toggleDefault(AccountManageActivity.this);
            }
        });
        binding.openImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedAccount = initialAccount;
                toggleDefault(AccountManageActivity.this);
            }
        });
        // This block is visible only when no initial account exists, and it opens the Alipay
        // screen with serviceDealerStatus "0".
        binding.addDefaultAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("serviceDealerStatus", "0");
                ARouterUtil.starActivity("/user/dealerBindingAlipayActivity", hashMap);
            }
        });
        binding.addAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddAccountDialog(AccountManageActivity.this);
            }
        });
        binding.addAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddAccountDialog(AccountManageActivity.this);
            }
        });
    }

    /**
     * Splits a fetched list into the header account and the dealer rows, then sets which blocks
     * show; passing true to setViewGone hides the view.
     */
    private void bindAccountList(List<DealerAccountInfoMode> data) {
        // For a null or empty list, the add-default and add-account blocks show while the header
        // and list hide. initialAccount, the adapter rows and the add text keep their previous
        // values in this branch.
        if (data == null || data.size() == 0) {
            FunctionUtil.setViewGone(binding.defaultAccountLayout, true);
            FunctionUtil.setViewGone(binding.addDefaultAccountLayout, false);
            FunctionUtil.setViewGone(binding.aliPayListView, true);
            FunctionUtil.setViewGone(binding.addAccountLayout, false);
            return;
        }
        // The initial (non-dealer) account is shown separately from the list
        this.initialAccount = null;
        // If several entries are not dealer accounts, the last one wins and only that one is
        // removed below.
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isDealerAccount()) {
                this.initialAccount = data.get(i);
            }
        }
        if (this.initialAccount != null) {
            binding.setDealerAccountInfo(this.initialAccount);
            binding.openSwitch.setChecked(this.initialAccount.isDefault());
            // A default account shows openImage and hides the switch. A non-default account shows
            // the switch, and tapping it makes that account the default.
            FunctionUtil.setViewGone(binding.openSwitch, this.initialAccount.isDefault());
            FunctionUtil.setViewGone(binding.openImage, !this.initialAccount.isDefault());

        }
        FunctionUtil.setViewGone(binding.defaultAccountLayout, this.initialAccount == null);
        FunctionUtil.setViewGone(binding.addDefaultAccountLayout, this.initialAccount != null);
        // Removes the header entry from the fetched list itself, so the adapter holds only dealer
        // rows. With no initial account, remove(null) changes nothing, because a null entry would
        // already have failed in the loop above.
        data.remove(this.initialAccount);
        this.adapter.setList(data);
        // For example, 4 entries with 1 non-dealer leave 3 rows: the list shows, addAccountLayout
        // hides, and the add text stays enabled because 3 differs from 10.
        boolean noDealerAccounts = data.size() == 0;
        FunctionUtil.setViewGone(binding.aliPayListView, noDealerAccounts);
        FunctionUtil.setViewGone(binding.addAccountLayout, !noDealerAccounts);
        FunctionUtil.setViewGone(binding.addAccountContainer, noDealerAccounts);
        // Exactly 10 rows disable the text and switch it to the limit message in white.
        binding.addAccountText.setEnabled(this.maxAccountCount != data.size());
        binding.addAccountText.setText(this.maxAccountCount == data.size() ? "服务商账号已达上限" : "添加服务商账号");
        binding.addAccountText.setTextColor(getResources().getColor(this.maxAccountCount == data.size() ? R.color.white : R.color.black_323));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before initAccountList attaches the adapter to aliPayListView.
        this.binding = (ActivityAccountManageBinding) DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        initAccountList();
        // The adapter already exists when the request starts, since bindAccountList writes to it.
        initData();
        initViews();
        observeRefreshEvent();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Static forwarders give the anonymous listeners an explicit activity to call private methods
     * on. The raw List reaches bindAccountList unchecked.
     */
    static void applyAccountList(AccountManageActivity activity, List list) {

        activity.bindAccountList(list);
    }

    static void openAddAccountDialog(AccountManageActivity activity) {

        activity.showAddAccountDialog();
    }

    static void confirmDelete(AccountManageActivity activity) {

        activity.confirmDeleteAccount();
    }

    /**
     * Refetches the whole list; this is used after toggles, deletes, errors and refresh events.
     */
    static void reloadAccountList(AccountManageActivity activity) {

        activity.loadAccountList();
    }

    /**
     * Every toggle path, whether from a row or the header, ends here and acts on whatever
     * selectedAccount holds.
     */
    static void toggleDefault(AccountManageActivity activity) {

        activity.toggleDefaultAccount();
    }
}
