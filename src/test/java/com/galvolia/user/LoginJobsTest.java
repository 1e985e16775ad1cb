/*
 * Drives the login screens and the settings screen under Robolectric on top of AppDriver. Each
 * test checks both the UI outcome (top activity, toast, dialog, visible text) and the backend's
 * state (signedIn, puzzleX, smsCode). Each test starts the app itself with launch or
 * launchLoggedIn. The private helpers wrap the common gestures: fillLogin types credentials into
 * the login binding, slide answers the captcha dialog by moving its SeekBar to the backend's
 * puzzle position, and openSettings walks from the Mine tab to SettingActivity. clickText,
 * findText and find search the view tree of the showing dialog or the top activity. A test that
 * triggers a captcha must call slide right after the click that opens it, because slide waits for
 * that dialog.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvolia.posting.AppDriver;
import com.galvolia.posting.app.MyApp;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.user.databinding.ActivityLoginBinding;
import com.galvolia.user.databinding.ActivitySetTransferPasswordBinding;
import com.galvolia.user.databinding.FragmentMineBinding;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.LoginByCodeActivity;
import com.galvolia.user.ui.activity.ProblemActivity;
import com.galvolia.user.ui.activity.SetTransferPasswordActivity;
import com.galvolia.user.ui.activity.SettingActivity;
import com.galvolia.user.ui.activity.TransferManageActivity;
import com.galvolia.user.ui.activity.UpdateActivity;
import com.galvolia.user.ui.fragment.MineFragment;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.net.API;
import com.obriren.core.ui.activity.WebActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;

/** Every way in (password + slider, SMS, agreement pages) and the settings screen, against the stand-in. */
public class LoginJobsTest extends AppDriver {

    /**
     * Test phone numbers: M2 is used for plain logins and settings, M3 for the confirm-login case
     * and M4 for the transfer password flow.
     */
    private static final String M2 = "13800000002", M3 = "13800000003", M4 = "13800000004";

    @Test
    public void passwordLoginWithSlider() {
        // A delta of 0 puts the piece exactly at the backend's puzzle x, so the captcha passes and
        // the login goes through to MainActivity.
        click(fillLogin(M2, "abc12345").loginButton);
        slide(M2, "1", 0);
        waitFor(MainActivity.class);
    }

    @Test
    public void wrongSliderOrPasswordShowsServerMessage() {
        ActivityLoginBinding b = fillLogin(M2, "abc12345");
        click(b.loginButton);
        // Landing 100 units past the puzzle x makes the captcha fail. The same binding is then
        // reused for a second attempt with a wrong password, which passes the slider but is
        // refused by the server.
        slide(M2, "1", 100);
        waitUntil("slider refusal", () -> "滑块验证失败，请重试".equals(toast()));
        type(b.passwordEdit, "abc99999");
        click(b.loginButton);
        slide(M2, "1", 0);
        waitUntil("password refusal", () -> "账号或密码错误".equals(toast()));
        assertTrue(top() instanceof LoginActivity);
        assertFalse(backend.signedIn(M2));
    }

    @Test
    public void invalidPhoneIsRefusedBeforeAnyRequest() {
        // Ten digits are refused by the client itself, so no dialog opens and the backend never
        // makes a puzzle for that number, which puzzleX reports as -1.
        click(fillLogin("1380000000", "abc12345").loginButton);
        assertEquals("请输入正确的手机号", toast());
        assertEquals(null, dialog());
        assertEquals(-1, backend.puzzleX("1380000000", "1"));
    }

    @Test
    public void signedInElsewhereAsksToConfirm() { // code "11", then loginType 1
        // Primes the backend so this sign-in asks for confirmation. Because clickText searches a
        // showing dialog first, the 登录 tapped below is the dialog's button rather than the
        // screen's.
        backend.signInReply(M3);
        click(fillLogin(M3, "abc12345").loginButton);
        slide(M3, "1", 0);
        waitForText("确认登录");
        clickText("登录");
        waitFor(MainActivity.class);
    }

