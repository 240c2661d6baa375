package com.solrotec.driver.ui.activity.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the tab extra into AuthActivity.
 */
public class AuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthActivity substitute = (AuthActivity)target;
    substitute.tab = substitute.getIntent().getIntExtra("tab", substitute.tab);
  }
}
