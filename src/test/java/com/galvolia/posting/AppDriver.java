package com.galvolia.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvolia.posting.app.MyApp;
import com.galvolia.posting.ui.activity.SplashActivity;
import com.galvolia.user.mode.UserMode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.DoubleUtils;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.util.CodingUtil;
import com.obriren.core.util.SpUtsil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app as Android would under Robolectric: MyApp from the manifest, the LAUNCHER activity, and every
 * activity the app starts (ARouter's intents), against a fresh backend stand-in on the manifest's port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppDriver {

    protected Backend backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other programs (gallery, camera, dialler, installer), oldest first. */
    protected final List<Intent> outside = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(Integer.parseInt(port()));
        // The gallery ignores an open within 800 ms of the last one; the tests' taps come faster
        // than a user's, across tests too.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0);
    }

    /** The backend's port, from the manifest as the app reads it. */
    protected String port() {
        return MyApp.getAppMetaData(RuntimeEnvironment.getApplication(), "HTTP_PORT");
    }

    @After
    public void stopBackend() {
        for (ActivityController<? extends Activity> c : stack) {
            if (!c.get().isDestroyed()) c.get().finish();
        }
        step(); // the screens still open end, so no late answer reaches them in the next test
        if (backend != null) backend.stop();
    }

    /** Starts the launcher activity as the home screen does. */
    protected Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        step();
        return top();
    }

    /** Runs the main looper for 100 ms of app time, starts the activities the app asked for, drops finished ones. */
    @SuppressWarnings("unchecked")
    protected void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String name = next.getComponent() == null ? "" : next.getComponent().getClassName();
            if (!name.startsWith("com.galvolia.") && !name.startsWith("com.obriren.")) {
                outside.add(next); // dialler, installer, gallery, camera: other programs
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> c : stack) c.get().finish();
                }
                stack.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                if (i == stack.size() && i > 0) {
                    Activity caller = stack.get(i - 1).get();
                    try { // a screen started for a result hands it back to the one below
                        shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    } catch (RuntimeException notStartedForResult) {
                        // an ordinary start: nothing to hand back
                    }
                    stack.get(i - 1).resume();
                }
            }
        }
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the app as a user who logged in before: what the login screens store (a fresh session, the profile). */
    protected Activity launchLoggedIn(String mobile) {
        String reply = backend.signInReply(mobile);
        LoginMode loginMode = new Gson().fromJson(reply, LoginMode.class);
        SpUtsil.putString2("LOGIN_MODE", reply);
        SpUtsil.putString2("USER_ID", loginMode.getData().getUserId());
        SpUtsil.putString2("authorization", loginMode.getData().getJwtToken());
        BaseApplication.getInstance().setLogin(true);
        String info = call(loginMode.getData().getJwtToken(), "GET", "/hqyz-mb/user/selectBaseInfo").toString();
        UserMode userMode = new Gson().fromJson(info, UserMode.class);
        SpUtsil.putString2("USER_INFO", info);
        SpUtsil.putBoolean2("IS_DEALER", userMode.getData().isDealer());
        SpUtsil.putString2("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());
        return launch();
    }

    /** A session token for the user, as another phone signing in gets it (the user's earlier session ends). */
    protected String token(String mobile) {
        return new Gson().fromJson(backend.signInReply(mobile), LoginMode.class).getData().getJwtToken();
    }

    /**
     * One request to the stand-in as the app sends it (a user's doing that the test needs but no screen of this test
     * makes): POST bodies encrypted with CodingUtil, GET parameters in the query. Fails unless the reply's code is "200".
     */
    protected JsonObject call(String token, String method, String path, String... kv) {
        try {
            JsonObject body = new JsonObject();
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.addProperty(kv[i], kv[i + 1]);
                query.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            boolean post = method.equals("POST");
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + path + (post ? "" : query)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("authorization", token);
            if (post) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(CodingUtil.encrypt(body.toString()).getBytes(StandardCharsets.UTF_8));
                }
            }
            String reply;
            try (InputStream in = c.getInputStream()) {
                reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject out = JsonParser.parseString(post ? CodingUtil.decrypt(reply) : reply).getAsJsonObject();
            assertEquals(path + ": " + out, "200", out.get("code").getAsString());
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Steps until the condition holds (network answers come on OkHttp's threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) fail("timed out waiting for " + what + "; on " + describe());
            step();
        }
    }

    protected <T extends Activity> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(top()));
        return screen.cast(top());
    }

    protected void waitForText(String text) {
        waitUntil("text " + text, () -> visibleText().contains(text));
    }

    protected Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    protected void click(View view) {
        view.performClick();
        step();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
        step();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The texts a user sees: the top screen's visible text views, then a showing dialog's. */
    protected String visibleText() {
        StringBuilder sb = new StringBuilder();
        if (top() != null) collect(top().getWindow().getDecorView(), sb);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    protected String describe() {
        return (top() == null ? "no screen" : top().getClass().getSimpleName()) + " showing:\n" + visibleText();
    }

    /** Draws the top screen (and a showing dialog) into target/screens/NAME.png. */
    protected File screenshot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialog() != null) dialog().getWindow().getDecorView().draw(canvas);
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fo = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        return out;
    }
}
