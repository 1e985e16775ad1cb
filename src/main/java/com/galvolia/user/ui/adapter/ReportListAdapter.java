/*
 * Lists report reasons as checkable text rows. A row is checked only when its adapter position
 * equals selectedPosition, so at most one row is checked.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemReportBinding;

public class ReportListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemReportBinding>> {
    /**
     * -1 matches no adapter position, so no row is checked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public ReportListAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemReportBinding> holder,
                           String item) {
        ItemReportBinding binding = holder.getDataBinding();
        int position = holder.getAbsoluteAdapterPosition();

        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.nameView.setText(item);
        binding.nameView.setChecked(selectedPosition == position);
    }

    /**
     * This only stores the index. Rows redraw only after the caller notifies the adapter, e.g.
     * notifyDataSetChanged after selecting position 2.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

}
