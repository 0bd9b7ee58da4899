/*
 * Adds the only route of the "order" group, GroupBuyDetailActivity under
 * "/order/GroupBuyDetailActivity", whose one extra, groupNo, has type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlelio.standardmall.ui.order.activity.GroupBuyDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the lowercased "/order/groupbuydetailactivity", while the map key keeps
    // its capitals.
    atlas.put("/order/GroupBuyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuyDetailActivity.class, "/order/groupbuydetailactivity", "order", new HashMap<String, Integer>() {{put("groupNo", 8); }}, -1, Integer.MIN_VALUE));
  }
}
