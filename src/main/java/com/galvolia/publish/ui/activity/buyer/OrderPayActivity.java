/*
 * Buyer screen for an order waiting for payment. When onDetailLoaded runs with orderDetail set, it
 * binds the detail to the layout, sizes a three-part progress bar from fraction strings, and
 * starts a countdown that opens order page 6 and finishes three seconds after it runs out. The
 * buyer picks a proof image, which first goes through the storage and camera permission check.
 * Tapping payAmountView then uploads the image, asks for the safe password and submits the order
 * id, image link and password together. The fields imagePath, phoneNumber, passwordDialog and
 * leavePageRunnable carry state between these callbacks, and a CLOSE_ORDER_PAY event on the bus
 * also closes the screen.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderPayBinding;
import com.galvolia.publish.mode.OrderDetailMode;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.custom.TimeRunBlackLinearLayout;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;

import java.io.File;
import java.util.List;

/**
 * 待支付界面
 */
@Route(path = "/order/orderPayActivity")
public class OrderPayActivity extends BaseOrderDetailActivity {
    /**
     * Assigned only in initViews; every other method dereferences it, so initViews must have run
     * before loadData or onDetailLoaded.
     */
    private ActivityOrderPayBinding binding;

    /**
     * Listeners and the bus observer are attached after the base class work, and both rely on
     * binding already being inflated.
     */
    @Override
    public void loadData() {
        super.loadData();
        initListeners();
        observeCloseEvent();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay);
    }

    @Override
    public void onDetailLoaded() {
        super.onDetailLoaded();
        // 绑定最新数据
        binding.setMode(orderDetail);
        //数据加载完，绑定数据
        binding.tradingInfoInclude.setMode(orderDetail);
        binding.orderTimeInfoInclude.setMode(orderDetail);
        // Only the first order item is shown, and copyAccountNo reads the same item; an empty item
        // list throws IndexOutOfBoundsException here.
        binding.buyerPayInfoInclude.setOrderDetailsItem(orderDetail.getOrderDetailsVOS().get(0));
        binding.contactInclude.setMode(orderDetail);
        // 支付界面特有显示
        binding.buyerPayInfoInclude.container.setVisibility(View.VISIBLE);
        // 备注信息
        if ("2".equals(orderDetail.getAreaType())) {
            binding.remarkView.setVisibility(View.VISIBLE);
        } else {
            binding.remarkView.setVisibility(View.GONE);
        }
        // 更新进度条
        updateProgressBar();
        // 启动倒计时
        startCountdown();
    }

    /**
     * 设置点击监听
     */
    private void initListeners() {
        // 设置标题栏
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.uploadInclude.proofImage.setOnClickListener(this::onSelectImageClick);
        binding.contactInclude.callButton.setOnClickListener(this::onCallClick);
        binding.buyerPayInfoInclude.icon.setOnClickListener(this::onCopyClick);
        binding.payTitleView.setOnClickListener(this::onAppealClick);
        binding.payAmountView.setOnClickListener(this::onUploadClick);
    }

    /**
     * 更新进度条显示
     */
    private void updateProgressBar() {
        // Each percent string is parsed as a fraction and multiplied by the bar's current pixel
        // width, then truncated. For example, a 300 px layout with "0.25" gives 75 px. getWidth is
        // 0 before the first layout pass, which leaves every segment 0 wide, and a null or
        // non-numeric string throws NumberFormatException.
        LogUtils.logError("setProgress: getCompletedPercent-" + orderDetail.getCompletedPercent() +
                " getHaveInHandPercent-" + orderDetail.getHaveInHandPercent() +
                " getIncompletePercent-" + orderDetail.getIncompletePercent());
        // 获取总宽度
        float totalWidth = binding.tradingInfoInclude.progressLayout.getWidth();
        // 计算宽度
        int completedWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getCompletedPercent()));
        int inHandWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getHaveInHandPercent()));
        int incompleteWidth = (int) (totalWidth * Float.parseFloat(orderDetail.getIncompletePercent()));
        // 设置已完成区域宽度
        LinearLayoutCompat.LayoutParams completedParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfoInclude.completedView.getLayoutParams();
        completedParams.width = completedWidth;
        binding.tradingInfoInclude.completedView.setLayoutParams(completedParams);
        // 设置处理中区域宽度
        LinearLayoutCompat.LayoutParams handParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfoInclude.inHandView.getLayoutParams();
        handParams.width = inHandWidth;
        binding.tradingInfoInclude.inHandView.setLayoutParams(handParams);
        // 设置未完成区域宽度
        LinearLayoutCompat.LayoutParams incompleteParams = (LinearLayoutCompat.LayoutParams) binding.tradingInfoInclude.incompleteView.getLayoutParams();
        incompleteParams.width = incompleteWidth;
        binding.tradingInfoInclude.incompleteView.setLayoutParams(incompleteParams);
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // 倒计时，大于三秒显示倒计时，小于等于三秒延迟3秒后跳转
        if (!orderDetail.getBeOverdueDropStarCountdown().isEmpty()) {
            // A null countdown string fails at the isEmpty check above, and a non-numeric one
            // throws here.
            int second = Integer.parseInt(orderDetail.getBeOverdueDropStarCountdown());
            // Above 3 s the visible timer runs first, and the page leaves 3 s after it ends, so
            // "5" means about 8 s in total. From 1 to 3 s no timer is shown and the page leaves
            // after 3 s. At 0 or below nothing is scheduled.
            if (second > 3) {
                binding.timeRunLayout.startTime(second);
                binding.timeRunLayout.setBlackTimeViewListener(new TimeRunBlackLinearLayout.OnBlackTimeViewListener() {
                    @Override
                    public void onTimeStart() {
                    }

                    @Override
                    public void onTimeEnd() {
                        // Any earlier pending jump is removed before a new one is posted, so only
                        // one navigation can be queued, and onDestroy only has to remove the
                        // latest one.
                        binding.timeRunLayout.removeCallbacks(leavePageRunnable);
                        leavePageRunnable = new Runnable() {
                            @Override
                            public void run() {
                                openOrderPage(6, "", "");
                                finish();
                            }
                        };
                        binding.timeRunLayout.postDelayed(leavePageRunnable, 3000);
                    }
                });
            } else {
                if (second > 0 && second <= 3) {
                    // The same removal rule as the timer-end path, because this branch can also
                    // run again if onDetailLoaded is called more than once.
                    binding.timeRunLayout.removeCallbacks(leavePageRunnable);
                    leavePageRunnable = new Runnable() {
                        @Override
                        public void run() {
                            openOrderPage(6, "", "");
                            finish();
                        }
                    };
                    binding.timeRunLayout.postDelayed(leavePageRunnable, 3000);
                }
            }
        }
    }

    // 延迟跳转任务
    private Runnable leavePageRunnable;

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // This stops the delayed openOrderPage and finish from running after the activity is
            // gone.
            binding.timeRunLayout.removeCallbacks(leavePageRunnable);
        }
        super.onDestroy();
    }

    /**
     * 复制收款账号
     */
    private void copyAccountNo() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The account number of the first order item is copied as plain text.
        ClipData clip = ClipData.newPlainText("Label", orderDetail.getOrderDetailsVOS().get(0).getUserAcctNo());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(this, "复制成功");
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onSelectImageClick(View view) {
        // The picker is not opened directly; it opens either here after the permission check or
        // later from onRequestPermissionsResult.
        checkStoragePermission();
    }

    private void onCallClick(View view) {
        callPhone(orderDetail.getMobile());
    }

    private void onCopyClick(View view) {
        copyAccountNo();
    }

    private void onAppealClick(View view) {
        CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
        // Confirming dismisses the dialog and opens order page 8, while cancelling only dismisses
        // it.
        commitBaseDialog.showDialog(activity, "确认申诉", "1.提交申诉后，请保持电话畅通;\n2.若发现账户支付宝信息无效或异常，可走申诉通道，申诉期间不可参与驿站转换等服务;\n" +
                "3.提交申诉后，驿站将介入调查,并在3个工作日内处理；\n4.若经发现为恶意申诉，驿站将根据情况限制服务或冻结账号。", "继续", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                openOrderPage(8, "", "");
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void onUploadClick(View view) {
        submitPaymentProof();
    }

    /**
     * 提交付款凭证到系统。
     */
    private void submitPaymentProof() {
        // The proof must have been picked through MyResultCallBack and must still exist on disk
        // before any network call is made.
        if (imagePath == null || "".equals(imagePath)) {
            ToastUtils.show(this, "请上传付款凭证");
            return;
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.show(this, "图片文件不存在");
            return;
        }
        // The steps run in a fixed order: the image is uploaded, then the password is asked for,
        // then the order is completed. The upload has to come first because its returned link
        // becomes payProveImg.
        uploadImage(file, new OnCompleteListener() {

            @Override
            public void onComplete(Object obj) {
                dismissCustomDialog();
                // A null result means the upload failed and uploadImage has already shown a toast,
                // so no password dialog appears.
                if (obj != null) {
                    StringMode stringMode = (StringMode) obj;
                    // 弹出支付密码输入框
                    passwordDialog = new SafePasswordDialog().show(activity, pwd -> {
                        submitProof(stringMode, pwd);
                    });
                }
            }

            private void submitProof(StringMode stringMode, String pwd) {
                // Keys and values are parallel arrays matched by index: id with the order id,
                // payProveImg with the uploaded link, and convertPassword with the typed password.
                OrderApiImpl.acquisitionCompletePayment(OrderPayActivity.this, new String[]{"id", "payProveImg", "convertPassword"},
                        new String[]{OrderPayActivity.this.orderDetail.getId(), stringMode.getData(), pwd},
                        new OrderApiImpl.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                passwordDialog.close();
                                // The order list refresh is broadcast before this screen opens
                                // order page 2 and finishes.
                                LiveEventBus.get(IntentEvent.class).post(new IntentEvent("REFRESH_ORDER_LIST"));
                                openOrderPage(2, "", "");
                                finish();
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.show(OrderPayActivity.this, error);
                                // After an error the dialog closes, and a retry starts the whole
                                // chain again, including a new upload.
                                passwordDialog.close();
                            }
                        });
            }
        });
    }

    /**
     * Holds the local path of the picked proof, set by MyResultCallBack and read by
     * submitPaymentProof; it stays null until an image is picked.
     */
    private String imagePath;

    /**
     * 启动图片选择器
     */
    private void openImagePicker() {
        // The picker takes exactly one image, skips files larger than 10 * 1024 KB (10 MB),
        // compresses the result and never crops. The selection goes to MyResultCallBack.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createEngine())
                .isWeChatStyle(true)// 微信风格
                .maxSelectNum(1)// 最大图片选择数量
                .filterMaxFileSize(10 * 1024)// 单位KB，过滤大于该大小的文件
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(false)// 是否裁剪
                .circleDimmedLayer(false)
                .showCropFrame(false)// 是否显示裁剪矩形边框-圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格-圆形裁剪时建议设为false
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(new MyResultCallBack());// 结果回调
    }

    /**
     * 上传图片，返回图片链接给回调
     *
     * @param picture  上传的图片文件
     * @param listener 回调
     */
    private void uploadImage(File picture, OnCompleteListener listener) {
        // 调用上传图片的方法，上传图片
        showCustomDialog();
        // The listener is called exactly once on every path: with the parsed StringMode when its
        // data is present, or with null on a parse failure, missing data or an HTTP error. The
        // data field is used as the image link.
        new HttpUtil(activity).setPath("/hqyz-config/common/upload/image").setFiles(picture).upload(new MyHttpCallBack() {
            @Override
            public void success(String success, String tip) {
                dismissCustomDialog();
                LogUtils.logError("上传图片=" + success);
                StringMode stringMode = GsonUtil.fromJson(success, StringMode.class);
                if (stringMode != null && stringMode.getData() != null) {
                    listener.onComplete(stringMode);
                } else {
                    ToastUtils.show(activity, "图片上传失败！");
                    listener.onComplete(null);
                }
            }

            @Override
            public void error(String error, String errorCode) {
                dismissCustomDialog();
                ToastUtils.show(activity, error);
                LogUtils.logError("上传图片error=" + error);
                listener.onComplete(null);
            }
        });
    }

    /**
     * 获取文件存储及相机权限
     */
    public void checkStoragePermission() {
        // On API 23 and above, all three permissions are requested if any one is missing. Below 23
        // the picker opens directly, and a SecurityException is swallowed, so the picker simply
        // does not appear.
        try {
            if (Build.VERSION.SDK_INT >= 23) {// 当前 Android 版本
                int permission1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int permission2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                // 在android6.0之后需要动态的申请权限，一般常用的权限可以一次性直接请求
                if (permission1 != PackageManager.PERMISSION_GRANTED ||
                        permission2 != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限，EXTERNAL_STORAGE为请求码，可在回调函数中判断是哪个权限请求的回调
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, EXTERNAL_STORAGE);
                } else {
                    openImagePicker();
                }
            } else {
                openImagePicker();
            }
        } catch (SecurityException ignored) {
        }
    }

    /**
     * 图片选择回调
     */
    private class MyResultCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // If crop is set without compression, the crop path is used. If neither is set, the
            // original path is used. Any compressed result uses the compressed path, which is the
            // usual case since isCompress is on.
            if (result != null && result.size() > 0) {
                //没有裁剪且没有压缩的图，使用原图
                LocalMedia localMedia = result.get(0);
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    imagePath = localMedia.getCutPath();// 裁剪过
                } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                    imagePath = localMedia.getRealPath();// 原图
                } else {
                    imagePath = localMedia.getCompressPath();// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                }
                // An untouched original given as a content URI has to be loaded as a Uri; every
                // other path is loaded as a plain string.
                if (PictureMimeType.isContent(imagePath) && !localMedia.isCut() && !localMedia.isCompressed()) {
                    ImageLoadUtil.loadImageUri(activity, binding.uploadInclude.proofImage, Uri.parse(imagePath));
                } else {
                    ImageLoadUtil.loadImage(activity, binding.uploadInclude.proofImage, imagePath);
                }
            }
        }

        @Override
        public void onCancel() {
        }
    }

    //安全密码弹出框
    private SafePasswordDialog passwordDialog;

    /**
     * Request codes let onRequestPermissionsResult tell the storage and camera request apart from
     * the call request.
     */
    private static final int EXTERNAL_STORAGE = 12345;//请求码-文件读写权限
    private static final int CALL_PHONE = 12000;//请求码-电话权限

    // 拨打电话号码
    private String phoneNumber;

    // 拨打电话号码
    public void callPhone(String phoneNumber) {
        // The number is saved because the permission callback and the dialog's dial action both
        // read the field, not the parameter.
        this.phoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE);
            return;
        }
        showCallDialog(phoneNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage results open the picker once read and camera access are granted. Granted call
        // results reuse the number that callPhone saved.
        if (requestCode == EXTERNAL_STORAGE) {
            // Only a denial of something other than WRITE_EXTERNAL_STORAGE stops the picker. For
            // example, [write denied, read granted, camera granted] still opens it, while a denied
            // camera returns.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])
                        && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // An empty result array, as with an interrupted request, never opens the picker.
            if (grantResults.length > 0) {
                openImagePicker();
            }
        } else if (requestCode == CALL_PHONE) {
            // Only the first result is checked, since the call request asks for a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCallDialog(phoneNumber);
            }
        }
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
                        // ACTION_CALL starts the call without the dialer, which is why CALL_PHONE
                        // must be granted before this dialog is shown.
                        intent.setData(Uri.parse("tel:" + OrderPayActivity.this.phoneNumber));
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 监听关闭事件，收到后关闭当前页面。
     */
    private void observeCloseEvent() {
        // Observation is tied to this activity's lifecycle. Other event types, including the
        // REFRESH_ORDER_LIST this screen posts itself, are ignored, and an event with a null type
        // throws.
        LiveEventBus.get(IntentEvent.class).observe(this, new Observer<IntentEvent>() {
            @Override
            public void onChanged(@Nullable IntentEvent intentEvent) {
                if (intentEvent.type.equals("CLOSE_ORDER_PAY")) {
                    finish();
                }
            }
        });
    }

}
