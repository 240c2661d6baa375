// Stand-in for the ALCT MDP freight-platform SDK (not served): only the members this app calls.
package com.alct.mdp.callback;

/** Answer of an operation that returns nothing. */
public interface OnResultListener {

    void onSuccess();

    void onFailure(String errorCode, String message);
}
