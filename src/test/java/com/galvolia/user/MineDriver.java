package com.galvolia.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvolia.posting.AppDriver;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.user.databinding.FragmentMineBinding;
import com.galvolia.user.ui.fragment.MineFragment;
import com.obriren.core.ui.custom.PasswordEditText;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the "mine" tab tests: the Mine tab, taps by text, the password dialog, other users over HTTP. */
abstract class MineDriver extends AppDriver {

    static final String DEALER = "13800000001", M2 = "13800000002", M3 = "13800000003";

    /** Starts logged in and opens the "个人中心" tab; answers its header binding once the profile has loaded. */
    FragmentMineBinding openMine(String mobile) {
        launchLoggedIn(mobile);
        waitFor(MainActivity.class);
        tab("个人中心");
        waitUntil("the profile", () -> mine().mobileText.getText().toString().equals(mobile));
        return mine();
    }

    /** Taps a bottom tab; the menu takes no tap within 500 ms of the last one. */
    void tab(String title) {
        for (int i = 0; i < 6; i++) step();
        tap(title);
    }

    FragmentMineBinding mine() {
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no Mine tab on " + describe());
    }

    @SuppressWarnings("unchecked")
    <T extends ViewDataBinding> T binding(Activity screen) {
        return (T) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Visible text views with this text, on the showing dialog if there is one, else on the top screen. */
    List<TextView> texts(String text) {
        List<TextView> out = new ArrayList<>();
        find((dialog() != null ? dialog().getWindow() : top().getWindow()).getDecorView(), text, out);
        return out;
    }

    private static void find(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** Taps the first view showing this text (or its clickable parent). */
    void tap(String text) {
        List<TextView> found = texts(text);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" on " + describe());
        tapView(found.get(0));
    }

    /** Taps the last view showing this text: a list row's button rather than the tab of the same name. */
    void tapRow(String text) {
        waitUntil("a row with " + text, () -> texts(text).size() > 1);
        List<TextView> found = texts(text);
        tapView(found.get(found.size() - 1));
    }

    private void tapView(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Types the transfer password into the showing SafePasswordDialog, which fires when full. */
    void password(String pwd) {
        waitUntil("the password dialog", () -> dialog() != null && dialog().findViewById(com.obriren.core.R.id.password_edit) != null);
        PasswordEditText edit = dialog().findViewById(com.obriren.core.R.id.password_edit);
        type(edit, pwd);
    }

    void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    // ---------------------------------------------------------------- other users over HTTP

    /** A completed conversion order: the buyer publishes a demand, the seller fills it, the buyer pays, the seller releases. */
    void trade(String buyer, String seller, int num) throws Exception {
        String b = token(buyer), s = token(seller);
        call(b, "POST", "/hqyz-order/v1/orderDemand/releasePurchaseOrderDemand", "num", "" + num, "sumPrice", "" + num * 7,
                "convertPassword", "123456");
        String demand = call(b, "GET", "/hqyz-order/v1/orderDemand/findMyReleasedOrderDemand", "pageIndex", "1", "pageSize", "10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(s, "POST", "/hqyz-order/v1/orderDemand/placeAnOrderDemand", "orderDemandId", demand, "num", "" + num, "convertPassword", "123456");
        String order = backend.latestMatchingId(seller);
        call(b, "POST", "/hqyz-order/v1/orderDemandMatching/acquisitionUserCompletePayment", "id", order, "convertPassword", "123456",
                "payProveImg", "http://127.0.0.1/files/proof.png");
        call(s, "POST", "/hqyz-order/v1/orderDemandMatching/sellUserConfirmRelease", "id", order, "convertPassword", "123456");
    }

    void transfer(String mobile, String amount) throws Exception {
        call(token(mobile), "POST", "/hqyz-sweetstore/sweetstore/transferToHq", "amount", amount, "convertPassword", "123456");
    }
}
