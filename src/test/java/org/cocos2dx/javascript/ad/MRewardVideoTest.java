/*
 * Plays reward videos under Robolectric and checks the script's events in order. The first play
 * loads and then shows. Closing the ad preloads the next one, so a second play shows at once
 * without another load. The network test removes the active network, so the load fails before
 * anything shows.
 */
package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.AppActivityTest.gameCalls;
import static org.cocos2dx.javascript.ad.MInterstitialViewTest.tapAndClose;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {
    /**
     * The ad reports show, finish and reward together as it appears, so SHOW is always followed by
     * those two events.
     */
    private static final String SHOW = "listenerMSDK_Video('show',{'adId':'946683125','ecpm':'0','platformId':1})";
    private AppActivity app;

    @Before
    public void startGame() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void playLoadsThenPlaysAndPreloadsTheNext() {
        AppActivity.showMSDK_Video("user-1", "extra-1");
        shadowOf(getMainLooper()).idle();
        tapAndClose(ShadowDialog.getLatestDialog());

        // Seven calls are expected. There is a single loadSuccess per load, though the ad reports
        // both loaded and cached. The final loadSuccess is the preload that follows close.
        assertEquals(Arrays.asList(
                "listenerMSDK_Video('loadSuccess',{})", SHOW,
                "listenerMSDK_Video('finish',{})", "listenerMSDK_Video('reward',{})",
                "listenerMSDK_Video('click',{})", "listenerMSDK_Video('close',{})",
                "listenerMSDK_Video('loadSuccess',{})"), gameCalls());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The preloaded ad is shown straight away, with no new load.
        AppActivity.showMSDK_Video("user-1", "extra-2");
        shadowOf(getMainLooper()).idle();

        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The first play left seven calls, at indices 0 to 6, so the second play's calls start at
        // index 7. subList(7, 10) takes its show, finish and reward.
        assertEquals(Arrays.asList(SHOW, "listenerMSDK_Video('finish',{})", "listenerMSDK_Video('reward',{})"),
                gameCalls().subList(7, 10));
    }

    @Test
    public void playWithoutNetworkReportsTheError() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        AppActivity.showMSDK_Video("user-1", "extra-1");
        shadowOf(getMainLooper()).idle();

        // The failure is reported once, and no dialog opens.
        assertEquals(Collections.singletonList(
                "listenerMSDK_Video('loadFail',{'code':'-1','message':'no active network'})"), gameCalls());
    }
}