    @Test
    public void smsLoginCreatesTheUser() {
        String phone = "13900000009";
        launch();
        waitFor(LoginActivity.class);
        clickText("验证码登录");
        LoginByCodeActivity screen = waitFor(LoginByCodeActivity.class); // widgets by their layout ids
        type(screen.findViewById(R.id.phoneEdit), phone);
        // Asking for a code opens the same captcha dialog as the password login, so slide answers
        // it the same way.
        clickText("获取");
        slide(phone, "1", 0);
        waitUntil("the code sent", () -> "验证成功！".equals(toast()));
        // The code is read back from the backend for this phone and type "1", the type the slider
        // used, so no real SMS is involved.
        type(screen.findViewById(R.id.codeEdit), backend.smsCode(phone, "1"));
        clickText("登录");
        waitFor(MainActivity.class);
        assertTrue(backend.signedIn(phone));
    }

    @Test
    public void agreementAndPrivacyPages() throws Exception {
        launch();
        waitFor(LoginActivity.class);
        clickText("验证码登录");
        waitFor(LoginByCodeActivity.class);
        clickText("《用户服务协议》");
        String url = webUrl();
        assertEquals(API.getWebBaseUrl() + "UserServicesAgreement.html", url);
        // The page is fetched over HTTP to check that the server actually serves the agreement
        // text, not only that the URL was built.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户服务协议"));
        }
        // Going back must land on the code-login screen before the second link is clicked;
        // otherwise clickText would search the WebActivity.
        top().onBackPressed();
        waitFor(LoginByCodeActivity.class);
        clickText("《隐私政策》");
        assertEquals(API.getWebBaseUrl() + "Personalinformationprotectionpolicy.html", webUrl());
    }

    @Test
    public void settingsRowsAndLogout() {
        openSettings(M2);
        assertTrue(visibleText().contains("高级认证"));
        clickText("转换管理");
        waitFor(TransferManageActivity.class).onBackPressed();
        waitFor(SettingActivity.class);
        clickText("帮助中心");
        waitFor(ProblemActivity.class).onBackPressed();
        waitFor(SettingActivity.class);
        clickText("退出账号");
        waitFor(LoginActivity.class);
        // Logout must clear state on both sides: the backend session, the application's login flag
        // and the stored authorization value, which getString2 then reports as an empty string.
        assertFalse(backend.signedIn(M2));
        assertFalse(BaseApplication.getInstance().isLogin());
        assertEquals("", SpUtsil.getString2("authorization"));
    }

    @Test
    public void checkForUpdateFromSettings() {
        openSettings(M2);
        // The version is raised only after settings is open, so the update screen offers V1.1.0
        // while the installed version shows as V1.0.0.
        backend.operatorSetVersion("2", "1.1.0", 1);
        clickText("版本更新");
        waitFor(UpdateActivity.class);
        waitForText("立即更新");
        assertTrue(visibleText().contains("V1.0.0"));
        clickText("V1.1.0");
        top().onBackPressed(); // left before the dialog's 2 s delay is up
        step();
        // Advancing the main looper by 3 s lets the delayed dialog's time pass; no dialog may show
        // once the update screen has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(dialog());
        clickText("版本更新");
        waitForText("立即更新");
        clickText("V1.1.0");
        waitForText("发现新版本 V1.1.0");
    }

    @Test
    public void updateErrorDialogButtonsDoWhatTheySay() throws Exception {
        openSettings(M2);
        // With the backend stopped, the update request fails and the error dialog shows. 退出 must
        // return to settings, and 重试 must repeat the request.
        backend.stop();
        clickText("版本更新");
        waitForText("网络加载失败...");
        clickText("退出");
        waitFor(SettingActivity.class);
        clickText("版本更新");
        waitForText("网络加载失败...");
        // A new backend is started on the port the app reads from its HTTP_PORT meta-data and
        // assigned to backend, so later checks use it; the retry then succeeds and reports no
        // newer version.
        backend = Backend.start(Integer.parseInt(MyApp.getAppMetaData(RuntimeEnvironment.getApplication(), "HTTP_PORT")));
        clickText("重试");
        waitForText("已是最新版本");
        assertTrue(top() instanceof UpdateActivity);
    }

    @Test
    public void setTransferPassword() {
        openSettings(M4);
        clickText("设置转换密码");
        // The screen prefills the logged-in phone. The code is requested with type "3", which both
        // slide and smsCode must use.
        ActivitySetTransferPasswordBinding b = binding(waitFor(SetTransferPasswordActivity.class));
        assertEquals(M4, b.phoneText.getText().toString());
        click(b.sendCodeButton);
        slide(M4, "3", 0);
        waitUntil("the code sent", () -> "验证成功！".equals(toast()));
        type(b.codeEdit, backend.smsCode(M4, "3"));
        type(b.passwordEdit1, "654321");
        type(b.passwordEdit2, "654321");
        click(b.commitButton);
        waitFor(SettingActivity.class);
        assertEquals("修改成功！", toast());
    }

    // ---------------------------------------------------------------- helpers

    private ActivityLoginBinding fillLogin(String phone, String password) {
        // Starts the app logged out and returns the login binding with the credentials typed but
        // not submitted, so the caller decides when to click.
        launch();
        ActivityLoginBinding b = binding(waitFor(LoginActivity.class));
        type(b.phoneEdit, phone);
        type(b.passwordEdit, password);
        return b;
    }

    /** Drags the captcha piece to the stand-in's x (825-px scale) plus delta and lets go. */
    private void slide(String mobile, String type, int delta) {
        waitUntil("the slider", () -> dialog() != null && dialog().findViewById(com.galvolia.ui.R.id.sbSlide) != null);
        SeekBar bar = dialog().findViewById(com.galvolia.ui.R.id.sbSlide);
        // Maps the backend x from the 825 scale onto the bar's range. For example, x 330 with
        // delta 0 and a max of 1000 gives round(330 * 1000 / 825) = 400.
        bar.setProgress(Math.round((backend.puzzleX(mobile, type) + delta) * bar.getMax() / 825f));
        // Setting the progress alone submits nothing, because the captcha checks on release. The
        // listener's onStopTrackingTouch is called directly, then step lets the resulting request
        // run.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        step();
    }

    /** Logged in, Mine tab, its settings button. */
    private void openSettings(String mobile) {
        launchLoggedIn(mobile);
        MainActivity main = waitFor(MainActivity.class);
        clickText("个人中心");
        MineFragment mine = null;
        // If several MineFragments are attached, the last one found is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        FragmentMineBinding b = DataBindingUtil.getBinding(mine.getView());
        // Waits until the profile has been stored under USER_INFO, so the settings button is
        // clicked only once the tab has its data.
        waitUntil("the profile", () -> !SpUtsil.getString2("USER_INFO").isEmpty());
        click(b.titleInfo.rightImage);
        waitFor(SettingActivity.class);
    }

    private String webUrl() {
        WebActivity web = waitFor(WebActivity.class);
        // The first WebView in the activity's view tree holds the loaded page URL.
        return find(web.getWindow().getDecorView(), WebView.class).getUrl();
    }

    private <T extends ViewDataBinding> T binding(Activity a) {
        // The content frame's first child is the layout inflated through data binding, so its
        // binding can be looked up; the binding type is inferred at the call site.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the visible text (a showing dialog's first), or the row it sits in. */
    private void clickText(String text) {
        // The dialog is searched first, so a text that also appears on the screen beneath it, as
        // 登录 does, hits the dialog.
        View v = dialog() != null ? findText(dialog().getWindow().getDecorView(), text) : null;
        if (v == null) v = findText(top().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no text " + text + " on " + describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View findText(View v, String text) {
        // Views that are not VISIBLE cut off their whole subtree. The search is depth-first and
        // returns the first match, or null if there is none.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Unlike findText, this search ignores visibility, so a hidden view of the type can be
        // returned.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
