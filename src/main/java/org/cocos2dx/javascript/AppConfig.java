/*
 * Gathers the app's fixed settings as static fields read elsewhere: app identity and version
 * strings, ad placement ids and sizes, analytics and SDK keys, the log tag and the WeChat app id.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public static final  String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String PublicKey = "";
    public static final String AppName = "小心我的货";

    //穿山甲
    public static final String ASplashID = "887561874";
    /**
     * AInterstitialID is the placement MInterstitialView uses for its ad object, and
     * ARewardedVideoID the one MRewardVideo uses.
     */
    public static final String AInterstitialID = "946683124";
    public static final String ARewardedVideoID = "946683125";
    public static final String FullvideoID = "946683126";
    public static final String ANativeID = "";
    public static final String ABannerID = "";

    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";

    /**
     * The interstitial image size passed to setImageAdSize is 600 by 900.
     */
    public static final int AInsertWidth=600;
    public static final int AInsertHeight=900;
    public static final int ABannerWidth=600;
    public static final int ABannerHeight=90;

    //友盟
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    //加固
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    //数美
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String JLInitId = "YOUR_JL_APP_ID";
    public static final String JLChannel = "xiaoxinwodehuo";


    //其他
    public static boolean VERTICAL = true;
    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";
    public static final String GamePackageName = "com.zenvezo.xxwdh";
    public static final String GameName = "小心我的货";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    //日志debug
    public static final Boolean isDebugLog = false;
    //用于log的前缀
    public static final String TAG = "AD_TAG";
    //社交账号
    //微信appid
    public static String wxAppId = "YOUR_WX_APP_ID";

}
