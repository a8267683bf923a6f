/*
 * Sets up the app process: on start it stores itself in a static field, initializes the union SDK,
 * then initializes the ad manager with a media id read from settings and logs how long that call
 * takes.
 */
package mainApplication;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import util.SettingSp;

public class App extends Application {
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so getInstance already returns this object during the
        // calls below.
        app = this;
        // 初始化u联sdk
        initVivoUnionSdk();

        VOpenLog.setEnableLog(true);
        long start = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);
        // Uses the default string when settings hold no media_id; both callbacks are empty, so the
        // init outcome is not acted on here.
        VivoAdManager.getInstance().init(this, SettingSp.getInstance().getStringValue("media_id","YOUR_MEDIA_ID"), new VInitCallback() {
            @Override
            public void failed(VivoAdError vivoAdError) {

            }

            @Override
            public void suceess() {

            }
        });
        long end = System.currentTimeMillis();
        // The total covers only the time the init call itself takes on this thread.
        Log.d("SDKInit", "end:" + end + ", total=" + (end - start));
        //修复导航栏显示问题
           VivoAdManager.getInstance().repairNavigationBar(true);
    }

    /**
     * 初始化u联sdk
     */
    public void initVivoUnionSdk() {
        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return app;
    }
}
