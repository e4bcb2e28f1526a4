/*
 * Loads and shows one interstitial ad through the ByteDance mediation SDK and reports each stage
 * to AppActivity.listenerMSDK_InsertAd. loadView records whether to show on arrival, then loads at
 * once if the mediation config is ready, or leaves the load to the config callback. Each load
 * replaces mInterstitialAd with a new ad object, and the load callback sets isLoadSuccess, which
 * showView checks together with isReady before attaching the display listener and showing. Events
 * from that listener (show, click, close) are forwarded as event names, with the show event
 * carrying a small single-quoted payload.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {
    private TTInterstitialAd mInterstitialAd;
    private boolean isLoadSuccess = false;

    /**
     * Set by each loadView call; when true, the load callback shows the ad as soon as it is ready.
     */
    public boolean autoShow = true;

    public void loadView(final Boolean auto){
        autoShow = auto;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
public void showView() {
    // Only logged when an ad object exists, since calling isReady on a null field would throw.
    if(mInterstitialAd != null){
        Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
    }
    if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
        // The display listener is attached only here, just before showing, so show, click and
        // close events come from ads shown by this call.
        mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
        mInterstitialAd.showAd(AppActivity.activity);
        return;
    }
    Log.d(AppConfig.TAG,"显示插屏失败");
}
    private void loadInteractionAd() {
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + error.code + ", " + error.message);
                // The failure payload is a single-quoted string, e.g. code 5 with message abc
                // gives {'code':'5','message':'abc'}.
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'" + error.code +  "','message':'" + error.message + "'}");
            }
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                //获取插屏广告视频素材是否有缓存
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // A finished load counts as success only if isReady also holds; otherwise the
                // script side gets loadFail with no payload, and nothing is shown even when
                // autoShow is set.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow){
                        showView();
                    }
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }
    TTInterstitialAdListener interstitialListener =new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG,"插屏广告show onInterstitialShow");

            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String price =mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG,"插屏广告  信息 adNetworkPlatformId: " +adNetworkPlatformId+ "   adNetworkRitId："+adNetworkRitId+ "   preEcpm: " + price);
            // platformId is inserted unquoted, unlike the other fields: platform 3 with ecpm 1.5
            // and rit id x yields {'adId':'x','ecpm':'1.5','platformId':3}.
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'" + adNetworkRitId + "','ecpm':'" + price + "','platformId':" + adNetworkPlatformId +  "}");

        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG,"插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG,"插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG,"插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG,"插屏广告onAdLeftApplication");
        }
    };
    /**
     * Used when loadView finds no config yet; once the SDK reports its config loaded, the ad is
     * requested.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };
}
