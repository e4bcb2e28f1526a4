/*
 * Loads and plays rewarded video ads through the ByteDance mediation SDK, forwarding each stage to
 * AppActivity.listenerMSDK_Video. showView stores the user id and extra data, then plays a cached
 * ad or starts a load; the flag isAutoPlayer makes the cache callback play the ad once it arrives.
 * Loading waits for the mediation config when it is not yet present, and each load builds a fresh
 * TTRewardAd from the stored parameters. Closing an ad clears isAutoPlayer and preloads the next
 * one, so a later showView can play at once if that load has cached.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    // 1: 竖屏, 2: 横屏
    private int orientation=1;
    //广告请求所需的用户参数
    public String userId = "";
    public String media_extra = "";

    //广告是否加载成功
    private boolean loadSuccess = false;

    //该值默认为false 用来解决渲染完成后自动播放的问题
    //true: 在加载没缓存的情况下，渲染完成后自动播放一次，然后置为false，
    private boolean isAutoPlayer = false;


    /**
     * Clears the request parameters and maps AppConfig.VERTICAL to orientation 1 (true) or 2
     * (false); until this runs, orientation keeps its default of 1.
     */
    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;

        if(AppConfig.VERTICAL){
            orientation = 1;
        }else{
            orientation = 2;
        }
    }

    /**
     * Setting isAutoPlayer first matters: with no cache, onRewardVideoCached sees it and plays.
     * For example, with nothing loaded, a call runs loadAdWithCallback and then loadAd;
     * onRewardVideoAdLoad reports loadSuccess, and onRewardVideoCached calls showAd(true) to play.
     */
    public void showView(String userid, String mediaextra) {
        isAutoPlayer = true;
        userId = userid;
        media_extra = mediaextra;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            //在设置完参数后加载广告，缓存成功后自动播放
            loadAdWithCallback();
        }
    }

    /**
     * isReload is true when called from the cache callback, so an ad that is still not ready is
     * only logged instead of starting another load and cache cycle; false falls back to
     * loadAdWithCallback.
     */
    private void showAd(boolean isReload) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null && mttRewardAd.isReady()));
            if (!isReload) {
                loadAdWithCallback();
            }
        }
    }

    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // The same media_extra value is sent as custom data under both the pangle and gdt keys,
        // alongside the user id, a reward of 1 named 金币 and the stored orientation.
        Map<String,String>map=new HashMap<String,String>();
        map.put("pangle",media_extra);
        map.put("gdt",media_extra);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(map)//自定义数据
                .setOrientation(orientation);//设置期望视频播放的方向

        AdSlot adSlot = builder.build();
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + error.code + ", " + error.message);
                AppActivity.listenerMSDK_Video("loadFail","{'code':'" + error.code +  "','message':'" + error.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() {
                // Load success only notifies the script side; playback waits for
                // onRewardVideoCached, which is where isAutoPlayer is checked.
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                if (isAutoPlayer) {
                    showAd(true);
                }
            }
        });
    }

    /**
     * Passed to every showRewardAd call; its callbacks read mttRewardAd, the most recently created
     * ad object.
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG,"激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String price =mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG,"视频广告  信息 adNetworkPlatformId: " +adNetworkPlatformId+ "   adNetworkRitId："+adNetworkRitId+ "   preEcpm: " + price);
            AppActivity.listenerMSDK_Video("show","{'adId':'" + adNetworkRitId + "','ecpm':'" + price +  "','platformId':" + adNetworkPlatformId+ "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG,"激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG,"激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Clearing the flag stops the preload below from auto-playing when it caches; loadAd
            // is called directly, without the config check in loadAdWithCallback, and reuses the
            // last userId and media_extra.
            isAutoPlayer = false;
            //在播放完毕时调用，加载下一次的视频广告
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG,"激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG,"激励视频播放失败onVideoError");
            // Errors are only reported while an auto-play request is pending, that is between
            // showView and the close callback.
            if(isAutoPlayer)
                AppActivity.listenerMSDK_Video("error");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //激励视频验证结果
            final Map<String, Object> raw = rewardItem.getCustomData();
            // The reward item's custom data is only inspected for logging: a gdt source logs its
            // transId, and the reward event below is sent whether or not the map is null.
            if (raw != null) {
                final String adnName = (String) raw.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG,"rewardItem gdt: " + raw.get("transId"));
                        break;
                    default:
                        break;
                }
            }
            Log.d(AppConfig.TAG,"激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG,"激励视频广告不存在该回调");
        }
    };

    /**
     * Registered by loadAdWithCallback when config is missing; it calls loadAd once the SDK
     * reports the config loaded.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };
}
