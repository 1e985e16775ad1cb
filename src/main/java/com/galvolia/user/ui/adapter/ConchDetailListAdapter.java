/*
 * Binds Conch record rows whose sign and icon depend on a record type fixed when the adapter is
 * built, not on each item. Type 1 prefixes the amount with a plus sign and shows the add icon; any
 * other value shows the amount as given with the minus icon.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.mode.ConchDetailMode;

public class ConchDetailListAdapter extends BaseQuickAdapter<ConchDetailMode.RecordMode, BaseDataBindingHolder<ItemConchDetailBinding>> {

    // 1 收入明细 2 支出明细
    private int recordType = 1;

    /**
     * The value passed here replaces the field default of 1 and applies to every row for the
     * adapter's whole life.
     */
    public ConchDetailListAdapter(int recordType) {
        super(R.layout.item_conch_detail);
        this.recordType = recordType;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemConchDetailBinding> holder,
                           ConchDetailMode.RecordMode item) {
        ItemConchDetailBinding binding = holder.getDataBinding();

        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.titleText.setText(item.getDescription());
        binding.timeText.setText(item.getCreateTime());
        if (recordType == 1) {
            // For example, num 20 shows +20 with type 1 and plain 20 with type 2; any minus sign
            // for type 2 has to come from num itself.
            binding.countText.setText("+" + item.getNum());
        } else {
            binding.countText.setText(item.getNum());
        }
        if (recordType == 1) {
            binding.imageView.setImageResource(R.mipmap.recorn_add_icon);
        } else {
            binding.imageView.setImageResource(R.mipmap.record_minus_icon);
        }
    }
}
