package com.solrotec.driver.ui.activity.authDriver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the show extra into AuthDriverActivity.
 */
public class AuthDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthDriverActivity substitute = (AuthDriverActivity)target;
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
  }
}
