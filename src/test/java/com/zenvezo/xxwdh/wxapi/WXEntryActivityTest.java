/*
 * Drives a whole WeChat login round trip under Robolectric. startGame creates AppActivity and
 * sends the login request, so ReqState is 0 and WeChat's intent waits in the started-activity
 * queue. replyFromWeChat then sends a SendAuth.Resp through the WeChat SDK's own channel, so the
 * SDK's routing picks the entry activity. Each test checks the script calls that the reply
 * produced, and that the entry activity closes and clears ReqState.
 */
package com.zenvezo.xxwdh.wxapi;

import static org.cocos2dx.javascript.AppActivityTest.gameCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private AppActivity app;

    @Before
    public void startGame() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.login_weiXin();
    }

    /** Plays WeChat's part: answers the login as WeChat does, and starts the activity it reaches. */
    private WXEntryActivity replyFromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        // The token marks the bundle as a WeChat message, as WeChat's real replies are marked.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started activity instead of launching it, so the reply intent is
        // taken from that queue.
        Intent reply = shadowOf(app.getApplication()).getNextStartedActivity();
        assertEquals("com.zenvezo.xxwdh.wxapi.WXEntryActivity", reply.getComponent().getClassName());
        // Only create is run, so the reply has to be handled by the time onCreate returns for the
        // checks below to pass.
        return Robolectric.buildActivity(WXEntryActivity.class, reply).create().get();
    }

    @Test
    public void loginCodeReachesTheGame() {
        assertEquals(0, AppActivity.ReqState);
        // This pops the login intent off the queue. Without it, replyFromWeChat's
        // getNextStartedActivity would return the login intent instead of the reply.
        Intent toWeChat = shadowOf(app.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        WXEntryActivity entry = replyFromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code-1");

        assertEquals(Collections.singletonList("listener_weiXin('wx-code-1')"), gameCalls());
        assertTrue(entry.isFinishing());
        assertEquals(-1, AppActivity.ReqState);
    }

    @Test
    public void cancelledLoginForwardsNothing() {
        // Consumed for the same reason, so the next started activity is WeChat's reply.
        shadowOf(app.getApplication()).getNextStartedActivity();

        WXEntryActivity entry = replyFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null);

        // A cancelled login carries no code, and no script call may follow it.
        assertEquals(Collections.emptyList(), gameCalls());
        assertTrue(entry.isFinishing());
        assertEquals(-1, AppActivity.ReqState);
    }
}
