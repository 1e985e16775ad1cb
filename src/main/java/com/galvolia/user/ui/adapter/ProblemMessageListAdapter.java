/*
 * Binds problem feedback messages, choosing the title, body text and icon by whether hasHandle is
 * 0. A tap on a row opens the detail screen, routing through ARouterUtil to
 * /user/ProblemDetailActivity with the item's id as the only parameter.
 */
package com.galvolia.user.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemProblemMessageListBinding;
import com.galvolia.user.mode.ProblemMessageMode;
import com.obriren.core.manager.ARouterUtil;

import java.util.Map;

public class ProblemMessageListAdapter extends BaseQuickAdapter<ProblemMessageMode, BaseDataBindingHolder<ItemProblemMessageListBinding>> {

    public ProblemMessageListAdapter() {
        super(R.layout.item_problem_message_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemProblemMessageListBinding> holder,
                           ProblemMessageMode item) {
        ItemProblemMessageListBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.executePendingBindings();
        // hasHandle 0 selects the pending texts and the green icon; every other value, not only 1,
        // selects the handled texts and the blue icon.
        dataBinding.titleView.setText(item.getHasHandle() == 0 ? "问题反馈受理中" : "问题反馈已受理");
        // 内容
        dataBinding.contentView.setText(item.getHasHandle() == 0 ? "该问题正在排查中，请耐心等候。" : "已受理你反馈的问题，请注意查看。");
        // 时间
        dataBinding.timeView.setText(item.getUpdateTime());
        // 图标
        dataBinding.logoView.setImageResource(item.getHasHandle() == 0 ?
                R.mipmap.icon_problem_green :
                R.mipmap.icon_problem_blue);

        // The click listener is replaced on every bind, so a recycled row opens the item it shows
        // now rather than the one it showed before.
        dataBinding.rootLayout.setOnClickListener(v -> {
            openDetail(item, v);
        });
    }

    private static void openDetail(ProblemMessageMode item, View v) {
        Map<String, Object> params = ARouterUtil.getMap();
        params.put("id", item.getId());
        ARouterUtil.starActivity("/user/ProblemDetailActivity", params);
    }
}
