// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The footer: a round mark in the text colour and a line of text, shown while loading more.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private final ShapeDrawable mark = new ShapeDrawable(new OvalShape());

    public ClassicsFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setCompoundDrawablePadding(pad / 2);
        mark.getPaint().setColor(getCurrentTextColor());
        setDrawableSize(20);
    }

    /** Sets the size of the mark left of the text, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        mark.setBounds(0, 0, px, px);
        setCompoundDrawables(mark, null, null, null);
        return this;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        mark.getPaint().setColor(color);
        invalidate();
    }
}
