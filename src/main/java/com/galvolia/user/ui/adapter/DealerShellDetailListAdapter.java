/*
 * Binds dealer shell records, taking the sign and icon from each item's own type rather than from
 * an adapter-wide setting. Type 2 rows get a plus sign and the income icon; every other type shows
 * num unchanged with the outlay icon.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemDealerShellDetailBinding;
import com.galvolia.user.mode.DealerShellDetailMode;

public class DealerShellDetailListAdapter extends BaseQuickAdapter<DealerShellDetailMode, BaseDataBindingHolder<ItemDealerShellDetailBinding>> {

    public DealerShellDetailListAdapter() {
        super(R.layout.item_dealer_shell_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDealerShellDetailBinding> holder,
                           DealerShellDetailMode item) {
        ItemDealerShellDetailBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // The binding is flushed first, so the amount text set below replaces whatever the layout
        // binds into shellName.
        binding.setMode(item);
        binding.executePendingBindings();
        binding.shellName.setText(item.getType() == 2 ? "+" + item.getNum() : item.getNum());

        binding.typeIcon.setImageResource(
                item.getType() == 2 ?
                        R.mipmap.icon_detail_income :
                        R.mipmap.icon_detail_outlay
        );
    }
}
