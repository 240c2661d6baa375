/*
 * Copies the boolean "show" extra from the launching Intent into AuthIdActivity.show when inject
 * runs on that activity.
 */
package com.solrotec.driver.ui.activity.authId;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the show extra into AuthIdActivity.
 */
public class AuthIdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws a ClassCastException if inject is given anything other than an
    // AuthIdActivity.
    AuthIdActivity substitute = (AuthIdActivity)target;
    // The field's own value is the default, so when the Intent has no "show" extra the field keeps
    // what it already holds (false unless set elsewhere).
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
  }
}
