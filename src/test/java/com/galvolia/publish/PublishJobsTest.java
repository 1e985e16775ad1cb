/*
 * Drives the publish module's market, publish tabs and my-published list. Another user's demand is
 * created beforehand through post, which sends the request straight to the backend with that
 * user's token. The helpers reach views by data binding: openDemand goes from the market's first
 * row to the confirm screen, and publishTab taps a bottom menu item and returns the requested
 * fragment's binding. binding(Class) walks the fragment tree, nested child managers included,
 * until that fragment has a view. Every transfer-password step goes through password, which waits
 * for the dialog's PasswordEditText and types the digits into it.
 */
package com.galvolia.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvolia.posting.AppDriver;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.publish.databinding.ActivityMyPublishedBinding;
import com.galvolia.publish.databinding.ActivityPostOrderConfirmBinding;
import com.galvolia.publish.databinding.FragmentImmediatingBinding;
import com.galvolia.publish.databinding.FragmentMarketBinding;
import com.galvolia.publish.databinding.FragmentPublishBinding;
import com.galvolia.publish.databinding.FragmentPublishingBinding;
import com.galvolia.publish.databinding.ItemMarketOrderListBinding;
import com.galvolia.publish.databinding.ItemPostPublishListBinding;
import com.galvolia.publish.ui.activity.MyPublishedActivity;
import com.galvolia.publish.ui.activity.OrderConfirmActivity;
import com.galvolia.publish.ui.fragment.ImmediatingFragment;
import com.galvolia.publish.ui.fragment.MarketFragment;
import com.galvolia.publish.ui.fragment.PublishFragment;
import com.galvolia.publish.ui.fragment.PublishingFragment;
import com.google.gson.JsonObject;
import com.obriren.core.ui.custom.PasswordEditText;

import org.junit.Test;

/** Selling into a buy demand, publishing purchase and immediate orders, my published orders. */
public class PublishJobsTest extends AppDriver {

    @Test
    public void sellsIntoABuyDemand() {
        // The buyer's demand is 30000 units for a total of 210000, so 7 per unit, with 500 as the
        // smallest quantity a seller may send.
        post("13800000001", "releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "210000", "num", "30000",
                "receiveMinimumAcquisitionNum", "500", "convertPassword", "123456", "syncStatus", "0");
        ActivityPostOrderConfirmBinding b = openDemand("13800000002");
        type(b.inputCountEdit, "1000");
        // 1000 units carry a fee of 50 (5%), and the total reads 1000 × 7 = 7000 CNY against 1000
        // + 50 = 1050 units.
        assertEquals("50", b.feesNumberText.getText().toString());
        assertEquals("7000CNY；1050个", b.totalNumberText.getText().toString());
        click(b.actionCommitButton);
        password("123456");
        waitFor(MainActivity.class);
        assertEquals("下单成功", toast());
        assertEquals("WAIT_PAY", backend.matchingStatus(backend.latestMatchingId("13800000002")));
        // The same 1050 units, quantity plus fee, are frozen on the seller once the order is
        // placed.
        assertEquals("1050", backend.frozen("13800000002"));
    }

    @Test
    public void refusesAQuantityUnderTheMinimumOrOverTheBalance() {
        post("13800000001", "releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "210000", "num", "30000",
                "receiveMinimumAcquisitionNum", "500", "convertPassword", "123456", "syncStatus", "0");
        ActivityPostOrderConfirmBinding b = openDemand("13800000002");
        // 300 is under the demand's minimum of 500, so the commit is refused with a toast.
        type(b.inputCountEdit, "300");
        click(b.actionCommitButton);
        assertEquals("不能小于最低转出量", toast());
        // 25000 is more than the seller's 20000 balance seen in the wrong-password test, so the
        // balance line switches to the warning text.
        type(b.inputCountEdit, "25000");
        assertEquals("余量不足，请重新输入", b.accountBalanceText.getText().toString());
        // The button stops taking taps for a while after the earlier one; the second refusal must
        // come as a toast with no password dialog shown.
        waitUntil("the button to take taps again", () -> b.actionCommitButton.isClickable());
        click(b.actionCommitButton);
        assertEquals("余量不足，请重新输入", toast());
        assertNull(dialog());
    }

    @Test
    public void aWrongTransferPasswordShowsTheServersMessage() {
        post("13800000001", "releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "210000", "num", "30000",
                "receiveMinimumAcquisitionNum", "500", "convertPassword", "123456", "syncStatus", "0");
        ActivityPostOrderConfirmBinding b = openDemand("13800000002");
        type(b.inputCountEdit, "1000");
        click(b.actionCommitButton);
        password("654321");
        // The wrong password's message comes from the server, so the test polls for it; the
        // confirm screen stays open and the seller's balance is untouched at 20000.
        waitUntil("the server's answer", () -> "转换密码错误".equals(toast()));
        assertTrue(top() instanceof OrderConfirmActivity);
        assertEquals("20000", backend.balance("13800000002"));
    }

