// Stand-in for the JPush SDK (not served): only the members this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's long-lived service; the stand-in push service runs in-process and offers no binder. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
