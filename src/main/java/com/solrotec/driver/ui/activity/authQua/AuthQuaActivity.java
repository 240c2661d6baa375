/*
 * Collects a driver's qualification certificate: one photo, which is picked, previewed and
 * uploaded through the presenter; a typed number; and a validity date chosen in a date picker. The
 * file callback stores the photo's server id. Submit checks the id, the number and the date in
 * that order, then calls auth; success posts AuthEvent and closes the screen. With show set,
 * submit and iv_tab1 are hidden, the number is disabled, the date picker is blocked, getQua fills
 * the form through quaDetail, and a photo tap opens the stored image full-screen.
 */
package com.solrotec.driver.ui.activity.authQua;

import android.app.DatePickerDialog;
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
import com.solrotec.driver.entity.QuaMsg;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.BitmapUtil;
import com.solrotec.driver.utils.PicturlUtil;
import com.solrotec.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 从业资格证认证: photo, number and validity, submitted to the platform. With show=true the
 * submitted record is shown read-only.
 */
public class AuthQuaActivity extends MVPBaseActivity<AuthQuaContract.View, AuthQuaPresenter> implements AuthQuaContract.View {
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Autowired(name = "show")
    boolean show;

    /**
     * Server id of the uploaded photo; 0 until an upload succeeds.
     */
    int photoId;
    /**
     * The saved record in show mode, null until quaDetail runs.
     */
    QuaMsg mMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_qua;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("从业资格证信息");
        if (show) {
            tv_submit.setVisibility(View.GONE);
            iv_tab1.setVisibility(View.GONE);
            et_no.setEnabled(false);
            mPresenter.getQua();
        }
    }

    @OnClick(R.id.iv_face)
    public void onFaceClick() {
        if (show) {
            // Nothing opens until the record has arrived with a non-empty photo url.
            if (mMsg != null && !TextUtils.isEmpty(mMsg.getQualificationCertificatePhotoUrl())) {
                ARouter.getInstance().build(ARouteConfig.getBigImg(mMsg.getQualificationCertificatePhotoUrl())).navigation();
            }
            return;
        }
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1, PermissionTipEnums.QUALIFICATION_CERTIFICATE);
    }

    @OnClick(R.id.ll_time)
    public void onTimeClick() {
        // In show mode the date stays as loaded from the record.
        if (show) return;
        // The dialog opens on today's date, not on the date already shown.
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months are zero-based, hence month + 1, and %02d pads to two digits.
        // For example, a pick reported as month 0, day 9 prints as -01-09.
        new DatePickerDialog(this, (picker, year, month, day) ->
                tv_time.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        String no = et_no.getText().toString().trim();
        // Not trimmed, since this text is set only by the date picker or the loaded record.
        String time = tv_time.getText().toString();
        // The order of checks decides the one toast shown: photo first, then number, then
        // validity.
        if (photoId == 0) {
            ToastUtil.show("请上传从业资格证");
            return;
        }
        if (TextUtils.isEmpty(no)) {
            ToastUtil.show("请输入证号");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtil.show("请选择有效期");
            return;
        }
        mPresenter.auth(photoId, no, time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            if (mList != null && mList.size() > 0) {
                // The Android Q copy path is preferred; when it is empty, the item's plain path is
                // used.
                String path = mList.get(0).getAndroidQToPath();
                if (TextUtils.isEmpty(path)) {
                    path = mList.get(0).getPath();
                }
                // The preview appears at once, but photoId keeps its earlier value until file is
                // called with the new upload's id.
                BitmapUtil.showRadiusImage(getContext(), path, 5, iv_face);
                mPresenter.upFile(path);
            }
        }
    }

    @Override
    public void file(int id) {
        // A nonzero id here lets onSubmitClick pass its first check.
        photoId = id;
    }

    @Override
    public void authSuccess() {
        ToastUtil.show("提交成功");
        EventBus.getDefault().post(new AuthEvent());
        finish();
    }

    @Override
    public void quaDetail(QuaMsg msg) {
        // Stored even when null, so with no record the photo click opens nothing.
        mMsg = msg;
        if (msg == null) return;
        et_no.setText(msg.getQualificationCertificate());
        tv_time.setText(msg.getQualificationCertificateValidity());
        BitmapUtil.showRadiusImage(this, msg.getQualificationCertificatePhotoUrl(), 5, iv_face);
    }
}