    @Test
    public void publishesAPurchaseOrderThatTheMarketShows() {
        FragmentPublishingBinding b = publishTab("13800000003", PublishingFragment.class);
        // The number field is enabled only after the market information arrives, so typing waits
        // for it.
        waitUntil("market info", () -> b.numberInput.isEnabled());
        type(b.numberInput, "1000");
        type(b.totalPriceInput, "8000");
        type(b.minNumberInput, "200");
        // The first publish with a total of 8000 is answered with code 10093 and a suggested
        // total, which the screen writes into the total field as 7200.00; publishing again with
        // that total succeeds.
        click(b.publishText);
        password("123456");
        waitUntil("the suggested total (code 10093)", () -> "7200.00".equals(b.totalPriceInput.getText().toString()));
        click(b.publishText);
        password("123456");
        waitUntil("toast", () -> "发布成功".equals(toast()));
        // A successful publish clears the form.
        assertEquals("", b.numberInput.getText().toString());
        click(top().findViewById(0)); // bottom menu: station tab
        FragmentMarketBinding market = binding(MarketFragment.class);
        market.refreshLayout.autoRefresh(); // pull to refresh
        // The row must be bound, not only added, before its texts are read; the market shows 1000
        // units at the accepted total of 7200.
        waitUntil("the new demand in the market", () -> market.recyclerView.getChildCount() > 0
                && DataBindingUtil.getBinding(market.recyclerView.getChildAt(0)) != null);
        ItemMarketOrderListBinding row = DataBindingUtil.getBinding(market.recyclerView.getChildAt(0));
        assertEquals("1000个", row.numText.getText().toString());
        assertEquals("7200", row.totalAmountText.getText().toString());
    }

    @Test
    public void publishesAnImmediateOrderAndRefreshesTheTimesLeft() {
        FragmentPublishBinding tabs = publishTab("13800000003", PublishFragment.class);
        // tab1Layout switches to the immediate-order page, where 3次 is the number of times left
        // before publishing.
        click(tabs.tab1Layout);
        FragmentImmediatingBinding b = binding(ImmediatingFragment.class);
        waitForText("3次");
        // btn2 picks a preset quantity, shown as 200.
        click(b.btn2);
        assertEquals("200", b.numText.getText().toString());
        type(b.totalPriceInput, "."); // not a number: taken as no price
        click(b.actionPublish);
        assertEquals("请输入总价", toast());
        type(b.totalPriceInput, "1380");
        click(b.actionPublish);
        password("123456");
        waitUntil("toast", () -> "发布成功".equals(toast()));
        // After success the times left are fetched again and drop from 3次 to 2次, and the price
        // field is cleared.
        waitUntil("times left refreshed", () -> "2次".equals(b.bottomText.getText().toString()));
        assertEquals("", b.totalPriceInput.getText().toString());
    }

    @Test
    public void showsMyPublishedOrdersWithProgress() {
        // A demand of 1000 units by one user, then an order of 250 on it by another, gives the
        // progress the list must draw.
        post("13800000001", "releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "7000", "num", "1000",
                "receiveMinimumAcquisitionNum", "100", "convertPassword", "123456", "syncStatus", "0");
        String demandId = backendDemandId("13800000002");
        // backendDemandId reads the first demand on the market's first page as the second user
        // sees it.
        post("13800000002", "placeAnOrderDemand", "orderDemandId", demandId, "convertPassword", "123456", "num", "250");
        ActivityMyPublishedBinding b = myPublished("13800000001");
        waitForText("匹配中");
        ItemPostPublishListBinding row = DataBindingUtil.getBinding(b.recyclerView.getChildAt(0));
        // 250 units are in hand and 1000 − 250 = 750 remain; nothing is finished, so the completed
        // bar has width 0.
        assertEquals("(250个)", row.haveInHandText.getText().toString());
        assertEquals("(750个)", row.incompleteNumText.getText().toString());
        assertEquals(0, row.completedProgress.getLayoutParams().width);
        // The unfinished and ongoing bars are sized in proportion: 750 / 250 = 3, within 0.05.
        assertEquals(3.0, (double) row.unfinishedProgress.getLayoutParams().width / row.underwayProgress.getLayoutParams().width, 0.05);
    }

