package com.solrotec.driver.ui.activity.auth;

import com.solrotec.driver.ui.mvp.BasePresenterImpl;

/**
 * Presenter with no behaviour beyond the base class.
 */
public class AuthPresenter extends BasePresenterImpl<AuthContract.View> implements AuthContract.Presenter {
}
