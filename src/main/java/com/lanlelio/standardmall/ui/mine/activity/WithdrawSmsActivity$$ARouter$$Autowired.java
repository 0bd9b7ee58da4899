/*
 * Copies the "tips", "amount" and "account" string extras from a WithdrawSmsActivity's launch
 * intent onto its public fields of the same names whenever inject is called with that activity.
 */
package com.lanlelio.standardmall.ui.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// ARouter syringe: copies the route extras into the fields of WithdrawSmsActivity.
public class WithdrawSmsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WithdrawSmsActivity, or this cast throws ClassCastException.
    WithdrawSmsActivity substitute = (WithdrawSmsActivity)target;
    // If the intent has no extras bundle, the field keeps its value. If the bundle lacks the key,
    // getString returns the current value as its default, so a missing extra never clears a field.
    substitute.tips = substitute.getIntent().getExtras() == null ? substitute.tips : substitute.getIntent().getExtras().getString("tips", substitute.tips);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.account = substitute.getIntent().getExtras() == null ? substitute.account : substitute.getIntent().getExtras().getString("account", substitute.account);
  }
}
