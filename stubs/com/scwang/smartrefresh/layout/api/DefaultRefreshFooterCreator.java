// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the footer of every SmartRefreshLayout as it is inflated.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
