// Stand-in for the Baidu location SDK (not served): only the members this app calls.
package com.baidu.location;

/** Receives each location fix from a LocationClient, on the main thread. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
