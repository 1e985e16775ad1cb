/*
 * Robolectric tests that drive the app from its first screen: startup with no server, the update
 * download and install hand-off, an expired or displaced session, the encrypted login reply, the
 * guide pages and an inside build's server setting. Each test talks to the inherited backend,
 * which some tests stop and restart on the same port read from the app's metadata. Screens are
 * driven through withText, which looks for an exact visible text in a showing dialog and then on
 * the top screen, and climbs to the view that takes the tap. State the app keeps, such as the
 * login flag, stored preferences and the downloaded file, is checked directly after the screens
 * settle.
 */
package com.galvolia.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvolia.posting.app.MyApp;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.posting.ui.activity.WelcomeActivity;
import com.galvolia.user.ui.activity.LoginActivity;
import com.galvolia.user.ui.activity.SetServiceActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.API;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.zip.ZipFile;

import androidx.viewpager.widget.ViewPager;
import backend.Backend;

/** The app's start, the guide pages, the server setting of inside builds, HttpUtil's reply codes. */
public class StartJobsTest extends AppDriver {

    /**
     * The port comes from the app's HTTP_PORT metadata, so a backend restarted on it is reached by
     * the app's own requests without further setup.
     */
    private final int port = Integer.parseInt(MyApp.getAppMetaData(RuntimeEnvironment.getApplication(), "HTTP_PORT"));

    @Test
    public void noServerShowsRetryThatWorksOnceTheServerIsUp() throws Exception {
        // With the backend stopped before launch, the first startup request fails and the splash
        // shows its load-failure text next to the exit and retry choices.
        backend.stop();
        launch();
        waitForText("网络加载失败...");
        assertTrue(visibleText().contains("退出"));
        // The backend is restarted on the same port before retry is tapped, so the retried request
        // succeeds and the app moves on to login.
        backend = Backend.start(port);
        click(withText("重试"));
        waitFor(LoginActivity.class);
    }

