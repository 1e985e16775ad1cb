/*
 * Binds OrderMode items to rows of item_post_order_list and styles each row by orderType, which is
 * fixed when the adapter is built. Type 0 colors the status badge by its text and may run a
 * countdown. Types 1 and 2 show the completion or invalidation time, and type 3 shows the appeal
 * time with a badge chosen by the appeal text. convert first resets the shared time views, then
 * the switch turns on only what that type needs. Countdowns are started through startCountdown.
 */
package com.galvolia.publish.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ItemPostOrderListBinding;
import com.galvolia.publish.mode.OrderMode;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;
import com.obriren.core.util.FunctionUtil;

public class OrderListAdapter extends BaseQuickAdapter<OrderMode, BaseDataBindingHolder<ItemPostOrderListBinding>> {

    /**
     * Picks the branch in convert. Values outside 0 to 3 leave each row in its reset state: empty
     * time text and both time layouts hidden.
     */
    private int orderType = 0;

    public OrderListAdapter(int orderType) {
        super(R.layout.item_post_order_list);
        this.orderType = orderType;
        addChildClickViewIds(R.id.actionOrder);
    }

    private void startCountdown(BaseDataBindingHolder<ItemPostOrderListBinding> holder, OrderMode item) {
        ItemPostOrderListBinding binding = holder.getDataBinding();
        // An empty countdown string counts as 0 seconds. Text that is not a number throws
        // NumberFormatException from parseLong.
        long second = 0;
        if (!item.getBeOverdueDropStarCountdown().isEmpty()) {
            second = Long.parseLong(item.getBeOverdueDropStarCountdown());
        }

        // Only values of 2 or more start a running timer. For example, "90" counts down from 90,
        // while "1" or "0" takes the else branch and shows the stopped state.
        if (second > 1) {
            binding.cutDownTimeLayout.startTime(second);
            // A new listener is set on every bind, so it replaces the one left by the holder's
            // previous item. When the time runs out, onTimeEnd parks the layout at zero.
            binding.cutDownTimeLayout.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
                @Override
                public void onTimeStart() {

                }

                @Override
                public void onTimeEnd() {
                    binding.cutDownTimeLayout.startTime(0);
                }
            });
        } else {
            binding.cutDownTimeLayout.startTime(0);
        }

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPostOrderListBinding> holder, OrderMode item) {
        ItemPostOrderListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(item);
            binding.executePendingBindings();

            FunctionUtil.applyCustomFont(getContext(), binding.totalAmountText);
            // Area type "2" labels the row as an immediate order, and any other value, including
            // null, labels it as a conversion order.
            boolean isImmediate = "2".equals(item.getAreaType());
            binding.orderTypeText.setText(isImmediate ? "即时订单" : "转换订单");

            // Resetting the text and hiding both layouts matters because holders are recycled.
            // Without it, the time line or countdown from one row could stay visible on a row
            // reused for another order.
            binding.timeText.setText("");
            FunctionUtil.setViewGone(binding.cutDownLayout, true);
            FunctionUtil.setViewGone(binding.timeLayout, true);
            switch (orderType) {
                case 0:
                    // The badge style is chosen by substring: text containing 去 gets white on the
                    // doing shape, otherwise text containing 待 gets dark on the waiting shape.
                    // Text with neither leaves the badge colors untouched here.
                    if (item.getStatusContent().contains("去")) {
                        binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_doing);
                    } else if (item.getStatusContent().contains("待")) {
                        binding.statusText.setTextColor(Color.parseColor("#323233"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_waiting);
                    }

                    // These two exact statuses hide the countdown, and every other status in type
                    // 0 shows it and starts the timer. This check uses equals, while the badge
                    // check above uses contains.
                    if (item.getStatusContent().equals("待收款") || item.getStatusContent().equals("待放行")) {
                        FunctionUtil.setViewGone(binding.cutDownLayout, true);
                    } else {
                        FunctionUtil.setViewGone(binding.cutDownLayout, false);
                        startCountdown(holder, item);
                    }
                    break;
                case 1:
                    FunctionUtil.setViewGone(binding.timeLayout, false);
                    binding.timeText.setText("于" + item.getSuccTimeFormat() + "完成");
                    binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.statusText.setBackgroundResource(R.drawable.shape_order_complete);
                    break;
                case 2:
                    FunctionUtil.setViewGone(binding.timeLayout, false);
                    binding.timeText.setText("于" + item.getInvalidTimeFormat() + "失效");
                    binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.statusText.setBackgroundResource(R.drawable.shape_order_complete);
                    break;
                case 3:
                    FunctionUtil.setViewGone(binding.timeLayout, false);
                    binding.timeText.setText("于" + item.getAppealTimeFormat() + "申诉");
                    // Ongoing appeal texts and any unrecognized text get white on the complainting
                    // shape. The three texts in the next group get red on the failed shape, and
                    // the three after that get dark on the success shape.
                    if (item.getStatusContent().equals("申诉中") || item.getStatusContent().equals("被申诉中")) {
                        binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_complainting);
                    } else if (item.getStatusContent().equals("转出方胜诉") || item.getStatusContent().equals("转入方胜诉")
                            || item.getStatusContent().equals("申诉失败")) {
                        binding.statusText.setTextColor(Color.parseColor("#FF4433"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_complaint_failed);
                    } else if (item.getStatusContent().equals("转出方败诉") || item.getStatusContent().equals("转入方败诉")
                            || item.getStatusContent().equals("申诉成功")) {
                        binding.statusText.setTextColor(Color.parseColor("#323233"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_complaint_success);
                    } else {
                        binding.statusText.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.statusText.setBackgroundResource(R.drawable.shape_order_complainting);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
