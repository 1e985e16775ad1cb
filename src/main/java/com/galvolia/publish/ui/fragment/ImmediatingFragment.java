/*
 * Lets the user publish an immediate welfare order. The user picks a quantity from options the
 * market provides, enters a total price and confirms with a safe password; the fragment then
 * submits through OrderApiImpl.releaseWelfareOrderDemand. Market data comes from the host
 * activity, which must implement GetInfoCallBack. getMarketInfo fills the quantity buttons, the
 * selected quantity and the release counter; it runs each time the view is created, on
 * pull-to-refresh and after a successful publish. The publish button stays disabled while a
 * submission is waiting for a password or a reply.
 */
package com.galvolia.publish.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvolia.publish.R;
import com.galvolia.publish.databinding.FragmentImmediatingBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.ui.mode.MarketInfoMode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.GetInfoCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.ui.custom.PasswordEditText;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 即时发布
 */
public class ImmediatingFragment extends BaseFragment implements OnRefreshListener {

    private FragmentImmediatingBinding binding;

    /**
     * Kept in a field so passwordFull can dismiss the dialog it came from.
     */
    private SafePasswordDialog passwordDialog;
    private MarketInfoMode marketInfo;//行情基础数据
    /**
     * Quantity options from marketInfo, split on ';', where indexes 0 to 3 map to btn1 to btn4. It
     * stays null until market info first arrives, and the radio listener then does nothing.
     */
    private List<String> welfareTransferNums;

    public static ImmediatingFragment newInstance() {
        return new ImmediatingFragment();
    }


