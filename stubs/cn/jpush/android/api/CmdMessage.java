// Stand-in for the JPush SDK (not served): only the members this app calls.
package cn.jpush.android.api;

/** A command result from the push service; the stand-in sends none. */
public class CmdMessage {
}
