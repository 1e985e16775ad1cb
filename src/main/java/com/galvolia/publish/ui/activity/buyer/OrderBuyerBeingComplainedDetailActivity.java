/*
 * Shows the buyer the detail of an order that another party has appealed against them. The integer
 * intent extra "page" picks the status header, and the order fields are filled in once the detail
 * arrives. initViews inflates the layout and stores the binding, which loadData and onDetailLoaded
 * both write to, so it has to run before either of them. loadData wires the title bar and the
 * proof image and sets the header. onDetailLoaded binds orderDetail into the included sections,
 * loads the payment proof image and sizes three progress bars from the order's percentage strings.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerBeingComplainedDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderBuyerBeingComplainedDetailActivity")
public class OrderBuyerBeingComplainedDetailActivity extends BaseOrderDetailActivity {
    /**
     * Set only in initViews and null until then, so every view method here depends on that call
     * having happened first.
     */
    private ActivityOrderBuyerBeingComplainedDetailBinding binding;


    @Override
    public void loadData(){
        super.loadData();
        // Runs after the base load, so the header follows the "page" extra; with no extra, the
        // default 0 selects the being-appealed state.
        initViews2();
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_being_complained_detail);
    }

    private void initViews2(){
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.payImg.setOnClickListener(this::onProofImageClick);
        int page = getIntent().getIntExtra("page", 0);
        showComplaintStatus(page);
    }

    /**
     * Values other than 0, 1 and 2 match no case and leave the layout's own images and texts. For
     * this buyer, the other party's success (1) uses the failed artwork and its failure (2) uses
     * the success artwork. Only 1 and 2 show the result-time row.
     */
    private void showComplaintStatus(int page) {
        switch (page) {
            case 0: //被申诉中
                binding.headBg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.complaintTitle.setText("被申诉中");
                binding.orderTips.setText("你已被申诉，请保持电话畅通。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.GONE);
                break;
            case 1: //转出方申诉成功
                binding.headBg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.complaintTitle.setText("转出方申诉成功");
                binding.orderTips.setText("经核查，发现违规情况，该订单申诉取消。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2: //转出方申诉失败
                binding.headBg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.orderStatusImg.setImageResource(R.mipmap.order_complaint_success);
                binding.complaintTitle.setText("转出方申诉失败");
                binding.orderTips.setText("经核查，未发现违规情况，订单完成转换量已转至你的账户。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDetailLoaded(){
        super.onDetailLoaded();

        binding.setMode(orderDetail);
        binding.tradingInfo.setMode(orderDetail);
        binding.buyerInfo.setOrderDetail(orderDetail);
        // Only the first entry of the details list feeds the payment section.
        binding.buyerPayInfo.setOrderDetailsItem(orderDetail.getOrderDetailsVOS().get(0));
        binding.complaintTimeInfo.setMode(orderDetail);

        // tv1 is visible only for areaType "2"; comparing with the literal first also covers a
        // null areaType.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.tv1.setVisibility(View.VISIBLE);
        } else {
            binding.tv1.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadImage(this, binding.payImg, orderDetail.getPayProveImg());

        updateProgressBars();
    }

    /**
     * Each percentage string is treated as a fraction of the container width and truncated to
     * whole pixels. For example, with a 600 px container, "0.5", "0.25" and "0.25" give 300, 150
     * and 150. The width is read from the view at the moment the detail arrives. A non-numeric
     * string makes Float.parseFloat throw NumberFormatException.
     */
    private void updateProgressBars(){
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent() + " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() + " getIncompletePercent-" + orderDetail.getIncompletePercent());
        float totalWidth = binding.tradingInfo.progressLayout.getWidth();
        // 计算百分比对应的宽度
        int widthCompleted = (int)(Float.parseFloat(orderDetail.getCompletedPercent()) * totalWidth);
        int widthHaveInHand = (int) (Float.parseFloat(orderDetail.getHaveInHandPercent()) * totalWidth);
        int widthIncompleted = (int) (Float.parseFloat(orderDetail.getIncompletePercent()) * totalWidth);
        // 设置宽度
        LinearLayoutCompat.LayoutParams paramsCompleted = (LinearLayoutCompat.LayoutParams)binding.tradingInfo.completedView.getLayoutParams();
        paramsCompleted.width = widthCompleted;

        // The params are set back on the view so that it is laid out again with the new width; the
        // same step repeats for the other two bars.
        binding.tradingInfo.completedView.setLayoutParams(paramsCompleted);

        LinearLayoutCompat.LayoutParams paramsHaveInHand = (LinearLayoutCompat.LayoutParams)binding.tradingInfo.inHandView.getLayoutParams();
        paramsHaveInHand.width = widthHaveInHand;

        binding.tradingInfo.inHandView.setLayoutParams(paramsHaveInHand);

        LinearLayoutCompat.LayoutParams paramsIncompleted = (LinearLayoutCompat.LayoutParams)binding.tradingInfo.incompleteView.getLayoutParams();
        paramsIncompleted.width = widthIncompleted;

        binding.tradingInfo.incompleteView.setLayoutParams(paramsIncompleted );
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * An empty proof value makes the tap do nothing; otherwise the image browser opens on that
     * single value at position 0.
     */
    private void onProofImageClick(View v) {
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }

        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

}
