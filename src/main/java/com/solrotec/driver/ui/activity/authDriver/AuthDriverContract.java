package com.solrotec.driver.ui.activity.authDriver;

import com.solrotec.driver.entity.DriverMsg;
import com.solrotec.driver.ui.mvp.BasePresenter;
import com.solrotec.driver.ui.mvp.BaseView;

/**
 * Contract between the driver-licence certification screen and its presenter.
 */
public class AuthDriverContract {
    interface Presenter extends BasePresenter<View> {
        void upFile(String path);

        void auth(int front, int back, String name, String type, String no, String first, String validity);

        void getDriver();
    }

    interface View extends BaseView {
        /**
         * Receives the server id of an uploaded licence page.
         */
        void file(int id);

        void authSuccess();

        void driverDetail(DriverMsg msg);
    }
}
