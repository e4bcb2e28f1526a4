/*
 * Checks that the launcher intent opens AppActivity and that onCreate sets its static state.
 * gameCalls is shared with the other tests: it reads back, from the log, every script call that
 * the bridge was handed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The calls that reached the game's script, in order. */
    public static List<String> gameCalls() {
        // The bridge logs each script under its TAG, so the messages are the script calls in the
        // order they were made. Robolectric clears these logs between tests, so each test sees
        // only its own calls.
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsAppActivityWithWeChat() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvezo.xxwdh");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs onCreate, which fills the static fields checked below.
        AppActivity app = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        assertSame(app, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        // No login has been asked for yet, so the state is still -1.
        assertEquals(-1, AppActivity.ReqState);
    }
}
