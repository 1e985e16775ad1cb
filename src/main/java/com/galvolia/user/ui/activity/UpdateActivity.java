/*
 * Shows the installed version, asks the server for its latest version record, and offers an update
 * dialog when the server's client version number is higher than the installed versionCode.
 * onCreate binds the layout, wires the back and update taps in initView, then starts
 * loadVersionInfo. The HTTP callback fills versionModel and isLastVersion, which handleUpdateClick
 * later reads to choose between the dialog and a toast. A failed request opens a dialog that
 * either closes the screen or repeats the request. Activity results are forwarded to the latest
 * update dialog, if one exists.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpdateBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

/**
 * describe：版本更新
 */
@Route(path = "/user/updateActivity")
public class UpdateActivity extends BaseActivity {
    /**
     * 是否有新版本
     */
    private boolean isLastVersion = false;
    /**
     * 服务端版本信息
     */
    private VersionModel versionModel;
    /**
     * 版本更新对话框
     */
    protected UpdateDialog updateDialog;
    /**
     * Set in onCreate before anything else runs; initView, showUpdateDialog and the response
     * handler all reach their views through it.
     */
    private ActivityUpdateBinding binding;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the request and result codes reach the dialog, not the Intent; before any dialog
        // has been shown, nothing beyond the base handling happens.
        if (updateDialog != null) {
            updateDialog.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        // The layout must be bound first because initView and the response handler both write into
        // binding.
        initView();
        // The request starts at once, so until it answers isLastVersion stays false and a tap on
        // the update row shows the up-to-date toast.
        loadVersionInfo();
    }

    private void handleBackClick(View view) {
        goBack();
    }

    private void handleUpdateClick(View view) {
        if (isLastVersion) {
            showUpdateDialog();
        } else {
            ToastUtils.show(activity, "已是最新版本");
        }
    }

    private void initView() {
        binding.simpleTitle.titleText.setText("版本更新");
        binding.simpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.icon_back_round);
        binding.simpleTitle.titleBar.setBackgroundResource(R.color.transparent);
        // The whole back layout takes the tap, not only the image inside it.
        binding.simpleTitle.backLayout.setOnClickListener(this::handleBackClick);

        // The label uses versionName with a V prefix, e.g. versionName 1.2.0 gives V1.2.0; the
        // update check in loadVersionInfo compares versionCode instead.
        binding.currentVersion.setText("V" + BaseApplication.getPackageInfo().versionName);

        binding.uploadLayout.setOnClickListener(this::handleUpdateClick);
    }

    /**
     * 显示版本更新对话框
     */
    protected void showUpdateDialog() {
        ToastUtils.show(activity, "发现新的版本！");

        // The dialog opens 2000 ms after the toast, unless the screen has been left by then. Each
        // tap posts a new dialog and replaces updateDialog, so onActivityResult reaches only the
        // latest one.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                UpdateActivity.this.updateDialog = new UpdateDialog()
                        .show(activity, versionModel);
            }
        }, 2000);
    }

    /**
     * 获取版本信息
     */
    protected void loadVersionInfo() {
        // Each call builds a new HttpUtil request; the retry path in error calls this method
        // again, so a request repeats only when the user asks for it.
        new HttpUtil(this)
                .setPath("/hqyz-config/app/version/cache/new")
                .setParamKeys("appType", "clientType")
                .setParamValues("4", "1")
                .get(new MyHttpCallBack() {

                    @Override
                    public void success(String s, String msg) {
                        LogUtils.logError("获取版本：" + s);
                        // The whole success payload is parsed as a VersionModel; if that gives
                        // null or no data, only the backend-error toast appears and isLastVersion
                        // keeps its previous value.
                        versionModel = new Gson().fromJson(s, VersionModel.class);

                        if (versionModel != null && versionModel.getData() != null) {

                            // The download URL is saved under DOWNLOAD_APK_URL before the version
                            // check, so it is stored even when no update is offered.
                            SpUtsil.putString2("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());

                            // The server's clientVersion is parsed as an int and compared with the
                            // installed versionCode: server 12 against installed 11 sets the flag,
                            // while equal values clear it. A clientVersion that is not a plain
                            // integer makes parseInt throw NumberFormatException inside this
                            // callback.
                            isLastVersion = Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode;
                            if (isLastVersion) {
                                binding.tvUpdateTips.setText("立即更新");
                                // The new-version label is built from appName, not from
                                // clientVersion.
                                binding.newVersionText.setText("V" + versionModel.getData().getAppName());
                            } else {
                                ToastUtils.show(activity, "已是最新版本");
                                binding.tvUpdateTips.setText("已是最新版本");
                                binding.newVersionText.setText("V" + BaseApplication.getPackageInfo().versionName);
                            }
                        } else {
                            ToastUtils.show(activity, "后端数据异常！");
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        LogUtils.logError("获取版本error：" + s);
                        // onConfirm ends the activity. onCancel dismisses the dialog before
                        // calling loadVersionInfo again, so a retry that fails too opens a fresh
                        // dialog rather than stacking onto this one.
                        new CommitBaseDialog().show(activity, "", "网络加载失败...", "退出", "重试",
                                false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        loadVersionInfo();
                                    }
                                });
                    }
                });
    }
}
