/*
 * Shows vivo interstitial ads for MainActivity through a lazily created singleton. Instance()
 * builds the parameters once, using a position id from settings and back-url info. Each loadAd
 * creates a new ad object and starts a load. The listener shows the ad as soon as onAdReady fires,
 * so callers need only call loadAd. MainActivity.mainActivity must be set before loading.
 */
package BrateVan.interstitial;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.MainActivity;

import util.SettingSp;

public class InterstitialAcitvity {
    private static final String TAG = InterstitialAcitvity.class.getSimpleName();

    private VivoInterstitialAd vivoInterstitialAd;
    private InterstitialAdParams adParams;

    private static InterstitialAcitvity instance = null;

    /**
     * requestAd runs only when the instance is first created, so adParams is ready for loadAd.
     */
    public static InterstitialAcitvity Instance() {
        if (instance == null) {
            instance = new InterstitialAcitvity();
            instance.requestAd();
        }
        return instance;
    }

    /**
     * Despite its name, this only builds adParams; no network load starts until loadAd.
     */
    public void requestAd() {
        String interstitialPosId =SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interstitialPosId);

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    public void loadAd() {
        // Each call makes a fresh ad object with the current parameters, and the field then points
        // to it, so showAd acts on the newest one.
        vivoInterstitialAd = new VivoInterstitialAd(MainActivity.mainActivity, adParams, adListener);
        vivoInterstitialAd.load();

    }

    public void showAd() {
        // Guards a showAd that comes before any loadAd.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {//广告请求成功并被曝光
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {//广告加载失败，调用onAdFailed回调方法，其中包含错误码和错误消息。
            // A failure is only logged. Nothing is sent to the script side, and the ad reference
            // stays.
            Log.d(TAG, "onAdFailed: " + error.toString());

        }

        @Override
        public void onAdReady() {//广告加载完毕，调用onAdReady回调方法，可以开始展示广告。
            Log.d(TAG, "onAdReady");
            // Shows the ad immediately on load, without waiting for the caller.
            showAd();

        }

        @Override
        public void onAdClick() {//广告被用户点击
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {//广告展示结束
            Log.d(TAG, "onAdClosed");
        }
    };


}
