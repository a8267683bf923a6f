/*
 * Builds the main screen in code: a FrameLayout root holds the full-size WebView, and
 * container_banner is added after it so it draws on top, pinned bottom-centre and wrapping its
 * content. onCreate also publishes the activity in the static mainActivity, which JSBridge reads,
 * and then launches the splash activity over it.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import BrateVan.splash.MySplashDetailsLandscapeAd;
import BrateVan.splash.MySplashDetailsPortraitAd;

/**
 * The game page in a WebView with container_banner over it, and the splash for the current
 * orientation started on top.
 */
public class MainActivity extends Activity {
    private static final String TAG = MainActivity.class.getSimpleName();
    public static MainActivity mainActivity;

    public FrameLayout container_banner;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        // Set before the page loads, since JSBridge calls arriving from the page dereference it.
        mainActivity = this;

        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JSBridge(), "JSBridge");
        webView.loadUrl("file:///android_asset/index.html");
        root.addView(webView);
        container_banner = new FrameLayout(this);
        root.addView(container_banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        // Orientation is read once here; with the +land qualifier the landscape splash starts,
        // otherwise the portrait one.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        startActivity(new Intent(this, landscape ? MySplashDetailsLandscapeAd.class : MySplashDetailsPortraitAd.class));
    }
}
