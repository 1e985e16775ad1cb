/*
 * Binds contribution records through the item's data binding, then overrides the amount text with
 * a signed value and picks an income or outlay icon. recordType is fixed for each adapter: 0 is
 * income, and any other value is treated as outlay.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemContributionDetailBinding;
import com.galvolia.user.mode.ContributionDetailMode;
import com.obriren.core.util.FunctionUtil;

public class ContributionDetailListAdapter extends BaseQuickAdapter<ContributionDetailMode, BaseDataBindingHolder<ItemContributionDetailBinding>> {

    private int recordType = 0; //0 收入  1 支出

    public ContributionDetailListAdapter(int recordType) {
        super(R.layout.item_contribution_detail);
        this.recordType = recordType;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemContributionDetailBinding> holder,
                           ContributionDetailMode item) {
        ItemContributionDetailBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // The item is set and flushed before the manual setText below, so the signed amount
        // replaces anything the layout itself binds into amountText.
        binding.setContributionDetail(item);
        binding.executePendingBindings();
        FunctionUtil.applyCustomFont(getContext(), binding.amountText);

        binding.typeIcon.setImageResource(
                recordType == 0 ?
                        R.mipmap.icon_detail_income :
                        R.mipmap.icon_detail_outlay
        );

        // Income always gets a plus, so num 5 shows +5. Outlay adds a minus only when num has
        // none: 5 becomes -5, while -5 stays -5.
        binding.amountText.setText((recordType == 0 ? "+" : (item.getNum().contains("-") ? "" : "-")) + item.getNum());
    }
}