    @Test
    public void newerVersionDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // Publishing version code 2, named 1.0.1, makes the launch show both the new-version toast
        // and the update dialog.
        backend.operatorSetVersion("2", "1.0.1", 1);
        launch();
        waitUntil("the toast", () -> "发现新的版本！".equals(toast()));
        waitForText("发现新版本 V1.0.1");
        click(withText("立即更新"));
        waitForText("立即安装");
        // The download is expected in the app's external Downloads directory, named after the
        // version code, which gives update_2.apk for code 2.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_2.apk");
        // Opening the file as a zip and finding versionCode=2 in its version.txt shows a complete
        // archive arrived, not just a file with that name.
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes()).contains("versionCode=2"));
        }
        // The user allows installs from this app in the system setting that opened, then taps the button again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // performClick runs the button's listener directly; now that installs are allowed, this
        // second tap must start the installer as the next activity.
        withText("立即安装").performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Android 7 and later refuse to hand a file:// URI to another app.
        assertEquals("content", install.getData().getScheme());
        // Without the read grant, the installer could not open the content URI it is handed.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI's last segment has to be update_2.apk, which ties the install to the file just
        // downloaded.
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
    }

    @Test
    public void aDownloadAnsweredWithAnErrorIsNotOfferedForInstall() {
        backend.operatorSetVersion("2", "1.0.1", 1);
        launch();
        waitForText("发现新版本 V1.0.1");
        backend.operatorSetVersion("3", "1.0.2", 1); // the 1.0.1 apk is gone: its link answers 404
        click(withText("立即更新"));
        waitUntil("the failure", () -> "下载失败，请重试".equals(toast()));
        assertTrue(visibleText().contains("立即更新"));
        // The error answer must not leave a file under the update's name, so nothing from the 404
        // is kept as an apk.
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_2.apk").exists());
    }

    @Test
    public void expiredSessionGoesToLoginAndClearsTheStoredLogin() throws Exception {
        launchLoggedIn("13800000002");
        waitFor(MainActivity.class);
        backend.stop(); // a restarted server knows no session
        backend = Backend.start(port);
        // Opening the personal tab makes a request with the old token, which the restarted backend
        // does not know.
        click(withText("个人中心"));
        waitFor(LoginActivity.class);
        assertEquals("登录状态已过期！", toast());
        assertFalse(BaseApplication.getInstance().isLogin());
        // Both the in-memory login flag and the persisted LOGIN_MODE preference are checked, since
        // clearing only one would leave a login behind.
        assertEquals("", SpUtsil.getString2("LOGIN_MODE"));
    }

    @Test
    public void signInElsewhereShowsTheLogoutDialog() {
        launchLoggedIn("13800000002");
        waitFor(MainActivity.class);
        backend.signInReply("13800000002"); // the same account signs in on another phone
        click(withText("个人中心"));
        // Unlike expiry, this answer shows a dialog and leaves for login only after it is
        // confirmed.
        waitForText("已在另一台手机登录");
        click(withText("确认"));
        waitFor(LoginActivity.class);
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void encryptedReplyReachesTheScreenAndARefusalShowsItsMessage() {
        launch();
        LoginActivity login = waitFor(LoginActivity.class);
        type(login.findViewById(com.galvolia.user.R.id.phoneEdit), "13800000002");
        type(login.findViewById(com.galvolia.user.R.id.passwordEdit), "abc12345");
        click(login.findViewById(com.galvolia.user.R.id.login));
        // The slider captcha opens from the decrypted answer of the POST getVerifyImg.
        waitUntil("the slider", () -> dialog() != null && dialog().findViewById(com.galvolia.ui.R.id.sbSlide) != null);
        SeekBar slider = dialog().findViewById(com.galvolia.ui.R.id.sbSlide);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider); // released at the start
        // The refusal toast carries the message from the server's reply, so an error reply is
        // decrypted and shown as well.
        waitUntil("the refusal", () -> "滑块验证失败，请重试".equals(toast()));
    }

    @Test
    public void guidePagesStartButtonRoutesToLogin() {
        launch();
        waitFor(LoginActivity.class);
        ARouterUtil.starActivity("/app/welcomeActivity"); // nothing in the app starts this route
        WelcomeActivity welcome = waitFor(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.mViewPage);
        // Walks every page after the first, stepping after each change so the pager settles, and
        // ends on the last page before the start button is tapped.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            step();
        }
        click(welcome.findViewById(R.id.openMainBtn));
        waitFor(LoginActivity.class);
        // The guide screen finishes itself, so going back from login does not return to it.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void insideBuildUsesTheServerSetOnItsSplashAtTheNextStart() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting APK_TYPE to inside on the package info Robolectric hands back makes the
        // following initInfo take the inside-build start.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.galvolia.posting.online").applicationInfo;
        info.metaData = new Bundle(info.metaData);
        info.metaData.putString("APK_TYPE", "inside");
        ((MyApp) app).initInfo(); // an inside build's start: the stored server list, seeded with fixed hosts
        // Offline, so this start calls none of those hosts.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored before the second start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        click(withText("设置服务器"));
        SetServiceActivity set = waitFor(SetServiceActivity.class);
        click(set.findViewById(com.galvolia.user.R.id.radioBtnHttpMain));
        type(set.findViewById(com.galvolia.user.R.id.hostEditMain), "127.0.0.1");
        type(set.findViewById(com.galvolia.user.R.id.portEditMain), String.valueOf(port));
        click(withText("保存并使用"));
        // The toast says the setting takes effect after a restart; the second initInfo below plays
        // that restart.
        assertEquals("保存成功，重启后生效", toast());

        shadowOf(cm).setActiveNetworkInfo(online);
        ((MyApp) app).initInfo(); // the next start
        assertEquals("http://127.0.0.1:" + port, API.getBaseUrl());
        launch();
        // Reaching login shows the app's requests now go to the server entered on the settings
        // screen.
        waitFor(LoginActivity.class);
    }

    /** The visible view showing exactly this text on the top screen or its dialog, or its clickable parent. */
    private View withText(String text) {
        // A showing dialog is searched first because it sits over the screen and may hold the same
        // text; find returns null for a null root.
        View v = find(dialog() != null ? dialog().getWindow().getDecorView() : null, text);
        if (v == null) v = find(top().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + describe(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        // A view that is not visible is skipped together with all of its children, so text on a
        // hidden page never matches.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // The match is exact on the whole text, so a search for 立即更新 does not match 立即安装.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order; the first match found wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
