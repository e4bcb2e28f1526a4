/*
 * Receives WeChat SDK callbacks for this app and turns a successful login response into an
 * authorization code passed to AppActivity. On create, the shared AppActivity.wxApi routes the
 * launching intent to onReq or onResp here, and each of those ends by finishing the activity. The
 * exchange relies on the static AppActivity.ReqState, which onResp reads to decide whether a
 * response is a login and then resets to -1.
 */
package com.zenvezo.xxwdh.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 接收到分享以及登录的intent传递handleIntent方法，处理结果
        try {
            // handleIntent dispatches to onReq or onResp on this instance; if it throws, the
            // activity closes at once.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }


    }

    //请求回调
    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity only logs and closes.
        Log.d(AppConfig.TAG,"onPayFinish, errCode = ");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG,"微信回调" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // ReqState 0 must mean a login was requested, since the response is cast to
                // SendAuth.Resp. Only the code is forwarded.
                if(AppActivity.ReqState ==0){
                    SendAuth.Resp wxResponse =(SendAuth.Resp)resp;
                    String code = wxResponse.code;
                    AppActivity.listener_weiXin(code);
                }

                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG,"发送取消");
                Log.e(AppConfig.TAG,"请求被拒绝");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG,"请求被拒绝");
                break;

            default:
                Log.e(AppConfig.TAG,"发送返回");
                break;
        }

        // Reset after every response code, including cancel and denial, so a later response is not
        // read as a login unless ReqState is set to 0 again.
        AppActivity.ReqState = -1;

        finish();
    }
}
