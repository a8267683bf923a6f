/*
 * Stand-in for the vivo ad SDK's splash ad: answers on the main looper and puts a full-screen ad
 * view over the activity, dismissed by its skip control or after five seconds; no network.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean dismissed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd positionId=" + params.positionId + " fetchTimeout="
                + params.fetchTimeout + " orientation=" + params.splashOrientation);
        VivoAdManager.post(() -> {
            AdError error = VivoAdManager.refusal(params.positionId, AdError::new);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            activity.addContentView(VivoAdManager.adView(activity, params.appTitle + "\n" + params.appDesc, "Skip",
                    listener::onADClicked, this::dismiss), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            VivoAdManager.post(this::dismiss, 5000);
        }, 0);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }
}
