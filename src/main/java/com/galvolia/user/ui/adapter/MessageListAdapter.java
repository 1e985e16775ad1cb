/*
 * Binds each message item into its row purely through data binding: the layout's expressions read
 * the item, and no view is set by hand.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMessageListBinding;
import com.galvolia.user.mode.MessageInfoMode;

public class MessageListAdapter extends BaseQuickAdapter<MessageInfoMode, BaseDataBindingHolder<ItemMessageListBinding>> {

    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageListBinding> holder,
                           MessageInfoMode item) {
        ItemMessageListBinding dataBinding = holder.getDataBinding();
        // A holder with no data binding leaves the row unbound. executePendingBindings applies the
        // new item at once, so a recycled row does not keep the previous message until the next
        // frame.
        if (dataBinding != null) {
            dataBinding.setMode(item);
            dataBinding.executePendingBindings();
        }
    }
}
