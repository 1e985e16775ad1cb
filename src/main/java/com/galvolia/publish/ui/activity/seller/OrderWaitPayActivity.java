/*
 * Shows the detail screen for an order still waiting to be paid and lets the user phone the
 * order's contact number. initViews inflates the data-bound layout. loadData wires the back and
 * call buttons after the base load has started. onDetailLoaded copies the inherited orderDetail
 * into the binding and sets the status texts. Calls go through callPhone, which stores the number
 * in a field, so a permission result that arrives later can still open the confirmation dialog
 * with that number.
 */
package com.galvolia.publish.ui.activity.seller;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderWaitPayBinding;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.ui.dialog.CommitBaseDialog;

/**
 * 待付款
 */
@Route(path = "/order/orderWaitPayActivity")
public class OrderWaitPayActivity extends BaseOrderDetailActivity {
    private ActivityOrderWaitPayBinding binding;
    /**
     * Holds the number last passed to callPhone, because the permission callback and the dialog's
     * confirm handler run later and have no other way to reach it.
     */
    private String phoneNumber;

    private void onBackClick(View view) {
        goBack();
    }

    private void onCallClick(View view) {
        callPhone(orderDetail.getMobile());
    }

    /**
     * bindClickListeners uses binding, so it only works once initViews has set it.
     */
    private void bindClickListeners() {
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.contactInfo.callButton.setOnClickListener(this::onCallClick);
    }

    private void showCallDialog(String phoneNumber) {
        new CommitBaseDialog()
                .showDialog(activity, "拨打电话", phoneNumber, "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // ACTION_CALL places the call straight away instead of opening the dialer,
                        // which is why callPhone checks CALL_PHONE first.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + OrderWaitPayActivity.this.phoneNumber));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * ACTION_CALL needs CALL_PHONE. If the permission is missing, this requests it with code 12000
     * and the dialog opens when the result comes back granted.
     */
    public void callPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        int callPhonePermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CALL_PHONE);
        if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
            // The request code 12000 must match the check in onRequestPermissionsResult, and no
            // dialog appears until that result comes back.
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(phoneNumber);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        bindClickListeners();
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_wait_pay);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setOrderDetailMode(orderDetail);
        binding.timeInfo.setMode(orderDetail);
        binding.contactInfo.setMode(orderDetail);
        // The payment deadline shown is the hour count from the detail, so a value of 24 puts 24
        // in the "within … hours" text.
        binding.payStatusText.setText("需等待对方付款，最迟" + orderDetail.getAcquisitionUserConfirmPayHour() + "小时内完成，逾期该单将取消；逾期取消后，将返回你未完成的转出量。");

        binding.payImgInfo.statusImage.setImageResource(R.mipmap.order_wait_pay_icon);
        // Only area type "2" shows timeText. Any other value hides it, and so does null, since
        // equals is called on the literal.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the dialog only for this request code with the first result granted. A denial, or
        // an empty result array from a cancelled request, does nothing, so the user has to tap
        // call again.
        if (requestCode == 12000 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallDialog(phoneNumber);
        }
    }
}
