package com.solrotec.driver.ui.activity.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrotec.driver.Event.AgreementEvent;
import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.ConfigUtil;
import com.belvelix.commen.ARouteConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * User-agreement consent; the answer goes out as AgreementEvent (back counts as declining).
 */
public class AgreementActivity extends MVPBaseActivity<AgreementContract.View, AgreementPresenter> implements AgreementContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_service)
    public void onServiceClick() {
        // The splash requested the config; until it has arrived the link does nothing.
        if (ConfigUtil.getData() != null) {
            ARouter.getInstance().build(ARouteConfig.getWeb("用户服务协议", ConfigUtil.getData().getUserUrl())).navigation();
        }
    }

    @OnClick(R.id.tv_private)
    public void onPrivateClick() {
        if (ConfigUtil.getData() != null) {
            ARouter.getInstance().build(ARouteConfig.getWeb("隐私政策", ConfigUtil.getData().getPrivateUrl())).navigation();
        }
    }

    @OnClick(R.id.tv_agree)
    public void onAgreeClick() {
        answer(true);
    }

    @OnClick(R.id.tv_disagree)
    public void onDisagreeClick() {
        answer(false);
    }

    @Override
    public void onBackPressed() {
        answer(false);
    }

    private void answer(boolean ok) {
        EventBus.getDefault().post(new AgreementEvent(ok));
        finish();
    }
}
