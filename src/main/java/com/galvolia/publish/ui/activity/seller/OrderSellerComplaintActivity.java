/*
 * Collects the seller's complaint reason for an order and submits it together with the order's
 * payment proof image. After a successful submit, it closes the release screen and tells order
 * lists to refresh through LiveEventBus. It then opens the follow-up order page and finishes. The
 * word counter updates on each edit. orderDetail must be loaded before submit or the proof tap,
 * since both read it.
 */
package com.galvolia.publish.ui.activity.seller;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderSellerComplaintActivity")
public class OrderSellerComplaintActivity extends BaseOrderDetailActivity {
    private ActivityOrderSellerComplaintBinding binding;

    private void submitComplaint() {
        // Trimming means an input of only spaces counts as empty and is rejected with a toast
        // before any request.
        String reason = binding.inputReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(this, "请输入申诉理由");
            return;
        }

        // Keys and values are paired by index. The proof image URL from the loaded detail is sent
        // as the complaint's problem image.
        OrderApiImpl.sellOrAcquisitionAppeal(this, new String[]{"id", "description", "problemImg"},
                new String[]{orderId, reason, orderDetail.getPayProveImg()}, new OrderApiImpl.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {


                        // Finishes OrderReleaseActivity, which observes this event type, so going
                        // back does not return to the release screen of an order now under
                        // complaint.
                        LiveEventBus.get(IntentEvent.class).post(new IntentEvent("CLOSE_ORDER_RELEASE"));
                        LiveEventBus.get(IntentEvent.class).post(new IntentEvent("REFRESH_ORDER_LIST"));
                        openOrderPage(17, "", "");
                        finish();


                    }

                    @Override
                    public void onError(String error) {
                        // On failure, the screen stays open with the reason intact, so the user
                        // can resubmit.
                        ToastUtils.show(OrderSellerComplaintActivity.this, error);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onSubmitClick(View v) {
        submitComplaint();
    }

    private void onPayProofClick(View v) {
        // With no proof URL, tapping the image does nothing.
        if (orderDetail.getPayProveImg().isEmpty()) return;
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    private void setupViews() {
        binding.simpleTitle.titleText.setText("申诉");
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.simpleTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        //返回按钮
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        //提交按钮
        binding.actionCommit.setOnClickListener(this::onSubmitClick);
        binding.inputReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Counts the trimmed text, so "  abc " shows "3/100"; leading and trailing spaces
                // are not counted.
                String reason = binding.inputReason.getText().toString().trim();
                binding.wordsNumber.setText(reason.length() + "/100");
            }
        });

        binding.payImg.setOnClickListener(this::onPayProofClick);

    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_complaint);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setOrderDetailMode(orderDetail);
        binding.sellerInfo.setMode(orderDetail);
        // Expects at least one detail entry and binds only the first.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));

        // Loads the same proof URL that submitComplaint later sends.
        ImageLoadUtil.loadImage(this, binding.payImg, orderDetail.getPayProveImg());
    }
}
