/*
 * Adds the only route of the "payment" group, PurchaseSuccessActivity under
 * "/payment/PurchaseSuccess", whose one extra, result, carries type code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, and the group name "payment" is already
    // lowercase, so it appears the same in both.
    atlas.put("/payment/PurchaseSuccess", RouteMeta.build(RouteType.ACTIVITY, PurchaseSuccessActivity.class, "/payment/purchasesuccess", "payment", new HashMap<String, Integer>() {{put("result", 9); }}, -1, Integer.MIN_VALUE));
  }
}
