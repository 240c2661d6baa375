/*
 * Shows the waybill's number, amount and distance from the injected extras, and collects text.
 * type decides the title, the hint, whether the stars show and which presenter call submit makes;
 * evaluations also collect a star rating. star starts at the injected score and follows the rating
 * bar. Success posts CommentEvent, shows the message from the server and closes.
 */
package com.solrotec.driver.ui.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.hedgehog.ratingbar.RatingBar;
import com.solrotec.driver.Event.CommentEvent;
import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes an evaluation (type 0: stars and text) or a complaint (type 1: text) of a waybill from
 * my orders; the list reloads on CommentEvent.
 */
public class CommentActivity extends MVPBaseActivity<CommentContract.View, CommentPresenter> implements CommentContract.View {

    @Autowired
    int type;//0评价,1投诉
    @Autowired
    int id;
    /**
     * The waybill's score so far, the stars shown at the start.
     */
    @Autowired
    int score;
    @Autowired
    String no;
    @Autowired
    String money;
    @Autowired
    String len;

    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.ll_star)
    LinearLayout ll_star;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * The rating sent with an evaluation; 0 means no rating has been chosen.
     */
    int star;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // String concatenation turns a missing extra into the text "null", for example "￥null".
        tv_id.setText("货源单号：" + no);
        tv_money.setText("￥" + money);
        tv_distance.setText(len + "km");
        if (type == 0) {
            setTitle("评价");
            star = score;
            ratingbar.setStar(star);
            // The rating arrives as a number that the cast truncates, so 3.5 becomes 3.
            ratingbar.setOnRatingChangeListener(ratingCount -> star = (int) ratingCount);
            et_content.setHint("请输入评价内容");
        } else {
            setTitle("投诉");
            ll_star.setVisibility(View.GONE);
            et_content.setHint("请输入投诉内容");
        }
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        String content = et_content.getText().toString().trim();
        // Empty text is rejected for both types, before the star is checked.
        if (content.isEmpty()) {
            ToastUtil.show(type == 0 ? "请输入评价内容" : "请输入投诉内容");
            return;
        }
        if (type == 0) {
            // star is 0 only when the injected score was 0 and the user has not rated since.
            if (star == 0) {
                ToastUtil.show("请选择评分");
                return;
            }
            mPresenter.comment(id, star, content);
        } else {
            // A complaint sends no star, only the waybill id and the text.
            mPresenter.complaint(id, content);
        }
    }

    @Override
    public void commentSuccess(String msg) {
        EventBus.getDefault().post(new CommentEvent());
        ToastUtil.show(msg);
        finish();
    }
}
