/*
 * Robolectric tests of order complaints: the buyer and the seller each file one from their order
 * screens, an empty reason is refused, and each side follows a complaint's detail after the
 * operator resolves it. Each test creates the order over HTTP with placeOrder and moves it on with
 * payOver or appealOver, as the other side would. It then opens the app as one side and checks the
 * screens together with backend.matchingStatus.
 */
package com.galvolia.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvolia.publish.databinding.ActivityOrderBuyerComplaintBinding;
import com.galvolia.publish.databinding.ActivityOrderPayBinding;
import com.galvolia.publish.databinding.ActivityOrderReleaseBinding;
import com.galvolia.publish.databinding.ActivityOrderSellerComplaintBinding;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerComplaintActivity;
import com.galvolia.publish.ui.activity.buyer.OrderBuyerComplaintDetailActivity;
import com.galvolia.publish.ui.activity.buyer.OrderPayActivity;
import com.galvolia.publish.ui.activity.seller.OrderReleaseActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerBeingComplainedDetailActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerComplaintActivity;
import com.galvolia.publish.ui.activity.seller.OrderSellerComplaintDetailActivity;

import org.junit.Test;

/** Complaining about an order and following the complaint. */
public class ComplaintJobsTest extends OrderDriver {

    /** The buyer's pay screen › appeal › confirm: the complaint form. */
    private ActivityOrderBuyerComplaintBinding buyerComplaintForm() {
        // Starts from an unpaid order: its row opens the pay screen, the title view holds the
        // appeal entry, and the confirm dialog leads on to the form.
        openMyOrders(BUYER);
        tapRow("去付款");
        click(this.<ActivityOrderPayBinding>binding(waitFor(OrderPayActivity.class)).payTitleView);
        tap("继续");
        ActivityOrderBuyerComplaintBinding form = binding(waitFor(OrderBuyerComplaintActivity.class));
        // 700.00 is the order's total, 100 at 7.00 from placeOrder; once it shows, the order
        // details have loaded.
        waitForText("700.00");
        return form;
    }

    @Test
    public void buyerComplainsWithProof() throws Exception {
        String id = placeOrder();
        ActivityOrderBuyerComplaintBinding form = buyerComplaintForm();
        type(form.reasonInput, "已付款前发现收款账户异常");
        // The counter reads 12 of 100 because the typed reason is 12 characters long.
        waitForText("12/100");
        pickImage(form.uploadImgAction, image());
        click(form.commitAction);
        waitFor(OrderBuyerComplaintDetailActivity.class);
        waitForText("你已提交申诉，请保持电话畅通。");
        waitForText("已付款前发现收款账户异常");
        // The status turns to APPEAL only once the complaint has been submitted.
        assertEquals("APPEAL", backend.matchingStatus(id));
        top().onBackPressed();
        step();
        // Back from the detail returns to the main screen, not to the form or the pay screen.
        assertTrue(top() instanceof com.galvolia.posting.ui.activity.MainActivity);
    }

    @Test
    public void complaintWithoutDescriptionIsRefused() throws Exception {
        String id = placeOrder();
        click(buyerComplaintForm().commitAction);
        assertEquals("请输入申诉理由", toast());
        // Besides the toast, the order's status has to stay unchanged.
        assertEquals("WAIT_PAY", backend.matchingStatus(id));
    }

    @Test
    public void sellerComplains() throws Exception {
        String id = placeOrder();
        // payOver pays the order first, so the seller's list offers the release row.
        payOver(id);
        openMyOrders(SELLER);
        tapRow("去放行");
        click(this.<ActivityOrderReleaseBinding>binding(waitFor(OrderReleaseActivity.class)).actionComplaintView);
        tap("继续");
        ActivityOrderSellerComplaintBinding form = binding(waitFor(OrderSellerComplaintActivity.class));
        // The form shows the buyer's name once the order details have loaded.
        waitForText("李四");
        type(form.inputReason, "未收到付款");
        click(form.actionCommit);
        waitFor(OrderSellerComplaintDetailActivity.class);
        waitForText("你已提交申诉，请保持电话畅通。");
        assertEquals("APPEAL", backend.matchingStatus(id));
        top().onBackPressed();
        step();
        assertTrue(top() instanceof com.galvolia.posting.ui.activity.MainActivity);
    }

    @Test
    public void followMyOwnComplaint() throws Exception {
        String id = placeOrder();
        appealOver(BUYER, id);
        // Resolved with true, which the buyer's list then shows as a successful appeal.
        backend.operatorResolveAppeal(id, true);
        openMyOrders(BUYER);
        tap("申诉中");
        tapRow("申诉成功");
        waitFor(OrderBuyerComplaintDetailActivity.class);
        waitForText("经核实，发现违规情况，该单已经申诉取消。");
        // The description that appealOver sent appears on the detail.
        waitForText("对方未按时处理");
    }

    @Test
    public void complaintAgainstMe() throws Exception {
        String id = placeOrder();
        appealOver(BUYER, id);
        openMyOrders(SELLER);
        tap("申诉中");
        tapRow("被申诉中");
        waitFor(OrderSellerBeingComplainedDetailActivity.class);
        waitForText("你已被申诉，请保持电话畅通");
        // The appeal is resolved against the buyer while the seller's detail is open, and after
        // going back the row shows the new status.
        backend.operatorResolveAppeal(id, false);
        top().onBackPressed();
        tapRow("转入方败诉");
        waitFor(OrderSellerBeingComplainedDetailActivity.class);
        waitForText("收购方申诉失败");
    }
}
