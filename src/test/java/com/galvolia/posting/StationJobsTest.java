/*
 * Robolectric tests of the main screen and its station tab: the double-back exit, the market
 * summary, the market, immediate and loose order lists with their paging, and search by mobile.
 * Other users' demands, takes and payments go over HTTP through request, which caches one token
 * per mobile in tokens, so each user signs in once per test. The app itself runs as ME through
 * openStation, which stores the main activity that home, page and selectTab read from. Views are
 * reached through the fragment managers and each layout's data binding, and list contents are
 * compared as visible text joined with newlines.
 */
package com.galvolia.posting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvolia.posting.databinding.FragmentHomeBinding;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.posting.ui.fragment.HomeFragment;
import com.galvolia.publish.databinding.FragmentImmediateOrderBinding;
import com.galvolia.publish.databinding.FragmentLooseOrderBinding;
import com.galvolia.publish.databinding.FragmentMarketBinding;
import com.galvolia.publish.ui.fragment.ImmediateOrderFragment;
import com.galvolia.publish.ui.fragment.LooseOrderFragment;
import com.galvolia.publish.ui.fragment.MarketFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The main screen and the station tab against the backend stand-in. */
public class StationJobsTest extends AppDriver {

    /**
     * ME drives the app, BUYER publishes purchase demands and DEALER sells into them; every HTTP
     * call in this class is made as BUYER or DEALER.
     */
    private static final String ME = "13800000002", BUYER = "13800000003", DEALER = "13800000001";
    /**
     * Filled on demand by request; JUnit creates a new instance for each test, so sessions do not
     * carry over between tests.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Set by openStation, which every test calls before home, page or selectTab read this field.
     */
    private MainActivity main;

    @Test
    public void doubleBackWithinTwoSecondsExits() {
        openStation();
        // The first back only shows a toast and keeps the activity; the second, within two
        // seconds, finishes it.
        main.onBackPressed();
        step();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        step();
        assertTrue(main.isFinishing() || main.isDestroyed());
        // A null top() shows that no other screen was left beneath the main one.
        assertNull(top());
    }

    @Test
    public void marketSummaryShowsTodaysConversions() {
        openStation();
        FragmentHomeBinding home = binding(home().getView());
        // secondBottomText holds a price: 7 before any conversion today, and the last conversion's
        // unit price afterwards; firstBottomText holds today's converted count.
        waitUntil("the summary", () -> "7".equals(home.secondBottomText.getText().toString()));
        assertEquals("0", home.firstBottomText.getText().toString());
        assertEquals(View.VISIBLE, home.tabLayout.getVisibility());

        // sumPrice is the total, so 500 for 3450 is 6.9 each; with a minimum of 100, DEALER can
        // take 200 of it.
        String demand = publish(BUYER, 500, 3450, 100); // 6.9 each
        // A conversion counts only after all three steps: DEALER takes 200, BUYER pays with a
        // proof, and DEALER releases.
        post(DEALER, "/hqyz-order/v1/orderDemand/placeAnOrderDemand", "orderDemandId", demand, "num", "200", "convertPassword", "123456");
        // The order id comes from the backend, since the reply to the take is not read.
        String order = backend.latestMatchingId(DEALER);
        post(BUYER, "/hqyz-order/v1/orderDemandMatching/acquisitionUserCompletePayment", "id", order,
                "payProveImg", "proof.png", "convertPassword", "123456");
        post(DEALER, "/hqyz-order/v1/orderDemandMatching/sellUserConfirmRelease", "id", order, "convertPassword", "123456");

        selectTab(1); // leaving and coming back to the station tab fetches the summary again
        selectTab(0);
        // The count becomes the 200 just released, and the price becomes that order's 6.9 per
        // unit.
        waitUntil("today's conversions", () -> "200".equals(home.firstBottomText.getText().toString()));
        assertEquals("6.9", home.secondBottomText.getText().toString());
    }

