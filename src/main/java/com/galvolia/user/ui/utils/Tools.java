package com.galvolia.user.ui.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.obriren.lib.image.GlideEngine;

/**
 * Starts the picture selector. Results come back to the activity under request code 188 for the
 * gallery and 909 for the camera, and the result handler must match these codes.
 */
public class Tools {

    /**
     * 打开相册
     */
    public static void openGallery3(AppCompatActivity activity,int imageCount) {
        //相册  最少一张
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imageCount)
                .minSelectNum(1)
                .imageEngine(GlideEngine.getInstance())
                .imageSpanCount(3)//显示几列照片
                .isCamera(false)//是否可以拍照
                .isZoomAnim(true)//开启动画
                .isCompress(true)//是否压缩
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * 打开摄像头
     */
    public static void openCamera2(AppCompatActivity activity) {
        // The captured photo goes through the same compression settings as gallery picks, and the
        // result returns under 909.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).isCompress(true).minimumCompressSize(100)//小于100kb的图片不压缩
                .imageEngine(GlideEngine.getInstance())
                .forResult(909);
    }
}
