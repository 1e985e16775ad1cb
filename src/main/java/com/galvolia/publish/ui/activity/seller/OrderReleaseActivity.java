/*
 * Shows the seller's pending-release order, where the seller confirms the release with a safe
 * password, calls the counterparty, views the payment proof or files a complaint. initViews must
 * set binding before loadData wires the click listeners and the close-event observer.
 * onDetailLoaded then fills the layouts from orderDetail and starts the release countdown. The
 * phone field carries a number from callPhone across the CALL_PHONE permission request.
 * leavePageRunnable is shared by both countdown branches and onDestroy, so at most one delayed
 * leave-page task is pending.
 */
package com.galvolia.publish.ui.activity.seller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderReleaseBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.Map;

@Route(path = "/order/orderReleaseActivity")
public class OrderReleaseActivity extends BaseOrderDetailActivity {
    private ActivityOrderReleaseBinding binding;
    /**
     * Assigned only by showPasswordDialog and dismissed from both submitConvert callbacks, so
     * those callbacks rely on the dialog having been opened first.
     */
    private SafePasswordDialog passwordDialog;
    /**
     * Holds the number from the last callPhone so onRequestPermissionsResult can still dial it
     * after the permission prompt returns.
     */
    private String phone;

    private void showCallDialog(String message) {
        // The message is only displayed; the tel: URI on confirm is built from the phone field,
        // which callPhone sets to the same value before this runs.
        new CommitBaseDialog().showDialog(activity, "拨打电话", message,
                "拨打", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // ACTION_CALL dials immediately rather than opening the dialer, which is
                        // why callPhone checks CALL_PHONE before reaching here.
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void showPasswordDialog() {
        // The callback runs with the entered password, which goes straight to submitConvert; the
        // dialog stays open until that request answers.
        passwordDialog = new SafePasswordDialog().show(activity, password -> submitConvert(password));
    }

    private void observeCloseEvent() {
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
            @Override
            public void onChanged(@Nullable IntentEvent intentEvent) {
                // OrderSellerComplaintActivity posts this type after a successful complaint, which
                // closes this screen from behind it.
                if (intentEvent.type.equals("CLOSE_ORDER_RELEASE")) {
                    finish();
                }
            }
        });
    }

