package com.solrotec.driver.ui.activity.auth;

import com.solrotec.driver.ui.mvp.BasePresenter;
import com.solrotec.driver.ui.mvp.BaseView;

/**
 * Empty contract; the pages do their own requests.
 */
public class AuthContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
