package com.solrotec.driver.ui.customview;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotec.driver.R;
import com.solrotec.driver.utils.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 公共类
 * SyFloatView window 实现控件吸附最近的边（左，右）
 * 实现方式：
 * 1.手指移动如window跟踪；
 * 2.手指 up 时根据手指位置判断左右，执行动画
 * 3.抬起后2.5秒将控件隐藏一半
 * 4.点击回调监听器
 */

public class SyFloatView {
    /**
     * Shared flag, not per instance: show() adds the window only while it is false, and close()
     * removes the view only while it is true.
     */
    //是否显示小球
    public static boolean IS_SHOW_BALL = false;
    private static final String TAG = "SyFloatView";
    private Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * 小悬浮框控件
     */
    private View mPopView;
    /**
     * Lazily created singleton bound to the Activity it was last asked for, so that context must be
     * an Activity (initView and show cast it).
     */
    private static SyFloatView sFloatingLayer;
    LinearLayout ll_bg;
    TextView tv_msg;

    //响应小标签的点击事件接口
    private FloatingLayerListener mListener;

    private AnimationTimerTask mAnimationTask;
    private Timer mAnimationTimer;
    private int mWidth;
    private int mHeight;
    private float xDownInScreen;
    private float yDownInScreen;
    private float xInScreen;
    private float yInScreen;
    private float mPrevX, mPrevY;
    private long mLastTouchDownTime;
    /**
     * Touches shorter than this many milliseconds from down to up count as clicks in
     * isOnClickEvent().
     */
    private final int TOUCH_TIME_THRESHOLD = 150;
    private GetTokenRunnable mGetTokenRunnable;
    private Handler mHandler = new Handler();
    private long lastClickTime;// 最后一次点击时间  


    public interface FloatingLayerListener {
        void onClick();

        void onClose();
    }

    private SyFloatView(Context context) {
        mContext = context;
        initView();
        initWindowManager();
        initLayoutParams();
        initDrag();
    }

    /**
     * A call with another Activity closes the ball of the previous one and builds a new instance on
     * the given Activity, keeping the listener until that Activity sets its own; calls with the
     * same Activity return the same instance.
     */
    public static SyFloatView getInstance(Context context) {
        if (sFloatingLayer == null || sFloatingLayer.mContext != context) {
            synchronized (SyFloatView.class) {
                if (sFloatingLayer == null || sFloatingLayer.mContext != context) {
                    SyFloatView old = sFloatingLayer;
                    sFloatingLayer = new SyFloatView(context);
                    if (old != null) {
                        old.close();
                        sFloatingLayer.mListener = old.mListener;
                    }
                }
            }
        }
        return sFloatingLayer;
    }

