/*
 * Collects a driver's ID card details. For each side, a photo is picked, previewed in its
 * ImageView and uploaded through the presenter, which returns a server id through front or file.
 * Submit checks both ids and the typed fields, then passes them to auth. The face field records
 * which side the picker was opened for, so onActivityResult can route the result. With show set,
 * the fields are disabled, submit is hidden, getId loads the saved record into mMsg through
 * idDetail, and photo taps open the stored image full-screen instead of the picker.
 */
package com.solrotec.driver.ui.activity.authId;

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
import com.solrotec.driver.entity.IdFront;
import com.solrotec.driver.entity.IdMsg;
import com.solrotec.driver.ui.mvp.MVPBaseActivity;
import com.solrotec.driver.utils.BitmapUtil;
import com.solrotec.driver.utils.PicturlUtil;
import com.solrotec.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份证认证: both sides of the ID card and its fields, submitted to the platform. With show=true
 * the submitted record is shown read-only.
 */
public class AuthIdActivity extends MVPBaseActivity<AuthIdContract.View, AuthIdPresenter> implements AuthIdContract.View {
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    EditText et_sex;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Autowired(name = "show")
    boolean show;

    /**
     * Server ids of the two photos; 0 until the upload succeeds.
     */
    int frontId, backId;
    /**
     * Which photo the picker was opened for: 0 the front, 1 the back.
     */
    int face;
    /**
     * The saved record in show mode. It stays null until idDetail runs, which is why both photo
     * clicks check it before reading a url.
     */
    IdMsg mMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_id;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("身份证信息");
        // Read-only mode disables all five text fields and requests the saved record; the reply
        // arrives later through idDetail.
        if (show) {
            tv_submit.setVisibility(View.GONE);
            for (EditText et : new EditText[]{et_name, et_sex, et_no, et_address, et_time}) {
                et.setEnabled(false);
            }
            mPresenter.getId();
        }
    }

    @OnClick(R.id.iv_face)
    public void onFaceClick() {
        if (show) {
            // If the record has not arrived yet, or has no front url, showBig receives null and
            // nothing opens.
            showBig(mMsg == null ? null : mMsg.getIdcardPhotoUrl());
            return;
        }
        // Set before the picker opens, so onActivityResult sends the chosen photo to the front
        // slot and the OCR upload.
        face = 0;
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1, PermissionTipEnums.ID_CARD);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        if (show) {
            showBig(mMsg == null ? null : mMsg.getIdcardPhotoBackUrl());
            return;
        }
        // Marks the back slot, so the result goes to iv_back and the plain file upload.
        face = 1;
        PicturlUtil.selectPicter(this, new ArrayList<>(), 1, PermissionTipEnums.ID_CARD);
    }

    private void showBig(String url) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither starts a navigation.
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build(ARouteConfig.getBigImg(url)).navigation();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        String name = et_name.getText().toString().trim();
        String sex = et_sex.getText().toString().trim();
        String no = et_no.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String time = et_time.getText().toString().trim();
        // The order of checks decides the one toast shown: front photo, then back photo, then the
        // text fields, then sex. For example, a form with no photos and no text shows only the
        // front-photo message.
        if (frontId == 0) {
            ToastUtil.show("请上传身份证人像面");
            return;
        }
        if (backId == 0) {
            ToastUtil.show("请上传身份证国徽面");
            return;
        }
        // Sex is not in this check; an empty sex fails the next check instead.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(no) || TextUtils.isEmpty(address) || TextUtils.isEmpty(time)) {
            ToastUtil.show("请填写完整身份证信息");
            return;
        }
        // Only the exact trimmed strings 男 or 女 pass. For example, " 女 " passes after trim, while
        // "F" is rejected.
        if (!"男".equals(sex) && !"女".equals(sex)) {
            ToastUtil.show("性别请填写男或女");
            return;
        }
        // The platform keeps the sex as a code: 1 男, 2 女.
        mPresenter.auth(frontId, backId, name, "男".equals(sex) ? 1 : 2, no, address, time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first item of the returned list is used.
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            if (mList != null && mList.size() > 0) {
                // The Android Q copy path is preferred; when it is empty, the item's plain path is
                // used instead.
                String path = mList.get(0).getAndroidQToPath();
                if (TextUtils.isEmpty(path)) {
                    path = mList.get(0).getPath();
                }
                // face picks both the preview view and the upload route: 0 shows the photo in
                // iv_face and calls idFront, and 1 shows it in iv_back and calls upFile.
                if (face == 0) {
                    BitmapUtil.showRadiusImage(getContext(), path, 5, iv_face);
                    mPresenter.idFront(path);
                } else {
                    BitmapUtil.showRadiusImage(getContext(), path, 5, iv_back);
                    mPresenter.upFile(path);
                }
            }
        }
    }

    /**
     * Takes the front's file id; fields the OCR answer carries fill the form, the others stay as typed.
     */
    @Override
    public void front(IdFront front) {
        // A nonzero id here is what lets onSubmitClick pass its first check.
        frontId = front.getId();
        if (!TextUtils.isEmpty(front.getName())) et_name.setText(front.getName());
        if (!TextUtils.isEmpty(front.getCardId())) et_no.setText(front.getCardId());
        if (!TextUtils.isEmpty(front.getAddress())) et_address.setText(front.getAddress());
    }

    @Override
    public void file(int id) {
        // A nonzero id here lets onSubmitClick pass its back-photo check.
        backId = id;
    }

    @Override
    public void authSuccess() {
        ToastUtil.show("提交成功");
        // Posted before finish, so subscribers learn of the submission while this screen closes.
        EventBus.getDefault().post(new AuthEvent());
        finish();
    }

    @Override
    public void idDetail(IdMsg msg) {
        // mMsg is stored even when null, so with no record the photo clicks keep opening nothing.
        mMsg = msg;
        if (msg == null) return;
        et_name.setText(msg.getIdcardName());
        et_sex.setText(msg.getIdcardSex());
        et_no.setText(msg.getIdcard());
        et_address.setText(msg.getIdcardAddress());
        et_time.setText(msg.getIdcardValidity());
        BitmapUtil.showRadiusImage(this, msg.getIdcardPhotoUrl(), 5, iv_face);
        BitmapUtil.showRadiusImage(this, msg.getIdcardPhotoBackUrl(), 5, iv_back);
    }
}
