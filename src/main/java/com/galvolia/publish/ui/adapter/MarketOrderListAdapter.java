/*
 * Binds MarketOrderMode items to rows of item_market_order_list, with turnOutBtn registered for
 * child clicks. This layout's variable is named mode, and its amount view is totalAmountText. Each
 * bind flushes the binding and reapplies the custom font to that view.
 */
package com.galvolia.publish.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemMarketOrderListBinding;
import com.galvolia.publish.mode.MarketOrderMode;
import com.obriren.core.util.FunctionUtil;

public class MarketOrderListAdapter extends BaseQuickAdapter<MarketOrderMode, BaseDataBindingHolder<ItemMarketOrderListBinding>> {
    public MarketOrderListAdapter() {
        super(R.layout.item_market_order_list);
        addChildClickViewIds(R.id.turnOutBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMarketOrderListBinding> holder, MarketOrderMode item) {
        ItemMarketOrderListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(item);
            binding.executePendingBindings();
            // The font is set again on every bind because recycled rows may come from a fresh
            // inflation that carries only the layout's default typeface.
            FunctionUtil.applyCustomFont(getContext(), binding.totalAmountText);
        }
    }
}
