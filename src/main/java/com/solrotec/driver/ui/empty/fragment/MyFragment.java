package com.solrotec.driver.ui.empty.fragment;

import android.os.Bundle;

import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseFragment;

/**
 * Fragment that only inflates fragment_my; it ignores its arguments and binds no views.
 * @packageName com.solrotec.driver.ui.empty.fragment
 */
public class MyFragment  extends MVPBaseFragment<MyContract.View, MyPresenter> implements MyContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
