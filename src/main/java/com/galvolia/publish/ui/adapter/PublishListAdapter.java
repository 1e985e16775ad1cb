/*
 * Binds MyPublishListMode.DataDTO items to rows of item_post_publish_list, with actionCancel taps
 * sent to the child-click listener. Each bind applies the custom font to three number views and
 * shows tv2Text only for area type "2". It also sizes three progress segments from the item's
 * completed, in-progress and incomplete fractions of a 310 dp track.
 */
package com.galvolia.publish.ui.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemPostPublishListBinding;
import com.galvolia.publish.mode.MyPublishListMode;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;

public class PublishListAdapter extends BaseQuickAdapter<MyPublishListMode.DataDTO, BaseDataBindingHolder<ItemPostPublishListBinding>> {

    public PublishListAdapter() {
        super(R.layout.item_post_publish_list);
        addChildClickViewIds(R.id.actionCancel);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPostPublishListBinding> holder, MyPublishListMode.DataDTO item) {
        ItemPostPublishListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDataDto(item);
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.numText);
            FunctionUtil.applyCustomFont(getContext(), binding.receiveMinimumText);
            FunctionUtil.applyCustomFont(getContext(), binding.totalAmountText);
            FunctionUtil.setViewGone(binding.tv2Text, !"2".equals(item.getAreaType()));

            LogUtils.logError("setProgress: " + "getCompletedPercent-" + item.getCompletedPercent() + " " + "getHaveInHandPercent-" + item.getHaveInHandPercent() + " " + "getIncompletePercent-" + item.getIncompletePercent());
            // The percent strings are read as fractions of 1. For example, "0.25" on a device
            // where 310 dp is 930 px gives 232 px after the int cast cuts off 232.5. Because of
            // that truncation, the three segments can add up to a few pixels short of the track,
            // and a non-numeric string throws from parseFloat.
            float maxWidth = DpiUtils.dpToPx(310);

            int completedWidth = (int) (Float.parseFloat(item.getCompletedPercent()) * maxWidth);
            int underwayWidth = (int) (Float.parseFloat(item.getHaveInHandPercent()) * maxWidth);
            int unfinishedWidth = (int) (Float.parseFloat(item.getIncompletePercent()) * maxWidth);

            // The cast works because LinearLayoutCompat.LayoutParams extends
            // LinearLayout.LayoutParams. Calling setLayoutParams again is what asks for a new
            // layout, since changing width alone does not.
            LinearLayout.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.completedProgress.getLayoutParams();
            completedParams.width = completedWidth;
            binding.completedProgress.setLayoutParams(completedParams);

            LinearLayout.LayoutParams underwayParams = (LinearLayoutCompat.LayoutParams) binding.underwayProgress.getLayoutParams();
            underwayParams.width = underwayWidth;
            binding.underwayProgress.setLayoutParams(underwayParams);

            LinearLayout.LayoutParams unfinishedParams = (LinearLayoutCompat.LayoutParams) binding.unfinishedProgress.getLayoutParams();
            unfinishedParams.width = unfinishedWidth;
            binding.unfinishedProgress.setLayoutParams(unfinishedParams);
        }
    }
}
