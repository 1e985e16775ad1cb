/*
 * Binds MarketOrderMode items to rows of item_immediate_order_list through BaseQuickAdapter.
 * turnOutBtn is registered as a child click view, so its taps reach the owner through the
 * adapter's child-click listener. Each bind sets the item, flushes the binding and reapplies the
 * custom font to the total amount view.
 */
package com.galvolia.publish.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemImmediateOrderListBinding;
import com.galvolia.publish.mode.MarketOrderMode;
import com.obriren.core.util.FunctionUtil;

public class ImmediateOrderListAdapter extends BaseQuickAdapter<MarketOrderMode, BaseDataBindingHolder<ItemImmediateOrderListBinding>> {
    public ImmediateOrderListAdapter() {
        super(R.layout.item_immediate_order_list);
        addChildClickViewIds(R.id.turnOutBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemImmediateOrderListBinding> holder, MarketOrderMode item) {
        ItemImmediateOrderListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMarketOrderMode(item);
            // Applies the new item right away rather than on the next frame, so a recycled row
            // never briefly shows the previous order's values before the font is applied.
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.totalAmountView);
        }
    }
}
