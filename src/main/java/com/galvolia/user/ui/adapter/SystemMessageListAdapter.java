/*
 * Binds system messages into rows through data binding alone, with the layout's expressions
 * reading every field from the item.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemSystemMessageListBinding;
import com.galvolia.user.mode.MessageMode;

public class SystemMessageListAdapter extends BaseQuickAdapter<MessageMode, BaseDataBindingHolder<ItemSystemMessageListBinding>> {

    public SystemMessageListAdapter() {
        super(R.layout.item_system_message_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSystemMessageListBinding> holder,
                           MessageMode item) {
        ItemSystemMessageListBinding dataBinding = holder.getDataBinding();
        // A holder with no data binding is left as it is. Otherwise executePendingBindings applies
        // the item at once, so a recycled row shows the new message before the next frame instead
        // of the old one.
        if (dataBinding != null) {
            dataBinding.setMode(item);
            dataBinding.executePendingBindings();
        }
    }
}
