package com.solrotec.driver.ui.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotec.driver.R;
import com.solrotec.driver.utils.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SyFloatOrderView {

    public static boolean IS_SHOW_BALL = false;

    private static SyFloatOrderView sFloatingLayer;
    private static final String TAG = "SyFloatOrderView";
    private long mLastTouchDownTime; // 记录按下开始时间（判断是否为点击事件，小于0.15秒就是点击）
    private final int TOUCH_TIME_THRESHOLD = 150; // 大于此事件视为拖动
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private Context mContext;
    private View mPopView;
    private Timer mAnimationTimer;
    private AnimationTimerTask mAnimationTask;
    private int mAnimationPeriodTime = 16;
    private Handler mHandler = new Handler();
    private float xDownInScreen;
    private float yDownInScreen;
    private float xInScreen;
    private float yInScreen;
    private FloatingLayerListener mListener;
    private int mWidth;
    private int mHeight;
    private float mPrevX;
    private float mPrevY;
    private GetTokenRunnable mGetTokenRunnable;
    private static boolean isNearLeft = true;

    LinearLayout ll_bg;
    TextView tv_msg;

    private SyFloatOrderView(Context context) {
        mContext = context;
        initView();
        initWindowManager();
        initLayoutParams();
        initDrag();
    }

    /**
     * The Context must be an Activity because initView and show cast it. A call with another
     * Activity closes the view of the previous one and builds a new instance on the given one,
     * keeping the listener until it sets its own; calls with the same Activity return the same
     * instance.
     */
    public static SyFloatOrderView getInstance(Context context) {
        if (sFloatingLayer == null || sFloatingLayer.mContext != context) {
            synchronized (SyFloatOrderView.class) {
                if (sFloatingLayer == null || sFloatingLayer.mContext != context) {
                    SyFloatOrderView old = sFloatingLayer;
                    sFloatingLayer = new SyFloatOrderView(context);
                    if (old != null) {
                        old.close();
                        sFloatingLayer.mListener = old.mListener;
                    }
                }
            }
        }
        return sFloatingLayer;
    }

    /**
     * 初始化视图添加到PopView
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) ((Activity) mContext).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.sy_float_order_view, null);
        ll_bg = mPopView.findViewById(R.id.ll_bg);
        tv_msg = mPopView.findViewById(R.id.tv_msg);

    }

    /**
     * 初始化WindowManager
     */
    private void initWindowManager() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 初始化LayoutParams
     */
    private void initLayoutParams() {
        // The screen size is read once here and used as the drag and snap bounds.
        mWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.x = mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dipToPixel(50);
        // The start position is the right edge minus 50 dp, and two thirds of the screen height
        // plus 200 px.
        mLayoutParams.y = (mContext.getResources().getDisplayMetrics().heightPixels) / 3 * 2 + 200;

    }

    private float stickRightWidth;
    /**
     * 拖动事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initDrag() {
        mPopView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastTouchDownTime = System.currentTimeMillis();
                        // Cancel any pending half-hide and a running snap so the view does not
                        // tuck away or move against the finger while it is being dragged.
                        handler.removeMessages(1);
                        if (mAnimationTimer != null) mAnimationTimer.cancel();
                        xInScreen = mPrevX = event.getRawX();
                        yInScreen = mPrevY = event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDistance = event.getRawX() - mPrevX;
                        float yDistance = event.getRawY() - mPrevY;
                        mLayoutParams.x += xDistance;
                        mLayoutParams.y += yDistance;
                        mPrevX = xDownInScreen = event.getRawX();
                        mPrevY = yDownInScreen = event.getRawY();
                        if (mLayoutParams.x < 0) {
                            mLayoutParams.x = 0;
                        }
                        if (mLayoutParams.x > mWidth - mPopView.getWidth()) {
                            mLayoutParams.x = mWidth - mPopView.getWidth();
                        }
                        if (mLayoutParams.y < 0) {
                            mLayoutParams.y = 0;
                        }
                        // The bottom limit is two view heights above the screen bottom, not one.
                        if (mLayoutParams.y > mHeight - mPopView.getHeight() * 2) {
                            mLayoutParams.y = mHeight - mPopView.getHeight() * 2;
                        }
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isOnClickEvent()) {
                            // The first tap on a half-hidden view only clears half and does not
                            // call onClick. A tap within 500 ms of the previous counted click is
                            // also ignored.
                            if (isFastDoubleClick() || half) {
                                half = false;
                            } else {
                                if (mListener != null) mListener.onClick();
                            }
                        } else {
                            // A drag brings the view fully out, so it is no longer half hidden.
                            half = false;
                        }
                        // If the view is already tucked on the right edge, it is pulled back by
                        // half its width instead of being animated. A hide is then rescheduled.
                        // stickRightWidth stays 0 until the first right tuck.
                        if (stickRightWidth > 0 && mLayoutParams.x == stickRightWidth) {
                            mLayoutParams.x -= mPopView.getWidth() / 2;
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                            sendMsgToHidePop();
                            break;
                        } else {
                            // ACTION_DOWN cancelled the previous timer.
                            mAnimationTimer = new Timer();
                            mAnimationTask = new AnimationTimerTask();
                            mAnimationTimer.schedule(mAnimationTask, 0, mAnimationPeriodTime);
                            sendMsgToHidePop();
                        }
                        break;
                    default:
                        break;

                }
                // The listener returns false, so the event is not marked as consumed.
                return false;
            }
        });
    }

    private long lastClickTime;

    /**
     * The first click always passes, because lastClickTime starts at 0. A click that is rejected
     * does not update lastClickTime, so rejections are measured from the last accepted click.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500 && lastClickTime > 0) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Only touches released within 150 ms of ACTION_DOWN count as clicks. Anything longer is
     * treated as a drag.
     */
    protected boolean isOnClickEvent() {
        return (System.currentTimeMillis() - mLastTouchDownTime) < TOUCH_TIME_THRESHOLD;
    }

    /**
     * 显示弹出框
     */
    public void show() {
        // IS_SHOW_BALL is set as soon as the add is scheduled, before the view is actually
        // attached. Calling show again while it is set only makes the view visible again.
        if (!IS_SHOW_BALL) {
            mGetTokenRunnable = new GetTokenRunnable((Activity) mContext);
            mHandler.postDelayed(mGetTokenRunnable, 500);
            IS_SHOW_BALL = true;
        } else {
            if (mPopView != null) {
                mPopView.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hidePop();
            }
        }
    };

    boolean half = false;

    public void setMsg(String msg) {
        if (tv_msg != null) {
            tv_msg.setText(msg);
        }
    }

    /**
     * 获取token并添加到window显示
     */
    class GetTokenRunnable implements Runnable {

        public GetTokenRunnable(Activity activity) {
            mActivity = activity;
        }

        private Activity mActivity;
        int count = 0;

        @Override
        public void run() {
            if (mActivity == null) return;
            IBinder windowToken = null;
            try {
                windowToken = mActivity.getWindow().getDecorView().getWindowToken();
            } catch (Exception e) {

            }
            if (windowToken != null) {
                try {
                    mLayoutParams.token = windowToken;  // 给popView设置token
                    if (mWindowManager != null && mPopView != null && mLayoutParams != null) {
                        mWindowManager.addView(mPopView, mLayoutParams);
                    }
                    mActivity = null;
                    return;
                } catch (Exception exception) {

                }
            }
            count++;
            mLayoutParams.token = null;
            if (count < 10) {
                if (mLayoutParams != null) mHandler.postDelayed(mGetTokenRunnable, 500);
            } else {
                IS_SHOW_BALL = false; // given up: a later show() may try again
            }

        }

    }

    /**
     * 借助定时器慢慢把悬浮条移动至边缘
     */
    class AnimationTimerTask extends TimerTask {

        int mDestX;
        int mStepX;

        /**
         * The view snaps toward whichever half of the screen holds its x. Example: with width 1080
         * and x 300, it snaps left with a step of -30. With x 800 and a view 200 wide it snaps
         * right with a step of (880-800)/10 = 8 toward 1080 minus the view width (negative when
         * the view starts right of that). isNearLeft records the side for hidePop.
         */
        public AnimationTimerTask() {
            if (mLayoutParams.x > mWidth / 2) {
                isNearLeft = false;
                mDestX = mWidth - mPopView.getWidth();
                mStepX = (mDestX - mLayoutParams.x) / 10;
            } else {
                isNearLeft = true;
                mDestX = 0;
                mStepX = -(mLayoutParams.x / 10);
            }
        }

        @Override
        public void run() {
            // Snap to mDestX once the remaining distance is no larger than one step, or at once
            // when the step is 0 (under 10 px away), so the last tick never overshoots. The ticks
            // are spaced 16 ms apart, roughly one per frame.
            if (mStepX == 0 || Math.abs(mDestX - mLayoutParams.x) <= Math.abs(mStepX)) {
                mLayoutParams.x = mDestX;
            } else {
                mLayoutParams.x += mStepX;
            }
            try {
                // The layout is updated on the main thread, because this runs on the Timer thread.
                // The posted update reads mLayoutParams when it runs, not when it is posted, and
                // catches its own failure when close() removed the view first.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                    }
                });

            } catch (Exception e) {
                Log.d(TAG, e.toString());
            }

            // The timer stops only when x equals mDestX exactly. This holds because the branch
            // above assigns mDestX directly instead of adding a step.
            if (mLayoutParams.x == mDestX) {
                mAnimationTask.cancel();
                mAnimationTimer.cancel();
            }
        }

    }

    /**
     * 关闭并移除PopView
     */
    public void close() {
        // A pending add and a running snap are cancelled first.
        mHandler.removeCallbacks(mGetTokenRunnable);
        if (mAnimationTimer != null) mAnimationTimer.cancel();
        try {
            // The view is removed only when it was marked shown. IS_SHOW_BALL is cleared
            // first, since the remove throws when the delayed add has not run yet, so show() can
            // add it again.
            if (IS_SHOW_BALL) {
                IS_SHOW_BALL = false;
                mWindowManager.removeViewImmediate(mPopView);
                if (mListener != null) mListener.onClose();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * 隐藏popView
     */
    public void hide() {
        if (mPopView != null) {
            mPopView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示popView
     */
    public void display() {
        if (mPopView != null) {
            mPopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 在初始化之后调用
     *
     * @param listener 监听
     * @return sFloatingLayer
     */
    public SyFloatOrderView setListener(FloatingLayerListener listener) {
        // The listener is stored only after an instance exists. The method returns the singleton
        // so calls can be chained.
        if (sFloatingLayer != null) mListener = listener;
        return sFloatingLayer;
    }

    /**
     * 监听事件
     */
    public interface FloatingLayerListener {
        void onClick();

        void onClose();
    }

    /**
     * A hidePop is queued 2.5 s after each touch-up. ACTION_DOWN removes pending messages, which
     * cancels it.
     */
    public void sendMsgToHidePop() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, 2500);
    }

    private WindowManager.LayoutParams halfPop_mLayoutParams;

    private void hidePop() {
        half = true;
        halfPop_mLayoutParams = mLayoutParams;
        // This writes through to mLayoutParams, because both names refer to the same object. On
        // the left, the view is moved half off screen at x = -width/2. On the right, it is shifted
        // by half its width and that x is stored so the next ACTION_UP can recognise the tucked
        // state.
        if (isNearLeft) {
            halfPop_mLayoutParams.x = -(mPopView.getWidth() / 2);
        } else {
            halfPop_mLayoutParams.x = halfPop_mLayoutParams.x + mPopView.getWidth() / 2;
            stickRightWidth = halfPop_mLayoutParams.x;
        }
        try {
            mWindowManager.updateViewLayout(mPopView, halfPop_mLayoutParams);
        } catch (Exception e) {
            Log.d(TAG, "hidePop E :" + e.toString());
        }

    }
}
