/*
 * Wraps one vivo unified banner ad in a lazily created singleton and shows it in MainActivity's
 * banner container. Instance() builds the request parameters once, using a refresh interval from
 * settings. loadAd() replaces the ad object, and results come back through the shared listener.
 * onAdReady stores the view, attaches it through showBanner and tells JSBridge the banner is
 * ready. A failure or a close is reported to JSBridge as onBannerClose. MainActivity.mainActivity
 * must be set before any load, show or hide call.
 */
package BrateVan.banner;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

public class BannerAd {
    private static final String TAG = BannerAd.class.getSimpleName();

    /**
     * Holds the view handed over by onAdReady. It is null until then and again after
     * destroyBanner, and while it is null the show, hide and destroy methods do nothing.
     */
    View bannerView;//广告布局
    private AdParams adParams;//广告请求参数
    private static BannerAd instance = null;

    private UnifiedVivoBannerAd vivoBannerAd;//banner广告类

    private int viewId = 145673;
    /**
     * Read once, when the field is initialised, from the "banner_ad_time" setting, with 15 when
     * the key is absent. Later changes to the setting reach the ad only if initBanner runs again.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);

    /**
     * The first call builds adParams through initBanner, so loadAd on the returned instance never
     * sees null parameters.
     */
    public static BannerAd Instance() {
        if (instance == null) {
            instance = new BannerAd();
            instance.initBanner();
        }
        return instance;
    }

    /**
     * Builds the parameters used by every later loadAd call. Calling it again only affects ads
     * created afterwards.
     */
    public void initBanner() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval);
        adParams = builder.build();
    }

    /**
     * Destroys the current ad object but leaves both the reference and bannerView as they are.
     */
    protected void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    /**
     * Each call destroys the previous ad and creates a new one bound to the shared listener.
     * MainActivity.mainActivity must already be set.
     */
    public void loadAd() {
        onDestroy();
        // The result is not returned here; it arrives through the callbacks of the shared listener
        // below.
        vivoBannerAd = new UnifiedVivoBannerAd(MainActivity.mainActivity, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();


    }

    /**
     * Makes both the container and the view visible. It runs from both onAdShow and onAdReady, so
     * the same view can be attached twice in a row, and the clearing step keeps only one copy.
     */
    public void showBanner() {
        if (bannerView != null) {
            //必须先清空，否则会多次添加，出BUG
            MainActivity.mainActivity.container_banner.removeAllViews();
            MainActivity.mainActivity.container_banner.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            MainActivity.mainActivity.container_banner.addView(bannerView);
        }
    }

    /**
     * Detaches the view but keeps bannerView and the container's visibility, so a later showBanner
     * can reattach the same view.
     */
    public void hideBanner() {
        if (bannerView != null) {
            MainActivity.mainActivity.container_banner.removeAllViews();
        }
    }

    /**
     * Runs only after a view has arrived, which implies loadAd has created vivoBannerAd. Clearing
     * bannerView makes show and hide do nothing until the next onAdReady.
     */
    public void destroyBanner() {
        if (bannerView != null) {
            MainActivity.mainActivity.container_banner.removeAllViews();
            vivoBannerAd.destroy();
            bannerView = null;
        }
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
            showBanner();
            JSBridge.onBannerReady();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "广告加载失败：" + error.getCode() + "  " + error.getMsg());
            // A failed load is reported to the script side as a close, so it treats the banner as
            // absent.
            JSBridge.onBannerClose();

        }

        @Override
        public void onAdReady(final View view) {
            Log.i(TAG, "广告准备好了");
            // The view must be stored before showBanner, because showBanner reads the field.
            bannerView = view;
            showBanner();
            JSBridge.onBannerReady();
        }


        @Override
        public void onAdClick() {
            Log.i(TAG, "广告被点击了");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "广告关闭了");
            hideBanner();
            JSBridge.onBannerClose();
        }

    };
}
