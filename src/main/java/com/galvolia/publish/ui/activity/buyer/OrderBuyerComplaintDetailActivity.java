/*
 * Shows the buyer the detail of an appeal they filed. The integer intent extra "page" picks the
 * status header, and the order, reason, buyer and time sections are bound once the detail arrives.
 * initViews must run first, since loadData and onDetailLoaded both write to the binding it stores.
 * The appeal proof image is loaded into headImg, and tapping it opens the image browser.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintDetailBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderBuyerComplaintDetailActivity")
public class OrderBuyerComplaintDetailActivity extends BaseOrderDetailActivity {
    private ActivityOrderBuyerComplaintDetailBinding binding;

    @Override
    public void loadData(){
        super.loadData();
        initViews4();
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_complaint_detail);
    }


    private void  initViews4(){
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.headImg.setOnClickListener(this::onProofImageClick);

        int page = getIntent().getIntExtra("page", 0);
        showComplaintStatus(page);
    }

    /**
     * Values other than 0, 1 and 2 leave the layout's own images and text. Here success (1) and
     * failure (2) use the matching artwork, and only they show the result-time row. The header
     * background goes into statusImg and the status icon into payImg.
     */
    private void showComplaintStatus(int page) {
        switch (page) {
            case 0: //申诉中
                binding.statusImg.setImageResource(R.mipmap.order_complaint_doing_head_bg);
                binding.payImg.setImageResource(R.mipmap.order_complaint_doing);
                binding.reasonText.setText("申诉中");
                binding.tipsText.setText("你已提交申诉，请保持电话畅通。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.GONE);
                break;
            case 1: //申诉成功
                binding.statusImg.setImageResource(R.mipmap.order_complaint_success_head_bg);
                binding.payImg.setImageResource(R.mipmap.order_complaint_success);
                binding.reasonText.setText("申诉成功");
                binding.tipsText.setText("经核实，发现违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 2: //申诉失败
                binding.statusImg.setImageResource(R.mipmap.order_complaint_failed_head_bg);
                binding.payImg.setImageResource(R.mipmap.order_complaint_failed);
                binding.reasonText.setText("申诉失败");
                binding.tipsText.setText("经核实，未发现对方违规情况，该单已经申诉取消。");
                binding.complaintTimeInfo.resultTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onDetailLoaded(){
        super.onDetailLoaded();

        binding.setMode(orderDetail);
        binding.complaintReasonInfo.setMode(orderDetail);
        binding.buyerInfo.setOrderDetail(orderDetail);
        binding.complaintTimeInfo.setMode(orderDetail);

        // tipText is visible only for areaType "2"; the literal-first comparison also handles a
        // null areaType.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.tipText.setVisibility(View.VISIBLE);
        } else {
            binding.tipText.setVisibility(View.GONE);
        }
        ImageLoadUtil.loadImage(this, binding.headImg, orderDetail.getAppealProblemImg());
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * An empty appeal image value makes the tap do nothing; otherwise the browser opens on it at
     * position 0.
     */
    private void onProofImageClick(View v) {
        if (orderDetail.getAppealProblemImg().isEmpty()) {
            return;
        }

        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getAppealProblemImg());
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

}
