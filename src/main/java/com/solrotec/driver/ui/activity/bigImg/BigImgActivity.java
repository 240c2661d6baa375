/*
 * Shows the image at url, taken from the "url" extra, in a full-screen zoomable PhotoView with no
 * title bar, and closes on a tap.
 */
package com.solrotec.driver.ui.activity.bigImg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solrotec.driver.R;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.BitmapUtil;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Full-screen zoomable photo of url; a tap closes it.
 */
public class BigImgActivity extends MVPBaseActivity<BigImgContract.View, BigImgPresenter> implements BigImgContract.View {
    @Autowired
    String url;

    @BindView(R.id.pv)
    PhotoView pv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    protected boolean haveTitleBar() {
        // Returning false leaves out the base activity's title bar, so the image can fill the
        // screen.
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // url is passed on as injected, so a launch without the extra passes null.
        BitmapUtil.showImage(this, url, pv);
        // PhotoView reports a single tap (not a zoom gesture) as a click.
        pv.setOnClickListener(v -> finish());
    }
}
