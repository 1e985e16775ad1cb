/*
 * Lets the signed-in user set a 6-digit transfer password, confirmed by an SMS code sent to the
 * phone number from stored user info. Getting the code takes two steps: sendMsg fetches puzzle
 * images, showCode opens a SendSmsDialog, and the point the user picks is posted to request the
 * SMS. A successful send starts a 60-second countdown on the send button. Its end time lives in
 * shared preferences under SEND_TIME, and the Handler drives it by posting a delayed message each
 * second. Text watchers on the three fields re-evaluate the form on every edit, and commit
 * validates in order before posting the new password with the code.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.ui.dialog.SendSmsDialog;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySetTransferPasswordBinding;
import com.galvolia.user.mode.SendMsgMode;
import com.galvolia.user.mode.UserMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.lnterface.SendSmsCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ValidatorUtils;

@Route(path = "/user/setTransferPasswordActivity")
public class SetTransferPasswordActivity extends BaseActivity {
    private ActivitySetTransferPasswordBinding binding;
    /**
     * Created by showCode on the first puzzle fetch; sendMsg(true) refreshes its images only when
     * it is already set.
     */
    private SendSmsDialog sendSmsDialog;
    /**
     * Seconds left in the running countdown. updateCodeButton recomputes it from SEND_TIME on each
     * tick and also uses it as the delayed message's what value.
     */
    private int countdown = 0; //发送短信计时器初始值
    /**
     * Each tick arrives with msg.what holding the seconds that were left when it was posted. Zero
     * or less ends the countdown and restores the button; otherwise the countdown is recomputed
     * and another tick is posted. Returning false lets the Handler's own handleMessage also see
     * the message.
     */
    private Handler handler = new Handler(msg -> {
        try {
            if (msg.what <= 0) {
                binding.sendCodeButton.setClickable(true);
                binding.sendCodeButton.setText("重新获取");
                binding.sendCodeButton.setBackgroundResource(R.drawable.shape_grey_r58_bg);
                binding.sendCodeButton.setTextColor(ResUtil.getColor(R.color.black_323));
                // -1 marks that no countdown is running, which makes updateCodeButton do nothing
                // until a new SMS succeeds.
                SpUtsil.putLong2("SEND_TIME", -1L);
            } else {
                // The end time is reread instead of decrementing a counter, so each tick derives
                // the remaining seconds from the clock.
                long sendTime = SpUtsil.getLong2("SEND_TIME");
                SpUtsil.putLong2("SEND_TIME", sendTime);
                updateCodeButton(SpUtsil.getLong2("SEND_TIME"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_transfer_password);
        binding.titleBinding.titleText.setText("设置转换密码");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks so they stop reaching the views once the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        // Length, keyboard type, hint and format rule come from the protected getters below, so a
        // subclass overriding them changes the whole form; both fields start masked.
        binding.passwordEdit1.setHint(getHintStr());
        binding.passwordEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        binding.passwordEdit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        binding.passwordEdit1.setInputType(getInputType());
        binding.passwordEdit2.setInputType(getInputType());
        binding.passwordEdit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.sendCodeButton.setOnClickListener(this::onSendCodeClick);
        binding.commitButton.setOnClickListener(this::onCommitClick);
        binding.codeDeleteButton.setOnClickListener(this::onClearCodeClick);
        binding.password1DeleteButton.setOnClickListener(this::onClearPassword1Click);
        binding.password2DeleteButton.setOnClickListener(this::onClearPassword2Click);

        binding.codeEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher combines its own new text with the current text of the other two
                // fields, so the commit button reflects all three after any edit. The field's
                // delete button shows only while the field is non-empty.
                if (s.length() != 0) {
                    binding.codeDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.codeDeleteButton.setVisibility(View.GONE);
                }
                updateButton((isPasswordRight(binding.passwordEdit1.getText().toString().trim()) && isPasswordRight(binding.passwordEdit2.getText().toString().trim()) && ValidatorUtils.isValidCode(s.toString().trim())));
            }
        });
        binding.passwordEdit1.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.password1DeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.password1DeleteButton.setVisibility(View.GONE);
                }
                updateButton((isPasswordRight(binding.passwordEdit2.getText().toString().trim()) && ValidatorUtils.isValidCode(binding.codeEdit.getText().toString().trim()) && isPasswordRight(s.toString().trim())));
            }
        });
        binding.passwordEdit2.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    binding.password2DeleteButton.setVisibility(View.VISIBLE);
                } else {
                    binding.password2DeleteButton.setVisibility(View.GONE);
                }
                updateButton((isPasswordRight(binding.passwordEdit1.getText().toString().trim()) && ValidatorUtils.isValidCode(binding.codeEdit.getText().toString().trim()) && isPasswordRight(s.toString().trim())));
            }
        });

        binding.show1PwdIcon.setOnClickListener(this::onShowPassword1Click);
        binding.show2PwdIcon.setOnClickListener(this::onShowPassword2Click);

        // The phone number parsed from the stored USER_INFO JSON fills phoneText, which both
        // verification requests read back as the mobile parameter.
        UserMode userMode = new Gson().fromJson(SpUtsil.getString2("USER_INFO"), UserMode.class);
        binding.phoneText.setText(userMode.getData().getMobile());
    }

    /**
     * Both password fields are capped at this many characters by the LengthFilter set in initView.
     */
    protected int getMaxLength() {
        return 6;
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    protected String getHintStr() {
        return "请输入6位数字的转换密码";
    }

    /**
     * Used by the watchers and by commit on the first password; commit only checks the second for
     * equality with the first.
     */
    protected boolean isPasswordRight(String password) {
        return ValidatorUtils.isValidPasswordFormat(password);
    }

    private void onBackClick(View view) {
        goBack();
    }

    //发送验证码
    private void onSendCodeClick(View view) {
        sendMsg(false);
    }

    private void onCommitClick(View view) {
        commit();
    }

    private void onClearCodeClick(View view) {
        binding.codeEdit.setText("");
    }

    private void onClearPassword1Click(View view) {
        binding.passwordEdit1.setText("");
    }

    private void onClearPassword2Click(View view) {
        binding.passwordEdit2.setText("");
    }

    private void onShowPassword1Click(View view) {
        showPassword1();
    }

    private void onShowPassword2Click(View view) {
        showPassword2();
    }

    /**
     * Checks run in the order code, first password, match. The first failure focuses that field,
     * writes an orange message in its label and stops; updateButton restores the labels on the
     * next edit.
     */
    private void commit() {
        if (!ValidatorUtils.isValidCode(binding.codeEdit.getText().toString().trim())) {
            bindCodeEdit(binding.codeEdit);
            binding.codeText.setText("请输入6位验证码");
            binding.codeText.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        }
        if (!isPasswordRight(binding.passwordEdit1.getText().toString().trim())) {
            bindCodeEdit(binding.passwordEdit1);
            binding.passwordText1.setText(getHintStr());
            binding.passwordText1.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        }
        if (!binding.passwordEdit1.getText().toString().trim().equals(binding.passwordEdit2.getText().toString().trim())) {
            bindCodeEdit(binding.passwordEdit2);
            binding.passwordText2.setText("两次输入不一致");
            binding.passwordText2.setTextColor(ResUtil.getColor(R.color.new_text_orange_1));
            return;
        }
        // The loading dialog is dismissed in both callbacks. On success HAS_CONVERT_PWD is stored
        // as "1" and the screen closes; on error the server message is shown and the form is kept.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/hqyz-mb/user/updateConvertPasswd")
                .setParamKeys("convertPassword","smsCode")
                .setParamValues(binding.passwordEdit1.getText().toString(),binding.codeEdit.getText().toString())
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, "修改成功！");
                        SpUtsil.putString2("HAS_CONVERT_PWD", "1");
                        finish();
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    //请求验证码接口
    private void sendMsg(boolean isAgain) {
        // With isAgain false, a new puzzle dialog opens through showCode. With true, only the
        // images of the dialog already open are reloaded, and nothing happens if none exists. The
        // request posts the displayed phone number with type "3".
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/hqyz-mb/user/getVerifyImg")
                .setParamKeys("mobile", "type")
                .setParamValues(binding.phoneText.getText().toString().trim(),
                        "3")
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String msg) {
                        dismissCustomDialog();
                        SendMsgMode sendMsgMode = new Gson().fromJson(response, SendMsgMode.class);
                        if (isAgain) {
                            if (sendSmsDialog != null) {
                                // The vertical offset is cast to int, dropping any fraction,
                                // before it reaches the dialog.
                                sendSmsDialog.bindContent(sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), (int) sendMsgMode.getData().getLocationY());
                            }
                        } else {
                            showCode(sendMsgMode);
                        }
                    }

                    @Override
                    public void error(String error, String code) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 显示密码1
     */
    private void showPassword1() {
        // Compares against the shared HideReturnsTransformationMethod instance. Masked text is
        // revealed and the icon switched; otherwise the text is masked again.
        if (!binding.passwordEdit1.getTransformationMethod().equals(
                HideReturnsTransformationMethod.getInstance())) {
            binding.show1PwdIcon.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit1.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            binding.show1PwdIcon.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit1.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation method changes.
        binding.passwordEdit1.setSelection(binding.passwordEdit1.getText().toString().length());
    }

    /**
     * 显示密码2
     */
    private void showPassword2() {
        // Same toggle as showPassword1, applied to the confirmation field.
        if (!binding.passwordEdit2.getTransformationMethod().equals(
                HideReturnsTransformationMethod.getInstance())) {
            binding.show2PwdIcon.setImageResource(R.mipmap.login_show_password);
            binding.passwordEdit2.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            binding.show2PwdIcon.setImageResource(R.mipmap.login_hint_password);
            binding.passwordEdit2.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        binding.passwordEdit2.setSelection(binding.passwordEdit2.getText().toString().length());
    }

    /**
     * 让输入框获取焦点
     */
    private void bindCodeEdit(EditText editText) {
        // Focusability is forced on before requestFocus so the call can take effect.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void showCode(SendMsgMode sendMsgMode) {
        // A new dialog replaces any earlier one in the field, so later refreshes and dismissals
        // target this one.
        sendSmsDialog = new SendSmsDialog();
        sendSmsDialog.showDialog(activity, sendMsgMode.getData().getSrcImage(), sendMsgMode.getData().getMarkImage(), (int) sendMsgMode.getData().getLocationY(), new SendSmsCallBack() {
            // onSuccess fetches a fresh puzzle into the same dialog rather than sending an SMS.
            @Override
            public void onSuccess() {
                sendMsg(true);
            }

            // onError receives the point the user picked and is the path that requests the SMS. It
            // sends the point as verifyCode, with spaces stripped from the phone number.
            @Override
            public void onError(int point) {
                //发送短信
                new HttpUtil(activity)
                        .setPath("/hqyz-mb/user/getSmsCode")
                        .setParamKeys("mobile", "type", "verifyCode")
                        .setParamValues(binding.phoneText.getText().toString().replace(" ", ""),
                                "3", "" + point)
                        .post(new MyHttpCallBack() {
                            @Override
                            public void success(String response, String msg) {
                                sendSmsDialog.dismiss();
                                // The end time is stored as epoch seconds now plus 60. For
                                // example, at 1000 s it stores 1060, and updateCodeButton starts
                                // counting from 60.
                                SpUtsil.putLong2("SEND_TIME", System.currentTimeMillis() / 1000 + 60);
                                updateCodeButton(SpUtsil.getLong2("SEND_TIME"));
                                ToastUtils.showToast(activity, "验证成功！");
                            }

                            @Override
                            public void error(String errorMsg, String code) {
                                sendSmsDialog.dismiss();
                                ToastUtils.showToast(activity, errorMsg);
                                // Only a failed SMS request re-enables the button here; on success
                                // the countdown keeps it blocked until it runs out.
                                binding.sendCodeButton.setClickable(true);
                            }
                        });
                // Blocks the send button while the SMS request is outstanding.
                binding.sendCodeButton.setClickable(false);
            }

            @Override
            public void close() {

            }
        });
    }


    /**
     * Every edit resets the three labels to their default text and colour, clearing errors written
     * by commit. The flag only swaps the commit button's background; commit still runs its own
     * checks.
     */
    private void updateButton(boolean enable) {
        binding.codeText.setText("验证码");
        binding.codeText.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.passwordText1.setText("新密码");
        binding.passwordText1.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.passwordText2.setText("确认新密码");
        binding.passwordText2.setTextColor(ResUtil.getColor(R.color.black_323));
        binding.commitButton.setBackground(ContextCompat.getDrawable(activity, enable ? R.drawable.shape_green_r4_bg : R.drawable.shape_green_r4_bg_forbid));
    }

    /**
     * 更新发送验证码倒计时
     */
    private void updateCodeButton(long time) {
        // Does nothing when SEND_TIME is -1, the value the Handler writes when a countdown ends.
        if (SpUtsil.getLong2("SEND_TIME") != -1L) {
            binding.sendCodeButton.setClickable(false);
            // Remaining seconds are the end time minus current epoch seconds. With end 1060 and
            // now 1003, the button reads 57 and a tick with what 57 is posted one second later.
            // Once this reaches 0, the next tick ends the countdown.
            countdown = (int) (time - (int) (System.currentTimeMillis() / 1000));
            binding.sendCodeButton.setText("重新获取(" + countdown + ")");
            binding.sendCodeButton.setBackgroundResource(R.drawable.shape_grey2_r58_bg);
            handler.sendEmptyMessageDelayed(countdown, 1000);//发送延迟消息
            binding.sendCodeButton.setTextColor(ContextCompat.getColor(activity, R.color.black_969));
        }
    }
}