    /**
     * 初始化页面并加载数据
     */
    @Override
    public void initView() {
        // onCreateView calls this every time it runs, so the listeners are set again and market
        // info is fetched again each time the view is created.
        super.initView();
        initViews();
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once and reused, so a recreated view keeps the same widgets and
        // any text already entered.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_immediating, container, false);
        }
        initView();
        return binding.getRoot();
    }


    /**
     * 启动加载相关数据
     */
    private void initData() {
        getMarketInfo();//拉取市场信息
    }

    /**
     * 初始化页面控件
     */
    private void initViews() {
        activity.getStatusBarConfig().statusBarDarkFont(true);
        activity.getStatusBarConfig().init();
        //自定义字体
        FunctionUtil.applyCustomFont(getActivity(), binding.btn1);
        FunctionUtil.applyCustomFont(getActivity(), binding.btn2);
        FunctionUtil.applyCustomFont(getActivity(), binding.btn3);
        FunctionUtil.applyCustomFont(getActivity(), binding.btn4);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        // Changing the quantity clears the total price, so a price entered for one quantity does
        // not carry over. The lookup is guarded only by the size check, so it relies on
        // getMarketInfo hiding the buttons whose index is past the end of the list.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (welfareTransferNums != null && welfareTransferNums.size() > 0) {
                    binding.totalPriceInput.setText("");
                    if (group.getCheckedRadioButtonId() == R.id.btn1) {
                        binding.numText.setText(welfareTransferNums.get(0));
                    } else if (group.getCheckedRadioButtonId() == R.id.btn2) {
                        binding.numText.setText(welfareTransferNums.get(1));
                    } else if (group.getCheckedRadioButtonId() == R.id.btn3) {
                        binding.numText.setText(welfareTransferNums.get(2));
                    } else if (group.getCheckedRadioButtonId() == R.id.btn4) {
                        binding.numText.setText(welfareTransferNums.get(3));
                    }
                }
            }
        });

        binding.actionPublish.setOnClickListener(this::onSubmitClick);

    }


    /**
     * 提交
     */
    private void onSubmitClick(View view) {
        submitData();
    }

    /**
     * 拉取市场信息
     */
    private void getMarketInfo() {

        ((GetInfoCallBack) activity).fetchInfo(true, new OnCompleteListener() {
            // The cast needs a host activity that implements GetInfoCallBack. The callback stops
            // the refresh indicator first, even when info is null, so a pull-to-refresh always
            // ends.
            @Override
            public void onComplete(Object info) {
                binding.refreshLayout.finishRefresh();
                marketInfo = (MarketInfoMode) info;
                if (marketInfo != null) {
                    // For example, "100;200;500" gives three options. The checked button picks its
                    // own entry, and a checked button with no entry, such as btn4 here, falls back
                    // to "100".
                    welfareTransferNums = Arrays.asList(marketInfo.getWelfareTransferNum().split(";"));
                    if (welfareTransferNums.size() > 0) {
                        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.btn1) {
                            binding.numText.setText(welfareTransferNums.get(0));
                        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.btn2 && welfareTransferNums.size() > 1) {
                            binding.numText.setText(welfareTransferNums.get(1));
                        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.btn3 && welfareTransferNums.size() > 2) {
                            binding.numText.setText(welfareTransferNums.get(2));
                        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.btn4 && welfareTransferNums.size() > 3) {
                            binding.numText.setText(welfareTransferNums.get(3));
                        } else {
                            binding.numText.setText(welfareTransferNums.get(0));
                        }
                    }
                    // Labels are set only for lists of one to four entries; other sizes leave the
                    // button labels unchanged.
                    switch (welfareTransferNums.size()) {
                        case 1:
                            binding.btn1.setText(welfareTransferNums.get(0));
                            break;
                        case 2:
                            binding.btn1.setText(welfareTransferNums.get(0));
                            binding.btn2.setText(welfareTransferNums.get(1));
                            break;
                        case 3:
                            binding.btn1.setText(welfareTransferNums.get(0));
                            binding.btn2.setText(welfareTransferNums.get(1));
                            binding.btn3.setText(welfareTransferNums.get(2));
                            break;
                        case 4:
                            binding.btn1.setText(welfareTransferNums.get(0));
                            binding.btn2.setText(welfareTransferNums.get(1));
                            binding.btn3.setText(welfareTransferNums.get(2));
                            binding.btn4.setText(welfareTransferNums.get(3));
                            break;
                    }
                    // Buttons past the list's length are hidden; for example, three options hide
                    // btn4.
                    FunctionUtil.setViewGone(binding.btn1, welfareTransferNums.size() < 1);
                    FunctionUtil.setViewGone(binding.btn2, welfareTransferNums.size() < 2);
                    FunctionUtil.setViewGone(binding.btn3, welfareTransferNums.size() < 3);
                    FunctionUtil.setViewGone(binding.btn4, welfareTransferNums.size() < 4);
                    // Shows the release count followed by 次, in orange when the release type is
                    // "0" and in grey otherwise.
                    binding.bottomText.setText(marketInfo.getWelfareReleaseNum() + "次");
                    if ("0".equals(marketInfo.getWelfareReleaseType())) {
                        binding.bottomText.setTextColor(Color.parseColor("#FF7040"));
                    } else {
                        binding.bottomText.setTextColor(Color.parseColor("#919499"));
                    }
                }
            }
        });
    }


    /**
     * 提交
     */
    private void submitData() {
        // Both values are trimmed. num is the quantity shown in numText, which getMarketInfo and
        // the radio listener fill in.
        String num = binding.numText.getText().toString().trim();
        String totalPrice = binding.totalPriceInput.getText().toString().trim();
        if (num.isEmpty()) {
            // When market info is loaded, the hint adds its transfer number in brackets.
            ToastUtils.showToast(activity, "请选择需要收购的环球贝数量" + (marketInfo == null ? "" : "（" + marketInfo.getTransferNum() + "）"));
            return;
        }

        if (totalPrice.isEmpty()) {
            ToastUtils.showToast(activity, "请输入总价");
            return;
        }
        // Values such as "0", "0.00" or text that is not a number, such as ".", are treated like an
        // empty price, and the field is cleared.
        if (Double.parseDouble(DataUtil.formatNumber(totalPrice)) == 0) {
            binding.totalPriceInput.setText("");
            ToastUtils.showToast(activity, "请输入总价");
            return;
        }
        // Disabled to block a second submit. cancel, onSuccess and onError each enable it again.
        binding.actionPublish.setEnabled(false);
        //弹出安全密码输入框
        passwordDialog = new SafePasswordDialog().show(activity, new PasswordEditText.OnPasswordDealListener() {
            @Override
            public void cancel() {
                activity.dismissCustomDialog();
                binding.actionPublish.setEnabled(true);
            }

            @Override
            public void passwordFull(String password) {
                //提交下单申请
                passwordDialog.dismiss();
                activity.showCustomDialog();
                OrderApiImpl.releaseWelfareOrderDemand((AppCompatActivity) getActivity(), new String[]{"assetsType", "sumPrice", "num", "receiveMinimumAcquisitionNum", "convertPassword"}
                        , new String[]{"1", totalPrice, num, num, password}, new OrderApiImpl.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                activity.dismissCustomDialog();
                                binding.actionPublish.setEnabled(true);
                                // An empty reply means success: the price is cleared, the local
                                // "a_getInfoMode" broadcast goes out to its receivers, a toast is
                                // shown and market info is fetched again. A non-empty reply is
                                // written into the price field with the cursor at its end, ready
                                // for another submit.
                                if (TextUtils.isEmpty(data)){
                                    binding.totalPriceInput.setText("");
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("a_getInfoMode"));
                                    ToastUtils.showMessage(activity, "发布成功");
                                    getMarketInfo();
                                }else {
                                    binding.totalPriceInput.setText(data);
                                    binding.totalPriceInput.setSelection((data + "").length());

                                }

                            }

                            @Override
                            public void onError(String msg) {
                                activity.dismissCustomDialog();
                                binding.actionPublish.setEnabled(true);
                                // A failed publish clears the price and shows the message from the
                                // error callback.
                                binding.totalPriceInput.setText("");
                                ToastUtils.showMessage(activity, msg);
                            }
                        });
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh only reloads market info; getMarketInfo's callback stops the indicator.
        getMarketInfo();
    }
}
