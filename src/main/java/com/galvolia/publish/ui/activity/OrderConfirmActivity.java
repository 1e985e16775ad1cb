/*
 * Runs the confirm step for selling against a posted order demand, reading the demand id and a
 * `type` flag from the launching intent. onCreate sets up the title bar and fetches the demand.
 * Only a successful fetch runs initView, which wires the amount input's live fee and total summary
 * and the two action buttons. Submitting checks the amount against the demand size and the account
 * balance net of the fee percentage, then asks for a password. The password callback posts the
 * order and closes the screen. Every calculation reads the fetched `orderInfo`, so all input
 * handling depends on that first load.
 */
package com.galvolia.publish.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityPostOrderConfirmBinding;
import com.galvolia.publish.mode.MarketOrderInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;
import com.obriren.lib.gson.GsonUtil;

@Route(path = "/order/orderConfirmActivity")
public class OrderConfirmActivity extends BaseActivity {

    private ActivityPostOrderConfirmBinding binding;
    private String orderDemandId;
    /**
     * Stays null until loadOrderDemand succeeds. Only initView and the listeners it installs read
     * it.
     */
    private MarketOrderInfoMode orderInfo;
    /**
     * Kept in a field so placeOrder can dismiss the dialog that triggered it.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * 1 selects the practical service fee for limits and shows the original fee alongside. Any
     * other value, including the default 0, uses the plain service fee.
     */
    private int type = 0;


    private void showPasswordDialog(String num) {
        // The entered password and the already-validated amount go straight to placeOrder. Because
        // of that, placeOrder can assume this field is set.
        passwordDialog = new SafePasswordDialog().showDialog(activity, password -> placeOrder(num, password));
    }

    /**
     * 订单详情
     */
    private void loadOrderDemand() {
        // The progress dialog is dismissed in both callbacks, so it never stays up after a reply.
        showCustomDialog();
        new HttpUtil(activity).setPath("/hqyz-order/v1/orderDemand/findOrderDemandById").setParamKeys("orderDemandId").
                setParamValues(orderDemandId + "").get(new MyHttpCallBack() {
            @Override
            public void success(String res, String jurl) {
                dismissCustomDialog();
                orderInfo = GsonUtil.fromJson(res, MarketOrderInfoMode.class);
                // A missing body or missing data ends here without initView. The input and buttons
                // then keep no handlers from this class.
                if (orderInfo != null && orderInfo.getData() != null) {
                    binding.setMarketOrderInfo(orderInfo.getData());
                    initView();
                }
            }

            @Override
            public void error(String res, String url) {
                dismissCustomDialog();
                ToastUtils.showToast(activity, res);
            }
        });
    }

    /**
     * 确认下单
     */
    private void placeOrder(String num, String convertPassword) {
        // This needs showPasswordDialog to have run first; otherwise passwordDialog is null here.
        passwordDialog.dismissDialog();
        showCustomDialog();

        new HttpUtil(activity).setPath("/hqyz-order/v1/orderDemand/placeAnOrderDemand").setParamKeys("orderDemandId", "convertPassword", "num")
                .setParamValues(orderDemandId + "", convertPassword, num).post(new MyHttpCallBack() {
            @Override
            public void success(String res, String url) {
                dismissCustomDialog();
                PublicMode m = GsonUtil.fromJson(res, PublicMode.class);
                // Shows the server message and closes the screen only when the body parses. An
                // unparsable body only removes the progress dialog.
                if (m != null) {
                    ToastUtils.showToast(activity, m.getMsg());
                    finish();
                }
            }

            @Override
            public void error(String res, String url) {
                dismissCustomDialog();
                ToastUtils.showToast(activity, res);
            }
        });
    }

