package com.solrotec.driver.ui.activity.authDriver;

import com.solrotec.driver.api.Api;
import com.solrotec.driver.api.ApiCallback;
import com.solrotec.driver.entity.DriverMsg;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.UpFile;
import com.solrotec.driver.ui.dialog.ProgressDialog;
import com.solrotec.driver.ui.mvp.BasePresenterImpl;
import com.solrotec.driver.utils.DialogUtil;

import java.io.File;
import java.util.HashMap;

public class AuthDriverPresenter extends BasePresenterImpl<AuthDriverContract.View> implements AuthDriverContract.Presenter {
    @Override
    public void upFile(String path) {
        ProgressDialog dialog = DialogUtil.getProgressDialog(mView.getContext());
        dialog.show();
        Api.upFile(mView.getContext(), new File(path), new ApiCallback<UpFile>() {
            @Override
            public void onSuccess(UpFile response, HttpEntity<UpFile> entity) {
                mView.file(response.getId());
                dialog.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void auth(int front, int back, String name, String type, String no, String first, String validity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverLicensePhoto", front);
        map.put("driverLicenseBackPhoto", back);
        map.put("driverLicenseName", name);
        map.put("allowType", type);
        map.put("archivesName", no);
        map.put("driverLicenseFirstTime", first);
        map.put("driverLicenseValidity", validity);
        Api.authDriver(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response, HttpEntity<String> entity) {
                mView.authSuccess();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void getDriver() {
        Api.authDriverMsg(mView.getContext(), null, new ApiCallback<DriverMsg>() {
            @Override
            public void onSuccess(DriverMsg response, HttpEntity<DriverMsg> entity) {
                mView.driverDetail(response);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
