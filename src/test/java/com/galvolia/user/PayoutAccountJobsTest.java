/*
 * Drives the app's screens against seeded accounts to check binding, defaulting and deleting
 * payout accounts on the transfer-manage screen. Each test first calls openTransferManage with an
 * account number and name. Binding types the same account number twice: once on the binding
 * screen, then again in a confirmation dialog. The tests then check toasts, the visible text and
 * whether row actions are shown.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvolia.user.ui.activity.AuthAlipayActivity;
import com.galvolia.user.ui.activity.BindingBankCardActivity;
import com.galvolia.user.ui.activity.TransferManageActivity;

import org.junit.Test;

/** Settings' transfer-manage row and the user's payout accounts. */
public class PayoutAccountJobsTest extends AccountScreens {

    /** Mine › more › Settings › 转换管理. */
    private void openTransferManage(String mobile, String name) {
        // The path goes Mine, then the top-right image, then the 转换管理 row. Returning only after
        // 暂未添加 is on screen means callers start once the list has rendered.
        openMine(mobile, name);
        click(top().findViewById(com.obriren.core.R.id.right_image));
        tap("转换管理");
        waitFor(TransferManageActivity.class);
        waitForText("暂未添加");
    }

    /** The Alipay row › AuthAlipayActivity (name prefilled) › account twice. */
    private void bindAlipay(String account) {
        tap("无支付宝账号");
        waitFor(AuthAlipayActivity.class);
        typeInto(R.id.account, account);
        tap("确定");
        // The second entry goes into the shared input dialog of the core library, and 确认 submits
        // it. The test waits for the account to appear back on TransferManageActivity.
        typeInto(com.obriren.core.R.id.input_edit, account);
        tap("确认");
        waitFor(TransferManageActivity.class);
        waitForText(account);
    }

    @Test
    public void setsTheAlipayAccountDefaultAndDeletesTheBankCard() {
        openTransferManage("13800000002", "远山");
        assertTrue(visibleText().contains("工商银行\n6222020000000000002")); // the bank name, not the holder
        assertFalse(top().findViewById(R.id.action_delete_bank_card).isShown()); // the default card can't be deleted
        bindAlipay("lisi@example.com");
        click(top().findViewById(R.id.action_open_alipay_default));
        // This is polled with waitUntil rather than asserted at once. The delete action only
        // appears after the screen redraws with the new default.
        waitUntil("the bank card to lose the default", () -> top().findViewById(R.id.action_delete_bank_card).isShown());
        assertTrue(top().findViewById(R.id.action_open_alipay).isShown());
        click(top().findViewById(R.id.action_delete_bank_card));
        tap("删除");
        waitForText("无银行卡账号");
        assertTrue(visibleText().contains("李四\nlisi@example.com"));
        tap("无银行卡账号"); // a card can be bound again
        waitFor(BindingBankCardActivity.class);
    }

    @Test
    public void bindsAnAlipayAccount() {
        openTransferManage("13800000002", "远山");
        bindAlipay("lisi@example.com");
        assertEquals("支付宝绑定成功", toast());
        assertTrue(visibleText().contains("李四\nlisi@example.com"));
    }

    @Test
    public void bindsABankCard() {
        openTransferManage("13800000001", "星河");
        tap("无银行卡账号");
        waitFor(BindingBankCardActivity.class);
        typeInto(R.id.account, "6222020000000000001");
        tap("确定");
        typeInto(com.obriren.core.R.id.input_edit, "6222020000000000001");
        tap("确认");
        waitFor(TransferManageActivity.class);
        waitForText("6222020000000000001");
        assertEquals("银行卡绑定成功", toast());
    }

    @Test
    public void anEmptyAccountNumberIsRefusedBeforeAnyRequest() {
        openTransferManage("13800000003", "清风");
        tap("无支付宝账号");
        waitFor(AuthAlipayActivity.class);
        tap("确定");
        assertEquals("支付宝账号不能为空", toast());
        // No confirmation dialog is open, so the empty field was refused on the form itself before
        // the second entry step.
        assertNull(dialog());
    }
}
