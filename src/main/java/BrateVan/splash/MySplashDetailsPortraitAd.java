/*
 * Runs as an activity that loads one portrait vivo splash ad and then closes itself. initView
 * builds the parameters from settings and creates the ad with this activity as host. The listener
 * finishes the activity when loading yields no ad or when the ad is dismissed. onPause sets a
 * flag, and onResume finishes on that flag, so a return after leaving the screen also ends the
 * splash.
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

public class MySplashDetailsPortraitAd extends BaseActivity {
    private static final String TAG = MySplashDetailsPortraitAd.class.getSimpleName();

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
     * Empty, because the parameters are built inside initView just before the ad is created.
     */
    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        initPortraitParams();
        // The parameters must already be built, since the constructor takes them.
        VivoSplashAd splashAd = new VivoSplashAd(MySplashDetailsPortraitAd.this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initPortraitParams() {
        String splashPositionId = SettingSp.getInstance().getStringValue("splash_position_id","YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashPositionId);

        // The timeout comes from the "splash_ad_time" setting and is passed unchanged, with 3 when
        // the key is absent.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));

        // The title and description shown with the ad come from settings, with built-in defaults.
        String adTitle = SettingSp.getInstance().getStringValue("app_title","战地出击");
        String adDesc = SettingSp.getInstance().getStringValue("app_desc","大家都在玩");
        builder.setAppTitle(adTitle);
        builder.setAppDesc(adDesc);

        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 竖屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only by onPause, so the first resume after creation leaves the splash
        // open. A resume after any pause finishes it.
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
            // With no ad to show, the splash closes at once.
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // Dismissal ends the splash the same way a missing ad does.
            goToMainActivity();
        }
    };


    private void goToMainActivity(){
        // Only finishes this activity, handing control back to the activity below it in the back
        // stack.
        finish();
    }
}
