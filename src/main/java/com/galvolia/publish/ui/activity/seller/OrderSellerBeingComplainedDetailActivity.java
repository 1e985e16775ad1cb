/*
 * Shows an order on which the seller has been complained against. The "page" intent extra picks
 * the header image, status icon, title and tip text. onDetailLoaded binds the order data into the
 * sub-layouts once the base class has loaded orderDetail. binding must be set by initViews before
 * loadData or onDetailLoaded use it.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerBeingComplainedDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

@Route(path = "/order/orderSellerBeingComplainedDetailActivity")
public class OrderSellerBeingComplainedDetailActivity extends BaseOrderDetailActivity {
    private ActivityOrderSellerBeingComplainedDetailBinding binding;

    private void onBackClick(View v) {
        goBack();
    }

    private void setupToolbar() {
        binding.titleBar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.backLayout.setOnClickListener(this::onBackClick);
        // A missing "page" extra defaults to 0, the in-progress state.
        showComplaintState(getIntent().getIntExtra("page", 0));
    }

    private void showComplaintState(int index) {
        // Values 0, 1 and 2 are the handled states; any other index leaves the layout's defaults
        // untouched.
        switch (index) {
            case 0:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitleText.setText("被申诉中");
                binding.orderTipsText.setText("你已被申诉，请保持电话畅通");
                // An ongoing complaint has no result yet, so the result-time row is hidden; cases
                // 1 and 2 show it.
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitleText.setText("收购方申诉成功");
                binding.orderTipsText.setText("经核实，发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.headBgImage.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImage.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitleText.setText("收购方申诉失败");
                binding.orderTipsText.setText("经核实，未发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        setupToolbar();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_being_complained_detail);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setMode(orderDetail);
        binding.sellerInfo.setMode(orderDetail);
        // Expects at least one entry in the detail list; only the first one is shown.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.complaintTimeInfo.setMode(orderDetail);

        // Only area type "2" shows the label; null or any other value hides it.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.statusLabel.setVisibility(View.VISIBLE);
        } else {
            binding.statusLabel.setVisibility(View.GONE);
        }
    }
}
