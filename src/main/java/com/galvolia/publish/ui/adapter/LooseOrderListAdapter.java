/*
 * Binds MarketOrderMode items to rows of item_loose_order_list, with turnOutBtn taps passed to the
 * adapter's child-click listener. On every bind it sets the item, flushes the binding at once and
 * reapplies the custom font to totalAmountView.
 */
package com.galvolia.publish.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemLooseOrderListBinding;
import com.galvolia.publish.mode.MarketOrderMode;
import com.obriren.core.util.FunctionUtil;

public class LooseOrderListAdapter extends BaseQuickAdapter<MarketOrderMode, BaseDataBindingHolder<ItemLooseOrderListBinding>> {
    public LooseOrderListAdapter() {
        super(R.layout.item_loose_order_list);
        addChildClickViewIds(R.id.turnOutBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLooseOrderListBinding> holder, MarketOrderMode item) {
        ItemLooseOrderListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMarketOrderMode(item);
            // Flushing here means the recycled row shows this item's amount straight away, before
            // the font is applied, rather than the previous item's amount until the next frame.
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.totalAmountView);
        }
    }
}
