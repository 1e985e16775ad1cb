/*
 * Binds pledge rank rows whose button style and label depend on a level type fixed when the
 * adapter is built. Type 1 clears the time range and uses a yellow button. Type 2 shows the pledge
 * dates with a red button. Type 3 shows the dates with a yellow button. Taps on tv_btn are
 * registered as child clicks for the owning screen.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemGlobalCardLevelBinding;
import com.galvolia.user.mode.PledgeRankListMode;

public class GlobalCardLevelListAdapter extends BaseQuickAdapter<PledgeRankListMode.DataDTO, BaseDataBindingHolder<ItemGlobalCardLevelBinding>> {

    private int levelType = 1; // 1 质押 2 提前解押 3 到期解押

    public GlobalCardLevelListAdapter(int levelType) {
        super(R.layout.item_global_card_level);
        // Because levelType is final for the adapter, each list that needs a different button mode
        // has to use its own adapter instance.
        this.levelType = levelType;
        addChildClickViewIds(R.id.tv_btn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGlobalCardLevelBinding> holder,
                           PledgeRankListMode.DataDTO item) {
        ItemGlobalCardLevelBinding binding = holder.getDataBinding();

        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.numView.setText(item.getPledgeNum());
        binding.dayView.setText(item.getPledgeDay());

        // A levelType other than 1, 2 or 3 sets none of the time, button text or colors, so the
        // row keeps what the layout or an earlier bind left there.
        if (levelType == 1) {
            binding.timeView.setText("");
            binding.btnView.setBackgroundResource(R.drawable.shape_yellow_btn_r58);
            binding.btnView.setText("质押");
            binding.btnView.setTextColor(getContext().getResources().getColor(R.color.black_323));
        } else if (levelType == 2) {
            // The dates are joined with a dash, so start A and end B show as 质押时间：A-B, with no
            // formatting applied to either value.
            binding.timeView.setText("质押时间：" + item.getStartDate() + "-" + item.getEndDate());
            binding.btnView.setBackgroundResource(R.drawable.shape_red_btn_r58);
            binding.btnView.setText("提前解押");
            binding.btnView.setTextColor(getContext().getResources().getColor(R.color.shop_red_text2));
        } else if (levelType == 3) {
            binding.timeView.setText("质押时间：" + item.getStartDate() + "-" + item.getEndDate());
            binding.btnView.setBackgroundResource(R.drawable.shape_yellow_btn_r58);
            binding.btnView.setText("到期解押");
            binding.btnView.setTextColor(getContext().getResources().getColor(R.color.black_323));
        }
    }
}
