/*
 * Drives one order per test through the buyer's and seller's screens, starting from placeOrder and
 * moving its state through the UI or directly on the backend (payOver, a release call,
 * advanceTime). Each test then opens one side's "mine" order list and taps a row by its status
 * text to reach the matching detail screen. The screen it lands on is checked by visible text.
 * Several tests also compare the backend's stored status (WAIT_PAY, PAID, DONE) or balance at that
 * point. Permission requests are answered by hand with onRequestPermissionsResult: denied first,
 * then granted.
 */
package com.galvolia.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galvolia.publish.databinding.ActivityOrderPayBinding;
import com.galvolia.publish.databinding.ActivityOrderReleaseBinding;
import com.galvolia.publish.databinding.ActivityOrderWaitPayBinding;
import com.galvolia.publish.databinding.ActivityOrderWaitReleaseBinding;
import com.galvolia.publish.ui.activity.OrderInvalidActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerCompletedActivity;
import com.galvolia.publish.ui.activity.buyer.OrderPayActivity;
import com.galvolia.publish.ui.activity.buyer.OrderWaitReleaseActivity;
import com.galvolia.publish.ui.activity.seller.OrderReleaseActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerCompletedActivity;
import com.galvolia.publish.ui.activity.seller.OrderWaitPayActivity;
import com.obriren.core.ui.activity.BrowseImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An order from placing to its end, on the "mine" tab's order lists and the detail screens. */
public class OrderJobsTest extends OrderDriver {

    @Test
    public void orderListsFollowTheOrderAndOpenItsScreen() throws Exception {
        // The order starts unpaid, so the seller's ongoing list first shows 待收款; payOver then pays
        // it on the backend behind the open list.
        String id = placeOrder();
        openMyOrders(SELLER);
        waitForText("待收款");
        payOver(id);
        // Switching to 已完成 and back to 进行中 makes the ongoing list load again, which is how the
        // paid order's 去放行 row appears without reopening the screen.
        tap("已完成");
        tap("进行中");
        tapRow("去放行");
        waitFor(OrderReleaseActivity.class);
    }

