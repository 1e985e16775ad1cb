/*
 * Shows the detail of an order in its invalid state, building on BaseOrderDetailActivity, which
 * supplies `orderDetail` and the hooks overridden here. initViews inflates the layout, loadData
 * adds the title and back button after the base load, and onDetailLoaded binds the loaded detail
 * to the layout.
 */
package com.galvolia.publish.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderInvalidBinding;

@Route(path = "/order/orderInvalidActivity")
public class OrderInvalidActivity extends BaseOrderDetailActivity {
    private ActivityOrderInvalidBinding binding;

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * The "title" extra is shown in the title view.
     */
    private void initTitleView() {
        String title = getIntent().getStringExtra("title");
        binding.titleView.setText(title);
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
    }


    @Override
    public void loadData() {
        super.loadData();
        initTitleView();
    }

    @Override
    public void initViews() {
        // `binding` must be set here before loadData or onDetailLoaded run, since both write
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_invalid);
    }


    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setMode(orderDetail);
        // tv1 is shown only for area type "2". Any other value, including null, hides it.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.tv1.setVisibility(View.VISIBLE);
        } else {
            binding.tv1.setVisibility(View.GONE);
        }
    }
}
