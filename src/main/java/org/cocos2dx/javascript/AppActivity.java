/*
 * Connects the game's script to WeChat login and to interstitial and reward video ads. onCreate
 * fills the static fields that every static method reads, so it must run before the script calls
 * in. Before that, activity is null and the calls throw. Requests move to the UI thread, or go
 * straight to WeChat for login. Each reply comes back through a listener method, which builds a
 * script call and hands it to the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's script calls its public static methods, and its listener
 * methods hand each event back to the script's function of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    public static IWXAPI wxApi;
    // 0: 已请求微信登录, -1: 无请求
    public static int ReqState = -1;

    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // 不校验签名，请求以intent交给微信
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        wxApi.registerApp(AppConfig.wxAppId);

        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    //微信登录
    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its reply, so the reply can be matched to this
        // request.
        req.state = AppConfig.GamePackageName;
        Log.d(AppConfig.TAG, "微信登录请求：" + wxApi.sendReq(req));
    }

    //加载插屏，auto为true时加载成功后直接显示
    public static void loadMSDK_InsertAd(final boolean auto) {
        activity.runOnUiThread(() -> mInterstitialView.loadView(auto));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    //播放激励视频
    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    public static void listener_weiXin(String code) {
        // The code is wrapped in single quotes as a string argument: code wx-code-1 gives
        // listener_weiXin('wx-code-1').
        evalString("listener_weiXin('" + code + "')");
    }

    public static void listenerMSDK_InsertAd(String event) {
        listenerMSDK_InsertAd(event, "{}");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        // data goes in unquoted, so it must already be a script object literal. The one-argument
        // form passes {}, which gives listenerMSDK_InsertAd('click',{}).
        evalString("listenerMSDK_InsertAd('" + event + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String event) {
        listenerMSDK_Video(event, "{}");
    }

    public static void listenerMSDK_Video(String event, String data) {
        evalString("listenerMSDK_Video('" + event + "'," + data + ")");
    }

    private static void evalString(final String script) {
        // The script runs later on the GL thread, so a listener method returns before the game
        // sees the event.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
