package com.solrotec.driver.ui.activity.agreement;

import com.solrotec.driver.ui.mvp.BasePresenter;
import com.solrotec.driver.ui.mvp.BaseView;

/**
 * Empty contract; the consent screen only posts its answer.
 */
public class AgreementContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
