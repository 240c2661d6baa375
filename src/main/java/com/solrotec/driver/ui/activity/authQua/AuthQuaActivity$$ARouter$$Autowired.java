/*
 * Copies the boolean "show" extra from the launching Intent into AuthQuaActivity.show when inject
 * runs on that activity.
 */
package com.solrotec.driver.ui.activity.authQua;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the show extra into AuthQuaActivity.
 */
public class AuthQuaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws a ClassCastException if inject is given anything other than an
    // AuthQuaActivity.
    AuthQuaActivity substitute = (AuthQuaActivity)target;
    // The field's own value is the default, so a missing "show" extra leaves the field unchanged.
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
  }
}
