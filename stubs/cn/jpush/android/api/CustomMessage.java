// Stand-in for the JPush SDK (not served): only the members this app calls.
package cn.jpush.android.api;

/** A custom (in-app) message; the stand-in push service sends none. */
public class CustomMessage {
}
