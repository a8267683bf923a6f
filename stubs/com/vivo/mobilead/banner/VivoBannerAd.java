/* Stand-in for the vivo ad SDK's older banner: makes its view at once, answers on the main looper. */
package com.vivo.mobilead.banner;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View adView;
    private boolean destroyed;

    public VivoBannerAd(Context context, BannerAdParams params, IAdListener listener) {
        adView = VivoAdManager.adView(context, "AD " + params.positionId, "X",
                () -> call(listener::onAdClick), () -> call(listener::onAdClosed));
        VivoAdManager.post(() -> {
            // Fails only without init or a position id; the real SDK fetches ads and may find
            // none.
            VivoAdError error = VivoAdManager.refusal(params.positionId, VivoAdError::new);
            if (error != null) {
                call(() -> listener.onAdFailed(error));
                return;
            }
            call(listener::onAdReady);
            call(listener::onAdShow);
        }, 0);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
    }

    private void call(Runnable callback) {
        if (!destroyed) {
            callback.run();
        }
    }
}
