/*
 * Binds each dealer account row, choosing an icon by account type and showing whether the account
 * is the default. The open-default, open and delete views are registered as child clicks, so the
 * owning screen handles those taps through the adapter's child-click listener.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemAccountBinding;
import com.galvolia.user.mode.DealerAccountInfoMode;
import com.obriren.core.util.FunctionUtil;

public class AccountListAdapter extends BaseQuickAdapter<DealerAccountInfoMode, BaseDataBindingHolder<ItemAccountBinding>> {

    public AccountListAdapter() {
        super(R.layout.item_account);
        addChildClickViewIds(R.id.action_open_default,
                R.id.action_open,
                R.id.action_delete);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAccountBinding> holder,
                           DealerAccountInfoMode item) {
        ItemAccountBinding binding = holder.getDataBinding();

        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
        binding.setDealerAccountInfo(item);
        // The type is compared as a string, so a null type throws on equals; only "1" and "3" set
        // an icon here.
        if (item.getType().equals("1")) {
            binding.accountIcon.setImageResource(R.mipmap.alipay_icon);
        } else if (item.getType().equals("2")) {

        } else if (item.getType().equals("3")) {
            binding.accountIcon.setImageResource(R.mipmap.icon_bank_card);
        }

        // The switch's checked state and visibility flag follow isDefault, and the open icon gets
        // the inverse flag, so the two views always take opposite states.
        binding.defaultSwitch.setChecked(item.isDefault());
        FunctionUtil.setViewGone(binding.defaultSwitch, item.isDefault());
        FunctionUtil.setViewGone(binding.actionOpenIcon, !item.isDefault());
    }
}
