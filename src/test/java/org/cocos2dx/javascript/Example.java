/*
 * Plays one session and prints each step between the bridge's log lines, so the order of the
 * scripts can be read by eye instead of being asserted. The Open tap spends the interstitial that
 * was shown on load, so the showInsertAd that follows shows what a show with no new load prints.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app and plays the game's and the player's part; every script that reaches the game
 * is logged as D/Cocos2dxJavascriptJavaBridge. Run it with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // This sends the captured log to standard output, so the bridge lines print among the ==
        // markers.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();

        System.out.println("== game: loadInsertAd(true); player taps Open");
        AppActivity.loadInsertAd(true);
        tap(AlertDialog.BUTTON_POSITIVE);
        System.out.println("== game: showInsertAd() with no new load");
        AppActivity.showInsertAd();

        System.out.println("== game: showVideo(\"u1\", \"{}\"); the video runs 15 s; player taps Close");
        AppActivity.showVideo("u1", "{}");
        // The 15-second timer fires while the dialog is open, so the reward lines print before
        // Close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(AlertDialog.BUTTON_NEGATIVE);
    }

    private static void tap(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
