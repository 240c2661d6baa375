/*
 * Makes the ID-card screen's network calls through Api and passes each reply back to the view.
 * Each photo upload shows its own progress dialog, dismissed on both success and failure. Front
 * photos go to idCardFront, whose IdFront reply carries the file id plus the OCR fields. Back
 * photos go to upFile, whose reply gives only an id. auth packs the form into a map keyed by the
 * platform's field names, and getId fetches the saved record.
 */
package com.solrotec.driver.ui.activity.authId;

import com.solrotec.driver.api.Api;
import com.solrotec.driver.api.ApiCallback;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.IdFront;
import com.solrotec.driver.entity.IdMsg;
import com.solrotec.driver.entity.UpFile;
import com.solrotec.driver.ui.dialog.ProgressDialog;
import com.solrotec.driver.ui.mvp.BasePresenterImpl;
import com.solrotec.driver.utils.DialogUtil;

import java.io.File;
import java.util.HashMap;

public class AuthIdPresenter extends BasePresenterImpl<AuthIdContract.View> implements AuthIdContract.Presenter {
    @Override
    public void idFront(String path) {
        // Each call creates its own dialog, which the callback keeps so it can dismiss that same
        // dialog.
        ProgressDialog dialog = DialogUtil.getProgressDialog(mView.getContext());
        dialog.show();
        Api.idCardFront(mView.getContext(), new File(path), new ApiCallback<IdFront>() {
            @Override
            public void onSuccess(IdFront response, HttpEntity<IdFront> entity) {
                // The view is filled before the dialog is dismissed.
                mView.front(response);
                dialog.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void upFile(String path) {
        ProgressDialog dialog = DialogUtil.getProgressDialog(mView.getContext());
        dialog.show();
        Api.upFile(mView.getContext(), new File(path), new ApiCallback<UpFile>() {
            @Override
            public void onSuccess(UpFile response, HttpEntity<UpFile> entity) {
                // Only the id is passed on; the rest of the UpFile reply is not used.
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
    public void auth(int front, int back, String name, int sex, String no, String address, String validity) {
        // The keys are the platform's field names. The photos are the integer ids from the two
        // uploads, and sex is the code 1 or 2 chosen by the activity.
        HashMap<String, Object> map = new HashMap<>();
        map.put("idcardPhoto", front);
        map.put("idcardPhotoBack", back);
        map.put("idcardName", name);
        map.put("idcardSex", sex);
        map.put("idcard", no);
        map.put("idcardAddress", address);
        map.put("idcardValidity", validity);
        Api.authId(mView.getContext(), map, new ApiCallback<String>() {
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
    public void getId() {
        // The request sends no parameters (a null map).
        Api.authIdMsg(mView.getContext(), null, new ApiCallback<IdMsg>() {
            @Override
            public void onSuccess(IdMsg response, HttpEntity<IdMsg> entity) {
                mView.idDetail(response);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
