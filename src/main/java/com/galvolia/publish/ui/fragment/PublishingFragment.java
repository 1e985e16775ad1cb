/*
 * Lets the user publish a purchase order: a quantity, a total price, an optional minimum match
 * amount, and an optional sync-to-highest-unit-price switch. fetchMarketInfo loads market data
 * through the host activity, sets the highest unit price and enables the inputs. The two text
 * watchers share the updating flag so their own setText calls do not set off the other watcher.
 * publish validates the fields, asks for a password, sends the order through OrderApiImpl, and on
 * success clears the form and fetches market data again.
 */
package com.galvolia.publish.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentPublishingBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.ui.mode.MarketInfoMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.ui.custom.PasswordEditText;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

public class PublishingFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Kept after the first inflate, so a recreated view reuses it and initView runs only once per
     * fragment instance.
     */
    private FragmentPublishingBinding binding;

    private MarketInfoMode marketInfo;

    /**
     * Highest unit price from the last market fetch, used as the multiplier for the computed
     * total. It stays empty until a fetch succeeds.
     */
    private String unitPrice = "";

    private SafePasswordDialog passwordDialog;

    /**
     * Set while a watcher is working, so any text change it makes does not re-enter the watchers.
     */
    private boolean updating = false;

    /**
     * Takes no arguments; all data comes from fetchMarketInfo.
     */
    public static PublishingFragment newInstance() {
        PublishingFragment fragment = new PublishingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners and the first fetch are set up only when the binding is first created.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publishing,
                    container, false);
            initView();
        }
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        bindListeners();
        initData();
    }

    private void initData() {
        fetchMarketInfo();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fetchMarketInfo();
    }


    private void bindListeners() {
        activity.getStatusBarConfig().statusBarDarkFont(true);
        activity.getStatusBarConfig().init();
        // Pull-to-refresh re-fetches market data through onRefresh; load-more is off because the
        // page has no list to page.
        binding.refreshLayout.setOnRefreshListener(PublishingFragment.this);
        binding.refreshLayout.setEnableLoadMore(false);
        // 环球贝输入
        binding.numberInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the total price below re-enters the total watcher, which returns early
                // on this flag.
                if (updating) return;
                updating = true;

                // 用户输入环球贝数量
                String numberInput = binding.numberInput.getText().toString().trim();
                // 清除总价
                if (numberInput.isEmpty()) binding.totalPriceInput.setText("");
                // 根据环球贝数量计算总价
                String calculatedTotalPrice = DataUtil.multiply(unitPrice, numberInput);
                // 如果开关是打开的，并且用户输入的总价和计算的总价不一致，说明用户手动编辑，关闭开关
                if (!binding.totalPriceInput.getText().toString().trim().equals(calculatedTotalPrice) && binding.syncPriceSwitch.isChecked())
                    binding.syncPriceSwitch.setChecked(false);
                // 更新发布按钮enabled状态
                updateSubmitButton();
                updating = false;
            }
        });

        // 总价修改
        binding.totalPriceInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String numberInput = binding.numberInput.getText().toString().trim();
                // The quantity check comes before the flag check, so editing the total with no
                // quantity does nothing, not even formatting.
                if (numberInput.isEmpty()) return;
                if (updating) return;
                updating = true;
                String totalPriceInput = s.toString().trim();
                // The setText calls in the formatter fire this watcher again while updating is
                // still true, so the nested call returns at once.
                formatDecimalInput(totalPriceInput, binding.totalPriceInput);
                String calculatedTotalPrice = DataUtil.multiply(unitPrice, numberInput);
                // Compares the text as typed, before formatting, with the computed total. A manual
                // price edit turns sync off.
                if (!totalPriceInput.equals(calculatedTotalPrice) && binding.syncPriceSwitch.isChecked())
                    binding.syncPriceSwitch.setChecked(false);
                updateSubmitButton();
                updating = false;
            }
        });

        // 同步最高价开关
        binding.syncPriceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSyncPriceDialog();
            }
        });

        // 发布
        binding.publishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    // 补全前导0，并把小数限制为两位
    private void formatDecimalInput(String input, AppCompatEditText editText) {
        // Example: ".5" becomes "0.5", and the cursor moves to the end. The result then goes
        // through the decimal check below, so ".567" ends as "0.56".
        if (input.startsWith(".")) {
            input = "0" + input;
            int cursorPosition = input.length();
            editText.setText(input);
            editText.setSelection(cursorPosition);
            updating = false;
        }
        String[] parts = input.split("\\.");
        // Example: "3.456" becomes "3.45" and "1.2.3" becomes "1.2". "1." splits into one part and
        // is left as is.
        if (parts.length > 1) {
            String decimalPart = parts[1];
            if (decimalPart.length() > 2) decimalPart = decimalPart.substring(0, 2);
            String formattedInput = parts[0] + "." + decimalPart;
            int cursorPosition = formattedInput.length();
            editText.setText(formattedInput);
            editText.setSelection(cursorPosition);
            updating = false;
        }
    }

    // 获取市场信息
    private void fetchMarketInfo() {
        // Inputs stay disabled until data arrives. A null result leaves them disabled, while the
        // refresh spinner always stops.
        setInputEnabled(false);
        ((GetInfoCallBack) activity).fetchInfo(true, new OnCompleteListener() {
                    @Override
                    public void onComplete(Object result) {
                        binding.refreshLayout.finishRefresh();
                        if (result == null) return;
                        marketInfo = (MarketInfoMode) result;
                        setInputEnabled(true);
                        // 获取最高单价
                        String[] transferArr = marketInfo.getTransferPrice().split("-");
                        // Takes the part after the first hyphen, so a transfer price of "10-12"
                        // gives "12".
                        unitPrice = transferArr[1];

                        // 重置开关
                        binding.syncPriceSwitch.setChecked(false);
                        // 是否需要同步
                        boolean isSync = marketInfo.getSyncType().equals("1");
                        // The sync option is shown only when the market's sync type is "1".
                        FunctionUtil.setViewGone(binding.syncPriceLayout, !isSync);

                        binding.numberInput.setHint("请输入需要收购的环球贝数量（" + marketInfo.getTransferNum() + "）");
                        binding.totalPriceInput.setHint("请输入总价");
                        binding.minNumberInput.setHint("请输入接受匹配方的最低匹配量（" + DataUtil.formatNumber(marketInfo.getReceiveMinimumAcquisitionNum()) + "的倍数）");

                    }
                }
        );

    }

    // 发布
    private void publish() {
        // 需要收购的环球贝数量
        String numberInput = binding.numberInput.getText().toString().trim();
        // 总价
        String totalPriceInput = binding.totalPriceInput.getText().toString().trim();
        // 最低（接受匹配方最低匹配量）
        String minInput = binding.minNumberInput.getText().toString().trim();
        if (numberInput.isEmpty()) {
            ToastUtils.showHint(activity,"请输入需要收购的环球贝数量" + (marketInfo == null ? "" : "（" + marketInfo.getTransferNum() + "）"));
            return;
        }

        // Zero in any form, such as "0" or "0.00", or text that is not a number, such as ".",
        // clears the field and is treated as empty.
        if (Double.parseDouble(DataUtil.formatNumber(numberInput)) == 0) {
            binding.numberInput.setText("");
            ToastUtils.showHint(activity,"请输入需要收购的环球贝数量（" + marketInfo.getTransferNum() + "）");
            return;
        }

        if (totalPriceInput.isEmpty()) {
            ToastUtils.showHint(activity,"请输入总价");
            return;
        }

        if (Double.parseDouble(DataUtil.formatNumber(totalPriceInput)) == 0) {
            binding.totalPriceInput.setText("");
            ToastUtils.showHint(activity,"请输入总价");
            return;
        }

        // Read when the button is tapped, before the password prompt, so the sent sync status
        // matches the switch at that moment.
        boolean isSyncChecked = binding.syncPriceSwitch.isChecked();
        // Stays disabled during the password prompt and the request, and is enabled again on
        // cancel, success or error, to stop double submits.
        binding.publishText.setEnabled(false);

        passwordDialog = new SafePasswordDialog().show(activity, new PasswordEditText.OnPasswordDealListener() {
            @Override
            public void cancel() {
                activity.dismissCustomDialog();
                binding.publishText.setEnabled(true);
            }

            @Override
            public void passwordFull(String password) {
                passwordDialog.dismiss();
                activity.showCustomDialog();
                //assetsType  资产类型
                //sumPrice    收购总价
                //num 收购数量
                //receiveMinimumAcquisitionNum    接收最低采购量
                //convertPassword 兑换密码
                //syncStatus  同步最高单价（0 不同步；1同步）
                OrderApiImpl.releasePurchaseOrderDemand(((AppCompatActivity) getActivity()), new String[]{"assetsType", "sumPrice", "num", "receiveMinimumAcquisitionNum", "convertPassword", "syncStatus"},
                        new String[]{"1", totalPriceInput, numberInput, minInput, password, isSyncChecked ? "1" : "0"}, new OrderApiImpl.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String successMsg) {
                                activity.dismissCustomDialog();
                                binding.publishText.setEnabled(true);
                                // An empty reply means the order was published. The form is
                                // cleared, other listeners are told through the local broadcast,
                                // and market data is reloaded.
                                if(TextUtils.isEmpty(successMsg)){
                                    binding.numberInput.setText("");
                                    binding.minNumberInput.setText("");
                                    binding.totalPriceInput.setText("");
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("a_getInfoMode"));
                                    ToastUtils.show(activity, "发布成功");
                                    fetchMarketInfo();
                                }else{//返回内容时，将其填入总价
                                    // This setText runs the total watcher, so the new value is
                                    // formatted and may turn the sync switch off.
                                    binding.totalPriceInput.setText(successMsg);
                                    binding.totalPriceInput.setSelection(("" + successMsg).length());
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                activity.dismissCustomDialog();
                                binding.publishText.setEnabled(true);
                                // A failed publish clears only the total price, keeping the
                                // quantity and minimum for a retry.
                                binding.totalPriceInput.setText("");
                                ToastUtils.show(activity, errorMsg);
                            }
                        });
            }
        });
    }

    // 输入框设置为禁用或启用状态
    private void setInputEnabled(boolean enabled) {
        binding.numberInput.setEnabled(enabled);
        binding.totalPriceInput.setEnabled(enabled);
        binding.minNumberInput.setEnabled(enabled);
    }

    /**
     * Needs both quantity and total price to be non-blank; the minimum amount does not affect the
     * button.
     */
    private void updateSubmitButton() {
        boolean isNumberInputNotEmpty = binding.numberInput.getText().toString().trim().length() > 0;
        boolean isTotalPriceInputNotEmpty = binding.totalPriceInput.getText().toString().trim().length() > 0;
        boolean isEnabled = isNumberInputNotEmpty && isTotalPriceInputNotEmpty;
        binding.publishText.setEnabled(isEnabled);
        binding.publishText.setBackgroundResource(isEnabled ? R.drawable.shape_green_r4_bg : R.drawable.shape_green_r4_bg_forbid);
    }

    // 显示同步最高价对话框
    private void showSyncPriceDialog() {
        String numberInput = binding.numberInput.getText().toString().trim();
        // Without a quantity no total can be computed, so the switch is turned back off.
        if (numberInput.isEmpty()) {
            ToastUtils.showHint(activity,"请输入需要收购的环球贝数量" + (marketInfo == null ? "" : "（" + marketInfo.getTransferNum() + "）"));
            binding.syncPriceSwitch.setChecked(false);
            return;
        }
        // The click listener runs after the switch has already toggled, so turning it off lands
        // here with no dialog.
        if (!binding.syncPriceSwitch.isChecked()) return;
        new CommitBaseDialog().show(getActivity(),
                "同步单价CNY", "该订单是否持续同步为区间最高价？",
                "同步", "不需要", false, 0,
                new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        // 如果开关开启，根据最高单价自动填充总价
                        if (binding.syncPriceSwitch.isChecked()) {
                            String calculatedTotalPrice = DataUtil.multiply(unitPrice,numberInput);
                            binding.totalPriceInput.setText(calculatedTotalPrice);
                            binding.totalPriceInput.setSelection(calculatedTotalPrice.length());
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                        // Declining keeps the current total and turns sync off.
                        binding.syncPriceSwitch.setChecked(false);
                    }
                });
    }
}
