package com.solrotec.driver.ui.activity.authId;

import com.solrotec.driver.entity.IdFront;
import com.solrotec.driver.entity.IdMsg;
import com.solrotec.driver.ui.mvp.BasePresenter;
import com.solrotec.driver.ui.mvp.BaseView;

/**
 * Contract between the ID-card certification screen and its presenter.
 */
public class AuthIdContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Sends the front photo to the ID-card OCR, which keeps it as a file.
         */
        void idFront(String path);

        /**
         * Uploads the back photo as a plain file.
         */
        void upFile(String path);

        /**
         * front and back are the uploaded file ids. sex is 1 for 男 and 2 for 女. The other texts
         * are sent as typed.
         */
        void auth(int front, int back, String name, int sex, String no, String address, String validity);

        /**
         * Loads the submitted record for the read-only view.
         */
        void getId();
    }

    interface View extends BaseView {
        void front(IdFront front);

        /**
         * Receives the server id of the uploaded back photo.
         */
        void file(int id);

        void authSuccess();

        void idDetail(IdMsg msg);
    }
}
