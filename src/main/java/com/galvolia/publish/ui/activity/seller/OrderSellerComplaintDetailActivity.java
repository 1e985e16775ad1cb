/*
 * Shows the status of a complaint the seller filed. The "page" intent extra selects the
 * in-progress, success or failed header and tip text. onDetailLoaded binds the complaint reason,
 * seller info, first payment entry and timeline from orderDetail and loads the proof image.
 * Tapping that image opens the image browser. initViews must assign binding before loadData and
 * onDetailLoaded run.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path="/order/orderSellerComplaintDetailActivity")
public class OrderSellerComplaintDetailActivity extends BaseOrderDetailActivity {
    private ActivityOrderSellerComplaintDetailBinding binding;

    private void setupViews() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.payImg.setOnClickListener(this::onPayProofClick);
        // Missing extra gives 0, which shows the in-progress state.
        showComplaintState(getIntent().getIntExtra("page", 0));
    }

    private void showComplaintState(int index) {
        // Only 0, 1 and 2 change the views; other values keep the layout defaults.
        switch (index) {
            case 0:
                binding.headBg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitle.setText("申诉中");
                binding.orderTips.setText("你已提交申诉，请保持电话畅通。");
                // The result time exists only once a complaint is decided, so it is hidden here
                // and shown in the result cases.
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitle.setText("申诉成功");
                binding.orderTips.setText("该单出售量将在2小时内到账，请注意查收。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitle.setText("申诉失败");
                binding.orderTips.setText("经核实，未发现对方违规情况，该单出售量已转至收购者账户。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 返回按钮
     */
    private void onBackClick(View v) {
        goBack();
    }

    private void onPayProofClick(View v) {
        // An empty proof URL leaves the tap without effect.
        if (orderDetail.getPayProveImg().isEmpty()) return;

        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_complaint_detail);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setOrderDetailMode(orderDetail);
        binding.complaintReason.setMode(orderDetail);
        binding.sellerInfo.setMode(orderDetail);
        // Only the first entry of the detail list is shown; at least one entry is expected.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.complaintTimeInfo.setMode(orderDetail);

        ImageLoadUtil.loadImage(this, binding.payImg, orderDetail.getPayProveImg());
        // Only area type "2" shows the summary; null or any other value hides it.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.summaryText.setVisibility(View.VISIBLE);
        } else {
            binding.summaryText.setVisibility(View.GONE);
        }
    }
}
