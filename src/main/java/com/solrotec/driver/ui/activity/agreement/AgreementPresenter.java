package com.solrotec.driver.ui.activity.agreement;

import com.solrotec.driver.ui.mvp.BasePresenterImpl;

public class AgreementPresenter extends BasePresenterImpl<AgreementContract.View> implements AgreementContract.Presenter {
}
