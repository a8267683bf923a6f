/* Stand-in for the vivo ad SDK's interstitial: answers on the main looper, shows the ad in a dialog. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.post(() -> {
            VivoAdError error = VivoAdManager.refusal(params.positionId, VivoAdError::new);
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                ready = true;
                listener.onAdReady();
            }
        }, 0);
    }

    /** Shows a loaded ad once; does nothing before it is ready. */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(VivoAdManager.adView(activity, "AD " + params.positionId, "X",
                listener::onAdClick, dialog::dismiss));
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}
