package com.solrotec.driver.ui.activity.authDriver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrotec.driver.Event.AuthEvent;
import com.solrotec.driver.R;
import com.solrotec.driver.base.PermissionTipEnums;
import com.solrotec.driver.entity.DriverMsg;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.BitmapUtil;
import com.solrotec.driver.utils.PicturlUtil;
import com.solrotec.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 驾驶证认证: the licence's main and second page and its fields, submitted to the platform. With
 * show=true the submitted record is shown read-only.
 */
public class AuthDriverActivity extends MVPBaseActivity<AuthDriverContract.View, AuthDriverPresenter> implements AuthDriverContract.View {
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.et_first)
    EditText et_first;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Autowired(name = "show")
    boolean show;

    /**
     * Server ids of the two pages; 0 until the upload succeeds.
     */
    int frontId, backId;
    /**
     * Which page the picker was opened for: 0 the main page, 1 the second page.
     */
    int face;
    DriverMsg mMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_driver;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("驾驶证信息");
        if (show) {
            tv_submit.setVisibility(View.GONE);
            for (EditText et : new EditText[]{et_name, et_type, et_no, et_first, et_time}) {
                et.setEnabled(false);
            }
            mPresenter.getDriver();
        }
    }

    @OnClick(R.id.iv_face)
    public void onFaceClick() {
        if (show) {
            showBig(mMsg == null ? null : mMsg.getDriverLicensePhotoUrl());
            return;
        }
        face = 0;
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1, PermissionTipEnums.DRIVER_LICENCE);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        if (show) {
            showBig(mMsg == null ? null : mMsg.getDriverLicenseBackPhotoUrl());
            return;
        }
        face = 1;
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1, PermissionTipEnums.DRIVER_LICENCE);
    }

    private void showBig(String url) {
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build(ARouteConfig.getBigImg(url)).navigation();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        String name = et_name.getText().toString().trim();
        String type = et_type.getText().toString().trim();
        String no = et_no.getText().toString().trim();
        String first = et_first.getText().toString().trim();
        String time = et_time.getText().toString().trim();
        if (frontId == 0) {
            ToastUtil.show("请上传驾驶证正页");
            return;
        }
        if (backId == 0) {
            ToastUtil.show("请上传驾驶证副页");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(type) || TextUtils.isEmpty(no)
                || TextUtils.isEmpty(first) || TextUtils.isEmpty(time)) {
            ToastUtil.show("请填写完整驾驶证信息");
            return;
        }
        mPresenter.auth(frontId, backId, name, type, no, first, time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            if (mList != null && mList.size() > 0) {
                String path = mList.get(0).getAndroidQToPath();
                if (TextUtils.isEmpty(path)) {
                    path = mList.get(0).getPath();
                }
                BitmapUtil.showRadiusImage(getContext(), path, 5, face == 0 ? iv_face : iv_back);
                mPresenter.upFile(path);
            }
        }
    }

    /**
     * The id goes to the page the picker was last opened for.
     */
    @Override
    public void file(int id) {
        if (face == 0) {
            frontId = id;
        } else {
            backId = id;
        }
    }

    @Override
    public void authSuccess() {
        ToastUtil.show("提交成功");
        EventBus.getDefault().post(new AuthEvent());
        finish();
    }

    @Override
    public void driverDetail(DriverMsg msg) {
        mMsg = msg;
        if (msg == null) return;
        et_name.setText(msg.getDriverLicenseName());
        et_type.setText(msg.getAllowType());
        et_no.setText(msg.getArchivesName());
        et_first.setText(msg.getDriverLicenseFirstTime());
        et_time.setText(msg.getDriverLicenseValidity());
        BitmapUtil.showRadiusImage(this, msg.getDriverLicensePhotoUrl(), 5, iv_face);
        BitmapUtil.showRadiusImage(this, msg.getDriverLicenseBackPhotoUrl(), 5, iv_back);
    }
}
