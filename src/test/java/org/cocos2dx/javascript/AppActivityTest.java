/*
 * Each test drives the static entry points on an activity built in launch, then reads back the
 * scripts logged under the bridge's tag. Ads appear as dialogs, so tap presses a button and then
 * idles the main looper to run the posted UI and GL tasks. The shadow ConnectivityManager switches
 * the network on and off. The log keeps every line of a test, so ShadowLog.clear must come before
 * a phase that checks only new scripts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each ad flow, from the game's call through AppActivity to the scripts that reach the game. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * The adId must equal AppConfig.AInterstitialID, and the platform 1 and ecpm "0" come from the
     * stub's fixed values.
     */
    private static final String INSERT_SHOW = "MSDK.onInsertAd('show',{'adId':'" + AppConfig.AInterstitialID
            + "','ecpm':'0','platformId':1})";
    private static final String VIDEO_SHOW = "MSDK.onVideo('show',{'adId':'" + AppConfig.ARewardedVideoID
            + "','ecpm':'0','platformId':1})";
    /**
     * This is the end of a failed load's script: the stub's ERROR_NO_NETWORK code and its message.
     */
    private static final String NO_NETWORK = ",{'code':'-1','message':'no connected network'})";

    private ConnectivityManager connectivity;

    @Before
    public void launch() {
        // setup runs onCreate, which fills the static fields that every AppActivity call in a test
        // goes through.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        connectivity = activity.getSystemService(ConnectivityManager.class);
    }

    @Test
    public void interstitialShownOnLoad() {
        AppActivity.loadInsertAd(true);
        // Open gives click, and the positive button also dismisses the dialog, which gives close.
        tap(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("MSDK.onInsertAd('loadSuccess')", INSERT_SHOW, "MSDK.onInsertAd('click')",
                "MSDK.onInsertAd('close')"), scripts());
    }

    @Test
    public void interstitialPreloadedShownOnceOnRequest() {
        AppActivity.loadInsertAd(false);
        assertEquals(List.of("MSDK.onInsertAd('loadSuccess')"), scripts());
        AppActivity.showInsertAd();
        tap(AlertDialog.BUTTON_NEGATIVE);
        // The ad was spent by the first show, so this call is expected to add no script.
        AppActivity.showInsertAd();
        assertEquals(List.of("MSDK.onInsertAd('loadSuccess')", INSERT_SHOW, "MSDK.onInsertAd('close')"), scripts());
    }

    @Test
    public void rewardedVideoLoadsPlaysRewardsAndPreloadsNext() {
        AppActivity.showVideo("u1", "{}");
        // This moves past the 15-second timer while the dialog is still open, so finish and reward
        // come before close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("MSDK.onVideo('loadSuccess')", VIDEO_SHOW, "MSDK.onVideo('finish')",
                "MSDK.onVideo('reward')", "MSDK.onVideo('close')", "MSDK.onVideo('loadSuccess')"), scripts());
        // After close a new load is expected, so the second show should log only VIDEO_SHOW, with
        // no new loadSuccess.
        ShadowLog.clear();
        AppActivity.showVideo("u2", "{}");
        assertEquals(List.of(VIDEO_SHOW), scripts());
    }

    @Test
    public void offlineLoadsFailAndCachedVideoErrs() {
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With a null active network every load fails, and the shows that follow are expected to
        // add nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppActivity.loadInsertAd(true);
        AppActivity.showInsertAd();
        AppActivity.showVideo("u1", "{}");
        assertEquals(List.of("MSDK.onInsertAd('loadFail'" + NO_NETWORK, "MSDK.onVideo('loadFail'" + NO_NETWORK),
                scripts());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        AppActivity.showVideo("u1", "{}");
        tap(AlertDialog.BUTTON_NEGATIVE);
        // The video cached after the close stays ready, but the stub checks the network before
        // showing and reports error.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowLog.clear();
        AppActivity.showVideo("u1", "{}");
        assertEquals(List.of("MSDK.onVideo('error')"), scripts());
    }

    private static void tap(int button) {
        // Only the newest dialog is used, and idle then runs the click and dismiss callbacks and
        // the scripts they post.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> scripts() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
