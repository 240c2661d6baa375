/*
 * Copies six extras into CommentActivity: the ints type, id and score, and the strings no, money
 * and len. Any missing key leaves its field unchanged.
 */
package com.solrotec.driver.ui.activity.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentActivity substitute = (CommentActivity)target;
    // Each int read uses the field's value as its default. A field not set elsewhere stays 0 when
    // its key is missing, so an absent "type" means an evaluation.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
    // Each string read first checks getExtras() for null. With no extras bundle, no, money and len
    // keep their current values, null unless set elsewhere.
    substitute.no = substitute.getIntent().getExtras() == null ? substitute.no : substitute.getIntent().getExtras().getString("no", substitute.no);
    substitute.money = substitute.getIntent().getExtras() == null ? substitute.money : substitute.getIntent().getExtras().getString("money", substitute.money);
    substitute.len = substitute.getIntent().getExtras() == null ? substitute.len : substitute.getIntent().getExtras().getString("len", substitute.len);
  }
}
