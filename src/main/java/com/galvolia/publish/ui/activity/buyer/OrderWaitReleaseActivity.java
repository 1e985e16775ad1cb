/*
 * Buyer screen for a paid order that waits for the other side to release it. When onDetailLoaded
 * runs with orderDetail set, it binds the detail, writes the release deadline in hours, loads the
 * payment proof image and sizes a three-part progress bar from fraction strings. Tapping the proof
 * opens an image browser at position 0. The contact button goes through the CALL_PHONE permission
 * check, then a confirm dialog dials the number with ACTION_CALL, and phoneNumber is saved so the
 * permission result can reuse it.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderWaitReleaseBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

/**
 * 待完成放行
 */
@Route(path = "/order/orderWaitReleaseActivity")
public class OrderWaitReleaseActivity extends BaseOrderDetailActivity {
    /**
     * Assigned only in initViews; loadData and onDetailLoaded both dereference it, so inflation
     * has to come first.
     */
    private ActivityOrderWaitReleaseBinding binding;

    @Override
    public void loadData() {
        super.loadData();
        initListeners();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_wait_release);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        // 绑定最新数据
        binding.setOrderDetailMode(orderDetail);
        //数据加载完，绑定数据
        binding.tradingInfo.setMode(orderDetail);
        binding.orderTimeInfo.setMode(orderDetail);
        binding.orderContactInfo.setMode(orderDetail);
        // 备注信息
        if ("2".equals(orderDetail.getAreaType())) {
            binding.tv1Text.setVisibility(View.VISIBLE);
        } else {
            binding.tv1Text.setVisibility(View.GONE);
        }
        // 订单状态
        binding.orderTips.setText("需等待对方完成放行，最迟"
                + orderDetail.getSellUserReleaseHour()
                + "小时内完成，逾期该单将逾期完成。订单完成后，你将获得该单转换量。");
        // 付款凭证图片
        ImageLoadUtil.loadImage(this, binding.payImg, orderDetail.getPayProveImg());
        // 更新进度条
        updateProgressBar();
    }

    /**
     * 设置点击监听
     */
    private void initListeners() {
        // 设置标题栏
        binding.titleBar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.backLayout.setOnClickListener(this::onBackClick);
        binding.orderContactInfo.callButton.setOnClickListener(this::onCallClick);
        binding.payImg.setOnClickListener(this::onViewProofClick);
    }

    /**
     * 更新进度条显示
     */
    private void updateProgressBar() {
        // Widths are the fraction strings times the bar's current pixel width, truncated, so "0.5"
        // on a 240 px bar gives 120 px. Before layout the width is 0, and a null or non-numeric
        // string throws NumberFormatException.
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent() +
                " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() +
                " getIncompletePercent-" + orderDetail.getIncompletePercent());
        // 获取总宽度
        float totalWidth = binding.tradingInfo.progressLayout.getWidth();
        // 计算宽度
        int completedWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getCompletedPercent()));
        int inHandWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getHaveInHandPercent()));
        int incompleteWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getIncompletePercent()));
        // 设置已完成区域宽度
        LinearLayoutCompat.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.completedView.getLayoutParams();
        completedParams.width = completedWidth;
        binding.tradingInfo.completedView.setLayoutParams(completedParams);
        // 设置处理中区域宽度
        LinearLayoutCompat.LayoutParams handParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.inHandView.getLayoutParams();
        handParams.width = inHandWidth;
        binding.tradingInfo.inHandView.setLayoutParams(handParams);
        // 设置未完成区域宽度
        LinearLayoutCompat.LayoutParams incompleteParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfo.incompleteView.getLayoutParams();
        incompleteParams.width = incompleteWidth;
        binding.tradingInfo.incompleteView.setLayoutParams(incompleteParams);
    }

    /**
     * 回退
     */
    private void onBackClick(View view) {
        goBack();
    }

    private void onCallClick(View view) {
        callPhone(orderDetail.getMobile());
    }

    private void onViewProofClick(View view) {
        // An empty proof link opens nothing, and a null one throws here. Otherwise the whole link
        // string is passed as "images" and browsing starts at index 0.
        if (orderDetail.getPayProveImg().isEmpty()) {
            return;
        }
        Map<String, Object> aMap = ARouterUtil.getMap();
        aMap.put("images", orderDetail.getPayProveImg());
        aMap.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", aMap);
    }

    // 拨打电话号码
    private String phoneNumber;
    private static final int CALL_PHONE = 12000;//请求码-电话权限

    // 拨打电话号码
    public void callPhone(String phoneNumber) {
        // Saved so that the permission callback and the dialog's dial action can read the number
        // after the request returns.
        this.phoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE);
            return;
        }
        showCallDialog(phoneNumber);
    }

    // 显示拨打电话号码弹出框
    private void showCallDialog(String phoneNumber) {
        CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
        commitBaseDialog.showDialog(activity, "拨打电话", phoneNumber
                , "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // The dial uses the saved field rather than the dialog's parameter, and
                        // ACTION_CALL needs CALL_PHONE to be granted.
                        intent.setData(Uri.parse("tel:" + OrderWaitReleaseActivity.this.phoneNumber));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since the request asks for CALL_PHONE alone, and a
        // denial does nothing.
        if (requestCode == CALL_PHONE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallDialog(phoneNumber);
        }
    }
}