    /**
     * 填入最大可用量
     */
    private void fillMaxAmount(View v) {
        try {
            String num = "";
            if (type == 1) {
                double nowServiceFee = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getPracticalServiceFee()));
                double balance = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
                double demandNum = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getNum()));
                // The balance must also cover the fee percentage, so it is divided by (100 + fee)
                // / 100. For example, balance 102 with fee 2 gives 102 / 1.02 = 100.
                double balanceLimit = DataUtil.divide(balance, DataUtil.divide(DataUtil.add(100, nowServiceFee), 100));
                // The cap is the smaller of the demand and the balance limit. With a limit of 100
                // and a demand of 80, it is 80.
                Double cap = balanceLimit > demandNum ? demandNum : balanceLimit;
                // intValue truncates toward zero, so a cap of 80.6 fills in "80". This also
                // matches the watcher, which allows only whole numbers.
                num = "" + cap.intValue();
                int len = num.length();
                binding.inputCountEdit.setText(num);
                // Moves the cursor after the filled text.
                binding.inputCountEdit.setSelection(len);
            } else {
                // Same calculation as above, using the plain service fee instead of the practical
                // one.
                double serviceFee = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getServiceFee()));
                double balance = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
                double demandNum = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getNum()));
                double balanceLimit = DataUtil.divide(balance, DataUtil.divide(DataUtil.add(100, serviceFee), 100));
                Double cap = balanceLimit > demandNum ? demandNum : balanceLimit;
                num = "" + cap.intValue();
                int len = num.length();
                binding.inputCountEdit.setText(num);
                binding.inputCountEdit.setSelection(len);
            }
        } catch (Exception e) {
            // A parse failure leaves the input field unchanged.
            e.printStackTrace();
        }

    }

    /**
     * 确认转出
     */
    private void confirmTransfer(View v) {
        ViewUtils.setClickableDelayed(binding.actionCommitButton, 1000);
        if (TextUtils.isEmpty(binding.inputCountEdit.getText().toString())) {
            ToastUtils.showToast(activity, "请输入转出量");
            return;
        }
        double nowNum = 0;
        try {
            // DataUtil.formatNumber normalises the text before parsing, the same as for the server
            // values below.
            nowNum = Double.parseDouble(DataUtil.formatNumber(binding.inputCountEdit.getText().toString().trim()));
            double nowServiceFee = type == 1 ? Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getPracticalServiceFee())) : Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getServiceFee()));
            double minNum = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getReceiveMinimumAcquisitionNum()));
            double balance = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
            double demandNum = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getNum()));
            // Same limit as fillMaxAmount, but not truncated, so a typed amount equal to the
            // untruncated limit still passes.
            double balanceLimit = DataUtil.divide(balance, DataUtil.divide(DataUtil.add(100, nowServiceFee), 100));
            double cap = balanceLimit > demandNum ? demandNum : balanceLimit;
            if (nowNum > cap) {
                // Compares the string forms to tell which bound produced the cap. If the balance
                // limit was the smaller one, the balance is the problem; otherwise the demand is.
                if (("" + cap).equals(("" + balanceLimit))) {
                    ToastUtils.showToast(activity, "余量不足，请重新输入");
                } else {
                    ToastUtils.showToast(activity, "超过需求量，请重新输入");
                }
                return;
            }
            // The minimum applies only when it is below the demand. If the minimum equals the
            // demand, any amount up to the cap passes.
            if (minNum < demandNum && nowNum < minNum) {
                ToastUtils.showToast(activity, "不能小于最低转出量");
                return;
            }
            // A minimum above the demand means the whole demand must be taken. This matches the
            // locked input set up in initView.
            if (minNum > demandNum) {
                nowNum = demandNum;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The formatted amount becomes the `num` parameter of the order request.
        showPasswordDialog(DataUtil.formatDouble(nowNum));
    }

    private void showNonEditableTip(View v) {
        ToastUtils.showToast(activity, "该单不可编辑数量");
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void showTransferDescription(View v) {
        // An information dialog whose confirm button only closes it. The cancel callback does
        // nothing.
        new CommitBaseDialog().showDialog(activity, "转出说明",
                "1.需输入转出量,最大量不可超出收购者的需求量；\n" +
                        "2.请参考“接受最低转出量”及“合计”进行下单；\n" +
                        "3.完成下单后不可撤销该订单，对方完成转账后需再次确定放行环球贝。", "我知道了",
                "", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null, which is sent to both endpoints as the text "null".
        orderDemandId = getIntent().getStringExtra("orderDemandId");
        type = getIntent().getIntExtra("type", 0);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_post_order_confirm);
        // The strike-through marks nowFeesNumberText as a crossed-out figure next to the fee that
        // is actually charged.
        binding.nowFeesNumberText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.titleInfo.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.titleInfo.titleText.setText("转出环球贝");
        binding.titleInfo.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInfo.backLayout.setOnClickListener(this::onBackClick);

        binding.titleInfo.rightImage.setImageResource(R.mipmap.icon_title_right_black);
        binding.titleInfo.rightImage.setOnClickListener(this::showTransferDescription);
        // The load runs last, because its callbacks write through `binding`, which must exist by
        // then.
        loadOrderDemand();
    }


    private void initView() {
        if (type == 1) {
            binding.tv3Text.setVisibility(View.VISIBLE);
            binding.nowFeesNumberText.setVisibility(View.VISIBLE);
        } else {
            binding.tv3Text.setVisibility(View.GONE);
            binding.nowFeesNumberText.setVisibility(View.GONE);
        }
        // The watcher recomputes the transfer amount, fee, totals and balance warning on every
        // edit.
        binding.inputCountEdit.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nowFeesNumberText.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                String sLimit = s.toString().trim();
                // only whole, non-negative amounts are accepted
                if (sLimit.contains(".") || sLimit.contains("-")) {
                    // setText fires this watcher again with the cleaned text. Returning here
                    // leaves the calculation to that second pass. For example, "12.5" becomes
                    // "125".
                    sLimit = sLimit.replace(".", "").replace("-", "");
                    int len = sLimit.length();
                    binding.inputCountEdit.setText(sLimit);
                    binding.inputCountEdit.setSelection(len);
                    return;
                }

                // Each value defaults to 0. If a parse fails, that value and every one after it in
                // the block stay 0.
                double fee = 0, balance = 0, demandNum = 0, nowFee = 0, price = 0;
                try {
                    balance = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
                    demandNum = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getNum()));
                    fee = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getServiceFee()));
                    nowFee = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getPracticalServiceFee()));
                    price = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getPrice()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Empty input resets every summary field to zero and skips the calculation.
                if ("".equals(s.toString().trim())) {
                    binding.transferOutNumberText.setText("0");
                    binding.feesNumberText.setText("0");
                    binding.nowFeesNumberText.setVisibility(View.GONE);
                    binding.nowFeesNumberText.setText("0");
                    binding.totalNumberText.setText("0CNY；0个");
                    return;
                }
                double inputAmount = 0;
                try {
                    inputAmount = Double.parseDouble(s.toString().trim());
                    // Both fee rates are percentages of the typed amount. For example, an input of
                    // 50 with a rate of 2 gives a fee of 50 × 2 / 100 = 1.
                    fee = DataUtil.divide(DataUtil.multiply(inputAmount, fee), 100);
                    nowFee = DataUtil.divide(DataUtil.multiply(inputAmount, nowFee), 100);
                    if (type == 1) {
                        if (inputAmount > demandNum) {
                            binding.accountBalanceText.setText("超过需求量，请重新输入");
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                        } else if (inputAmount > DataUtil.subtract(balance, nowFee)) {
                            binding.accountBalanceText.setText("余量不足，请重新输入");
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                        } else {
                            binding.accountBalanceText.setText("当前账户:" + DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.black_969));
                        }
                    } else {
                        if (inputAmount > demandNum) {
                            binding.accountBalanceText.setText("超过需求量，请重新输入");
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                        } else if (inputAmount > DataUtil.subtract(balance, fee)) {
                            binding.accountBalanceText.setText("余量不足，请重新输入");
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                        } else {
                            binding.accountBalanceText.setText("当前账户:" + DataUtil.formatNumber(orderInfo.getData().getAccountBalance()));
                            binding.accountBalanceText.setTextColor(getResources().getColor(R.color.black_969));
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // A non-numeric entry that survives the stripping above, such as "1e", ends up
                    // here.
                    binding.accountBalanceText.setText("输入有误，请重新输入");
                    binding.accountBalanceText.setTextColor(getResources().getColor(R.color.shop_red_text2));
                }
                // The amount line is refreshed even when a warning is shown.
                binding.transferOutNumberText.setText(DataUtil.formatNumber(sLimit));
                if (type == 1) {
                    // The stored dealer flag picks which fee is charged: the plain fee for
                    // dealers, the practical fee otherwise. The plain fee is always written into
                    // the struck-through view.
                    boolean isDealer = SpUtsil.getBoolean2("IS_DEALER");
                    FunctionUtil.setViewGone(binding.nowFeesNumberText, isDealer);
                    binding.feesNumberText.setText(DataUtil.formatDouble(isDealer ? fee : nowFee));
                    binding.nowFeesNumberText.setText(DataUtil.formatDouble(fee));
                    // The total shows price × amount in CNY, then amount plus the charged fee as a
                    // count. For example, input 50, price 0.5 and fee 1 give "25CNY；51个".
                    binding.totalNumberText.setText(DataUtil.formatDouble(DataUtil.multiply(inputAmount, price)) + "CNY；" + DataUtil.formatDouble(DataUtil.add(inputAmount, (isDealer ? fee : nowFee))) + "个");
                } else {
                    binding.feesNumberText.setText(DataUtil.formatDouble(fee));
                    binding.totalNumberText.setText(DataUtil.formatDouble(DataUtil.multiply(inputAmount, price)) + "CNY；" + DataUtil.formatDouble(DataUtil.add(inputAmount, fee)) + "个");
                }
            }
        });

        // Both buttons are wired only here, after data is loaded, because their handlers read
        // `orderInfo`.
        binding.actionAllButton.setOnClickListener(this::fillMaxAmount);
        binding.actionCommitButton.setOnClickListener(this::confirmTransfer);

        double minAmount = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getReceiveMinimumAcquisitionNum()));
        double numberAmount = Double.parseDouble(DataUtil.formatNumber(orderInfo.getData().getNum()));
        if (minAmount > numberAmount) {
            // The watcher is already attached, so this setText also fills the fee and total lines
            // for the locked amount.
            binding.inputCountEdit.setText(DataUtil.formatNumber(orderInfo.getData().getNum()));
            binding.inputCountEdit.setEnabled(false);
            // The fill-max button now only explains that the amount is fixed.
            binding.actionAllButton.setOnClickListener(this::showNonEditableTip);
        }
    }

}
