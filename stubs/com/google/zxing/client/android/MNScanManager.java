// Stand-in for MNZXingCode's camera scanner (not served): there is no camera here, so a scan
// reads the text the host put in with setNextResult.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.other.MNScanCallback;

/** Starts a scan and hands its result to the callback on the activity's main thread. */
public class MNScanManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    private static String nextResult;

    /** The text the next scan will read; it is used once. */
    public static synchronized void setNextResult(String text) {
        nextResult = text;
    }

    public static void startScan(Activity activity, MNScanCallback callback) {
        String text;
        synchronized (MNScanManager.class) {
            text = nextResult;
            nextResult = null;
        }
        Intent data = new Intent();
        int resultCode;
        if (text == null) {
            resultCode = RESULT_FAIL;
            data.putExtra(INTENT_KEY_RESULT_ERROR, "no code");
        } else {
            resultCode = RESULT_SUCCESS;
            data.putExtra(INTENT_KEY_RESULT_SUCCESS, text);
        }
        activity.runOnUiThread(() -> callback.onActivityResult(resultCode, data));
    }
}
