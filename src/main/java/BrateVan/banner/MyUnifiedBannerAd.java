/*
 * Loads a vivo unified banner into a container supplied by the caller, not MainActivity. The
 * caller must call init with an activity and a FrameLayout first. requestAd then builds parameters
 * with a 30-second refresh and starts a load. onAdReady stores the returned view and attaches it
 * through showAd, then notifies JSBridge. Failures and closes are both reported as onBannerClose.
 */
package BrateVan.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;

public class MyUnifiedBannerAd {
    private static final String TAG = MyUnifiedBannerAd.class.getSimpleName();
    private static MyUnifiedBannerAd instance = null;

    /**
     * Creates the instance without initialising it. Until init runs, activity and flContainer are
     * null, and requestAd, showAd and hideBanner depend on them.
     */
    public static MyUnifiedBannerAd Instance() {
        if (instance == null) {
            instance = new MyUnifiedBannerAd();
        }
        return instance;
    }

    private UnifiedVivoBannerAd vivoBannerAd;//banner广告类
    private AdParams adParams;//广告请求参数
    private View adView;
    private Activity activity;
    private FrameLayout flContainer;

    public MyUnifiedBannerAd() {
    }


    /**
     * Stores the references used by loadAd and by the show and hide methods. A later call
     * retargets them.
     */
    public void init(Activity act, FrameLayout container) {
        activity = act;
        flContainer = container;
    }

    /**
     * Builds the parameters afresh on every call before loading.
     */
    public void requestAd() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        //设置多少秒刷新一次广告
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        loadAd();
    }

    private void loadAd() {
        // The previous ad is destroyed first, so only the newest object keeps delivering callbacks
        // to the shared listener.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }


    public void showAd() {
        // Clearing first means adView is never added twice. Android throws IllegalStateException
        // when a view that already has a parent is added again.
        hideBanner();

        if (adView != null) {
            flContainer.addView(adView);
            flContainer.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps adView and the container's visibility, so showAd can reattach the same view.
     */
    public void hideBanner() {
        flContainer.removeAllViews();
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {//广告请求成功并被曝光
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {//广告加载失败，调用onAdFailed回调方法，其中包含错误码和错误消息。
            Log.d(TAG, "onAdFailed");

            JSBridge.onBannerClose();
        }

        @Override
        public void onAdReady(View view) {//广告加载完毕，调用onAdReady回调方法，view = 即为广告对象，可以开始展示广告。
            Log.d(TAG, "onAdReady");

            // Stored before showAd, which reads the field.
            adView = view;
            showAd();

            JSBridge.onBannerReady();
        }

        @Override
        public void onAdClick() {//广告被用户点击
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdClose() {//广告关闭
            Log.d(TAG, "onAdClose");

            // Notifies the script side but leaves the view in the container.
            JSBridge.onBannerClose();
        }

    };
}
