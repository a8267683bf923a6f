/*
 * Shared Robolectric helpers for the demo tests plus checks of app start, the main screen and
 * SettingSp. settings() opens the same "setting" file SettingSp reads, logged() searches
 * ShadowLog, idle() advances the main looper, and launch() and launchSplash() start activities
 * from real intents, so the manifest's launcher entry and MainActivity's splash intent are both
 * exercised.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import BrateVan.splash.MySplashDetailsPortraitAd;
import mainApplication.App;
import util.SettingSp;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    static boolean logged(String tag, String msg) {
        // Matches whole messages only, so a check must spell out the exact logged text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /** The text a stand-in ad view shows. */
    static String label(View ad) {
        return ((TextView) ((ViewGroup) ad).getChildAt(0)).getText().toString();
    }

    static void idle(int seconds) {
        // Runs every main-looper task due within the given time; idle(0) runs only those already
        // due, such as zero-delay posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so an intent with no component throws
        // NullPointerException here.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The manifest's launcher, started as the user starts the app. */
    static MainActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    static ActivityController<Activity> launchSplash() throws ClassNotFoundException {
        // getNextStartedActivity returns the splash intent MainActivity.onCreate recorded;
        // Robolectric starts nothing by itself.
        return start(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void appStartInitialisesTheSdksWithTheStoredMediaId() {
        // Robolectric creates the manifest's application before the test, so App.onCreate has
        // already run the SDK init logged below.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertTrue(logged("VivoUnionSDK", "initSdk appId=YOUR_APP_ID debug=false"));
        assertTrue(logged("VOpenLog", "setEnableLog true"));
        assertTrue(logged("VivoAdManager", "init mediaId=YOUR_MEDIA_ID"));
        assertTrue(logged("VivoAdManager", "repairNavigationBar true"));

        // Calling App.onCreate again re-reads media_id, so the new value reaches the SDK init.
        settings().edit().putString("media_id", "media-1").commit();
        App.getInstance().onCreate();
        assertTrue(logged("VivoAdManager", "init mediaId=media-1"));
    }

    @Test
    public void mainScreenShowsTheGamePageWithTheBridgeAndBannerContainerUnderTheSplash() throws Exception {
        MainActivity main = launch();

        assertSame(main, MainActivity.mainActivity);
        assertEquals("file:///android_asset/index.html", shadowOf(main.webView).getLastLoadedUrl());
        assertTrue(shadowOf(main.webView).getJavascriptInterface("JSBridge") instanceof JSBridge);
        ViewGroup page = (ViewGroup) main.webView.getParent();
        // The banner container must be the root's last child so it draws over the page.
        assertSame(main.container_banner, page.getChildAt(page.getChildCount() - 1));
        assertEquals(MySplashDetailsPortraitAd.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsReturnStoredValuesElseTheCallersDefault() {
        settings().edit().putInt("banner_ad_time", 20).putString("app_title", "Title").commit();

        assertEquals(20, SettingSp.getInstance().getInt("banner_ad_time", 15));
        assertEquals("Title", SettingSp.getInstance().getStringValue("app_title", "none"));
        assertEquals(3, SettingSp.getInstance().getInt("splash_ad_time", 3));
        assertEquals("none", SettingSp.getInstance().getStringValue("app_desc", "none"));
    }
}
