package com.galvolia.publish;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.posting.AppDriver;
import com.galvolia.posting.ui.activity.MainActivity;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.ui.custom.PasswordEditText;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The order flow's test helpers: the other side of an order acts over HTTP against the stand-in as its own
 * user (as that user's phone would), the app is driven as one side.
 */
public abstract class OrderDriver extends AppDriver {

    static final String BUYER = "13800000003", SELLER = "13800000002";

    /** The buyer publishes a demand of 100 at 7.00 and the seller sells all of it into it; answers the order id. */
    protected String placeOrder() throws Exception {
        String buyer = token(BUYER), seller = token(SELLER);
        call(buyer, "POST", "/hqyz-order/v1/orderDemand/releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "700",
                "num", "100", "receiveMinimumAcquisitionNum", "100", "convertPassword", "123456", "syncStatus", "0");
        String demandId = call(buyer, "GET", "/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand", "pageIndex", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(seller, "POST", "/hqyz-order/v1/orderDemand/placeAnOrderDemand", "orderDemandId", demandId, "num", "100",
                "convertPassword", "123456");
        return backend.latestMatchingId(SELLER);
    }

    /** The buyer pays the order over HTTP with an uploaded proof, as the buyer's pay screen does. */
    protected void payOver(String orderId) throws Exception {
        String buyer = token(BUYER);
        String url = upload(buyer, image());
        call(buyer, "POST", "/hqyz-order/v1/orderDemandMatching/acquisitionUserCompletePayment", "id", orderId,
                "payProveImg", url, "convertPassword", "123456");
    }

    /** A side complains about the order over HTTP, with a proof image, as that user's complaint screen does. */
    protected void appealOver(String mobile, String orderId) throws Exception {
        String token = token(mobile);
        call(token, "POST", "/hqyz-order/v1/orderDemandMatching/sellOrAcquisitionUserAppeal", "id", orderId,
                "description", "对方未按时处理", "problemImg", upload(token, image()));
    }

    protected String upload(String token, File file) throws Exception {
        String boundary = "----b" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + "/hqyz-config/common/upload/image").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"proof.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        }
    }

    /** A small real picture, as the gallery would hand one over. */
    protected File image() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The app as this user, on the "mine" tab's order lists. */
    protected void openMyOrders(String mobile) {
        launchLoggedIn(mobile);
        waitFor(MainActivity.class);
        tap("个人中心");
    }

    /** Taps the first visible text (or the view holding it that takes the tap), as a finger would. */
    protected void tap(String text) {
        waitForText(text);
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null && dialog() != null) v = find(dialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the order row that shows this status (a tab may carry the same words). */
    protected void tapRow(String status) {
        waitUntil("row " + status, () -> row(top().getWindow().getDecorView(), status) != null);
        click(row(top().getWindow().getDecorView(), status));
    }

    private static View row(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        } else if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The data binding of a screen's layout. */
    protected static <B extends ViewDataBinding> B binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Types the transfer password into the showing password dialog. */
    protected void enterPassword(String pwd) {
        waitUntil("password dialog", () -> dialog() != null && first(dialog().getWindow().getDecorView(), PasswordEditText.class) != null);
        type(first(dialog().getWindow().getDecorView(), PasswordEditText.class), pwd);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that opens the gallery; the gallery (another app) hands back this file as PictureSelector's result. */
    protected void pickImage(View opener, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        opener.performClick();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the gallery opens", gallery);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(file.length());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        step();
    }
}
