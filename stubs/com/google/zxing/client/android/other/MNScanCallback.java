// Stand-in for MNZXingCode's scanner (not served): only the members this app calls.
package com.google.zxing.client.android.other;

import android.content.Intent;

/** Result of one scan: resultCode 0 = success, 1 = error; the text is in the Intent. */
public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
