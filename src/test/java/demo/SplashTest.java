/*
 * Tests both splash activities as started from the main screen: which class starts for the
 * orientation, the logged request, the ad view placed over the content, and when the splash
 * finishes. adView() takes the content's last child.
 */
package demo;

import static demo.AppTest.idle;
import static demo.AppTest.label;
import static demo.AppTest.launchSplash;
import static demo.AppTest.logged;
import static demo.AppTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import BrateVan.splash.MySplashDetailsLandscapeAd;
import BrateVan.splash.MySplashDetailsPortraitAd;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static ViewGroup adView(Activity splash) {
        ViewGroup content = splash.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void portraitSplashShowsTheAdAndFinishesOnSkip() throws Exception {
        settings().edit().putString("app_title", "Title").putString("app_desc", "Desc").commit();
        Activity splash = launchSplash().get();
        assertTrue(splash instanceof MySplashDetailsPortraitAd);
        // orientation=1 here and 2 in the landscape test, the values of
        // Configuration.ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE.
        assertTrue(logged("VivoSplashAd", "loadAd positionId=YOUR_SPLASH_POSITION_ID fetchTimeout=3 orientation=1"));

        idle(0);
        ViewGroup ad = adView(splash);
        // The label joins app_title and app_desc with a newline, so the stored values reach the
        // ad.
        assertEquals("Title\nDesc", label(ad));
        assertFalse(splash.isFinishing());
        // Child 1 is the Skip control; pressing it dismisses the ad, which finishes the portrait
        // splash at once.
        ad.getChildAt(1).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "+land")
    public void landscapeSplashToastsEachEventAndFinishesAfterFiveSeconds() throws Exception {
        Activity splash = launchSplash().get();
        assertTrue(splash instanceof MySplashDetailsLandscapeAd);
        assertTrue(logged("VivoSplashAd", "loadAd positionId=YOUR_SPLASH_POSITION_ID fetchTimeout=3 orientation=2"));

        idle(0);
        assertTrue(ShadowToast.showedToast("onADPresent"));
        adView(splash).performClick();
        assertTrue(ShadowToast.showedToast("onADClicked"));
        // The ad dismisses itself five seconds after it appears: at four it is still up, one more
        // second ends it.
        idle(4);
        assertFalse(splash.isFinishing());
        idle(1);
        assertTrue(ShadowToast.showedToast("onADDismissed"));
        assertTrue(splash.isFinishing());
    }

    /** Both splashes: no ad finishes at once, back is ignored, a resume after a pause finishes. */
    @Test
    public void splashRules() throws Exception {
        for (String orientation : new String[] {"+port", "+land"}) {
            RuntimeEnvironment.setQualifiers(orientation);
            ActivityController<Activity> splash = launchSplash();
            splash.get().onBackPressed();
            assertFalse(splash.get().isFinishing());
            // A pause followed by a resume finishes the splash even though no ad has been shown or
            // dismissed.
            splash.pause().resume();
            assertTrue(splash.get().isFinishing());

            // An empty position id fails the load with code 403, so the splash finishes after
            // idle; the key is then removed so the next orientation starts from the default again.
            settings().edit().putString("splash_position_id", "").commit();
            Activity noAd = launchSplash().get();
            idle(0);
            assertTrue(noAd.isFinishing());
            settings().edit().remove("splash_position_id").commit();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onNoAD: AdError{code=403"));
    }
}