    @Test
    public void revokesAPublishedOrder() {
        post("13800000003", "releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "7000", "num", "1000",
                "receiveMinimumAcquisitionNum", "100", "convertPassword", "123456", "syncStatus", "0");
        ActivityMyPublishedBinding b = myPublished("13800000003");
        waitForText("撤销");
        // actionCancel on the first row opens a confirmation dialog; confirming asks for the
        // password before the revoke goes out, and the row then shows 已撤销.
        click(b.recyclerView.getChildAt(0).findViewById(R.id.actionCancel));
        waitForText("确认撤销订单");
        clickText("确认撤销");
        password("123456");
        waitUntil("toast", () -> "撤销成功".equals(toast()));
        waitForText("已撤销");
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in as the seller, opens the market's first demand row ("转出") and waits for its details. */
    private ActivityPostOrderConfirmBinding openDemand(String seller) {
        launchLoggedIn(seller);
        waitFor(MainActivity.class);
        FragmentMarketBinding market = binding(MarketFragment.class);
        // The wait needs both a row and its turnOutBtn, so the click never lands on an empty list
        // or a row without the button.
        waitUntil("a market row", () -> market.recyclerView.getChildCount() > 0
                && market.recyclerView.getChildAt(0).findViewById(R.id.turnOutBtn) != null);
        click(market.recyclerView.getChildAt(0).findViewById(R.id.turnOutBtn));
        OrderConfirmActivity screen = waitFor(OrderConfirmActivity.class);
        ActivityPostOrderConfirmBinding b = screenBinding(screen);
        waitUntil("the demand's details", () -> !"0".equals(b.numText.getText().toString())); // "0" until they come
        return b;
    }

    /**
     * Returns the binding of the given fragment type inside the publish tab; the caller chooses
     * the binding type T.
     */
    private <T extends ViewDataBinding> T publishTab(String mobile, Class<? extends Fragment> page) {
        launchLoggedIn(mobile);
        click(waitFor(MainActivity.class).findViewById(1)); // bottom menu item 1: publish
        return binding(page);
    }

    private ActivityMyPublishedBinding myPublished(String mobile) {
        FragmentPublishBinding tabs = publishTab(mobile, PublishFragment.class);
        // The my-published screen is reached from the publish tab's myLayout entry.
        click(tabs.myLayout);
        return screenBinding(waitFor(MyPublishedActivity.class));
    }

    /**
     * A screen's binding sits on the single root view under android.R.id.content; a screen not
     * built with data binding gives null.
     */
    private static <T extends ViewDataBinding> T screenBinding(android.app.Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private <T extends ViewDataBinding> T binding(Class<? extends Fragment> cls) {
        // Fragments attach after their screen shows, hence the wait; find runs again for the
        // return because the wait keeps no result.
        waitUntil(cls.getSimpleName(), () -> find(((FragmentActivity) top()).getSupportFragmentManager(), cls) != null);
        return DataBindingUtil.getBinding(find(((FragmentActivity) top()).getSupportFragmentManager(), cls).getView());
    }

    /**
     * Depth-first over the manager's fragments: a match needs a created view, and only added
     * fragments are searched into through their child managers.
     */
    private static Fragment find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Types the transfer password into the showing SafePasswordDialog, which fires when six digits are in. */
    private void password(String pwd) {
        // Waits for the password field itself, not just the dialog, then types the whole string at
        // once.
        waitUntil("the password dialog", () -> dialog() != null && find(dialog().getWindow().getDecorView(), PasswordEditText.class, null) != null);
        type(find(dialog().getWindow().getDecorView(), PasswordEditText.class, null), pwd);
    }

    private void clickText(String text) {
        click(find(dialog().getWindow().getDecorView(), TextView.class, text));
    }

    /**
     * Pre-order search from v for the first view of type cls whose text equals text, or of that
     * type at all when text is null; a non-null text needs cls to be a TextView type because of
     * the cast.
     */
    private static <V extends View> V find(View v, Class<V> cls, String text) {
        if (cls.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Another user's request to the stand-in, as the app sends it (encrypted body, that user's token). */
    private JsonObject post(String mobile, String endpoint, String... keysAndValues) {
        // Each helper post goes to an orderDemand endpoint; keysAndValues alternate key and value.
        return call(token(mobile), "POST", "/hqyz-order/v1/orderDemand/" + endpoint, keysAndValues);
    }

    private String backendDemandId(String viewer) {
        // Takes the id of the first demand on page 1 (10 per page, areaType 1) seen by viewer, so
        // it relies on that demand being listed first.
        return call(token(viewer), "GET", "/hqyz-order/v1/orderDemand/findOrderDemandByPage?pageIndex=1&pageSize=10&mobile=&areaType=1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }
}
