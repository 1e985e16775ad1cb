/*
 * Decodes, re-encodes and passes on image files. DecryptImageTask decrypts a fixed temp file under
 * the app's DCIM external files directory. loadBitmap then decodes the decrypted JPEG downsampled
 * and deletes it, and saveBitmapToFile writes the bitmap back to the same path as a JPEG at
 * quality 30. The listener is told on the UI thread afterwards. calculateInSampleSize picks the
 * power-of-two downsampling factor for that decode.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {
    static {
        new DecimalFormat("####.##");
        new DecimalFormat("####.#");
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the requested ones;
     * e.g. 4000x3000 with reqWidth 500 and reqHeight 400 halves to 2000x1500, doubles 1 to 2
     * (1500>400, 2000>500) and 2 to 4 (750>400, 1000>500), then stops at 375>400, giving 4; an
     * image that already fits gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private static Bitmap decodeAndDeleteFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, which the sample size needs before
        // the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // With reqWidth 0 the width test holds until the halved width divided by the factor
        // reaches zero, so the 1080 height bound decides the factor unless the image is very
        // narrow.
        options.inSampleSize = calculateInSampleSize(options, 0, 1080);
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        File file = new File(path);
        LogUtils.logError(file.getName());
        // The source file is deleted after decoding, so saveBitmapToFile can then recreate the
        // same path.
        file.delete();
        return decodeFile;
    }

    /**
     * Creates or overwrites the file and returns it even if writing failed; a null bitmap is
     * caught as NullPointerException and logged, leaving an empty file.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bufferedOutputStream);
            } catch (NullPointerException e) {
                LogUtils.logError("无法获取这张图片");
            }
            try {
                bufferedOutputStream.flush();
            } finally {
                bufferedOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    static Bitmap loadBitmap(String path) {
        return decodeAndDeleteFile(path);
    }

    /**
     * activity and listener must be set before run, as the completion callback dereferences both.
     */
    static class DecryptImageTask
      implements Runnable
    {

      Activity activity;
      AESImageUtils.OnCompleteListener listener;

      @Override
      public void run()
      {
        // Both paths use the first external files directory for DCIM plus the package name and a
        // temps folder, so the input and output sit side by side.
        String absolutePath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/encrypt.temp";
        final String decryptPath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/decrypt.jpg";
        AESImageUtils.decryptFile(absolutePath, decryptPath, new AESImageUtils.OnCompleteListener() {
            @Override
            public void onComplete(Object obj) {
              // Order matters: loadBitmap decodes and deletes decrypt.jpg, then saveBitmapToFile
              // recreates it from the downsampled bitmap.
              FileUtils.saveBitmapToFile(FileUtils.loadBitmap(decryptPath), decryptPath);
              // The outer listener gets null, so callers learn only that decrypt.jpg has been
              // rewritten.
              activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    listener.onComplete(null);
                  }
                });
            }
          });
      }

    }
}
