// Stand-in for Banner 1.4.x (not served): only the members this app calls.
package com.youth.banner.listener;

/** Tap on a banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
