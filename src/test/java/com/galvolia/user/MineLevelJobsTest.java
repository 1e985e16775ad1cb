/*
 * Tests the global card level screen, its rules page and the integrity star screen, each reached
 * from the Mine tab header through MineDriver. openCardLevel and openIntegrity return a binding
 * only after the card name or the star text has loaded, so tests can assert on it at once.
 * Pledges, trades, transfers and clock advances are made over HTTP or on the backend first. The
 * tests then confirm the server's answer through the UI and backend.balance.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvolia.user.databinding.ActivityGlobalCardLevelBinding;
import com.galvolia.user.databinding.ActivityIntegrityStarLevelBinding;
import com.galvolia.user.databinding.ActivityLevelInfoBinding;
import com.galvolia.user.ui.activity.GlobalCardLevelActivity;
import com.galvolia.user.ui.activity.IntegrityStarLevelActivity;
import com.galvolia.user.ui.activity.LevelInfoActivity;

import org.junit.Test;

/** The global card level with its pledges, the level rules, the integrity star level. */
public class MineLevelJobsTest extends MineDriver {

    private ActivityGlobalCardLevelBinding openCardLevel(String mobile, String cardName) {
        click(openMine(mobile).globalLayout);
        ActivityGlobalCardLevelBinding b = binding(waitFor(GlobalCardLevelActivity.class));
        // Waits for an exact card name, so callers must pass the level the user holds at that
        // point.
        waitUntil("the card " + cardName, () -> b.nameText.getText().toString().equals(cardName));
        return b;
    }

    private ActivityIntegrityStarLevelBinding openIntegrity(String mobile) {
        click(openMine(mobile).integrityLayout);
        ActivityIntegrityStarLevelBinding b = binding(waitFor(IntegrityStarLevelActivity.class));
        // Any non-empty star text counts as loaded.
        waitUntil("the star level", () -> b.tv1Text.getText().length() > 0);
        return b;
    }

    @Test
    public void cardLevelShowsTheCardAndThePledgeLists() {
        ActivityGlobalCardLevelBinding b = openCardLevel(M2, "环球卡");
        assertEquals("手续费5%", b.freeText.getText().toString());
        waitForText("1000"); // the next level's pledge, 30 days
        assertTrue(visibleText().contains("30"));
        click(b.titleInclude.noticeButton);
        waitForText("注意事项");
    }

    @Test
    public void pledgeRaisesTheLevel() {
        ActivityGlobalCardLevelBinding b = openCardLevel(M2, "环球卡");
        // tapRow takes the last 质押 text, the list row's button, because a tab carries the same
        // label.
        tapRow("质押");
        waitForText("将扣除质押量1000的环球贝，30天后需手动解押，是否继续？");
        tap("确认");
        password("123456");
        waitForToast("质押成功");
        waitUntil("the new card", () -> b.nameText.getText().toString().equals("铜卡一级"));
        assertEquals("手续费4.8%", b.freeText.getText().toString());
        assertEquals(1, b.viewPager.getCurrentItem());
        waitForText("质押时间：");
        // The pledge takes 1000 from the balance: 20000 − 1000 = 19000.
        assertEquals("19000", backend.balance(M2));
    }

    @Test
    public void earlyReleaseReturnsThePledgeLessItsFee() throws Exception {
        // Pledged over HTTP, so the screen opens already at 铜卡一级. tabItemLayout2 shows the list
        // holding that pledge.
        call(token(M2), "POST", "/hqyz-mb/pledgeRank/pledge", "convertPassword", "123456");
        ActivityGlobalCardLevelBinding b = openCardLevel(M2, "铜卡一级");
        click(b.tabItemLayout2);
        tapRow("提前解押");
        waitForText("提前解押扣除10%手续费，是否继续解押？");
        tap("确认");
        password("123456");
        waitForToast("解押成功");
        waitUntil("the card back at the base level", () -> b.nameText.getText().toString().equals("环球卡"));
        // Early release keeps 10% of the 1000 pledge: 19000 + 900 = 19900.
        assertEquals("19900", backend.balance(M2));
    }

    @Test
    public void levelRulesComeFromTheStandIn() {
        click(openCardLevel(M2, "环球卡").infoText);
        ActivityLevelInfoBinding b = binding(waitFor(LevelInfoActivity.class));
        waitForText("钻石卡一级");
        assertEquals("环球卡", b.nameText.getText().toString());
        assertEquals("5%手续费", b.freeText.getText().toString());
        assertTrue(visibleText().contains("铜卡一级\n4.8%手续费\n质押1单可达成"));
    }

    @Test
    public void integrityStarLevelShowsTheUsersStar() {
        ActivityIntegrityStarLevelBinding b = openIntegrity(DEALER);
        assertEquals("诚信星·2星", b.tv1Text.getText().toString());
        assertEquals("保护期 24小时", b.tv2Text.getText().toString());
        assertEquals("3000", b.tv5Text.getText().toString());
        assertEquals("铜卡一级", b.tv6Text.getText().toString());
        assertEquals("20000", b.tv7Text.getText().toString());
    }

    @Test
    public void integrityUpgradeChecksThenConfirms() throws Exception {
        trade(M3, M2, 1000); // M3 buys 1000: enough for one star
        ActivityIntegrityStarLevelBinding b = openIntegrity(M3);
        assertEquals("诚信星·0星", b.tv1Text.getText().toString());
        assertEquals("1000", b.tv3Text.getText().toString());
        click(b.upIcon);
        waitForText("升级诚信星");
        assertTrue(visibleText().contains("您当前满足 1星 等级条件"));
        tap("确认");
        waitForToast("升级成功");
        waitUntil("the new star", () -> b.tv1Text.getText().toString().equals("诚信星·1星"));
    }

    @Test
    public void pledgeAboveTheBalanceShowsTheServersMessage() throws Exception {
        // Two transfers move 19500 out over two days, because the daily limit is 10000. That
        // leaves 20000 − 10000 − 9500 = 500, below the 1000 pledge.
        transfer(M3, "10000");
        backend.advanceTime(86_400); // the next day's transfer limit
        transfer(M3, "9500");
        ActivityGlobalCardLevelBinding b = openCardLevel(M3, "环球卡");
        tapRow("质押");
        tap("确认");
        password("123456");
        waitForToast("账户环球贝不足");
        assertEquals("环球卡", b.nameText.getText().toString());
        assertEquals("500", backend.balance(M3));
    }

    @Test
    public void upgradeWithoutTheConditionsSaysSo() {
        click(openIntegrity(DEALER).upIcon);
        // When the conditions are not met, only a toast appears and no confirm dialog opens.
        waitForToast("暂不满足升级条件");
        assertNull(dialog());
    }
}
