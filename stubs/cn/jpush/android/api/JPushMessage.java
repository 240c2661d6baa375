// Stand-in for the JPush SDK (not served): only the members this app calls.
package cn.jpush.android.api;

/** The result of a tag operation; the app reads nothing from it. */
public class JPushMessage {
}