    private void initView() {
        // Casts to Activity, so building the first instance from a non-Activity context throws
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) ((Activity) mContext).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = layoutInflater.inflate(R.layout.sy_floating_view, null);
        ll_bg = mPopView.findViewById(R.id.ll_bg);
        tv_msg = mPopView.findViewById(R.id.tv_msg);
    }

    private void initWindowManager() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    private void initLayoutParams() {
        mWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        // TYPE_APPLICATION_ATTACHED_DIALOG needs an Activity window token, which GetTokenRunnable
        // fills in before addView. NOT_FOCUSABLE leaves key input with the Activity, and NO_LIMITS
        // lets x go negative for the half-hidden left position.
        mLayoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        // 调整悬浮窗口至左上角
        mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // 以屏幕左上角为原点，设置x、y初始值
        mLayoutParams.x = mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dipToPixel(50);
        // Integer division before the multiply: a height of 1920 gives 640 * 2 = 1280.
        mLayoutParams.y = mContext.getResources().getDisplayMetrics().heightPixels / 3 * 2;
    }

    private void initDrag() {
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //处理拖拽事件
                float xDistance, yDistance;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastTouchDownTime = System.currentTimeMillis();
                        // A new touch cancels any pending half-hide and a running snap so the
                        // ball stays fully visible and follows only the finger while dragged.
                        handler.removeMessages(1);
                        if (mAnimationTimer != null) {
                            mAnimationTimer.cancel();
                        }
                        xInScreen = mPrevX = event.getRawX();
                        yInScreen = mPrevY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        xDistance = event.getRawX() - mPrevX;
                        yDistance = event.getRawY() - mPrevY;
                        mLayoutParams.x += xDistance;
                        mLayoutParams.y += yDistance;
                        // The previous point is updated every move, so each MOVE adds only the
                        // delta since the last event, not since the down.
                        xDownInScreen = mPrevX = event.getRawX();
                        yDownInScreen = mPrevY = event.getRawY();
                        //限制在屏幕范围内
                        if (mLayoutParams.x < 0) {
                            mLayoutParams.x = 0;
                        }
                        if (mLayoutParams.x > mWidth - mPopView.getWidth()) {
                            mLayoutParams.x = mWidth - mPopView.getWidth();
                        }
                        if (mLayoutParams.y < 0) {
                            mLayoutParams.y = 0;
                        }
                        // The bottom limit keeps two view heights above the screen bottom rather
                        // than one.
                        if (mLayoutParams.y > mHeight - mPopView.getHeight() * 2) {
                            mLayoutParams.y = mHeight - mPopView.getHeight() * 2;
                        }
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        //判断是否为点击事件
                        if (isOnClickEvent()) {
                            // 非快速点击且未处于半隐藏状态时才响应点击
                            if (!isFastDoubleClick() && !half) {
                                // 响应点击事件
                                if (mListener != null) {
                                    mListener.onClick();
                                }
                            } else {
                                half = false;
                            }

                        } else {
                            // A drag brings the ball fully out, so it is no longer half hidden.
                            half = false;
                        }
                        //当前处于右侧半隐藏位置
                        // stickRightWidth stays 0 until the first right tuck, so x 0 on the left
                        // is not taken for it.
                        if (stickRightWidth > 0 && mLayoutParams.x == stickRightWidth) {
                            //从半隐藏状态恢复为完整显示
                            mLayoutParams.x = mLayoutParams.x - mPopView.getWidth() / 2;
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                            sendMsgToHidePop();
                            return false;
                        }
                        // A new Timer is created on every up (the down cancelled the previous
                        // one), and the task cancels it once the ball reaches its edge.
                        mAnimationTimer = new Timer();
                        mAnimationTask = new AnimationTimerTask();
                        mAnimationTimer.schedule(mAnimationTask, 0, mAnimationPeriodTime);
                        sendMsgToHidePop();
                        break;
                }
                return false;
            }
        });
    }

    private int mAnimationPeriodTime = 16;  //动画间隔（毫秒）

    /**
     * 是否快速点击
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // lastClickTime is only updated on accepted clicks, so a second click within 500 ms of an
        // accepted one is rejected. The first click ever is never rejected.
        if (time - lastClickTime < 500 && lastClickTime > 0) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Moves the ball toward the nearer side edge in steps of a tenth of the starting distance,
     * one step per timer tick, on the Timer thread.
     */
    class AnimationTimerTask extends TimerTask {
        int mStepX;
        int mDestX;

        public AnimationTimerTask() {
            if (mLayoutParams.x > mWidth / 2) {
                isNearLeft = false;
                mDestX = mWidth - mPopView.getWidth();
                // Step toward the right edge position: x = 800 on a 1080-wide screen with a 200 px
                // ball gives (880 - 800) / 10 = 8 px per tick; negative when the ball, wider than
                // 50 dp, is still at its start 50 dp from the right edge.
                mStepX = (mDestX - mLayoutParams.x) / 10;
            } else {
                isNearLeft = true;
                mDestX = 0;
                mStepX = -(mLayoutParams.x / 10);
            }
        }

        @Override
        public void run() {
            // The last step snaps to the destination so x ends exactly on mDestX and the cancel
            // check below succeeds. A step of 0 (under 10 px from the edge) snaps at once.
            if (mStepX == 0 || Math.abs(mDestX - mLayoutParams.x) <= Math.abs(mStepX)) {
                mLayoutParams.x = mDestX;
            } else {
                mLayoutParams.x += mStepX;
            }
            try {
                // The window update is posted to the main thread because updateViewLayout must run
                // on the thread that added the view.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mWindowManager.updateViewLayout(mPopView, mLayoutParams);
                        } catch (Exception e) {
                            // close() removed the view before this update ran.
                            Log.d(TAG, e.toString());
                        }
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, e.toString());
            }
            // 如果小球到边缘了
            if (mLayoutParams.x == mDestX) {
                mAnimationTask.cancel();
                mAnimationTimer.cancel();
            }
        }
    }

    /**
     * The first call adds the view after a 500 ms delay, once the Activity window has a token.
     * Later calls only make the existing view visible again.
     */
    public void show() {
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

    public void setMsg(String msg) {
        if (tv_msg != null) {
            tv_msg.setText(msg);
        }
    }

    /**
     * Cancels a pending add and a running snap, then removes the window immediately and calls
     * onClose only while the shared flag says the ball is shown.
     */
    public void close() {
        mHandler.removeCallbacks(mGetTokenRunnable);
        if (mAnimationTimer != null) {
            mAnimationTimer.cancel();
        }
        try {
            if (IS_SHOW_BALL) {
                // Cleared first: the remove throws when the delayed add has not run yet.
                IS_SHOW_BALL = false;
                mWindowManager.removeViewImmediate(mPopView);
                if (mListener != null) {
                    mListener.onClose();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }


    public void hide() {
        if (mPopView != null) {
            mPopView.setVisibility(View.INVISIBLE);
        }
    }

    public void display() {
        if (mPopView != null) {
            mPopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the singleton so setListener can be chained after getInstance.
     */
    public SyFloatView setListener(FloatingLayerListener listener) {
        if (sFloatingLayer != null) {
            mListener = listener;
        }
        return sFloatingLayer;
    }

    /**
     * Retries up to 10 times, 500 ms apart, until the Activity decor view has a window token to
     * attach the floating view to.
     */
    class GetTokenRunnable implements Runnable {
        int count = 0;
        private Activity mActivity;

        public GetTokenRunnable(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void run() {
            if (mActivity == null) {
                return;
            }
            IBinder token = null;
            try {
                token = mActivity.getWindow().getDecorView().getWindowToken();
            } catch (Exception e) {

            }
            if (token != null) {
                try {
                    mLayoutParams.token = token;
                    if (mWindowManager != null && mPopView != null && mLayoutParams != null) {
                        mWindowManager.addView(mPopView, mLayoutParams);
                    }
                    // Drops the Activity reference after a successful add so the runnable stops
                    // holding it.
                    mActivity = null;
                    return;
                } catch (Exception e) {

                }
            }
            // 未取到窗口令牌或添加失败时稍后重试
            count++;
            mLayoutParams.token = null;
            if (count < 10 && mLayoutParams != null) {
                mHandler.postDelayed(mGetTokenRunnable, 500);
            } else {
                // Given up: a later show() may try again.
                IS_SHOW_BALL = false;
            }
        }
    }

    /**
     * Message what = 1 triggers the delayed half-hide.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hidePop();
            }
        }
    };

    /**
     * 延迟半隐藏
     */
    public void sendMsgToHidePop() {
        Message message = new Message();
        message.what = 1;
        // The ball half-hides 2.5 s after the finger lifts, unless a new touch removes the message
        // first.
        handler.sendMessageDelayed(message, 2500);
    }

    private float stickRightWidth;//贴紧右边时的x坐标
    private static boolean isNearLeft = true;


    /**
     * 隐藏半个
     */
    private WindowManager.LayoutParams halfPop_mLayoutParams;
    boolean half = false;

    /**
     * Shifts the ball half its width off the edge it last snapped to. halfPop_mLayoutParams points
     * to the same object as mLayoutParams, so mLayoutParams.x changes too.
     */
    private void hidePop() {
        half = true;
        halfPop_mLayoutParams = mLayoutParams;
        if (isNearLeft) {
            halfPop_mLayoutParams.x = -mPopView.getWidth() / 2;
        } else {
            //贴紧右边
            halfPop_mLayoutParams.x = halfPop_mLayoutParams.x + (mPopView.getWidth() / 2);
            stickRightWidth = halfPop_mLayoutParams.x;

        }
        try {
            mWindowManager.updateViewLayout(mPopView, halfPop_mLayoutParams);
        } catch (Exception e) {
            Log.d(TAG, "hidePop E :" + e.toString());
        }

    }

    protected boolean isOnClickEvent() {
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;


    }
}
