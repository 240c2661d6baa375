// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

/**
 * A pull-to-refresh container, as its listeners and header/footer creators see it.
 */
public interface RefreshLayout {

    /** Colours of the header and footer: the first is the background, the second the text. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds);
}
