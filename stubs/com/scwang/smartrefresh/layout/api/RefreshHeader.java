// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Marks a View that SmartRefreshLayout shows above its content while refreshing.
 */
public interface RefreshHeader {
}
