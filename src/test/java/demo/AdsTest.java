/*
 * Drives the banners and the interstitial end to end: each test launches MainActivity, takes the
 * JSBridge its WebView registered, calls the bridge or the ad singletons, runs posted ad callbacks
 * with idle(0), and checks the banner container's children and visibility plus the last script
 * evaluated in the page.
 */
package demo;

import static demo.AppTest.idle;
import static demo.AppTest.label;
import static demo.AppTest.launch;
import static demo.AppTest.logged;
import static demo.AppTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import BrateVan.banner.BannerAd;
import BrateVan.banner.MyBannerAd;
import BrateVan.banner.MyUnifiedBannerAd;
import BrateVan.interstitial.InterstitialAcitvity;
import mainApplication.App;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity main;
    private JSBridge bridge;

    /** The ad singletons outlive a test's app; each test starts with none, as a new process does. */
    @Before
    public void startApp() throws Exception {
        // Each class listed must declare a static field named exactly "instance", or
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (Class<?> ad : new Class<?>[] {BannerAd.class, MyBannerAd.class, MyUnifiedBannerAd.class, InterstitialAcitvity.class}) {
            Field instance = ad.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        main = launch();
        bridge = (JSBridge) page().getJavascriptInterface("JSBridge");
    }

    private ShadowWebView page() {
        return shadowOf(main.webView);
    }

    private View banner() {
        // Null when the container is empty, which the tests use to check a hidden or destroyed
        // banner.
        return main.container_banner.getChildAt(0);
    }

    private static void close(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
    }

    @Test
    public void unifiedBannerLoadsHidesShowsClosesAndDestroysFromThePage() {
        settings().edit().putInt("banner_ad_time", 20).commit();
        bridge.loadBanner();
        // idle(0) runs the load result posted to the main looper; without it onAdReady has not
        // fired yet.
        idle(0);
        View ad = banner();
        assertEquals(View.VISIBLE, main.container_banner.getVisibility());
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());
        assertTrue(logged("UnifiedVivoBannerAd", "loadAd positionId=YOUR_BANNER_POSITION_ID refreshIntervalSeconds=20"));

        // Hiding removes the view from the container rather than making it invisible, and showing
        // re-adds that same instance.
        bridge.hideBanner();
        assertEquals(0, main.container_banner.getChildCount());
        bridge.showBanner();
        assertSame(ad, banner());

        close(ad);
        assertEquals(0, main.container_banner.getChildCount());
        assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());

        bridge.showBanner();
        bridge.destroyBanner();
        bridge.showBanner();
        assertEquals(0, main.container_banner.getChildCount());

        // A second load destroys the first ad, so its close no longer reaches the page.
        bridge.loadBanner();
        idle(0);
        ad = banner();
        bridge.loadBanner();
        idle(0);
        close(ad);
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());
    }

    @Test
    public void olderBannerAttachesHiddenAndShowsWhenReady() {
        settings().edit().putString("banner_position_id", "banner-6").commit();
        MyBannerAd.Instance().loadAd();
        // MyBannerAd attaches its view as soon as loadAd returns, with the container GONE until
        // the ready callback runs on idle; the label carries the id stored under
        // banner_position_id.
        View ad = banner();
        assertEquals("AD banner-6", label(ad));
        assertEquals(View.GONE, main.container_banner.getVisibility());
        idle(0);
        assertEquals(View.VISIBLE, main.container_banner.getVisibility());
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());

        close(ad);
        assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());
        // Resetting the page's last script to onBannerReady() lets the next check show that a
        // close on a hidden ad sends nothing.
        JSBridge.onBannerReady();
        MyBannerAd.Instance().hideBanner();
        assertEquals(0, main.container_banner.getChildCount());
        close(ad);
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());

        // The first ad's close must not reach the page once a second load has replaced it.
        MyBannerAd.Instance().loadAd();
        ad = banner();
        MyBannerAd.Instance().loadAd();
        idle(0);
        close(ad);
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());
    }

    @Test
    public void bannerInAGivenContainerShowsHidesAndReattaches() {
        // MyUnifiedBannerAd takes its activity and container through init() before requestAd();
        // here it uses the main banner container.
        MyUnifiedBannerAd.Instance().init(main, main.container_banner);
        MyUnifiedBannerAd.Instance().requestAd();
        idle(0);
        View ad = banner();
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());

        // hideBanner empties the container and showAd puts back the same view without a new load.
        MyUnifiedBannerAd.Instance().hideBanner();
        assertNull(banner());
        MyUnifiedBannerAd.Instance().showAd();
        assertSame(ad, banner());
        close(ad);
        assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());
    }

    @Test
    public void interstitialFromThePageShowsWhenReadyAndIgnoresAnEarlyShow() {
        settings().edit().putString("interstitial_position_id", "inter-8").commit();
        // A show before any load is dropped: no dialog appears even after the looper runs.
        bridge.showInterstitial();
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());

        // After a load the ad shows on its own once ready, with no second showInterstitial call.
        bridge.loadInterstitial();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(logged("InterstitialAcitvity", "onAdShow"));
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals("AD inter-8", label(content.getChildAt(0)));
    }

    @Test
    public void bridgeRunsThePageFunctions() {
        JSBridge.onBannerReady();
        assertEquals("onBannerReady()", page().getLastEvaluatedJavascript());
        JSBridge.onBannerClose();
        assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());
    }

    /** With the SDK not initialised every load fails: the banners tell the page, the interstitial only logs. */
    @Test
    public void failedLoads() {
        // An empty media_id plus a second App.onCreate re-runs the SDK init, which then leaves it
        // uninitialised, so every later load is refused with code 402.
        settings().edit().putString("media_id", "").commit();
        App.getInstance().onCreate();

        // Hide and show come while the load is still pending; after idle the failure still reports
        // onBannerClose() and nothing is attached.
        bridge.loadBanner();
        bridge.hideBanner();
        bridge.showBanner();
        idle(0);
        assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());
        assertNull(banner());

        MyUnifiedBannerAd.Instance().init(main, main.container_banner);
        for (Runnable load : new Runnable[] {MyBannerAd.Instance()::loadAd, MyUnifiedBannerAd.Instance()::requestAd}) {
            // onBannerReady() is set first so each failure must overwrite it with onBannerClose().
            JSBridge.onBannerReady();
            load.run();
            idle(0);
            assertEquals("onBannerClose()", page().getLastEvaluatedJavascript());
        }

        bridge.loadInterstitial();
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(logged("InterstitialAcitvity", "onAdFailed: AdError{code=402, msg=sdk not initialised}"));
    }
}
