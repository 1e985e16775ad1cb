package com.galvolia.user;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvolia.posting.AppDriver;
import com.galvolia.posting.ui.activity.MainActivity;

/** Taps and typing by what a user sees, for the payout-account and dealer screens. */
public abstract class AccountScreens extends AppDriver {

    /** Starts logged in and opens the "mine" tab; waits until the header shows the user's name. */
    protected void openMine(String mobile, String name) {
        launchLoggedIn(mobile);
        waitFor(MainActivity.class);
        tap("个人中心");
        waitForText(name);
    }

    /** Taps the nearest clickable view that holds this text, on a showing dialog first, else on the top screen. */
    protected void tap(String text) {
        View v = dialog() != null ? find(dialog().getWindow().getDecorView(), text) : null;
        if (v == null) v = find(top().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + describe(), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Types into the view with this id: on a showing dialog first, else on the top screen. */
    protected void typeInto(int id, String text) {
        View v = dialog() != null ? dialog().findViewById(id) : null;
        type((TextView) (v != null ? v : top().findViewById(id)), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
