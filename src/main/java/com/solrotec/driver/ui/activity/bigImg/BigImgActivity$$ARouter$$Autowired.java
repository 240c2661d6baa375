/*
 * Copies the "url" string extra into BigImgActivity.url when inject runs. With no extras bundle,
 * or no "url" key, the field keeps its current value.
 */
package com.solrotec.driver.ui.activity.bigImg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigImgActivity substitute = (BigImgActivity)target;
    // getExtras() is checked first because it returns null when the Intent carries no extras at
    // all.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