    @Test
    public void marketOrdersPageUpToTheShownLimit() {
        // For i from 1 to 30, each demand is 100·i pieces for 690·i, so all are 6.9 each; i=1
        // shows as 100 for 690.
        for (int i = 1; i <= 30; i++) publish(BUYER, 100 * i, 690 * i, 100);
        openStation();
        FragmentMarketBinding market = binding(page(MarketFragment.class));
        // Pages hold 10 rows, and each pull adds one page: 10, then 20, then 30.
        waitUntil("the first page", () -> market.recyclerView.getAdapter().getItemCount() == 10);
        assertTrue(text(market.getRoot()).contains("100个\n690\n"));
        for (int n : new int[]{20, 30}) {
            pullUp(market.refreshLayout);
            waitUntil(n + " rows", () -> market.recyclerView.getAdapter().getItemCount() == n);
        }
        // A pull past 30 rows loads no more rows and brings up the footer about the 30-row limit.
        pullUp(market.refreshLayout);
        waitUntil("the limit footer at the end", () -> {
            // A RecyclerView lays out only the rows on screen, so the footer text is found only
            // after scrolling to the end.
            market.recyclerView.scrollToPosition(market.recyclerView.getAdapter().getItemCount() - 1);
            return text(market.getRoot()).contains("仅展示30条数据");
        });
        assertNoMore(market.refreshLayout);
    }

    @Test
    public void pagingStopsAtAShortPage() {
        // With twelve demands, the second pull gets only 2 rows, fewer than the 10 a page holds,
        // and that ends the paging.
        for (int i = 1; i <= 12; i++) publish(BUYER, 100 * i, 690 * i, 100);
        openStation();
        FragmentMarketBinding market = binding(page(MarketFragment.class));
        waitUntil("the first page", () -> market.recyclerView.getAdapter().getItemCount() == 10);
        pullUp(market.refreshLayout);
        waitUntil("the short page", () -> market.recyclerView.getAdapter().getItemCount() == 12);
        assertNoMore(market.refreshLayout);
    }

    @Test
    public void emptyMarketShowsEmptyViewUntilPulledAfterAPublish() {
        openStation();
        FragmentMarketBinding market = binding(page(MarketFragment.class));
        // A later publish does not change what is shown until the list is pulled down.
        waitUntil("the empty view", () -> text(market.getRoot()).contains("暂无相关订单"));
        publish(BUYER, 500, 3450, 100);
        // autoRefresh returns false while the layout is busy, so waitUntil retries it until a pull
        // down is taken.
        waitUntil("a pull down", market.refreshLayout::autoRefresh);
        waitUntil("the new order", () -> text(market.getRoot()).contains("500个\n3450\n"));
        assertFalse(text(market.getRoot()).contains("暂无相关订单"));
    }

    @Test
    public void immediateOrdersShowWelfareDemands() {
        // A welfare demand of 200 for 1380 sits next to an ordinary purchase demand, and only the
        // welfare one may appear in the immediate list.
        post(BUYER, "/hqyz-order/v1/orderDemand/releaseWelfareOrderDemand", "assetsType", "1", "sumPrice", "1380", "num", "200",
                "receiveMinimumAcquisitionNum", "", "convertPassword", "123456");
        publish(BUYER, 500, 3450, 100);
        openStation();
        FragmentHomeBinding home = binding(home().getView());
        // thirdLayout switches the station's child page to the immediate orders.
        click(home.thirdLayout);
        FragmentImmediateOrderBinding immediate = binding(page(ImmediateOrderFragment.class));
        waitUntil("the immediate order", () -> text(immediate.getRoot()).contains("200个\n1380\n"));
        assertEquals(1, immediate.orderRecycler.getAdapter().getItemCount());
        // While the immediate page shows, firstLayout is hidden.
        assertEquals(View.GONE, home.firstLayout.getVisibility());
    }

