package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for the ad mediation SDK, which is not served: what an interstitial and a reward video
 * share. A load answers on the main looper and needs an active network; a shown ad is a plain
 * Dialog over the activity, standing for the ad's own screen.
 */
public abstract class MediationAd {
    private final Activity activity;
    private final String adUnitId;
    private boolean ready = false;

    protected MediationAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void load(final Consumer<AdError> onFail, final Runnable onLoad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                onFail.accept(new AdError(-1, "no active network"));
            } else {
                ready = true;
                onLoad.run();
            }
        });
    }

    protected void show(Activity activity, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        TextView view = new TextView(activity);
        view.setText(adUnitId);
        view.setOnClickListener(v -> onClick.run());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> {
            ready = false;
            onShow.run();
        });
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        // Fixed at 1 here, while the SDK reports the network that filled the ad.
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        // Fixed at "0" here, while the SDK gives the loaded ad's eCPM.
        return "0";
    }
}
