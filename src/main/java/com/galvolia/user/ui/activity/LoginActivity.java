/*
 * Implements phone-and-password login behind a slider image check. The login button triggers
 * validation. A valid form fetches the verification image and opens SendSmsDialog. The dialog's
 * onError callback posts the login with its type value, and its onSuccess callback fetches a fresh
 * image into the same dialog. The activity is itself the MyHttpCallBack for the login and
 * user-info requests, and success dispatches on the request path. A login reply with code "11"
 * asks the user to confirm and then re-posts with login type "1". Any other reply stores the login
 * data and tokens, then loads the user's base info, and on success opens the main screen and
 * finishes. Several fields are shared across these callbacks: smsDialog, verifyCodeType, and the
 * isFormatting flag used by the phone field's text watcher.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.galvolia.user.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;

/**
 * ARouter path used by other modules to open this screen.
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity implements MyHttpCallBack, View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Set by the phone watcher before it calls setText, so the nested onTextChanged that setText
     * fires skips reformatting and only resets the flag.
     */
    private boolean isFormatting = false;
    /**
     * Created by showImageVerifyDialog and reused when a refreshed image is needed; it is also
     * closed after a login error or after user info loads.
     */
    private SendSmsDialog smsDialog;
    /**
     * Value reported by the slider dialog's onError; it is sent as the verifyCode parameter, so it
     * must be set before either login post.
     */
    private int verifyCodeType = 0;//验证类型

    /**
     * 尝试登录
     */
    private void attemptLogin() {
        // The phone check runs on the text with its display spaces stripped, because the watcher
        // inserts spaces for readability.
        if (!"".equals(binding.phoneEdit.getText().toString().trim()) && ValidatorUtils.isMobile(binding.phoneEdit.getText().toString().trim().replace(" ", ""))) {

            if (!"".equals(binding.passwordEdit.getText().toString().trim()) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim())) {
                // Type "0" does not log in directly; it starts the image-verification step first.
                loginWithVerifyType("0");
            } else {
                focusEditText(binding.passwordEdit);
                ToastUtils.showMessage(activity, "请输入8–12位字母数字组合密码");
            }
        } else {
            focusEditText(binding.phoneEdit);
            ToastUtils.showMessage(activity, "请输入正确的手机号");
        }
    }

    /**
     * 请求图形验证码
     */
    private void requestVerifyImage(boolean isUpPass) {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(this);
        // Sends the unspaced phone number with type "1"; the response carries the two images and
        // the vertical offset for the slider.
        httpUtil.setPath("/hqyz-mb/user/getVerifyImg").setParamKeys("mobile", "type")
                .setParamValues(binding.phoneEdit.getText().toString().replace(" ", ""), "1").post(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String path) {
                        dismissCustomDialog();
                        SendMsgMode msgMode = new Gson().fromJson(response, SendMsgMode.class);
                        if (msgMode != null && msgMode.getData() != null) {
                            // isUpPass is true only on the refresh path from the dialog's
                            // onSuccess; in that case the existing dialog is re-shown with new
                            // content instead of a new dialog being built.
                            if (isUpPass) {
                                if (smsDialog != null) {
                                    smsDialog.showExisting();
                                    // locationY is cast to int, so any fractional part is dropped,
                                    // for example 42.7 becomes 42.
                                    smsDialog.bindContent(msgMode.getData().getSrcImage(), msgMode.getData().getMarkImage(), (int) msgMode.getData().getLocationY());
                                }
                            } else {
                                showImageVerifyDialog(msgMode);
                            }
                        } else {
                            // The raw response text is appended to the error toast so the server's
                            // reply is visible.
                            ToastUtils.showError(activity, "服务器异常" + response);
                        }
                    }

                    @Override
                    public void error(String errorType, String path) {
                        dismissCustomDialog();
                        ToastUtils.showMessage(activity, errorType);
                    }
                });
    }

    /**
     * 绑定监听
     */
    private void initListeners() {
        FunctionUtil.applyCustomFont(this, binding.phoneEdit);
        FunctionUtil.applyCustomFont(this, binding.passwordEdit);
        //手机号输入框监听
        binding.phoneEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Spaces are stripped first so the digits are regrouped from scratch on each
                // change.
                String accString = charSequence.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(accString);
                if (!isFormatting) {
                    isFormatting = true;
                    // Inserting at 7 before 3 keeps index 7 pointing at the original digit. For
                    // example, "12345678901" becomes "1234567 8901" and then "123 4567 8901"; five
                    // digits "12345" become "123 45".
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }
                    // setText fires this watcher again, and the isFormatting flag set above makes
                    // that nested call a no-op apart from clearing the flag.
                    binding.phoneEdit.setText(sb);
                    // Moves the cursor to the end, because replacing the text would otherwise
                    // leave it at the start.
                    binding.phoneEdit.setSelection(sb.length());
                    // Any phone value that is not an 11-digit valid number empties the password
                    // field, which also fires the password watcher.
                    if (accString.length() != 11 || !ValidatorUtils.isMobile(accString)) {
                        binding.passwordEdit.setText("");//当手机号不合法重置密码内容
                    }
                } else {
                    isFormatting = false;
                }

                //显示手机号输入框右侧删除按钮
                if (accString.length() != 0) {
                    // phoneDelete is the phone field's clear button (see onClick), shown only
                    // while the field has text.
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                    binding.phoneDelete.setVisibility(View.GONE);
                }
                //判断是否合规，设置登陆按钮可用
                boolean isAvailable = ValidatorUtils.isMobile(accString) && ValidatorUtils.isPassword(binding.passwordEdit.getText().toString().trim());
                // This only restyles the button; it stays clickable either way, and attemptLogin
                // repeats the checks.
                updateLoginButton(isAvailable);
            }
        });

        //密码输入框监听
        binding.passwordEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the phone from the other field with spaces removed, so either watcher can
                // judge both fields together.
                String accString = binding.phoneEdit.getText().toString().trim().replace(" ", "");
                //显示密码输入框右侧删除按钮
                if (charSequence.length() != 0) {
                    binding.passwordDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordDelete.setVisibility(View.GONE);
                }
                //判断是否合规，设置登陆按钮可用
                boolean isAvailable = ValidatorUtils.isMobile(accString) && ValidatorUtils.isPassword(charSequence.toString().trim());
                // Both watchers share this call, so the button reflects whichever field changed
                // last.
                updateLoginButton(isAvailable);
            }
        });

        //点击事件
        binding.loginButton.setOnClickListener(this);//登录按钮
        binding.showPwd.setOnClickListener(this);//密文显示/切换
        binding.loginByCodeLayout.setOnClickListener(this);//验证码登录
        binding.phoneDelete.setOnClickListener(this);//右侧删除按钮
        binding.passwordDelete.setOnClickListener(this);


        // The settings entry is shown only when the application's apk_type is "inside"; in other
        // builds it stays in its layout state with no listener.
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            //内部版本才有
            binding.setService.setVisibility(View.VISIBLE);
            binding.setService.setOnClickListener(LoginActivity::openServiceSettings);
        }
    }

    /**
     * 打开服务设置页面
     */
    private static void openServiceSettings(View view) {
        // Static, so it can be used as a method reference without capturing the activity.
        ARouterUtil.starActivity("/user/setServiceActivity");
    }

    /**
     * 切换密码可见性
     */
    private void togglePasswordVisibility() {
        //true 显示    false 隐藏
        boolean visibility = !binding.passwordEdit.getTransformationMethod().equals(HideReturnsTransformationMethod.getInstance());

        //是否可见
        binding.showPwd.setImageResource(visibility ? R.mipmap.login_show_password : R.mipmap.login_hint_password);
        // The current transformation decides the toggle: if it is not HideReturns, the password is
        // masked and is now revealed; otherwise it is masked again. The icon switches to match.
        binding.passwordEdit.setTransformationMethod(visibility ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end after the transformation swap.
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().length());
    }

    /**
     * 让EditText获得焦点
     */
    private void focusEditText(EditText editText) {
        // Both focusable flags are set so that requestFocus can take effect even on a field made
        // unfocusable elsewhere.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 按verifyType表示的登录类型登录
     */
    private void loginWithVerifyType(String verifyType) {
        // Type "0" begins the slider flow; any other type, for example "1" after confirming a
        // login from another phone, posts the login directly with the current verifyCodeType.
        if ("0".equals(verifyType)) {
            //图片验证码
            showCustomDialog();
            requestVerifyImage(false);
        } else {
            showCustomDialog();
            HttpUtil httpUtil = new HttpUtil(activity);
            // The result comes back to this activity's success or error, keyed by this path.
            httpUtil.setPath("/hqyz-auth/loginByVerifyCode").setParamKeys("account", "password", "loginType", "verifyCode")
                    .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.passwordEdit.getText().toString(), verifyType, verifyCodeType + "").post(this);
        }
    }

    /**
     * 更新登陆按钮
     */
    private void updateLoginButton(boolean available) {
        // Dark text and the "yes" background when the form is valid, grey and the "no" background
        // otherwise.
        binding.loginButton.setTextColor(getResources().getColor(available ? R.color.black_323 : R.color.black_c8c));
        binding.loginButton.setBackgroundResource(available ? R.drawable.shape_login_btn_yes_bg : R.drawable.shape_login_btn_no_bg);
    }

    /**
     * 弹出滑块验证弹窗
     */
    private void showImageVerifyDialog(SendMsgMode mode) {
        // A new dialog replaces any earlier one on each call; the refresh path keeps using the
        // current instance.
        smsDialog = new SendSmsDialog();
        smsDialog.showDialog(activity, mode.getData().getSrcImage(), mode.getData().getMarkImage(), (int) mode.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onSuccess() {
                // onSuccess does not log in; it only requests a new image for the same dialog.
                if (smsDialog != null) {
                    requestVerifyImage(true);
                }
            }

            @Override
            public void onError(int type) {
                // The type from the dialog is stored in the field before being sent, so a later
                // type-"1" retry reuses it.
                verifyCodeType = type;
                showCustomDialog();
                HttpUtil httpUtil = new HttpUtil(activity);
                httpUtil.setPath("/hqyz-auth/loginByVerifyCode")
                        .setParamKeys("account", "password", "loginType", "verifyCode")
                        .setParamValues(binding.phoneEdit.getText().toString().trim().replace(" ", ""), binding.passwordEdit.getText().toString(), "0", verifyCodeType + "")
                        .post(LoginActivity.this);
            }

            @Override
            public void close() {

            }
        });
    }


    @Override
    public void success(String response, String path) {
        // Both network replies arrive here, and the request path tells the login reply apart from
        // the user-info reply.
        if (path.equals("/hqyz-auth/loginByVerifyCode")) {
            dismissCustomDialog();
            LoginMode loginMode = GsonUtil.fromJson(response, LoginMode.class);
            if (loginMode != null) {

                // Code "11" means the account is signed in on another phone; confirming re-sends
                // the login with type "1", and cancelling only closes the prompt.
                if (loginMode.getCode().equals("11")) {
                    //账号在其他手机上登录 提示用户是否继续登录
                    CommitBaseDialog mDialog = new CommitBaseDialog();
                    mDialog.showDialog(activity, "", "确认登录", "您当前登录的账号已在另一个手机上登录，是否继续登录？如非本人登录，则密码可能已泄露，请及时修改密码。", "登录", "取消",
                            false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    loginWithVerifyType("1");
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    //设置当前用户的登录信息　包含jwt和userid
                    BaseApplication.getInstance().setLoginMode(loginMode);
                    // The session is held in memory here and also saved below, including the raw
                    // login JSON, the user id and the JWT under "authorization".
                    BaseApplication.getInstance().setLogin(true);

                    SpUtsil.putString2("LOGIN_MODE", response);
                    SpUtsil.putString2("USER_ID", loginMode.getData().getUserId() + "");
                    SpUtsil.putString2("authorization", loginMode.getData().getJwtToken());

                    HttpUtil httpUtil = new HttpUtil(activity);
                    // The follow-up request also reports to this activity, under the
                    // selectBaseInfo path; the loading dialog from the login is still open until
                    // that reply dismisses it.
                    httpUtil.setPath("/hqyz-mb/user/selectBaseInfo").get(this);
                }
            }
        } else if (path.equals("/hqyz-mb/user/selectBaseInfo")) {
            dismissCustomDialog();
            // A parse failure or missing data clears the login state and shows a message. The
            // screen stays.
            try {
                UserMode userMode = new Gson().fromJson(response, UserMode.class);
                // The raw user-info JSON is saved before the fields are read, so it is stored even
                // if reading the dealer flag fails afterwards.
                SpUtsil.putString2("USER_INFO", response);
                SpUtsil.putBoolean2("IS_DEALER", userMode.getData().isDealer());
                SpUtsil.putString2("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());

                //关闭正在显示的滑块验证码
                SendSmsDialog sendSmsDialog = smsDialog;
                // Closes the slider dialog before leaving, since it may still be open.
                if (sendSmsDialog != null) {
                    sendSmsDialog.dismiss();
                }

                // Opens the main screen and finishes this one, so Back does not return to the
                // login screen.
                ARouterUtil.starActivity("/app/mainActivity");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // Clears the in-memory login flag; the values already saved to storage above are
                // left in place.
                BaseApplication.getInstance().setLogin(false);
                ToastUtils.showMessage(activity, "获取用户信息失败，请重新登录");
            }
        }
    }

    @Override
    public void error(String errorType, String path) {
        dismissCustomDialog();
        ToastUtils.showMessage(activity, errorType);

        // After a failed login, the slider dialog is closed so the next attempt starts with a
        // fresh image request.
        if (path.equals("/hqyz-auth/loginByVerifyCode")) {
            SendSmsDialog sendSmsDialog = smsDialog;
            if (sendSmsDialog != null) {
                sendSmsDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled here; any other result is ignored.
        if (RESULT_OK == resultCode && requestCode == 1) {
            if (data != null) {
                if (data.hasExtra("PASS_WORD")) {
                    // The password is set before the phone because setting the phone runs the
                    // formatter, which clears the password when the number is invalid.
                    binding.passwordEdit.setText(data.getStringExtra("PASS_WORD"));
                }
                if (data.hasExtra("PHONE")) {
                    binding.phoneEdit.setText(data.getStringExtra("PHONE"));
                }
            }
        }
    }

    /**
     * Starts at 0, so the first press is always more than 2000 ms later and only shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) { // 2000毫秒内再次按返回键才会退出
            ToastUtils.showMessage(activity, "再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            // A second press within the window closes every activity tracked by AppManager, not
            // just this one.
            AppManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves five views, and each click is matched against a binding field by
        // equality.
        if (v.equals(binding.loginButton)) {//登录
            attemptLogin();
        } else if (v.equals(binding.showPwd)) {//密码显示切换
            togglePasswordVisibility();
        } else if (v.equals(binding.loginByCodeLayout)) {//验证码登录
            ARouterUtil.starActivity("/user/LoginByCodeActivity");
        } else if (v.equals(binding.phoneDelete)) {
            binding.phoneEdit.setText("");
        } else if (v.equals(binding.passwordDelete)) {
            binding.passwordEdit.setText("");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window instead of resizing it, so the keyboard does not squeeze the
        // layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        //绑定登陆界面控件监听
        initListeners();
    }
}
