// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The header: a line of text shown while refreshing.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }
}
