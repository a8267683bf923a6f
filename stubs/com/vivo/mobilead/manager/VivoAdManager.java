/*
 * Stand-in for the vivo ad SDK's manager; no network. It keeps the media id, and its helpers serve
 * the other stand-in ads: the check that fails a load, the main-looper post and the plain ad view.
 */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.BiFunction;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;
    private boolean repairNavigationBar;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        Log.d(TAG, "init mediaId=" + mediaId);
        if (mediaId == null || mediaId.isEmpty()) {
            this.mediaId = null;
            callback.failed(new VivoAdError(401, "media id is empty"));
        } else {
            this.mediaId = mediaId;
            callback.suceess();
        }
    }

    public void repairNavigationBar(boolean repair) {
        repairNavigationBar = repair;
        Log.d(TAG, "repairNavigationBar " + repair);
    }

    /** The error an ad load with this position id fails with, or null when it may load. */
    public static <E> E refusal(String positionId, BiFunction<Integer, String, E> error) {
        if (instance.mediaId == null) {
            return error.apply(402, "sdk not initialised");
        }
        return positionId == null || positionId.isEmpty() ? error.apply(403, "position id is empty") : null;
    }

    public static void post(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    public static View adView(Context context, String text, String closeLabel, Runnable onClick, Runnable onClose) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.rgb(255, 224, 130));
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.BLACK);
        Button close = new Button(context);
        close.setText(closeLabel);
        view.addView(label);
        view.addView(close);
        view.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onClose.run());
        return view;
    }
}
