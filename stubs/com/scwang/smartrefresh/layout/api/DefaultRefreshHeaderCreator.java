// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of every SmartRefreshLayout as it is inflated.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
