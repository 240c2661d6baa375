package com.solrotec.driver.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;

/**
 * Certification: identity (tab 0) and vehicles (tab 1) in a pager; tab chooses the page first shown.
 */
public class AuthActivity extends MVPBaseActivity<AuthContract.View, AuthPresenter> implements AuthContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.vp_auth)
    ViewPager vp_auth;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    @Autowired(name = "tab")
    int tab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitleBlueColor1();
        setTitle(rl_title);
        String[] list = {"身份认证", "车辆认证"};
        vp_auth.setAdapter(new AuthPageAdapter(getSupportFragmentManager(), list));
        vp_auth.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelect(position);
            }
        });
        vp_auth.setCurrentItem(tab);
        showSelect(tab);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_tab1)
    public void onTab1Click() {
        vp_auth.setCurrentItem(0);
    }

    @OnClick(R.id.tv_tab2)
    public void onTab2Click() {
        vp_auth.setCurrentItem(1);
    }

    /**
     * Highlights the tab of the shown page.
     */
    private void showSelect(int position) {
        tv_tab1.setBackgroundResource(R.drawable.bg_noleft_line);
        tv_tab2.setBackgroundResource(R.drawable.bg_noleft_line);
        (position == 0 ? tv_tab1 : tv_tab2).setBackgroundColor(ContextCompat.getColor(this, R.color.main_ffaf2a));
    }
}
