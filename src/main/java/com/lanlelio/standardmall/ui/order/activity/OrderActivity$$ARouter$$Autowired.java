/*
 * Copies the "index" intent extra into OrderActivity.currentPageIndex when ARouter injects that
 * activity, casting the target to OrderActivity.
 */
package com.lanlelio.standardmall.ui.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // The current field value is the default, so a missing extra leaves it at 0.
    substitute.currentPageIndex = substitute.getIntent().getIntExtra("index", substitute.currentPageIndex);
  }
}