    private void submitConvert(String password) {
        // The two arrays are parallel: each key is paired with the value at the same index, so
        // "id" maps to the order id and "convertPassword" maps to the password.
        OrderApiImpl.sellUserConfirmRelease(this, new String[]{"id", "convertPassword"}, new String[]{orderDetail.getId(), password}, new OrderApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                passwordDialog.dismissDialog();
                // Tells any observing order list to reload before this screen goes away.
                LiveEventBus.get(IntentEvent.class).post(new IntentEvent("REFRESH_ORDER_LIST"));
                openOrderPage(5, "", "已完成转出");
                finish();
            }

            @Override
            public void onError(String error) {
                // Dismissing on error means the seller must tap confirm again to retry with a new
                // password.
                passwordDialog.dismissDialog();
                ToastUtils.show(OrderReleaseActivity.this, error);
            }
        });
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onCallClick(View v) {
        callPhone(orderDetail.getMobile());
    }

    private void onPayProofClick(View v) {
        // An empty proof URL means there is nothing to browse, so the tap does nothing.
        if (orderDetail.getPayProveImg().isEmpty()) return;

        Map<String, Object> map = ARouterUtil.getMap();
        map.put("images", orderDetail.getPayProveImg());
        // Position 0 opens the viewer on the first image of the passed value.
        map.put("position", 0);
        ARouterUtil.starActivity("/ui/browseImageActivity", map);
    }

    private void onComplaintClick(View v) {
        new CommitBaseDialog().showDialog(activity, "确认申诉", "1.提交申诉后，请保持电话畅通;\n" +
                        "2.若未收或少收应收额度，可走申诉通道，申诉期间不可参与驿站转换等服务;\n" +
                        "3.提交申诉后，驿站将介入调查,并在3个工作日内处理；\n" +
                        "4.若经发现为恶意申诉，驿站将根据情况限制服务或冻结账号。"
                , "继续", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        // Confirming only navigates to the complaint flow; nothing is submitted
                        // until that page's own submit succeeds.
                        openOrderPage(9, "", "");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void onPasswordClick(View v) {
        showPasswordDialog();
    }

    private void bindClickListeners() {
        binding.titleBar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.backLayout.setOnClickListener(this::onBackClick);
        binding.contactInfo.callButton.setOnClickListener(this::onCallClick);
        binding.payImage.setOnClickListener(this::onPayProofClick);
        binding.actionComplaintView.setOnClickListener(this::onComplaintClick);
        binding.actionConfirmView.setOnClickListener(this::onPasswordClick);
    }

    private void startCountdown() {
        // An empty countdown string skips all countdown handling, and the page then stays until
        // the user leaves it. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (!orderDetail.getBeOverdueDropStarCountdown().isEmpty()) {
            int seconds = Integer.parseInt(orderDetail.getBeOverdueDropStarCountdown());
            // For 120 seconds, the visible timer runs for 120 s, and when it ends the page leaves
            // 3 s later. For 2 seconds, the timer is skipped and the page leaves after the 3 s
            // delay only. For 0 or a negative value, nothing is scheduled.
            if (seconds > 3) {
                binding.headInfo.countdownLayout.startTime(seconds);
                binding.headInfo.countdownLayout.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
                    @Override
                    public void onTimeStart() {
                    }

                    @Override
                    public void onTimeEnd() {
                        // Removing the earlier task before replacing it keeps a stale runnable
                        // from also firing openOrderPage and finish.
                        binding.headInfo.countdownLayout.removeCallbacks(leavePageRunnable);
                        leavePageRunnable = new Runnable() {
                            @Override
                            public void run() {
                                openOrderPage(5, "", "已完成转出");
                                finish();
                            }
                        };
                        binding.headInfo.countdownLayout.postDelayed(leavePageRunnable, 3000L);
                    }
                });

            } else if (seconds > 0 && seconds <= 3) {
                // A remaining time of 3 seconds or less is not worth a visible countdown, so only
                // the 3 s delayed leave is posted.
                binding.headInfo.countdownLayout.removeCallbacks(leavePageRunnable);
                leavePageRunnable = new Runnable() {
                    @Override
                    public void run() {
                        openOrderPage(5, "", "已完成转出");
                        finish();
                    }
                };
                binding.headInfo.countdownLayout.postDelayed(leavePageRunnable, 3000L);

            }
        }
    }

    // 延迟跳转任务
    private Runnable leavePageRunnable;

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Cancels a pending leave-page task so it cannot open a page or call finish after
            // destruction. The null check covers a destroy that happens before initViews assigned
            // binding.
            binding.headInfo.countdownLayout.removeCallbacks(leavePageRunnable);
        }
        super.onDestroy();
    }

    public void callPhone(String s) {
        this.phone = s;
        // Without the permission, the request is made and the dialog is deferred to
        // onRequestPermissionsResult. With it already granted, the confirm dialog appears at once.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The request code 12000 must match the check in onRequestPermissionsResult, or the
            // grant is never acted on.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 12000);
        } else {
            showCallDialog(s);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The listeners read orderDetail only when tapped, so wiring them here before the detail
        // loads is fine as long as no tap comes earlier.
        bindClickListeners();
        observeCloseEvent();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_release);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        binding.setMode(orderDetail);
        binding.headInfo.setMode(orderDetail);
        binding.timeInfo.setMode(orderDetail);
        // Expects the detail list to hold at least one entry; only the first one feeds the seller
        // payment block.
        binding.sellerPayInfo.setBean(orderDetail.getOrderDetailsVOS().get(0));
        binding.contactInfo.setMode(orderDetail);

        // Comparing with the literal on the left lets a null area type fall through to GONE.
        if ("2".equals(orderDetail.getAreaType())) {
            binding.headInfo.areaTypeView.setVisibility(View.VISIBLE);
        } else {
            binding.headInfo.areaTypeView.setVisibility(View.GONE);
        }

        // For example, an amount of 100 and a demand of 5 render as "100CNY；5个".
        binding.totalPriceAndNumberText.setText(orderDetail.getTotalAmount() + "CNY；" + orderDetail.getTotalDemandNum() + "个");

        ImageLoadUtil.loadImage(this, binding.payImage, orderDetail.getPayProveImg());
        // Started last so the countdown reads the freshly loaded detail.
        startCountdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request (empty grantResults) simply shows nothing; the user must
        // tap call again.
        if (requestCode == 12000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallDialog(phone);
        }
    }
}
