/* Stand-in for the vivo ad SDK's log switch: keeps and logs the flag. */
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
        Log.d("VOpenLog", "setEnableLog " + enableLog);
    }
}
