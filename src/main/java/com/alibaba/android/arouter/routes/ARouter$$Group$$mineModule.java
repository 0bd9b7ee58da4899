/*
 * Fills the router's path-keyed route table with the "mineModule" group, mostly activity screens
 * plus one fragment. Each key starts with "/mineModule/", but the RouteMeta stores the group as
 * "minemodule" and a lowercased path. A caller must therefore match the map key, not the stored
 * path. Where a route declares extras, an anonymous HashMap pairs each extra name with a type
 * code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlelio.standardmall.ui.mine.activity.BankCardListActivity;
import com.lanlelio.standardmall.ui.mine.activity.CouponActivity;
import com.lanlelio.standardmall.ui.mine.activity.FollowStoreActivity;
import com.lanlelio.standardmall.ui.mine.activity.InvoiceManageActivity;
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleAddActivity;
import com.lanlelio.standardmall.ui.mine.activity.InvoiceTitleManageActivity;
import com.lanlelio.standardmall.ui.mine.activity.RechargeActivity;
import com.lanlelio.standardmall.ui.mine.activity.SearchCouponActivity;
import com.lanlelio.standardmall.ui.mine.activity.UnGetCouponActivity;
import com.lanlelio.standardmall.ui.mine.activity.UserBalanceActivity;
import com.lanlelio.standardmall.ui.mine.activity.WithdrawActivity;
import com.lanlelio.standardmall.ui.mine.activity.WithdrawResultActivity;
import com.lanlelio.standardmall.ui.mine.activity.WithdrawSmsActivity;
import com.lanlelio.standardmall.ui.mine.fragment.InvoiceListFragment;
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. It exists so the router can add the "minemodule" routes to its shared table by
 * calling loadInto.
 */
public class ARouter$$Group$$mineModule implements IRouteGroup {
  /**
   * Puts fifteen routes into atlas on each call and overwrites any entry already stored under one
   * of these keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mineModule/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/minemodule/couponactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/FollowStore", RouteMeta.build(RouteType.ACTIVITY, FollowStoreActivity.class, "/minemodule/followstore", "minemodule", null, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT marks InvoiceListFragment as a fragment destination rather than an
    // activity. Its single extra, mInvoiceStatus, has code 3.
    atlas.put("/mineModule/InvoiceListFragment", RouteMeta.build(RouteType.FRAGMENT, InvoiceListFragment.class, "/minemodule/invoicelistfragment", "minemodule", new HashMap<String, Integer>() {{put("mInvoiceStatus", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/InvoiceManageActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceManageActivity.class, "/minemodule/invoicemanageactivity", "minemodule", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // Declares three extras with three different codes: canAddSpecial 0, invoiceTitleBean 10 and
    // requestCode 3. The requestCode code matches the one on the address details route of the
    // "mine" group.
    atlas.put("/mineModule/InvoiceTitleAddActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceTitleAddActivity.class, "/minemodule/invoicetitleaddactivity", "minemodule", new HashMap<String, Integer>() {{put("canAddSpecial", 0); put("invoiceTitleBean", 10); put("requestCode", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/InvoiceTitleManageActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceTitleManageActivity.class, "/minemodule/invoicetitlemanageactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/MineFootprintActivity", RouteMeta.build(RouteType.ACTIVITY, MineFootprintActivity.class, "/minemodule/minefootprintactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    // The key does not follow the class name: "/mineModule/RECHARGE" leads to RechargeActivity,
    // and its stored path becomes "/minemodule/recharge".
    atlas.put("/mineModule/RECHARGE", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/minemodule/recharge", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/SearchCouponActivity", RouteMeta.build(RouteType.ACTIVITY, SearchCouponActivity.class, "/minemodule/searchcouponactivity", "minemodule", new HashMap<String, Integer>() {{put("couponNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/UnGetCouponActivity", RouteMeta.build(RouteType.ACTIVITY, UnGetCouponActivity.class, "/minemodule/ungetcouponactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/UserBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, UserBalanceActivity.class, "/minemodule/userbalanceactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/minemodule/withdrawactivity", "minemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mineModule/WithdrawResultActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawResultActivity.class, "/minemodule/withdrawresultactivity", "minemodule", new HashMap<String, Integer>() {{put("withdrawResult", 9); }}, -1, Integer.MIN_VALUE));
    // All three extras share code 8. A HashMap keeps no insertion order, so code that walks these
    // extras must not expect amount, tips and account in the order they were put.
    atlas.put("/mineModule/WithdrawSmsActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawSmsActivity.class, "/minemodule/withdrawsmsactivity", "minemodule", new HashMap<String, Integer>() {{put("amount", 8); put("tips", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
    // This key comes after the capitalised ones because the keys sort by char code, where
    // lowercase "b" follows uppercase letters. The position has no effect on lookup.
    atlas.put("/mineModule/bankCardList", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/minemodule/bankcardlist", "minemodule", null, -1, Integer.MIN_VALUE));
  }
}
