/*
 * Ties the page's script to the ad singletons through MainActivity.mainActivity, which must be set
 * before any call here. WebView invokes @JavascriptInterface methods on a background thread, which
 * is why each one reposts its ad call to the UI thread instead of touching views directly.
 */
package demo;

import android.webkit.JavascriptInterface;

import BrateVan.banner.BannerAd;
import BrateVan.interstitial.InterstitialAcitvity;

/**
 * The game page's "JSBridge" object. Its calls run on the UI thread, and the banner's state goes
 * back to the page's onBannerReady() and onBannerClose().
 */
public class JSBridge {

    @JavascriptInterface
    public void loadBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().loadAd());
    }

    @JavascriptInterface
    public void showBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().showBanner());
    }

    @JavascriptInterface
    public void hideBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().hideBanner());
    }

    @JavascriptInterface
    public void destroyBanner() {
        MainActivity.mainActivity.runOnUiThread(() -> BannerAd.Instance().destroyBanner());
    }

    @JavascriptInterface
    public void loadInterstitial() {
        MainActivity.mainActivity.runOnUiThread(() -> InterstitialAcitvity.Instance().loadAd());
    }

    @JavascriptInterface
    public void showInterstitial() {
        MainActivity.mainActivity.runOnUiThread(() -> InterstitialAcitvity.Instance().showAd());
    }

    public static void onBannerReady() {
        evaluate("onBannerReady()");
    }

    public static void onBannerClose() {
        evaluate("onBannerClose()");
    }

    /**
     * Reposted for the same reason: evaluateJavascript belongs on the UI thread, and callers such
     * as ad listeners may be on another; the null callback discards the script's return value.
     */
    private static void evaluate(String script) {
        MainActivity.mainActivity.runOnUiThread(() -> MainActivity.mainActivity.webView.evaluateJavascript(script, null));
    }
}
