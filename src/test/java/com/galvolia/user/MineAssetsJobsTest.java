/*
 * Checks the Mine tab header and the account screens reached from it, using MineDriver to open the
 * tab as a given user, tap by text and enter the transfer password. The state the screens show is
 * set up on the backend beforehand, through HTTP calls such as a pledge, a transfer or a trade.
 * Each test then compares bound view texts, or backend.balance, with figures the server computed.
 * Most checks wait on a text rather than asserting at once, because the figures arrive through
 * requests.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvolia.user.databinding.ActivityMyAccountBinding;
import com.galvolia.user.databinding.ActivityTransferToMainAccountBinding;
import com.galvolia.user.databinding.FragmentMineBinding;
import com.galvolia.user.ui.activity.ContributionDetailActivity;
import com.galvolia.user.ui.activity.MyAccountActivity;
import com.galvolia.user.ui.activity.RecordActivity;
import com.galvolia.user.ui.activity.TransferToMainAccountActivity;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

/** The "mine" tab's header, the account, transfers and their records, contribution detail. */
public class MineAssetsJobsTest extends MineDriver {

    @Test
    public void headerShowsTheUserAndRefreshesWhenTheTabIsSelected() throws Exception {
        FragmentMineBinding mine = openMine(M2);
        assertEquals("远山", mine.nicknameText.getText().toString());
        assertEquals("游客", mine.rankText.getText().toString());
        assertEquals(View.GONE, mine.serviceProviderLayout.getVisibility());
        // Expanded, the header starts with the light-status-bar flag cleared.
        assertEquals(0, darkStatusBarFont());
        mine.appBarLayout.setExpanded(false, false); // scrolled up: white bar, dark title and status bar font
        step();
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkStatusBarFont());
        // The pledge made over HTTP changes the card level on the server. Switching to another tab
        // and back makes the header load it again.
        call(SpUtsil.getString2("authorization"), "POST", "/hqyz-mb/pledgeRank/pledge", "convertPassword", "123456");
        tab("驿站");
        tab("个人中心");
        waitUntil("the new card level", () -> mine().rankText.getText().toString().equals("铜级·铜一卡"));
    }

    private int darkStatusBarFont() {
        // Masks out every flag but the light-status-bar one, so the result is either 0 or that
        // flag.
        return top().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Test
    public void accountShowsAssetsPledgesAndContribution() throws Exception { // from a dealer's header
        // Pledging before the tab opens sets the totals checked below: 50000 − 1000 pledged leaves
        // 49000, and 1000 shows as pledged.
        call(token(DEALER), "POST", "/hqyz-mb/pledgeRank/pledge", "convertPassword", "123456");
        FragmentMineBinding mine = openMine(DEALER);
        assertEquals(View.VISIBLE, mine.serviceProviderLayout.getVisibility());
        click(mine.gotoMyAccountLayout);
        ActivityMyAccountBinding b = binding(waitFor(MyAccountActivity.class));
        waitUntil("the three figures", () -> b.hqbTotalAmountView.getText().toString().equals("49000")
                && b.numView.getText().toString().equals("1000") && b.contributionNumView.getText().toString().equals("120"));
        assertEquals("1000", b.jbTotalAmountView.getText().toString());
    }

    @Test
    public void transferMovesTheBalanceAndTheAccountReloads() {
        click(openMine(DEALER).gotoMyAccountLayout);
        MyAccountActivity account = waitFor(MyAccountActivity.class);
        ActivityMyAccountBinding a = binding(account);
        click(a.transferToMainLayout);
        TransferToMainAccountActivity screen = waitFor(TransferToMainAccountActivity.class);
        ActivityTransferToMainAccountBinding t = binding(screen);
        waitForText("账户环球贝：50000");
        type(t.amount, "100");
        click(t.actionCommit);
        password("123456");
        waitForToast("划转成功");
        waitFor(MyAccountActivity.class);
        // MyAccountActivity stays in the back stack, so binding a is still valid after the
        // transfer screen closes. The expected balance after reload is 50000 − 100 = 49900.
        waitUntil("the new balance", () -> a.hqbTotalAmountView.getText().toString().equals("49900"));
    }

    @Test
    public void transferAboveTheLimitIsRefusedBeforeAnyRequest() {
        click(openMine(DEALER).gotoMyAccountLayout);
        click(this.<ActivityMyAccountBinding>binding(waitFor(MyAccountActivity.class)).transferToMainLayout);
        ActivityTransferToMainAccountBinding t = binding(waitFor(TransferToMainAccountActivity.class));
        waitForText("账户环球贝：50000");
        type(t.amount, "10001"); // the daily limit is 10000
        // The amount is checked against the limit as it is typed: the hint shows the error and
        // commit is disabled. Clicking anyway only toasts, with no password dialog and no change
        // to the balance.
        assertEquals("请输入有效值", t.accountNumber.getText().toString());
        assertFalse(t.actionCommit.isEnabled());
        click(t.actionCommit);
        assertEquals("输入超出可划转量", toast());
        assertNull(dialog());
        assertEquals("50000", backend.balance(DEALER));
    }

    @Test
    public void fillAllBeforeTheTransferInfoHasLoadedLeavesTheAmountEmpty() {
        click(openMine(DEALER).gotoMyAccountLayout);
        ActivityMyAccountBinding a = binding(waitFor(MyAccountActivity.class));
        // The transfer info request fails, so the screen has no maximum. Fill-all must then leave
        // the amount empty and stay on the screen.
        backend.operatorSetMaintenance("系统升级"); // the transfer info request fails
        click(a.transferToMainLayout);
        ActivityTransferToMainAccountBinding t = binding(waitFor(TransferToMainAccountActivity.class));
        waitForText("系统维护中");
        click(t.actionAll);
        assertTrue(top() instanceof TransferToMainAccountActivity);
        assertEquals("", t.amount.getText().toString());
    }

    @Test
    public void wrongTransferPasswordLeavesTheBalance() {
        click(openMine(DEALER).gotoMyAccountLayout);
        click(this.<ActivityMyAccountBinding>binding(waitFor(MyAccountActivity.class)).transferToMainLayout);
        ActivityTransferToMainAccountBinding t = binding(waitFor(TransferToMainAccountActivity.class));
        waitForText("账户环球贝：50000");
        type(t.amount, "100");
        click(t.actionCommit);
        // The HTTP helpers use 123456 as the transfer password, so any other value is refused by
        // the server.
        password("654321");
        waitForToast("转换密码错误");
        assertTrue(top() instanceof TransferToMainAccountActivity);
        assertEquals("50000", backend.balance(DEALER));
    }

    @Test
    public void transferRecordsShowIncomeAndExpenseTabs() throws Exception {
        // The transfer is made over HTTP before the screen opens. The records screen opens on the
        // income tab, which is empty; the -100 appears under the expense tab.
        transfer(DEALER, "100");
        click(openMine(DEALER).gotoMyAccountLayout);
        click(this.<ActivityMyAccountBinding>binding(waitFor(MyAccountActivity.class)).transferRecordsLayout);
        waitFor(RecordActivity.class);
        waitForText("环球贝划转记录");
        waitForText("暂无记录");
        tap("划转支出");
        waitForText("划转至口袋");
        assertTrue(visibleText().contains("-100"));
    }

    @Test
    public void contributionDetailShowsIncomeAndOutlay() throws Exception {
        // A completed 1000 trade with the dealer as buyer shows as a +10 income entry, and the
        // outlay tab stays empty.
        trade(DEALER, M2, 1000);
        click(openMine(DEALER).gotoMyAccountLayout);
        click(this.<ActivityMyAccountBinding>binding(waitFor(MyAccountActivity.class)).contributionDetailLayout);
        waitFor(ContributionDetailActivity.class);
        waitForText("+10");
        assertTrue(visibleText().contains("完成转换订单"));
        tap("支出");
        waitForText("暂无支出明细");
    }
}
