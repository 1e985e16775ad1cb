/*
 * Runs a phone-number and SMS-code login screen. Text typed into codeEdit (spaces stripped) and
 * phoneEdit decides how privacyText and loginButton look. Tapping privacyText fetches slider
 * images from getVerifyImg and shows a SendSmsDialog. That dialog's onError callback posts
 * getSmsCode, and when success() handles the reply it starts a 60-second resend countdown. The
 * countdown end time is kept in the SEND_TIME preference, and timerHandler re-reads it every
 * second. Tapping loginButton posts loginbycode; success() then saves the login, fetches
 * selectBaseInfo and opens the main screen, first asking for confirmation and retrying with
 * loginType "1" when the server answers code "11".
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLoginByCodeBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.galvolia.user.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;
import com.obriren.lib.gson.GsonUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/LoginByCodeActivity")
public class LoginByCodeActivity extends BaseActivity implements MyHttpCallBack, View.OnClickListener {
    /**
     * Drives the resend countdown. Each message's what holds the seconds left when it was posted,
     * and the callback either resets the button (what <= 0) or recomputes the time and posts again
     * through updateCountdown.
     */
    private Handler timerHandler;
    /**
     * Seconds left before privacyText may be enabled again, last computed in updateCountdown; the
     * phone watcher keeps the button disabled while this is above zero.
     */
    private int countdown = 0;
    private ActivityLoginByCodeBinding binding;
    /**
     * Set while the phone watcher rewrites codeEdit, so the onTextChanged fired by its own setText
     * is recognised and does not format again.
     */
    private boolean formatting = false;
    /**
     * The slider dialog last created; showSlideVerifyDialog replaces it each time, and
     * requestVerifyImage(true) reloads its images in place.
     */
    private SendSmsDialog smsDialog;

    /**
     * 创建倒计时 Handler，每秒刷新“重新获取”按钮的倒计时
     */
    public LoginByCodeActivity() {
        // The activity is constructed on the main thread, so this handler uses the main looper.
        // Returning false only hands the message on to the default handleMessage, which does
        // nothing.
        timerHandler = new Handler(message -> {
            // Exceptions are swallowed, so a tick that fails stops without posting another one
            // instead of crashing the app.
            try {
                // 值小于等于0时停止计时逻辑并重置UI
                if (message.what <= 0) {
                    setSendCodeEnabled(true);
                    binding.privacyText.setText("重新获取");
                    // 清除持久化的可重发时间
                    SpUtsil.putLong2("SEND_TIME", -1L);
                } else {
                    // 根据持久化的可重发时间继续倒计时
                    SpUtsil.putLong2("SEND_TIME", SpUtsil.getLong2("SEND_TIME"));
                    // Example: with SEND_TIME at 1060 and the clock at 1001, the button shows
                    // 重新获取(59s) and the next tick is posted one second later with what 59.
                    updateCountdown(SpUtsil.getLong2("SEND_TIME"));
                }
            } catch (Exception ignored) {
            }
            return false;
        });
    }


    @Override
    public void onClick(View view) {
        // 点击获取或重新获取事件
        if (view.equals(binding.privacyText)) {
            // On an invalid number, checkPhoneInput focuses codeEdit and shows a toast, so no
            // request is sent.
            if (checkPhoneInput()) {
                showCustomDialog();
                // requestVerifyImage also shows the loading dialog, and with false it builds a new
                // slider dialog from the reply.
                requestVerifyImage(false);
            }
            //点击立即登录的事件
        } else if (view.equals(binding.loginButton)) {
            // setLoginButtonState only changes colour and background, never the enabled state, so
            // these checks are what block a login with a bad number or code. codeEdit holds the
            // phone number and phoneEdit holds the code.
            if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isPhoneNumber(binding.codeEdit.getText().toString().trim().replace(" ", ""))) {
                focusEditText(binding.codeEdit);//聚焦
                ToastUtils.showToast(activity, "请输入正确的手机号");
                return;
            }
            if ("".equals(binding.phoneEdit.getText().toString().trim()) || !ValidatorUtils.isVerifyCode(binding.phoneEdit.getText().toString().trim())) {
                focusEditText(binding.phoneEdit);//聚焦
                ToastUtils.showToast(activity, "请输入正确的验证码");
                return;
            }
            // 否则去请求验证码登录的接口
            loginByCode("0");
        } else if (view.equals(binding.agreementText)) {
            // 点击服务协议的事件
            Map map = new HashMap<>();
            // The web base URL joined with the page name is passed under URI_NEW to the web
            // activity route.
            map.put("URI_NEW", API.getWebBaseUrl() + "UserServicesAgreement.html");
            ARouterUtil.starActivity("/core/webActivity", map);
        } else if (view.equals(binding.sendButton)) {
            // 点击隐私政策的事件
            Map map = new HashMap<>();
            map.put("URI_NEW", API.getWebBaseUrl()
                    + "Personalinformationprotectionpolicy.html");
            ARouterUtil
                    .starActivity("/core/webActivity", map);
        } else if (view.equals(binding.agreementButton)) {
            // 点击同意用户协议的事件
            String phone = binding.phoneEdit.getText().toString().trim();

            // Only recomputes the login button's look from the current number and code; the local
            // named phone holds phoneEdit's text.
            setLoginButtonState(ValidatorUtils.isPhoneNumber(binding.codeEdit.getText()
                    .toString().replace(" ", ""))
                    && ValidatorUtils.isVerifyCode(phone));
            //点击了手机号清空按钮
        } else if (view.equals(binding.codeDelete)) {
            // Clearing the text fires the phone watcher, which hides codeDelete and greys both the
            // send and login buttons.
            binding.codeEdit.setText("");
            //点击了验证码清空按钮
        } else if (view.equals(binding.phoneDelete)) {
            // Clearing the text fires the code watcher, which hides phoneDelete and greys the
            // login button.
            binding.phoneEdit.setText("");
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_code);
        // binding must be set first, because every listener installed here reads it.
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks so the handler stops touching binding after destroy; the
        // stored SEND_TIME is left in place.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 初始化和设置监听类点击和输入监听
     */
    private void initListeners() {
        FunctionUtil.applyCustomFont(this, binding.codeEdit);
        FunctionUtil.applyCustomFont(this, binding.phoneEdit);
        // Title bar setup is wrapped so that a failure there is only logged and the input
        // listeners below are still installed.
        try {
            binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
            binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
            binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        //设置手机号输入格式
        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Spaces are stripped first, so the length tests and validators see only the typed
                // characters.
                String phone = s.toString().replace(" ", "");
                StringBuffer sb = new StringBuffer(phone);
                // The setText below calls this method again synchronously. That nested call finds
                // formatting true, only clears it, and then runs the visibility and button updates
                // on the text that is already formatted.
                if (!formatting) {
                    formatting = true;

                    // Inserting at 7 before 3 keeps index 7 valid: 13812345678 becomes 1381234
                    // 5678 and then 138 1234 5678, while 13812 becomes 138 12.
                    if (sb.length() > 7) {
                        sb.insert(7, " ");
                        sb.insert(3, " ");
                    } else if (sb.length() > 3) {
                        sb.insert(3, " ");
                    }

                    binding.codeEdit.setText(sb);
                    // setText moves the cursor, so it is put back at the end to let typing
                    // continue.
                    binding.codeEdit.setSelection(sb.length());
                } else {
                    formatting = false;
                }

                if (phone.length() != 0) {
                    binding.codeDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDelete.setVisibility(View.GONE);
                }
                // While countdown is above zero, the send button stays disabled even for a valid
                // number.
                setSendCodeEnabled(countdown <= 0 && ValidatorUtils.isPhoneNumber(phone));
                setLoginButtonState(ValidatorUtils.isPhoneNumber(phone) && ValidatorUtils.isVerifyCode(binding.phoneEdit.getText().toString().trim()));


            }
        });

        binding.phoneEdit
                .addTextChangedListener(new MyTextWatcher() {
                    // 监听验证码输入框
                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                        // Uses the untrimmed length, so a lone space still shows phoneDelete.
                        if (s.length() != 0) {
                            binding.phoneDelete
                                    .setVisibility(View.VISIBLE);

                        } else {
                            binding.phoneDelete
                                    .setVisibility(View.GONE);
                        }

                        // The number is read from codeEdit with spaces removed, the same form the
                        // validators get elsewhere.
                        String phone = binding.codeEdit.getText()
                                .toString().replace(" ", "");

                        setLoginButtonState(ValidatorUtils.isPhoneNumber(phone)
                                && ValidatorUtils
                                .isVerifyCode(s.toString().trim()));
                    }
                });

        // One onClick handles every one of these views, comparing the clicked view against each
        // binding field.
        binding.privacyText.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.agreementButton.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.codeDelete.setOnClickListener(this);
        binding.phoneDelete.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
    }

    private void onBackClick(View view) {

        goBack();
    }

    /**
     * 聚焦输入框
     *
     * @param editText 需要聚焦的输入框
     */
    private void focusEditText(EditText editText) {
        // Focus is switched on before requestFocus, because requestFocus does nothing on a view
        // that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * 根据持久化的可重发时间刷新倒计时
     *
     * @param sendTimeControl 可再次发送验证码的时间（秒）
     */
    private void updateCountdown(long sendTimeControl) {
        // The stored value, not the argument, decides whether anything runs: once it has been
        // reset to -1, the call does nothing and no tick is posted.
        if (SpUtsil.getLong2("SEND_TIME") != -1L) {
            // Both sides are in whole seconds; a result of 0 or less posts a tick whose what makes
            // the handler reset the button.
            countdown = (int) (sendTimeControl - (int) (System.currentTimeMillis() / 1000L));
            setSendCodeEnabled(false);
            binding.privacyText.setText("重新获取" + "(" + countdown + "s)");
            // what carries the seconds left at the time of posting; the handler only compares it
            // with zero and then recomputes from SEND_TIME.
            timerHandler.sendEmptyMessageDelayed(countdown, 1000L);
        }
    }

    /**
     * 设置发送验证码按钮的状态
     *
     * @param enabled 是否可用
     */
    private void setSendCodeEnabled(boolean enabled) {
        binding.privacyText.setEnabled(enabled);
        binding.privacyText.setTextColor(ContextCompat.getColor(
                this, enabled ? R.color.black_323 : R.color.black_969));
    }

    /**
     * 设置登录按钮的显示状态和背景
     *
     * @param enabled 是否可点击
     */
    private void setLoginButtonState(boolean enabled) {
        // Enabled uses black_323 with the yes background, disabled uses black_c8c with the no
        // background; clickability is not touched.
        binding.loginButton
                .setTextColor(getResources().getColor(
                        enabled ? R.color.black_323 : R.color.black_c8c));
        binding.loginButton.setBackgroundResource(enabled ? R.drawable.shape_login_btn_yes_bg : R.drawable.shape_login_btn_no_bg);
    }

    /**
     * 请求滑动验证图片
     *
     * @param useDialogCallback 是否刷新已显示的验证弹窗
     */
    private void requestVerifyImage(boolean useDialogCallback) {
        showCustomDialog();
        // Posts codeEdit's digits with type 1; the reply goes to the anonymous callback given to
        // post, not to the activity's success().
        new HttpUtil(this)
                .setPath("/hqyz-mb/user/getVerifyImg")
                .setParamKeys("mobile", "type")
                .setParamValues(binding.codeEdit.getText().toString().replace(" ", ""), "1")
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String url) {
                        dismissCustomDialog();
                        SendMsgMode mode = new Gson().fromJson(result, SendMsgMode.class);
                        // A null parse or missing data is reported as a server error, and no
                        // dialog is shown.
                        if (mode != null && mode.getData() != null) {
                            // true reloads the current dialog with the new image pair; false
                            // builds a new dialog.
                            if (useDialogCallback) {
                                if (smsDialog != null) {
                                    smsDialog.showExisting();
                                    smsDialog.bindContent(mode.getData().getSrcImage(),
                                            mode.getData().getMarkImage(),
                                            (int) mode.getData().getLocationY());
                                }
                            } else {
                                showSlideVerifyDialog(mode);
                            }
                        } else {
                            ToastUtils.showToast(activity, "服务器异常");
                        }
                    }

                    @Override
                    public void error(String msg, String url) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, msg);
                    }
                });
    }

    /**
     * 显示滑动验证的弹窗
     *
     * @param mode 包含验证图片信息的模型
     */
    private void showSlideVerifyDialog(SendMsgMode mode) {

        // Each call replaces smsDialog, so later refreshes and the getSmsCode reply act on this
        // newest dialog.
        smsDialog = new SendSmsDialog();
        smsDialog.showDialog(activity, mode.getData().getSrcImage(), mode.getData().getMarkImage(), (int) mode.getData().getLocationY(), new SendSmsCallBack() {
            @Override
            public void onSuccess() {
                // Requests a new image pair and loads it into this same dialog, then sets the send
                // button from the current number.
                if (smsDialog != null) {
                    requestVerifyImage(true);
                }
                String phone = binding.codeEdit.getText().toString().trim().replace(" ", "");
                setSendCodeEnabled(ValidatorUtils.isPhoneNumber(phone));
            }

            @Override
            public void onError(int errorCode) {
                String phone = binding.codeEdit.getText().toString().trim().replace(" ", "");
                // The integer reported here is sent as verifyCode to getSmsCode. The reply reaches
                // this activity's success(), which closes the dialog and starts the 60-second
                // countdown.
                new HttpUtil(activity)
                        .setPath("/hqyz-mb/user/getSmsCode")
                        .setParamKeys("mobile", "type", "verifyCode")
                        .setParamValues(binding.codeEdit.getText().toString().replace(" ", ""), "1", "" + errorCode)
                        .post(LoginByCodeActivity.this);
                // The send button is greyed at once, before the reply arrives.
                setSendCodeEnabled(false);
            }

            @Override
            public void close() {
                String phone = binding.codeEdit.getText().toString().trim().replace(" ", "");
                // Closing without a result re-enables sending only when the number is valid.
                setSendCodeEnabled(ValidatorUtils.isPhoneNumber(phone));
            }
        });
    }

    /**
     * 请求验证码登录接口
     *
     * @param loginType 登录类型，"1" 表示账号已在其他手机登录时确认继续登录
     */
    private void loginByCode(String loginType) {
        showCustomDialog();
        // Sends codeEdit's digits as mobile and phoneEdit's trimmed text as smscode; the reply
        // reaches this activity's success() or error().
        new HttpUtil(activity)
                .setPath("/hqyz-auth/loginbycode")
                .setParamKeys("mobile", "smscode", "loginType")
                .setParamValues(binding.codeEdit.getText().toString().trim().replace(" ", ""), binding.phoneEdit.getText().toString().trim(), loginType)
                .post(this);
    }

    /**
     * 校验手机号输入的合法性
     *
     * @return true：手机号输入合法，false：不合法
     */
    private boolean checkPhoneInput() {
        // The same number check the login button uses, run here before a slider image is
        // requested.
        if ("".equals(binding.codeEdit.getText().toString().trim()) || !ValidatorUtils.isPhoneNumber(binding.codeEdit.getText().toString().trim().replace(" ", ""))) {
            LoginByCodeActivity.this.focusEditText(binding.codeEdit);
            ToastUtils.showToast(activity, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 接口请求成功后的回调逻辑
     *
     * @param result 接口返回
     * @param url    接口地址
     */
    @Override
    public void success(String result, String url) {
        // Replies are told apart by the url passed back with them; each branch matches one request
        // path used in this class.
        if (url.equals("/hqyz-auth/loginbycode")) {
            dismissCustomDialog();
            LoginMode mode = GsonUtil.fromJson(result, LoginMode.class);
            // When parsing returns null, the screen stays as it is with the loading dialog already
            // closed.
            if (mode != null) {
                // Code 11 asks the user to confirm, and confirming repeats the request with
                // loginType 1. Every other code takes the login branch below.
                if (mode.getCode().equals("11")) {
                    CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                    commitBaseDialog.showDialog(activity, "", "确认登录", "您当前登录的账号已在另一个手机上登录，是否继续登录？如非本人登录，则密码可能已泄露，请及时修改密码。", "登录", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            loginByCode("1");
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // The login is kept in memory and in preferences (raw JSON, user id, and the
                    // JWT under authorization), all before selectBaseInfo is requested.
                    BaseApplication.getInstance().setLoginMode(mode);
                    BaseApplication.getInstance().setLogin(true);
                    SpUtsil.putString2("LOGIN_MODE", result);
                    SpUtsil.putString2("USER_ID", mode.getData().getUserId() + "");
                    SpUtsil.putString2("authorization", mode.getData().getJwtToken());
                    new HttpUtil(activity)
                            .setPath("/hqyz-mb/user/selectBaseInfo")
                            .get(this);
                }
            }

        } else if (url.equals("/hqyz-mb/user/selectBaseInfo")) {
            dismissCustomDialog();
            UserMode mode;
            try {
                // If parsing or getData() throws, the trace is printed, a message is shown, this
                // screen stays open and the in-memory login flag is cleared.
                mode = new Gson().fromJson(result, UserMode.class);
                // The raw JSON and two fields are stored before the main screen is opened, and
                // finish() removes this screen so Back does not return to it.
                SpUtsil.putString2("USER_INFO", result);
                SpUtsil.putBoolean2("IS_DEALER", mode.getData().isDealer());
                SpUtsil.putString2("HAS_CONVERT_PWD", mode.getData().getHasConvertPwd());
                ARouterUtil.starActivity("/app/mainActivity");
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                BaseApplication.getInstance().setLogin(false);
                ToastUtils.showToast(activity, "服务器异常");
            }

        } else if (url.equals("/hqyz-mb/user/getSmsCode")) {
            // Example: at 1000 seconds since the epoch the stored end is 1060, so updateCountdown
            // shows 60s and starts ticking.
            smsDialog.dismiss();
            ToastUtils.showToast(activity, "验证成功！");
            SpUtsil.putLong2("SEND_TIME", (System.currentTimeMillis() / 1000L) + 60L);
            updateCountdown(SpUtsil.getLong2("SEND_TIME"));
        } else if (url.equals("/hqyz-mb/user/getVerifyImg")) {
            SendMsgMode mode = new Gson().fromJson(result, SendMsgMode.class);
            try {
                dismissCustomDialog();
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
            }
            showSlideVerifyDialog(mode);
        }
    }

    /**
     * 接口请求失败回调
     *
     * @param msg 错误信息
     */
    @Override
    public void error(String msg, String url) {
        // Every request in this class posted with the activity as callback fails here: the loading
        // dialog is closed and the message is shown as received.
        dismissCustomDialog();
        ToastUtils.showToast(activity, msg);
    }
}
