/*
 * Runs the interstitial through load, show, click and close under Robolectric, and reads each
 * event the script received. Ad loads and dialog listeners are posted to the main looper, so every
 * step idles the looper before it checks anything. tapAndClose is shared with the reward video
 * tests.
 */
package org.cocos2dx.javascript.ad;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.AppActivityTest.gameCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    private AppActivity app;

    @Before
    public void startGame() throws Exception {
        // 每个测试如同新进程启动：广告config尚未请求
        Field configLoaded = TTMediationAdSdk.class.getDeclaredField("configLoaded");
        configLoaded.setAccessible(true);
        // The flag is static, so it stays set across tests that share a sandbox, and a later test
        // would skip the config wait. The null target is passed because the field is static.
        configLoaded.setBoolean(null, false);
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Taps the shown ad's view, then closes the ad. */
    static void tapAndClose(Dialog ad) {
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        // Dialog delivers its dismiss listener through a posted message, so the close event only
        // arrives once the looper idles.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void firstLoadShowsTheAdAndReportsEachEvent() {
        AppActivity.loadMSDK_InsertAd(true);
        // One idle runs the posted config fetch, then the load, then the automatic show.
        shadowOf(getMainLooper()).idle();
        tapAndClose(ShadowDialog.getLatestDialog());

        // The show data comes from the loaded ad: its unit id, its eCPM "0" and its platform id 1.
        assertEquals(Arrays.asList(
                "listenerMSDK_InsertAd('loadSuccess',{})",
                "listenerMSDK_InsertAd('show',{'adId':'946683124','ecpm':'0','platformId':1})",
                "listenerMSDK_InsertAd('click',{})",
                "listenerMSDK_InsertAd('close',{})"), gameCalls());
    }

    @Test
    public void showBeforeAnyLoadShowsNothing() {
        AppActivity.showMSDK_InsertAd();
        shadowOf(getMainLooper()).idle();

        // Showing with nothing loaded opens no dialog and sends no event at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Collections.emptyList(), gameCalls());
    }

    @Test
    public void loadWithoutNetworkReportsTheError() {
        // With no active network, the load fails with code -1.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        AppActivity.loadMSDK_InsertAd(true);
        shadowOf(getMainLooper()).idle();

        assertEquals(Collections.singletonList(
                "listenerMSDK_InsertAd('loadFail',{'code':'-1','message':'no active network'})"), gameCalls());
    }
}
