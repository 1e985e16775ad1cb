package com.galvolia.posting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvolia.posting.ui.activity.SplashActivity;

import org.junit.Test;

/** README's start command: the app starts by itself and shows the screen it reaches (text and PNG). */
public class StartTest extends AppDriver {

    @Test
    public void startsAndShowsTheScreenItReaches() throws Exception {
        launch();
        waitUntil("the app to leave its splash screen", () -> !(top() instanceof SplashActivity));
        Activity shown = null;
        for (int quiet = 0; quiet < 30; quiet++) { // 3 s of app time with no new screen
            if (top() != shown) {
                shown = top();
                quiet = 0;
            }
            step();
        }
        System.out.println("Screen reached: " + describe());
        System.out.println("Picture: " + screenshot(shown.getClass().getSimpleName()));
        assertEquals("LoginActivity", shown.getClass().getSimpleName());
    }
}
