/*
 * Drives the older vivo banner API, whose ad object hands its view over right after construction.
 * loadAd attaches that view to MainActivity's container while the container is GONE. onAdReady
 * then makes the container visible and notifies JSBridge. Instance() builds the parameters once,
 * using a position id from settings and a fixed 30-second refresh. hideBanner clears the container
 * and destroys the ad.
 */
package BrateVan.banner;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

public class MyBannerAd {
    private static final String TAG = MyBannerAd.class.getSimpleName();
    private static MyBannerAd instance = null;

    /**
     * Only instances created here get adParams; the public constructor alone leaves the parameters
     * null.
     */
    public static MyBannerAd Instance() {
        if (instance == null) {
            instance = new MyBannerAd();
            instance.initBanner();
        }
        return instance;
    }

    private BannerAdParams adParams;
    private VivoBannerAd vivoBannerAd;

    private void initBanner() {
        // The position id is read once, from the "banner_position_id" setting; later changes to
        // the setting are not picked up.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id","YOUR_BANNER_POSITION_ID"));
        builder.setRefreshIntervalSeconds(30);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的btn_Name"));

        adParams = builder.build();

    }

    public MyBannerAd() {

    }


    /**
     * Destroys and clears any previous banner and sets the container GONE so nothing shows before
     * onAdReady. If getAdView returns null, nothing is attached.
     */
    public void loadAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // No separate load call is made here. The view is taken from the new object straight away.
        vivoBannerAd = new VivoBannerAd(MainActivity.mainActivity, adParams,adListener);

        MainActivity.mainActivity.container_banner.removeAllViews();
        // Keeps the attached view hidden until onAdReady calls showAd.
        MainActivity.mainActivity.container_banner.setVisibility(View.GONE);
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            MainActivity.mainActivity.container_banner.addView(adView);
        }
    }

    /**
     * Changes visibility only, because the view was already attached in loadAd.
     */
    public void showAd(){
        MainActivity.mainActivity.container_banner.setVisibility(View.VISIBLE);
    }

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {//广告请求成功并被曝光
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {//广告加载失败，调用onAdFailed回调方法，其中包含错误码和错误消息。
            Log.d(TAG, "onAdFailed：" + error.toString());

            // A failure is reported as a close, just like onAdClosed.
            JSBridge.onBannerClose();
        }

        @Override
        public void onAdReady() {//广告加载完毕，调用onAdReady回调方法，可以开始展示广告。
            Log.d(TAG, "onAdReady");

            showAd();


            JSBridge.onBannerReady();
        }

        @Override
        public void onAdClick() {//广告被用户点击
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdClosed() {//广告关闭
            Log.d(TAG, "onAdClosed");

            // Notifies the script side but leaves the view attached and the container visible.
            JSBridge.onBannerClose();
        }
    };

    /**
     * Destroys the ad but keeps the reference. The next loadAd calls destroy on it again before
     * replacing it.
     */
    public void hideBanner() {
        MainActivity.mainActivity.container_banner.removeAllViews();
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

    }



}
