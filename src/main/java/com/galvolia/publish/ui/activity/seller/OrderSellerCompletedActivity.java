/*
 * Shows a finished sell order. The title comes from the caller's "title" intent extra, and the
 * total line and area-dependent summary come from the loaded order detail. The title is set in
 * loadData, while the order fields wait for onDetailLoaded, since orderDetail is only available
 * then.
 */
package com.galvolia.publish.ui.activity.seller;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderSellerCompletedBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

@Route(path = "/order/orderSellerCompletedActivity")
public class OrderSellerCompletedActivity extends BaseOrderDetailActivity {
    private ActivityOrderSellerCompletedBinding binding;

    private void onBackClick(View v) {
        goBack();
    }

    private void setupViews() {
        // Whoever opens this route chooses the heading by passing "title"; nothing here supplies a
        // fallback.
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title);
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_seller_completed);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setOrderDetailMode(orderDetail);
        // Uses the same format as the release screen; for example, 100 and 5 give "100CNY；5个".
        binding.totalText.setText(orderDetail.getTotalAmount() + "CNY；" + orderDetail.getTotalDemandNum() + "个");
        // Placing the literal first lets a null area type take the GONE branch.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.summaryText.setVisibility(View.VISIBLE);
        } else {
            binding.summaryText.setVisibility(View.GONE);
        }

    }
}
