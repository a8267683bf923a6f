/*
 * Runs as an activity that loads one landscape vivo splash ad and then finishes. initView builds
 * the parameters from settings, with a position id, a fetch timeout, and an app title and
 * description. It then creates and loads the ad with this activity as host. The listener finishes
 * the activity when no ad arrives or the ad is dismissed. After the activity has paused once, the
 * next onResume also finishes it.
 */
package BrateVan.splash;

import BrateVan.BaseActivity;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class MySplashDetailsLandscapeAd extends BaseActivity {
    private static final String TAG = MySplashDetailsLandscapeAd.class.getSimpleName();

    private boolean isForceMain = false;
    private SplashAdParams adParams;

    @Override
    public void onBackPressed() {
        //开屏页点击返回键不可关闭页面
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * Left empty because the parameters are built inside initView, just before the ad is created.
     */
    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        initLandscapeParams();
        // initLandscapeParams must run first, because the constructor takes adParams.
        VivoSplashAd splashAd = new VivoSplashAd(MySplashDetailsLandscapeAd.this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initLandscapeParams() {
        String splashPositionId = SettingSp.getInstance().getStringValue("splash_position_id","YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashPositionId);

        // The "splash_ad_time" setting goes to the timeout unchanged, with 3 when the key is
        // absent.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));

        // Title and description come from settings, falling back to the built-in texts.
        String adTitle = SettingSp.getInstance().getStringValue("app_title","战地出击");
        String adDesc = SettingSp.getInstance().getStringValue("app_desc","大家都在玩");
        builder.setAppTitle(adTitle);
        builder.setAppDesc(adDesc);

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 横屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isForceMain becomes true only in onPause, so the first resume after creation does not
        // finish. Returning after any pause, for example after leaving for the ad's target, closes
        // the splash.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            // Shows the error text as a tip before leaving.
            showTip("onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("onADClicked");
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("onADDismissed");
            goToMainActivity();
        }
    };


    private void goToMainActivity(){
        // Only finishes this activity, returning to whatever activity lies beneath it in the back
        // stack.
        finish();
    }
}