    @Test
    public void looseOrdersShowDemandsLeftUnderTheirMinimum() {
        // The demand is 300 for 2070 with a minimum of 200; after DEALER takes 200, the 100 left
        // is below that minimum, so it shows as a loose order of 100 for 690.
        String demand = publish(BUYER, 300, 2070, 200);
        publish(BUYER, 500, 3450, 100);
        post(DEALER, "/hqyz-order/v1/orderDemand/placeAnOrderDemand", "orderDemandId", demand, "num", "200", "convertPassword", "123456");
        openStation();
        FragmentHomeBinding home = binding(home().getView());
        click(home.fourthLayout);
        FragmentLooseOrderBinding loose = binding(page(LooseOrderFragment.class));
        waitUntil("the loose order", () -> text(loose.getRoot()).contains("100个\n690\n"));
        assertEquals(1, loose.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void searchStationOrdersByMobile() {
        publish(BUYER, 300, 2070, 100);
        publish(DEALER, 700, 4830, 100);
        openStation();
        FragmentHomeBinding home = binding(home().getView());
        FragmentMarketBinding market = binding(page(MarketFragment.class));
        waitUntil("both orders", () -> market.recyclerView.getAdapter().getItemCount() == 2);
        // Typing BUYER's mobile and then clicking titleTextView narrows the market from two rows
        // to BUYER's single 300-for-2070 order.
        type(home.searchEditText, BUYER);
        click(home.titleTextView);
        waitUntil("the buyer's order only", () -> market.recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(text(market.getRoot()).contains("300个\n2070\n"));
    }

    // ---------------------------------------------------------------- screens

    private void openStation() {
        launchLoggedIn(ME);
        main = waitFor(MainActivity.class);
    }

    private HomeFragment home() {
        // The station tab is found among the main activity's fragments by type, not by position.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        throw new AssertionError("no station tab");
    }

    private View page(Class<? extends Fragment> cls) {
        waitUntil(cls.getSimpleName(), () -> {
            // getView stays null until a fragment has created its view, so a fragment that is
            // still being added does not count.
            for (Fragment f : home().getChildFragmentManager().getFragments()) if (cls.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : home().getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        return null;
    }

    private void selectTab(int i) {
        for (int s = 0; s < 6; s++) step(); // the menu ignores taps within 500 ms of the last one
        // The tab index is used as the view id inside the bottom menu, so 0 opens the station tab
        // and 1 the next one.
        click(main.findViewById(R.id.bottomMenuView).findViewById(i));
    }

    /** Pulls the list up as soon as it is idle (it takes a pull only after the last one settled). */
    private void pullUp(SmartRefreshLayout list) {
        waitUntil("a pull up", list::autoLoadMore);
    }

    /** Once settled, pulling up loads nothing more. */
    private void assertNoMore(SmartRefreshLayout list) {
        // RefreshState.None means no pull is running, so a refused autoLoadMore then means there
        // is no more data rather than a busy list.
        waitUntil("the list to settle", () -> list.getState() == RefreshState.None);
        assertFalse(list.autoLoadMore());
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(View root) {
        // The unchecked cast lets each caller assign the binding to the type it expects; a wrong
        // type throws ClassCastException at that assignment.
        return (T) DataBindingUtil.getBinding(root);
    }

    /** Visible texts under one view, a line each. */
    private static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Hidden views add nothing, and neither do their children, so the empty view's text counts
        // only while it shows.
        if (v.getVisibility() != View.VISIBLE) return;
        // Each non-empty text ends with a newline, so a row reads as 500个\n3450\n and contains
        // checks match neighbouring fields in order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    // ---------------------------------------------------------------- other users, over HTTP

    /** Publishes a purchase demand as another user through the stand-in's endpoint; answers its id. */
    private String publish(String mobile, int num, int sumPrice, int minNum) {
        post(mobile, "/hqyz-order/v1/orderDemand/releasePurchaseOrderDemand", "assetsType", "1", "sumPrice", "" + sumPrice,
                "num", "" + num, "receiveMinimumAcquisitionNum", "" + minNum, "convertPassword", "123456", "syncStatus", "0");
        // The id is taken from the first entry of a one-row page of this user's released demands.
        return request(mobile, "GET", "/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand?pageIndex=1&pageSize=1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    private JsonObject post(String mobile, String path, String... kv) {
        return request(mobile, "POST", path, kv);
    }

    /** As that user: one session per user for the whole test. */
    private JsonObject request(String mobile, String method, String path, String... kv) {
        // computeIfAbsent calls token only the first time a mobile is seen, and later requests
        // reuse that session.
        return call(tokens.computeIfAbsent(mobile, this::token), method, path, kv);
    }
}