    @Test
    public void buyerPaysWithProof() throws Exception {
        String id = placeOrder();
        openMyOrders(BUYER);
        tapRow("去付款");
        OrderPayActivity screen = waitFor(OrderPayActivity.class);
        ActivityOrderPayBinding pay = binding(screen);
        waitForText("李四");
        // storage refused: asked once, not again and again
        click(pay.uploadInclude.proofImage);
        // The request made by the first tap is kept so that, after the denial below, assertSame
        // proves no new request replaced it.
        Object asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(12345, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
        // With a proof picked, the pay button passes the proof check and opens the password
        // dialog; 123456 is the password these tests treat as correct.
        pickImage(pay.uploadInclude.proofImage, image());
        click(pay.payAmountView);
        enterPassword("123456");
        waitFor(OrderWaitReleaseActivity.class);
        waitForText("待放行");
        assertEquals("PAID", backend.matchingStatus(id));
    }

    @Test
    public void payingWithoutProofIsRefused() throws Exception {
        String id = placeOrder();
        openMyOrders(BUYER);
        tapRow("去付款");
        // No image was picked, so the tap is stopped on the screen with a toast and the order
        // stays WAIT_PAY.
        click(this.<ActivityOrderPayBinding>binding(waitFor(OrderPayActivity.class)).payAmountView);
        assertEquals("请上传付款凭证", toast());
        assertEquals("WAIT_PAY", backend.matchingStatus(id));
    }

    @Test
    public void wrongTransferPasswordKeepsOrderUnpaid() throws Exception {
        String id = placeOrder();
        openMyOrders(BUYER);
        tapRow("去付款");
        ActivityOrderPayBinding pay = binding(waitFor(OrderPayActivity.class));
        pickImage(pay.uploadInclude.proofImage, image());
        click(pay.payAmountView);
        // 654321 differs from the accepted 123456; the toast text comes back from the server, so
        // waitUntil polls for it, and the pay screen must still be on top.
        enterPassword("654321");
        waitUntil("error toast", () -> "转换密码错误".equals(toast()));
        assertTrue(top() instanceof OrderPayActivity);
        assertEquals("WAIT_PAY", backend.matchingStatus(id));
    }

    @Test
    public void buyerWaitsForRelease() throws Exception {
        payOver(placeOrder());
        openMyOrders(BUYER);
        tapRow("待放行");
        waitFor(OrderWaitReleaseActivity.class);
        // Both texts must be on the screen: the fixed notice of the two-hour limit and the other
        // side's phone number.
        waitForText("需等待对方完成放行，最迟2小时内完成，逾期该单将逾期完成。订单完成后，你将获得该单转换量。");
        waitForText("13800000002");
    }

    @Test
    public void sellerWaitsForPayment() throws Exception {
        placeOrder();
        openMyOrders(SELLER);
        tapRow("待收款");
        waitFor(OrderWaitPayActivity.class);
        waitForText("需等待对方付款，最迟2小时内完成，逾期该单将取消；逾期取消后，将返回你未完成的转出量。");
        waitForText("13800000003");
    }

    @Test
    public void sellerConfirmsRelease() throws Exception {
        String id = placeOrder();
        payOver(id);
        openMyOrders(SELLER);
        tapRow("去放行");
        ActivityOrderReleaseBinding release = binding(waitFor(OrderReleaseActivity.class));
        // 700.00CNY；105个 is the amount and the units, a tenth of PublishJobsTest's 7000CNY；1050个
        // case for 1000 units.
        waitForText("700.00CNY；105个");
        click(release.actionConfirmView);
        enterPassword("123456");
        waitFor(OrderSellerCompletedActivity.class);
        waitForText("已完成转出");
        // Releasing ends the order as DONE and credits the buyer, whose balance must then read
        // 20100.
        assertEquals("DONE", backend.matchingStatus(id));
        assertEquals("20100", backend.balance(BUYER));
    }

    @Test
    public void completedOrder() throws Exception {
        String id = placeOrder();
        payOver(id);
        // The release is sent straight to the backend with the seller's token and password, so
        // this test covers only how the buyer's completed list and screen show a finished order.
        call(token(SELLER), "POST", "/hqyz-order/v1/orderDemandMatching/sellUserConfirmRelease", "id", id, "convertPassword", "123456");
        openMyOrders(BUYER);
        tap("已完成");
        tapRow("成功转入");
        waitFor(OrderBuyerCompletedActivity.class);
        waitForText("700.00");
    }

    @Test
    public void unpaidOrderIsCancelledInTime() throws Exception {
        placeOrder();
        // Moves the backend clock by 2 * 3600 + 1, just past the two-hour limit if counted in
        // seconds, so the unpaid order has expired before the lists load.
        backend.advanceTime(2 * 3600 + 1);
        openMyOrders(BUYER);
        tap("已失效");
        tapRow("逾期取消");
        waitFor(OrderInvalidActivity.class);
        waitForText("逾期取消");
        // The cancelled order no longer holds any of the seller's quantity, so the balance is back
        // at 20000.
        assertEquals("20000", backend.balance(SELLER));
    }

    @Test
    public void proofImageFullScreen() throws Exception {
        payOver(placeOrder());
        openMyOrders(BUYER);
        tapRow("待放行");
        ActivityOrderWaitReleaseBinding wait = binding(waitFor(OrderWaitReleaseActivity.class));
        waitForText("13800000002");
        click(wait.payImg);
        BrowseImageActivity viewer = waitFor(BrowseImageActivity.class);
        // The first ImageView under the viewer's window holds a BitmapDrawable only once the
        // picture has loaded, so the check waits for it.
        ImageView picture = first(viewer.getWindow().getDecorView(), ImageView.class);
        waitUntil("the picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        // The top-left pixel must be rgb(40, 120, 200), so a placeholder or another bitmap fails
        // the test.
        assertEquals(Color.rgb(40, 120, 200), ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void callTheCounterparty() throws Exception {
        placeOrder();
        openMyOrders(SELLER);
        tapRow("待收款");
        OrderWaitPayActivity screen = waitFor(OrderWaitPayActivity.class);
        waitForText("13800000003");
        click(this.<ActivityOrderWaitPayBinding>binding(screen).contactInfo.callButton);
        // The call button first asks for CALL_PHONE; that request is answered by hand below.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // refused: no call dialog, so no call is started without the permission
        screen.onRequestPermissionsResult(12000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        step();
        assertFalse(visibleText().contains("拨打电话"));
        // Granting on the application before sending PERMISSION_GRANTED makes any permission check
        // the screen then runs pass as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.onRequestPermissionsResult(12000, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        step();
        waitForText("拨打电话");
        // Tapping 拨打 must start an ACTION_CALL intent for the counterparty's number, read back
        // from the application's started-activity queue.
        find(dialog().getWindow().getDecorView(), "拨打").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }
}
