/*
 * Opens the dealer pages from the "mine" tab as user 13800000001 and checks the wallet figures,
 * the income and outlay pages and the dealer account list. openMyDealer and openAccountManage each
 * wait for a known value, 10000 or the account e-mail, so later taps act on loaded screens. Taps
 * find views by visible text through AccountScreens. Binding an account goes through a name and
 * account form, then a dialog where the account is typed again before 确认.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvolia.user.ui.activity.AccountManageActivity;
import com.galvolia.user.ui.activity.DealerBindingAlipayActivity;
import com.galvolia.user.ui.activity.DealerBindingBankCardActivity;
import com.galvolia.user.ui.activity.DealerShellDetailActivity;
import com.galvolia.user.ui.activity.MyDealerActivity;
import com.google.gson.Gson;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.util.SpUtsil;

import org.junit.Test;

/** The dealer entry on the "mine" header and the dealer's wallet, detail and accounts. */
public class DealerJobsTest extends AccountScreens {

    private void openMyDealer() {
        openMine("13800000001", "星河");
        tap("我是服务商");
        waitFor(MyDealerActivity.class);
        waitForText("10000");
    }

    private void openAccountManage() {
        openMyDealer();
        tap("服务商账号管理");
        waitFor(AccountManageActivity.class);
        waitForText("xinghe@example.com");
    }

    /** 添加服务商账号 › bank card › 添加 › the card twice; back on the list. */
    private void addBankCard(String no) {
        tap("添加服务商账号");
        tap("银行卡");
        tap("添加");
        waitFor(DealerBindingBankCardActivity.class);
        typeInto(R.id.name, "张三");
        typeInto(R.id.account, no);
        tap("确定");
        // The confirm dialog's input_edit comes from the core library's resources, not this
        // module's R.
        typeInto(com.obriren.core.R.id.input_edit, no);
        tap("确认");
        waitFor(AccountManageActivity.class);
        waitForText(no);
    }

    /**
     * Looks only inside rv_alipay_list, so the ids reach the added account's row, while
     * top().findViewById reaches the first match on the whole screen, which the test below takes
     * to be the initial account.
     */
    private View row(int id) {
        return top().findViewById(R.id.rv_alipay_list).findViewById(id);
    }

    @Test
    public void showsTheDealerWallet() {
        openMyDealer();
        // The three values must be adjacent lines of the visible text, in this order.
        assertTrue(visibleText().contains("10000\n5000\n0")); // amount, locked, frozen
    }

    @Test
    public void aNonDealerSeesNoDealerEntry() {
        openMine("13800000002", "远山");
        // User 13800000002 is not a dealer, so the header has no dealer entry.
        assertFalse(visibleText().contains("我是服务商"));
    }

    @Test
    public void afterMyDealerTheNextRequestStillCarriesTheUserId() {
        openAccountManage();
        // The user id comes from the LOGIN_MODE JSON saved at login; the last request after the
        // dealer screens must still send it as a header.
        String userId = new Gson().fromJson(SpUtsil.getString2("LOGIN_MODE"), LoginMode.class).getData().getUserId();
        assertEquals(userId, backend.lastUserIdHeader());
    }

    @Test
    public void showsIncomeAndOutlay() {
        openMyDealer();
        tap("服务商环球贝明细");
        waitFor(DealerShellDetailActivity.class);
        waitForText("+15000");
        tap("支出");
        waitForText("-5000");
        // 支出 is the second page, index 1 of the ViewPager.
        assertEquals(1, ((ViewPager) top().findViewById(R.id.mViewPage)).getCurrentItem());
    }

    @Test
    public void setsADealerAccountDefaultAndDeletesIt() {
        openAccountManage();
        addBankCard("6222020000000000001");
        // Switching the card on makes it the default; deleting it afterwards puts the default back
        // on the initial account.
        click(row(R.id.action_open_default));
        waitUntil("the card to be the default", () -> row(R.id.action_open).isShown());
        assertTrue(top().findViewById(R.id.action_open_default).isShown()); // the initial account's switch is back
        click(row(R.id.action_delete));
        tap("删除");
        waitUntil("the card to leave the list", () -> !visibleText().contains("6222020000000000001"));
        assertTrue(top().findViewById(R.id.action_open).isShown()); // the initial account is the default again
    }

    @Test
    public void addsADealerAlipayAccount() {
        openAccountManage();
        tap("添加服务商账号");
        tap("添加"); // nothing chosen: nothing happens
        // The choice dialog stays open and no binding screen starts.
        assertTrue(dialog() != null && top() instanceof AccountManageActivity);
        tap("支付宝");
        tap("添加");
        waitFor(DealerBindingAlipayActivity.class);
        typeInto(R.id.name, "张三");
        typeInto(R.id.account, "zs2@example.com");
        tap("确定");
        typeInto(com.obriren.core.R.id.input_edit, "zs2@example.com");
        tap("确认");
        waitFor(AccountManageActivity.class);
        waitForText("zs2@example.com");
        assertEquals("支付宝绑定成功", toast());
    }

    @Test
    public void addsADealerBankCard() {
        openAccountManage();
        addBankCard("6222020000000000001");
        assertEquals("银行卡绑定成功", toast());
    }
}
