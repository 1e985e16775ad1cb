/*
 * Lets the buyer file an appeal on an order: they type a reason, pick one image from the gallery
 * or camera, and submit. Submitting checks the reason and the picked file, uploads the image, then
 * sends the order id, the reason and the value returned by the upload to the appeal request. On
 * success it posts close and refresh events, opens the order page and finishes. imagePath is the
 * state shared between the picker callback, which sets it, and submitComplaint, which reads it. On
 * API 23 and later, gallery access first passes a storage permission request whose result
 * re-enters checkPermissionAndOpenGallery.
 */
package com.galvolia.publish.ui.activity.buyer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.publish.R;
import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintBinding;
import com.galvolia.publish.net.OrderApiImpl;
import com.galvolia.publish.ui.activity.BaseOrderDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obriren.core.event.IntentEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.OnCompleteListener;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;

import java.io.File;
import java.util.List;

@Route(path = "/order/orderBuyerComplaintActivity")
public class OrderBuyerComplaintActivity extends BaseOrderDetailActivity {
    private ActivityOrderBuyerComplaintBinding binding;
    /**
     * Local path or content URI of the last picked image; it is null until a pick, and a cancelled
     * pick keeps the previous value.
     */
    private String imagePath;

    @Override
    public void loadData(){
        super.loadData();
        initViews3();
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_buyer_complaint);
    }

    @Override
    public void onDetailLoaded(){
        super.onDetailLoaded();

        binding.setMode(orderDetail);
        binding.buyerInfo.setOrderDetail(orderDetail);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: an empty trimmed reason, no
     * picked image, then a file that does not exist on disk. The appeal is sent only from inside
     * the upload callback, so it carries the uploaded value rather than the local path.
     */
    private void submitComplaint() {
        final String description = binding.reasonInput.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.show(this, "请输入申诉理由");
            return;
        }

        if (imagePath == null || "".equals(imagePath)) {
            ToastUtils.show(this, "请上传申诉凭证");
            return;
        }

        File imgFile = new File(imagePath);
        if (!imgFile.exists()) {
            ToastUtils.show(this, "图片文件不存在");
            return;
        }

        uploadImage(imgFile, new OnCompleteListener() {
            @Override
            public void onComplete(Object obj) {
                // A null result means the upload failed; uploadImage has already shown its toast,
                // so nothing more happens here.
                if (obj == null) {
                    return;
                }
                StringMode model = (StringMode) obj;
                // The two arrays pair by index: id with orderId, description with the trimmed
                // reason, and problemImg with the data string from the upload response.
                OrderApiImpl.sellOrAcquisitionAppeal(
                        OrderBuyerComplaintActivity.this,
                        new String[]{"id", "description", "problemImg"},
                        new String[]{orderId, description, model.getData()},
                        new OrderApiImpl.CommonCallback<String>(){
                            @Override
                            public void onSuccess(String obj) {
                                LiveEventBus.get(IntentEvent.class)
                                        .post(new IntentEvent("CLOSE_ORDER_PAY"));
                                LiveEventBus.get(IntentEvent.class).post(new IntentEvent("REFRESH_ORDER_LIST"));

                                // Opening the order page and then finishing removes this form from
                                // the back stack once the appeal is accepted.
                                openOrderPage(10, "", "");
                                finish();
                            }
                            @Override
                            public void onError(String msg) {
                                // On failure the screen stays open with the reason intact, and the
                                // next submit uploads the image again before retrying.
                                ToastUtils.show(OrderBuyerComplaintActivity.this, msg);
                            }
                        });
            }
        });
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onSelectImageClick(View v) {
        checkPermissionAndOpenGallery();
    }

    private void onSubmitClick(View v) {
        submitComplaint();
    }

    /**
     * Opens the picker for images only, one at a time (selectionMode 1), with camera capture,
     * preview and compression enabled. The chosen item is delivered to MyResultCallBack.
     */
    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .isWeChatStyle(true)
                .isCompress(true)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .selectionMode(1)
                .isCamera(true)
                .isPreviewImage(true)
                .forResult(new MyResultCallBack());
    }

    private void initViews3() {
        binding.simpleTitle.titleText.setText("申诉");
        binding.simpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_323));
        binding.simpleTitle.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.uploadImgAction.setOnClickListener(this::onSelectImageClick);
        binding.commitAction.setOnClickListener(this::onSubmitClick);

        // Recounts the trimmed text on every change; for example, "  ab  " shows 2/100. The 100 is
        // only displayed here.
        binding.reasonInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int fromIndex, int beforeCount, int afterCount) {
                String string = binding.reasonInput.getText().toString().trim();
                binding.wordsNumber.setText(string.length() + "/100");
            }
        });
    }

    /**
     * Sends the file to the image upload path and answers through listener once in each branch. It
     * passes the parsed StringMode when its data is non-null, and null after a toast otherwise.
     * Both branches dismiss the custom dialog first.
     */
    private void uploadImage(File imgFile, OnCompleteListener listener) {
        HttpUtil http = new HttpUtil(activity);
        http.setPath("/hqyz-config/common/upload/image").setFiles(imgFile)
                .upload(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String url) {
                        dismissCustomDialog();

                        LogUtils.logError("上传图片=" + json);
                        StringMode model = GsonUtil.fromJson(json, StringMode.class);
                        if (model == null || model.getData() == null) {
                            ToastUtils.show(activity, "图片上传失败！");
                            listener.onComplete(null);
                            return;
                        }

                        listener.onComplete(model);
                    }

                    @Override
                    public void error(String e, String url) {
                        dismissCustomDialog();

                        ToastUtils.show(activity, e);
                        LogUtils.logError("上传图片error=" + e);
                        listener.onComplete(null);
                    }
                });
    }

    /**
     * On API 23 and later, a missing storage permission is requested under code 12345, and the
     * method returns without opening the gallery; onRequestPermissionsResult re-enters here once
     * the permission is granted. On earlier versions, or when the permission is already granted,
     * the gallery opens at once. A SecurityException is only printed.
     */
    public void checkPermissionAndOpenGallery(){
        try{
            if (Build.VERSION.SDK_INT >= 23) {
                int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    };
                    ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 12345);
                    return;
                }else {
                    openGallery2();
                }
            }else {
                openGallery2();
            }
        }catch (SecurityException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // only retry after the permission was granted, otherwise a denial would re-request endlessly
        if (requestCode == 12345 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Going back through the check instead of opening the gallery directly re-verifies the
            // permission first.
            checkPermissionAndOpenGallery();
        }
    }


    /**
     * Only the first selected item is used; a null or empty list leaves imagePath and the preview
     * unchanged.
     */
    private class MyResultCallBack implements OnResultCallbackListener<LocalMedia>{
        @Override
        public void onResult(List<LocalMedia> selectList) {
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // A cropped but uncompressed item uses the crop path, and any compressed item uses
                // the compression path, since the second condition reduces to isCompressed(). An
                // untouched item uses its real path. For example, cut=true and compressed=true
                // takes the compression path.
                if (media.isCut() && !media.isCompressed()) {
                    imagePath = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    imagePath = media.getCompressPath();
                } else {
                    imagePath = media.getRealPath();
                }

                // An untouched item whose path is a content URI is loaded through Uri.parse; crop
                // and compression paths go through the string loader.
                if (PictureMimeType.isContent(imagePath) && !media.isCut() && !media.isCompressed()) {
                    ImageLoadUtil.loadImageUri(activity, binding.uploadImgAction, Uri.parse(imagePath));
                } else {
                    ImageLoadUtil.loadImage(activity, binding.uploadImgAction, imagePath);
                }
            }
        }

        /**
         * Cancelling keeps the earlier pick and its preview.
         */
        @Override
        public void onCancel() {
        }
    }

}
