// Stand-in for the ALCT MDP freight-platform SDK (not served): only the members this app calls.
package com.alct.mdp.callback;

/** Answer of a query; the response type depends on the call. */
public interface OnDownloadResultListener {

    void onSuccess(Object response);

    void onFailure(String errorCode, String message);
}
