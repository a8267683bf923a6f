/* Stand-in for the vivo ad SDK's unified banner: answers on the main looper; no network. */
package com.vivo.mobilead.unified.banner;

import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Context context;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Context context, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("UnifiedVivoBannerAd", "loadAd " + params);
        VivoAdManager.post(() -> {
            // Fails only without init or a position id; otherwise it always succeeds, while the
            // real SDK fetches ads and may return none.
            VivoAdError error = VivoAdManager.refusal(params.getPositionId(), VivoAdError::new);
            if (error != null) {
                call(() -> listener.onAdFailed(error));
                return;
            }
            call(() -> listener.onAdReady(VivoAdManager.adView(context, "AD " + params.getPositionId(), "X",
                    () -> call(listener::onAdClick), () -> call(listener::onAdClose))));
            call(listener::onAdShow);
        }, 0);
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
