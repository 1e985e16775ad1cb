/*
 * Shows the settings screen: title bar, app version, the user's verification level from stored
 * user info, and rows that open other screens by ARouter path. A row for the service setting
 * screen is shown and wired only when the application's apk_type is "inside". Logging out calls
 * the server, then clears login state and stored user data whatever the result, and restarts at
 * the login screen in a fresh task.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySettingBinding;
import com.galvolia.user.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.SpUtsil;

@Route(path = "/user/settingActivity")
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initClick();
    }

    private static void onFirstItemClick(View view) {

    }

    /**
     * Handlers that only route by path are static, since they use no activity state.
     */
    private static void onSetTransferPasswordClick(View view) {
        ARouterUtil.starActivity("/user/setTransferPasswordActivity");
    }

    //转账收款账户管理
    private static void onTransferManageClick(View view) {
        ARouterUtil.starActivity("/user/transferManageActivity");
    }


    //帮助中心
    private static void onProblemClick(View view) {
        ARouterUtil.starActivity("/user/ProblemActivity");
    }

    private void onLogoutClick(View view) {
        logout();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void initView() {
        binding.titleBinding.titleText.setText("设置");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBinding.backImage.setImageResource(R.mipmap.icon_back_round);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        // The footer shows the installed package's versionName prefixed with V.
        binding.footerText.setText("V" + BaseApplication.getPackageInfo().versionName);
        UserMode userMode = new Gson().fromJson(SpUtsil.getString2("USER_INFO"), UserMode.class);
        // authType "0" and "1" get the unverified and primary labels; any other value, null
        // included, gets the advanced label.
        if ("0".equals(userMode.getData().getAuthType())) {
            binding.secondItemText.setText("未认证");
        } else if ("1".equals(userMode.getData().getAuthType())) {
            binding.secondItemText.setText("初级认证");
        } else {
            binding.secondItemText.setText("高级认证");
        }
        // For any other apk_type, the divider and fifth row keep their layout visibility and get
        // no click listener.
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            binding.divider.setVisibility(View.VISIBLE);
            binding.fifthItemLayout.setVisibility(View.VISIBLE);
            binding.fifthItemLayout.setOnClickListener(SettingActivity::onSetServiceClick);
        }
    }

    //设置转换服务中心
    private static void onSetServiceClick(View view) {
        ARouterUtil.starActivity("/user/setServiceActivity");
    }

    private void initClick() {
        binding.firstItemLayout.setOnClickListener(SettingActivity::onFirstItemClick);
        // The binding holds the rows under generic names: containerLayout is the transfer
        // password row, secondItemLayout transfer manage, thirdItemLayout update and firstItemText
        // the logout button.
        binding.containerLayout.setOnClickListener(SettingActivity::onSetTransferPasswordClick);
        binding.secondItemLayout.setOnClickListener(SettingActivity::onTransferManageClick);
        binding.thirdItemLayout.setOnClickListener(SettingActivity::onUpdateClick);
        binding.fourthItemLayout.setOnClickListener(SettingActivity::onProblemClick);
        binding.firstItemText.setOnClickListener(this::onLogoutClick);
    }

    //版本更新
    private static void onUpdateClick(View view) {
        ARouterUtil.starActivity("/user/updateActivity");
    }


    //退出账号
    private void logout() {
        // Both callbacks run logoutEntry, so the local logout happens even when the server request
        // fails.
        showCustomDialog();
        new HttpUtil(this)
                .setPath("/hqyz-auth/logout")
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String msg) {
                        dismissCustomDialog();
                        logoutEntry();
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        logoutEntry();
                    }
                });
    }

    private void logoutEntry(){
        // Clears the in-memory login flag and mode, then stored user data, and closes MainActivity
        // by name. It then opens login with NEW_TASK and CLEAR_TASK so login starts in a cleared
        // task, and finishes this activity.
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.clearUserData();
        AppManager.getAppManager().finishActivity("MainActivity");
        ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }
}
