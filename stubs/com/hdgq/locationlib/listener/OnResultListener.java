// Stand-in for the hdgq (JTT national freight platform) location SDK (not served): only the members this app calls.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

/** Answer of an SDK call: the shipping notes it concerned, or an error. */
public interface OnResultListener {

    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
