/*
 * Runs as the launch screen. It first finishes itself for duplicate launches. It then requests the
 * latest version info, and either shows an update dialog or routes to the main or login screen by
 * login state. In the "inside" build it also shows a server-settings button and binds the log
 * service. Permission results with code 1022 handle the camera prompt; code 1023 is forwarded to
 * the update dialog. A failed version request shows a dialog whose retry button calls checkVersion
 * again.
 */
package com.galvolia.posting.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.galvolia.posting.R;
import com.galvolia.posting.databinding.ActivitySplashBinding;
import com.obriren.core.aidl.Message;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

public class SplashActivity extends BaseActivity {

   private ActivitySplashBinding binding;

   /**
    * Set by checkVersion and read by showUpdateDialog, so an update dialog can only follow a
    * parsed response.
    */
   private VersionModel versionInfo;

   //绑定日志服务
   private void bindLogService(boolean isBindOpen) {
      if (!isBindOpen) return;//不绑定日志服务
      //绑定日志服务
      Intent intent = new Intent();
      // The log service lives in another package, so it is addressed by an explicit component
      // name.
      intent.setComponent(new ComponentName("com.obriren.core", "com.obriren.core.service.MyLogService"));
      bindService(intent, new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName componentName, android.os.IBinder iBinder) {
            Message message = Message.Stub.asInterface(iBinder);
            BaseApplication.getInstance().setMessage(message);
            Toast.makeText(mContext, "已连接日志服务", Toast.LENGTH_LONG).show();
         }

         @Override
         public void onServiceDisconnected(ComponentName componentName) {
            Toast.makeText(mContext, "连接日志服务失败，请检查是否打开日志app！", Toast.LENGTH_LONG).show();
         }
      }, Context.BIND_AUTO_CREATE);
   }

   /**
    *  内置版  跳转到服务器设置页面
    */
   private void openSetService(View view){
      // Finishing keeps the splash screen out of the back stack once the settings screen opens.
      ARouterUtil.starActivity("/user/setServiceActivity");
      finish();
   }



   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(SplashActivity.this,R.layout.activity_splash);

      isNeedBack = false;


      // When an existing task is brought forward, this instance finishes so the version check and
      // routing do not run a second time.
      if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
         finish();
         return;
      }

      // A launcher start that is not the task root means the app is already running, so this copy
      // finishes and the existing task stays in front.
      if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
         finish();
         return;
      }
      // The version check starts before the inside-build setup below; both run in the same
      // onCreate.
      checkVersion();

      //打开连接日志服务
      if (BaseApplication.getInstance().apk_type.equals("inside")) {
         binding.setService.setVisibility(View.VISIBLE);
         binding.setService.setOnClickListener(this::openSetService);
         bindLogService(true);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // For 1022, a denial (including an empty result array) shows a dialog whose "设置" button asks
      // again with the same code, while a grant goes on to the update dialog.
      if (requestCode == 1022) {
         if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            new CommitBaseDialog().showWithContent(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
               @Override
               public void onFirstClick(BaseDialog dialog) {
                  dialog.dismiss();
                  ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1022);
               }

               @Override
               public void onSecondClick(BaseDialog dialog) {
                  dialog.dismiss();
               }
            });
         } else {
            showUpdateDialog();
         }
      } else if (requestCode == 1023) {
         // Code 1023 is left to the update dialog, which handles its own permission request.
         if (null != updateDialog) {
            updateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
         }
      }
   }

   protected UpdateDialog updateDialog;

   /**
    * Shows a toast first, then opens the dialog 2000 ms later through the root view's message
    * queue, so it runs on the main thread.
    */
   protected void showUpdateDialog() {
      ToastUtils.showToast(activity, "发现新的版本！");
      binding.getRoot().postDelayed(new Runnable() {
         @Override
         public void run() {
            updateDialog = new UpdateDialog().showDialog(activity, versionInfo);
         }
      }, 2000);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Forwards results to the update dialog once it exists; before that they are ignored.
      if (null != updateDialog) {
         updateDialog.onActivityResult(requestCode, resultCode);
      }
   }

   protected void checkVersion() {
      // Queries the version endpoint with fixed appType and clientType values; success and error
      // both arrive through MyHttpCallBack.
      new HttpUtil(this).setPath("/hqyz-config/app/version/cache/new")
            .setParamKeys("appType", "clientType").setParamValues("4", "1")
            .get(new MyHttpCallBack() {
               @Override
               public void success(String str, String requestCode) {
                  LogUtils.logError("获取版本：" + str);
                  versionInfo = new Gson().fromJson(str, VersionModel.class);
                  // A missing body or data still moves on to routing, with a toast, rather than
                  // blocking the splash.
                  if (versionInfo == null || versionInfo.getData() == null) {
                     proceedToNext(SplashActivity.this);
                     ToastUtils.showToast(activity, "后端数据异常！");
                     return;
                  }

                  // The download URL is stored before the comparison, so it is saved whether or
                  // not an update is offered.
                  SpUtsil.putString2("DOWNLOAD_APK_URL",versionInfo.getData().getDownloadUrl());
                  // The server version string is parsed as an integer and compared with the
                  // installed versionCode; for example, "12" against 11 shows the update, while
                  // "11" or lower routes on, and a non-numeric string makes parseInt throw.
                  if (Integer.parseInt(versionInfo.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode) {
                     showUpdateDialog();
                  } else {
                     proceedToNext(SplashActivity.this);
                  }
               }

               @Override
               public void error(String e, String requestCode) {
                  LogUtils.logError("获取版本error：" + e);
                  //响应异常的逻辑，让他可以重试
                  if (BaseApplication.getInstance().apk_type.equals("inside")) {
                     new CommitBaseDialog().showMessage(activity, "网络加载失败...", "",
                           "设置服务器", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onFirstClick(BaseDialog dialog) {
                           dialog.dismiss();
                           ARouterUtil.starActivity("/user/setServiceActivity");
                           finish();
                        }

                        @Override
                        public void onSecondClick(BaseDialog dialog) {
                           dialog.dismiss();
                           checkVersion();
                        }
                     });
                  } else {
                     new CommitBaseDialog().showMessage(activity, "网络加载失败...", "",
                           "退出", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onFirstClick(BaseDialog dialog) {
                           dialog.dismiss();
                           finish();
                        }

                        @Override
                        public void onSecondClick(BaseDialog dialog) {
                           dialog.dismiss();
                           checkVersion();
                        }
                     });
                  }
               }
            });

   }


   /**
    * A static entry point that reaches the private routing method of the given instance.
    */
   static void proceedToNext(SplashActivity splashActivity) {
      splashActivity.routeByLogin();
   }


   //根据登录状态跳转
   private void routeByLogin() {
      String turnPath;
      LogUtils.logError("turnMain");
      // The target depends only on login state: the main activity when logged in, otherwise the
      // login screen.
      if (BaseApplication.getInstance().isLogin()) {
         turnPath = "/app/mainActivity";
         LogUtils.logError("ACTIVITY_ROUTER_MAIN");
      } else {
         turnPath = "/user/LoginActivity";
         LogUtils.logError("ACTIVITY_ROUTER_LOGIN");
      }
      //跳转到主界面或登录页
      ARouterUtil.starActivity(turnPath);

      // 让闪屏延迟 一秒才finish
      binding.getRoot().postDelayed(new Runnable() {
         @Override
         public void run() {
            finish();
         }
      }, 1000);
   }


}
