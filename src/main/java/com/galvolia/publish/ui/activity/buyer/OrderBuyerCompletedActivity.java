/*
 * Shows a completed order to the buyer. initViews inflates the layout, loadData wires the back
 * button, and onDetailLoaded binds orderDetail and toggles tv1. The binding has to exist before
 * either of the last two runs.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerCompletedBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;

@Route(path = "/order/orderBuyerCompletedActivity")
public class OrderBuyerCompletedActivity extends BaseOrderDetailActivity {

    /**
     * Assigned in initViews, and both loadData and onDetailLoaded read it.
     */
    private ActivityOrderBuyerCompletedBinding binding;

    @Override
    public void loadData(){
        super.loadData();
        initViews5();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_completed);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();

        binding.setMode(orderDetail);
        // Comparing with the literal first keeps this null-safe. tv1 is visible only for
        // areaType "2".
        if ("2".equals(orderDetail.getAreaType())) {
            binding.tv1.setVisibility(View.VISIBLE);

        } else {
            binding.tv1.setVisibility(View.GONE);

        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Uses titleInclude rather than simpleTitle, and only sets the back icon and its click; no
     * title text is set here.
     */
    private void initViews5(){
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }


}
