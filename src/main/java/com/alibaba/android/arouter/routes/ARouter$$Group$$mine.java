/*
 * Fills the router's path-keyed route table with the screens of the "mine" group. The single
 * method, loadInto, stores one RouteMeta under each path. Each RouteMeta holds the route kind, the
 * target class, a lowercased copy of the path and the group name, plus an optional map from extra
 * name to an integer type code. Callers look routes up by the exact key string, so each key and
 * the class it points to form the contract between this table and the code that navigates.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlelio.standardmall.ui.mine.activity.AboutUsActivity;
import com.lanlelio.standardmall.ui.mine.activity.AccountAndSafeActivity;
import com.lanlelio.standardmall.ui.mine.activity.AccountCancellationActivity;
import com.lanlelio.standardmall.ui.mine.activity.AccountRelevanceActivity;
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity;
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity;
import com.lanlelio.standardmall.ui.mine.activity.AmendNickNameActivity;
import com.lanlelio.standardmall.ui.mine.activity.ChangePhoneActivity;
import com.lanlelio.standardmall.ui.mine.activity.CommonSendSmsActivity;
import com.lanlelio.standardmall.ui.mine.activity.MerchantEnterActivity;
import com.lanlelio.standardmall.ui.mine.activity.MineSearchActivity;
import com.lanlelio.standardmall.ui.mine.activity.MySearchResultActivity;
import com.lanlelio.standardmall.ui.mine.activity.PaySettingActivity;
import com.lanlelio.standardmall.ui.mine.activity.PersonInformationActivity;
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationActivity;
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationSuccessActivity;
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity;
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can pull the whole "mine" group into its table through
 * loadInto; the class keeps no state of its own.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Each call builds new RouteMeta objects and puts them into atlas. Map.put replaces anything
   * already stored under the same path, so a key written twice keeps only the entry put last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, but the path stored inside the RouteMeta is lowercased:
    // "/mine/AboutUsActivity" maps to a meta whose path is "/mine/aboutusactivity". A null
    // parameter map means the route declares no typed extras. The values -1 and Integer.MIN_VALUE
    // fill the priority and extra arguments, and every entry in this group uses the same pair.
    atlas.put("/mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutusactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AccountAndSafeActivity", RouteMeta.build(RouteType.ACTIVITY, AccountAndSafeActivity.class, "/mine/accountandsafeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/mine/accountcancellationactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AccountRelevanceActivity", RouteMeta.build(RouteType.ACTIVITY, AccountRelevanceActivity.class, "/mine/accountrelevanceactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass filled in its instance initializer. It
    // pairs each extra name with the type code the router uses for it, here requestCode with 3 and
    // addressEntity with 9.
    atlas.put("/mine/AddressDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AddressDetailsActivity.class, "/mine/addressdetailsactivity", "mine", new HashMap<String, Integer>() {{put("requestCode", 3); put("addressEntity", 9); }}, -1, Integer.MIN_VALUE));
    // Callers must pass this key exactly as written here, since lookup in atlas is by exact
    // string. The route's one extra, selected, carries code 0.
    atlas.put("/mine/AddressListAcitivty", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/mine/addresslistacitivty", "mine", new HashMap<String, Integer>() {{put("selected", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AmendNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, AmendNickNameActivity.class, "/mine/amendnicknameactivity", "mine", new HashMap<String, Integer>() {{put("nickName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/mine/changephoneactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The extra type gets code 3, the same code requestCode has on the address details route, so
    // both extras are declared with one kind of value.
    atlas.put("/mine/CommonSendSmsActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSendSmsActivity.class, "/mine/commonsendsmsactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MerchantEnterActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantEnterActivity.class, "/mine/merchantenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MineCollectActivity.class, "/mine/minecollectactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineSearchActivity", RouteMeta.build(RouteType.ACTIVITY, MineSearchActivity.class, "/mine/minesearchactivity", "mine", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, Integer.MIN_VALUE));
    // The two extras use different codes: str has 8 and storeId has 3, which matches storeId on
    // the search route just above.
    atlas.put("/mine/MySearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, MySearchResultActivity.class, "/mine/mysearchresultactivity", "mine", new HashMap<String, Integer>() {{put("str", 8); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PaySettingActivity.class, "/mine/paysettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PersonInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PersonInformationActivity.class, "/mine/personinformationactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/mine/realnameauthenticationactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealNameAuthenticationSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationSuccessActivity.class, "/mine/realnameauthenticationsuccessactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Entries run in key order, but that order has no effect on lookup because atlas is accessed
    // by path.
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
