/*
 * Fills the router's path-keyed table with the "ordermodule" group. Keys follow
 * "/orderModule/activity/..." for activity screens and "/orderModule/fragment/..." for fragment
 * screens. loadInto writes one RouteMeta per key, pairing the target class with a lowercased path,
 * the lowercase group name and a map from extra names to type codes. Every route here declares
 * extras. The order identifiers orderNo and afterSaleOrderNo carry code 8 in every route that
 * lists them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderActivity;
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity;
import com.lanlelio.standardmall.ui.order.activity.ApplyForAfterSalesActivity;
import com.lanlelio.standardmall.ui.order.activity.ApplyForRefundActivity;
import com.lanlelio.standardmall.ui.order.activity.ChooseRefundCardNumberActivity;
import com.lanlelio.standardmall.ui.order.activity.ConsultHistoryActivity;
import com.lanlelio.standardmall.ui.order.activity.LookCardPasswordActivity;
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsActivity;
import com.lanlelio.standardmall.ui.order.activity.LookLogisticsDetailsActivity;
import com.lanlelio.standardmall.ui.order.activity.OrderActivity;
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity;
import com.lanlelio.standardmall.ui.order.activity.OrderDialogActivity;
import com.lanlelio.standardmall.ui.order.activity.OrderEvaluateActivity;
import com.lanlelio.standardmall.ui.order.activity.OrderToAfterSalesOrderActivity;
import com.lanlelio.standardmall.ui.order.activity.TransactionPhotoActivity;
import com.lanlelio.standardmall.ui.order.activity.TransactionPhotoDetailsActivity;
import com.lanlelio.standardmall.ui.order.fragment.AfterSalesOrderFragment;
import com.lanlelio.standardmall.ui.order.fragment.OrderListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state and adds all of its routes in one loadInto call.
 */
public class ARouter$$Group$$orderModule implements IRouteGroup {
  /**
   * Puts eighteen entries into atlas, sixteen activities and two fragments, replacing any entry
   * already stored under one of these keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // chooseIds and afterSaleOrderNo share code 8, while num has code 3.
    atlas.put("/orderModule/activity/ChooseRefundCardNumberActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseRefundCardNumberActivity.class, "/ordermodule/activity/chooserefundcardnumberactivity", "ordermodule", new HashMap<String, Integer>() {{put("chooseIds", 8); put("num", 3); put("afterSaleOrderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/LookCardPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, LookCardPasswordActivity.class, "/ordermodule/activity/lookcardpasswordactivity", "ordermodule", new HashMap<String, Integer>() {{put("cardList", 9); put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/afterSalesOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesOrderActivity.class, "/ordermodule/activity/aftersalesorderactivity", "ordermodule", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/afterSalesOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesOrderDetailsActivity.class, "/ordermodule/activity/aftersalesorderdetailsactivity", "ordermodule", new HashMap<String, Integer>() {{put("afterSaleOrderNo", 8); }}, -1, Integer.MIN_VALUE));
    // orderNo and goodsInfoId both carry code 8, the same pair and codes the refund route below
    // declares.
    atlas.put("/orderModule/activity/applyForAfterSales", RouteMeta.build(RouteType.ACTIVITY, ApplyForAfterSalesActivity.class, "/ordermodule/activity/applyforaftersales", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); put("goodsInfoId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares four extras: orderNo and goodsInfoId with code 8, and shippingNum and shippingType
    // with code 3.
    atlas.put("/orderModule/activity/applyForRefundActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyForRefundActivity.class, "/ordermodule/activity/applyforrefundactivity", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); put("shippingNum", 3); put("goodsInfoId", 8); put("shippingType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/consultHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultHistoryActivity.class, "/ordermodule/activity/consulthistoryactivity", "ordermodule", new HashMap<String, Integer>() {{put("afterSaleOrderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/lookLogistics", RouteMeta.build(RouteType.ACTIVITY, LookLogisticsActivity.class, "/ordermodule/activity/looklogistics", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    // Declares four extras, all with code 8. A HashMap keeps no insertion order, so the put order
    // here does not say how they are iterated.
    atlas.put("/orderModule/activity/lookLogisticsDetails", RouteMeta.build(RouteType.ACTIVITY, LookLogisticsDetailsActivity.class, "/ordermodule/activity/looklogisticsdetails", "ordermodule", new HashMap<String, Integer>() {{put("expressName", 8); put("orderNo", 8); put("refundNo", 8); put("expressNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/ordermodule/activity/orderdetail", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    // This route has the largest map, with seven extras. dialogType, shippingMethod and
    // shippingType use code 3, and orderNo, goodsInfoId, dialogSelect and afterSaleOrderNo use
    // code 8. The anonymous HashMap subclass is instantiated anew on every loadInto call.
    atlas.put("/orderModule/activity/orderDialog", RouteMeta.build(RouteType.ACTIVITY, OrderDialogActivity.class, "/ordermodule/activity/orderdialog", "ordermodule", new HashMap<String, Integer>() {{put("dialogType", 3); put("orderNo", 8); put("goodsInfoId", 8); put("shippingMethod", 3); put("shippingType", 3); put("dialogSelect", 8); put("afterSaleOrderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/orderEvaluate", RouteMeta.build(RouteType.ACTIVITY, OrderEvaluateActivity.class, "/ordermodule/activity/orderevaluate", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); put("list", 8); }}, -1, Integer.MIN_VALUE));
    // The key "orderHome" does not follow the class name OrderActivity. Its index extra has code
    // 3, as index has on the after-sales order route.
    atlas.put("/orderModule/activity/orderHome", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/ordermodule/activity/orderhome", "ordermodule", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/orderToAfterSalesOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderToAfterSalesOrderActivity.class, "/ordermodule/activity/ordertoaftersalesorderactivity", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/transactionPhoto", RouteMeta.build(RouteType.ACTIVITY, TransactionPhotoActivity.class, "/ordermodule/activity/transactionphoto", "ordermodule", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderModule/activity/transactionPhotoDetails", RouteMeta.build(RouteType.ACTIVITY, TransactionPhotoDetailsActivity.class, "/ordermodule/activity/transactionphotodetails", "ordermodule", new HashMap<String, Integer>() {{put("orderDetailNo", 8); }}, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT marks AfterSalesOrderFragment as a fragment destination. Its extras are
    // AfterOrderStatus with code 3 and orderNo with code 8, and extra names are matched
    // case-sensitively, like the keys.
    atlas.put("/orderModule/fragment/afterSalesOrderFragment", RouteMeta.build(RouteType.FRAGMENT, AfterSalesOrderFragment.class, "/ordermodule/fragment/aftersalesorderfragment", "ordermodule", new HashMap<String, Integer>() {{put("AfterOrderStatus", 3); put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    // The single extra, mOrderStatus, has code 3, the same code mInvoiceStatus has on the invoice
    // list fragment in the "minemodule" group.
    atlas.put("/orderModule/fragment/orderList", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/ordermodule/fragment/orderlist", "ordermodule", new HashMap<String, Integer>() {{put("mOrderStatus", 3); }}, -1, Integer.MIN_VALUE));
  }
}
