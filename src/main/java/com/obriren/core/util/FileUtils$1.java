package com.obriren.core.util;

import android.app.Activity;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.obriren.core.base.BaseApplication;

class FileUtils$1
  implements Runnable
{

  Activity activity;
  AESImageUtils.OnCompleteListener listener;

  @Override
  public void run()
  {
    // Both paths share the first DCIM external files directory, the package name and a temps
    // folder.
    String absolutePath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/encrypt.temp";
    final String decryptPath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/decrypt.jpg";
    AESImageUtils.decryptFile(absolutePath, decryptPath, new AESImageUtils.OnCompleteListener() {
        @Override
        public void onComplete(Object obj) {
          // loadBitmap deletes decrypt.jpg after decoding it, then saveBitmapToFile writes the
          // downsampled image back to the same path.
          FileUtils.saveBitmapToFile(FileUtils.loadBitmap(decryptPath), decryptPath);
          // The listener gets null on the UI thread, and only after the rewrite has finished.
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
