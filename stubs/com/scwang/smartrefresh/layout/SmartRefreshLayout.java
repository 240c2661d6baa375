// Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the pre-androidx support library): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps its content with hidden header and footer: pulling down refreshes, pulling up or scrolling to the end loads more.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator = (context, layout) -> new ClassicsFooter(context);

    private final int touchSlop;
    private final int triggerDistance;
    private View content;
    private View header;
    private View footer;
    private int[] primaryColors;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Unlike the library, which accepts a header and a footer declared as XML children, this
        // stub always treats the first child as the content and builds the header and footer from
        // the creators.
        content = getChildAt(0);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        header = (View) headerCreator.createRefreshHeader(getContext(), this);
        footer = (View) footerCreator.createRefreshFooter(getContext(), this);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        paint(header);
        paint(footer);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the header and starts a refresh; false if a refresh or load is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        post(() -> {
            if (listener != null) {
                listener.onRefresh(this);
            }
        });
        return true;
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadMore) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        post(() -> {
            if (listener != null) {
                listener.onLoadMore(this);
            }
        });
    }

    /**
     * The library closes the header with an animation, after a short delay. This stub hides the
     * header at once.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        paint(header);
        paint(footer);
        return this;
    }

    /** Gives a header or footer the primary colours: background first, then text. */
    private void paint(View view) {
        if (view == null || primaryColors == null) {
            return;
        }
        if (primaryColors.length > 0) {
            view.setBackgroundColor(primaryColors[0]);
        }
        if (primaryColors.length > 1 && view instanceof TextView) {
            ((TextView) view).setTextColor(primaryColors[1]);
        }
    }

    /** Takes over a vertical drag that pulls the content past its top, or past its end. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && !content.canScrollVertically(-1)
                    || dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1);
        }
        return false;
    }

    /** On letting go of a pull longer than the trigger distance, refreshes or loads more. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Unlike the library, which moves the header with the finger and springs it back, this
            // stub shows nothing during the drag. It acts only on release, once the drag passes a
            // fixed 60 dp.
            float dy = ev.getY() - downY;
            if (dy >= triggerDistance && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (dy <= -triggerDistance && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return true;
    }
}
