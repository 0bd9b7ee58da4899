/*
 * Turns route strings into screen launches, and wraps ARouter navigation for pages, web views and
 * hosted fragments. navigationTo takes one of three paths. Web links open in RouterWebViewActivity
 * after their query is rebuilt. "tel:" links open the dialer once the call permission is granted.
 * App-scheme links carry a query that is URL-encoded, decoded again, parsed by Gson into a
 * RouterQueryBean and matched by path suffix to a target screen. lastTime and lastRoute are shared
 * by every call on this object and drop quick repeats. The navigation overloads each build an
 * ARouter postcard and only log when the route is not found.
 */
package com.lanlelio.standardmall.routerlib

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderex.ui.dialog.DialogUtils
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.routerlib.entity.RouterQueryBean
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.classification.SecondLevelClassificationActivity
import com.lanlelio.standardmall.ui.distribution.DistributionCenterActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.ui.mine.activity.BankCardListActivity
import com.lanlelio.standardmall.ui.mine.activity.CouponActivity
import com.lanlelio.standardmall.ui.mine.activity.FollowStoreActivity
import com.lanlelio.standardmall.ui.mine.activity.MerchantEnterActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.ui.mine.activity.SignActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawActivity
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectActivity
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintActivity
import com.lanlelio.standardmall.ui.order.activity.AfterSalesOrderDetailsActivity
import com.lanlelio.standardmall.ui.order.activity.GroupBuyDetailActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import com.lanlelio.standardmall.ui.search.activity.SearchResultActivity
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.PermissionUtil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

object RouterUtils {

    const val TAG = "RouterUtils"

    /**
     * The order branch tests whether this string contains the route, so any route that is a
     * substring of it matches, such as "/order/list" or the full app-scheme form with its trailing
     * slash removed.
     */
    const val TO_ORDER = "mstmall://baidu.com/order/list/"

    /**
     * Time in milliseconds of the last call that passed the repeat check; together with lastRoute
     * it forms the debounce state shared by all callers.
     */
    private var lastTime: Long = 0
    private var lastRoute = ""

    /**
     * Returns true when the path was recognised and handled, even if nothing opens (for example a
     * denied permission), and false when it is repeated, empty, unparsable or unknown; callbak is
     * only invoked for the "/updateStatusBar" route.
     */
    fun navigationTo(context: Context, routerPath: String, callbak: ((param: RouterQueryBean?) -> Unit)? = null): Boolean {
        Log.i(TAG, "router path is $routerPath")
        // Same route again within one second is ignored
        if (lastRoute == routerPath && (System.currentTimeMillis() - lastTime) < 1000L) {
            Log.i(TAG, "时间过短路由和上次一致,拦截")
            return false
        }
        // Only calls that pass the check update the state, so a blocked repeat does not extend the
        // window: "x" at 0 ms passes, at 500 ms is blocked, and at 1200 ms passes because lastTime
        // is still 0.
        lastTime = System.currentTimeMillis()
        lastRoute = routerPath

        // The empty check runs after the state update, so an empty path is also recorded as the
        // last route.
        if (TextUtils.isEmpty(routerPath)) {
            return false
        }
        var routerString = routerPath
        // The prefix checks are case-sensitive; anything that is not the app scheme falls through
        // to the web, dialer or reject branches.
        if (!routerString.startsWith("StandardMallDev")
            && !routerString.startsWith("StandardMall")
            && !routerString.startsWith("standardmall://standardmall.com")
            && !routerString.startsWith("mstmall")
        ) {
            // An unparsable URI returns false before any screen opens.
            if (routerString.startsWith("http") || routerString.startsWith("https")) {
                var uri: URI
                try {
                    uri = URI(routerString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
                val scheme = uri.host
                val path = uri.path
                val paramString = uri.query
                // A URI without a query yields an empty map, and buildParam then returns null, so
                // the URI is kept unchanged.
                val params: HashMap<String, Any?> = if (paramString != null) {
                    parseParam(paramString)
                } else {
                    HashMap()
                }

                val param: String? = buildParam(params)
                if (param != null) {
                    uri = uri.resolve(uri.rawPath.substringAfterLast('/') + param)
                }

                // Paths containing these two markers open nothing here, yet the method still
                // returns true.
                if (!path.contains("wtProductDetail") && !path.contains("smartCommunity")) {
                    RouterWebViewActivity.launch(WebParameter().apply {
                        url = uri.toString()
                        isCanBack = true
                        // This is a plain substring test on the rebuilt query, so
                        // "noNavigationBar=1" anywhere in it switches both toolbarType and
                        // statusBarType to 1.
                        if(param?.contains("noNavigationBar=1") == true) {
                            toolbarType = 1
                            statusBarType = 1
                        }
                    })
                }
                return true
            }else if(routerString.startsWith("tel:")) {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.CALL_PHONE)
                val permissionUtil = PermissionUtil()
                // ACTION_DIAL is started directly only when PermissionUtil reports CALL_PHONE as
                // granted; otherwise the request below decides.
                if(permissionUtil.checkPermission(context, permissions)) {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(routerString)))
                }else {
                    // The context is cast to Activity here, so callers reaching the dialer branch
                    // without the permission must pass an Activity.
                    permissionUtil.requestPermissions(context as Activity, permissions, object : PermissionUtil.OnGrantedSuccess {
                        override fun onGranted(all: Boolean) {
                            if(all) {
                                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(routerString)))
                            }
                        }
                    }, object : PermissionUtil.OnDeniedSuccess {
                        override fun onDenied(never: Boolean) {
                            // Only a permanent denial shows the dialog: its left button dismisses
                            // it, and its right button opens the permission settings page through
                            // startPermissionActivity and then dismisses it.
                            if(never) {
                                val dialog = DialogUtils.createDialog(context, "权限申请", "拨打电话权限需要跳转设置手动开启", {

                                }, {
                                    permissionUtil.startPermissionActivity(context)
                                })
                                if (dialog != null) {
                                    dialog.show()
                                    dialog.getLeftButton().setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    dialog.getRightButton().setOnClickListener {
                                        permissionUtil.startPermissionActivity(context)
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }
                    })
                }
                return true
            }else {
                // Schemes other than the app prefixes, http(s) and "tel:" are rejected.
                return false
            }
        } else {
            var uri: URI
            val route: String
            try {
                val paramIndex = routerString.indexOf("?")
                if (paramIndex != -1) {
                    // When "?data=" is present, everything after it is taken as the payload;
                    // otherwise everything after the first '?' is. A payload longer than one
                    // character is URL-encoded whole so that URI.create accepts JSON:
                    // '?data={"spu":"12"}' becomes "?%7B%22spu%22%3A%2212%22%7D", and rawQuery is
                    // decoded back to the JSON below.
                    var param = if (routerString.contains("?data=")) routerString.substring(routerString.indexOf("?data=") + "?data=".length) else routerString.substring(paramIndex + 1)
                    val temp = routerString.substring(0, paramIndex)
                    if (param.length > 1) {
                        param = URLEncoder.encode(param, "UTF-8")
                    }
                    routerString = "$temp?$param"
                }
                uri = URI.create(routerString)
                // Stripping the host is case-insensitive and only applies to the standardmall
                // host, so "mstmall" routes keep their scheme and host in route.
                val path = routerString.replace("standardmall://standardmall.com", "", true)
                val paramIndex2 = path.indexOf("?")
                // Route without query and without trailing slash
                route = path.substring(0, if (paramIndex2 > 0) paramIndex2 else path.length).let {
                    if (it.lastIndexOf("/") == it.length - 1) {
                        it.substring(0, it.length - 1)
                    } else {
                        it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            val param = uri.rawQuery
            val json = try {
                // An empty query leaves json null, so no bean is built and the routes below
                // receive a null queryBean.
                if (TextUtils.isEmpty(param)) null else URLDecoder.decode(param, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }

            // Malformed JSON is logged and gives a null bean, but the route is still dispatched,
            // so each branch must cope with queryBean being null.
            val queryBean = if (!TextUtils.isEmpty(json)) {
                try {
                    Gson().fromJson(json, RouterQueryBean::class.java)
                } catch (e: JsonSyntaxException) {
                    Log.e(TAG, "json to object has error the message is ${e.message}")
                    null
                }
            } else {
                null
            }
            Log.i(TAG, "route is $route, param is $json")
            // The branches are checked top to bottom and the first matching suffix wins, so a new
            // route must not end with the suffix of an earlier branch.
            when {
                route.endsWith("goods/detail") -> {
                    val spu = queryBean?.spu ?: ""
                    val distributionId = queryBean?.distributionId ?: ""
                    GoodsDetailActivity.launch(spu, false, distributionId)
                }
                route.endsWith("goods/list") -> {
                    // With a null bean nothing opens, but true is still returned; a non-empty
                    // category takes priority over the keyword.
                    queryBean?.let {

                        if (it.category.isNotEmpty()) {
                            SecondLevelClassificationActivity.launch(it.category)
                        } else {
                            SearchResultActivity.launch(it.keyword)
                        }
                    }
                }
                route.endsWith("goods/category") -> {

                    MainActivity.launch(1);

                }
                TO_ORDER.contains(route) -> {
                    MainActivity.launch(4, "/orderModule/activity/orderHome")
                }
                route.endsWith("myBillList") -> {
                }
                route.endsWith("settings") -> {
                    SettingActivity.launch()
                }
                route.endsWith("couponList") -> {
                    CouponActivity.launch()
                }
                route.endsWith("refund/detail") -> {
                    AfterSalesOrderDetailsActivity.launch(
                        queryBean?.refundNo ?: ""
                    )
                }
                route.endsWith("order/detail") -> {
                    OrderDetailsActivity.launch(queryBean?.orderNo ?: "")
                }
                route.endsWith("refund/detail") -> {
                    AfterSalesOrderDetailsActivity.launch(
                        queryBean?.refundNo ?: ""
                    )
                }
                route.endsWith("distributionCenter") -> {
                    DistributionCenterActivity.launch()
                }
                // Finishing only works when the caller passed an Activity; with any other context
                // the route is consumed silently.
                route.endsWith("/closeView") -> {
                    if (context is Activity) {
                        context.finish()
                    }
                }
                // This hands the parsed bean (possibly null) back to the caller's callback instead
                // of opening a screen.
                route.endsWith("/updateStatusBar") -> {
                    callbak?.invoke(queryBean)
                }
                route.endsWith("spell/detail") -> {
                    // The "close_one_key_login" event is posted on the ComponentBusEvent bus
                    // before the group-buy detail opens, so listeners can close that screen first.
                    LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("close_one_key_login", ""))
                    GroupBuyDetailActivity.launch(queryBean?.groupNo ?: "")
                }
                route.endsWith("myservice") -> {
                    RouterWebViewActivity.launch(WebParameter(queryBean?.serviceUrl));
                }
                route.endsWith("merchantJoin") -> {
                    MerchantEnterActivity.launch()
                }
                route.endsWith("goods/category/store") -> {
                    // storeId must be present for anything to open. Both ids must be numeric
                    // strings because they are converted with toInt. A categoryId searches inside
                    // the store with an empty keyword; without one, the store page opens with 0 as
                    // its second argument.
                    if (!TextUtils.isEmpty(queryBean?.storeId)) {
                        if (!TextUtils.isEmpty(queryBean?.categoryId)) {
                            SearchResultActivity.launch("", queryBean?.categoryId?.toInt()!!, queryBean?.storeId?.toInt()!!)
                        } else {
                            StoreActivity.launch(queryBean?.storeId?.toInt()!!, 0)
                        }
                    }
                }

                route.endsWith("store/info") -> {
                    if (!TextUtils.isEmpty(queryBean?.storeId)) {
                        StoreActivity.launch(queryBean?.storeId?.toInt()!!, 0)
                    }
                }
                route.endsWith("shopAttention") -> {
                    FollowStoreActivity.launch()
                }

                route.endsWith("commodityCollection") -> {
                    MineCollectActivity.launch()

                }

                route.endsWith("signin") -> {
                    SignActivity.launch()
                }
                route.endsWith("mytracks") -> {
                    MineFootprintActivity.launch()
                }

                route.endsWith("withdraw") -> {
                    WithdrawActivity.launch()

                }

                route.endsWith("bankCardList") -> {
                    BankCardListActivity.launch()

                }
                else -> {
                    // An unmatched route returns false, so callers can fall back to their own
                    // handling.
                    return false
                }
            }
            return true
        }
    }

    /**
     * Each '&'-separated part is split on '=' and only the first two pieces are kept: "a=b=c"
     * stores "b" under "a", and "flag" stores null. A duplicate key keeps its last value, and an
     * empty query yields a single "" key.
     */
    private fun parseParam(query: String): HashMap<String, Any?> {
        val parts = query.split("&")
        val params = HashMap<String, Any?>()
        for (part in parts) {
            val temp = part.split("=")
            if (temp.size > 1) {
                params[temp[0]] = temp[1]
            } else {
                params[temp[0]] = null
            }
        }
        return params
    }

    /**
     * Null values are appended as the text "null": {"a":"1","flag":null} becomes "&a=1&flag=null",
     * and the leading "&" is then replaced.
     */
    private fun buildParam(params: HashMap<String, Any?>): String? {
        val sb = StringBuilder()
        for ((key, value) in params) {
            sb.append("&")
            sb.append(key)
            sb.append("=")
            sb.append(value)
        }
        // Leading "&" becomes the "?" of the query string
        return if (sb.length > 1) {
            // An empty map leaves the builder empty, which gives null, so navigationTo keeps the
            // original URI.
            sb.replace(0, 1, "?").toString()
        } else {
            null
        }
    }

    /**
     * The result of the jump is not reported to the caller; a missing route is only logged in
     * onLost, and onArrival does nothing.
     */
    fun navigation(context: Context, routerName: String) {
        Log.d(TAG, "router name is $routerName")
        ARouter.getInstance()
            .build(routerName)
            .navigation(context, object : NavCallback() {

                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    /**
     * Same as the plain overload, but it also attaches one Parcelable extra under paramName.
     */
    fun navigation(context: Context, routerName: String, paramName: String, paramValue: Parcelable) {
        Log.d(TAG, "router name is $routerName")
        ARouter.getInstance()
            .build(routerName)
            .withParcelable(paramName, paramValue)
            .navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    fun navigation(context: Context, routerName: String, bundle: Bundle) {
        Log.d(TAG, "router name is $routerName")
        ARouter.getInstance()
            .build(routerName)
            .with(bundle)
            .navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    /**
     * The WebParameter is put into the bundle as a Serializable under the key "webParameter",
     * which the target page must read under the same key.
     */
    fun navigation(context: Context, routerName: String, webParameter: WebParameter) {
        Log.d(TAG, "router name is $routerName")
        val bundle = Bundle()
        bundle.putSerializable("webParameter", webParameter)
        ARouter.getInstance()
            .build(routerName)
            .with(bundle)
            .navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    /**
     * Passing a requestCode starts the target for a result from the given Activity.
     */
    fun navigation(context: Activity, routerName: String, requestCode: Int) {
        Log.d(TAG, "router name is $routerName")
        ARouter.getInstance()
            .build(routerName)
            .navigation(context, requestCode, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    fun navigation(context: Activity, routerName: String, bundle: Bundle, requestCode: Int) {
        Log.d(TAG, "router name is $routerName")
        ARouter.getInstance()
            .build(routerName)
            .with(bundle)
            .navigation(context, requestCode, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.e(TAG, "can not jump to $routerName")
                }
            })
    }

    /**
     * Always targets the "/web/WebActivity" route through the Bundle overload of navigation.
     */
    fun navigationToWeb(context: Context, webParameter: WebParameter) {
        val bundle = Bundle()
        bundle.putSerializable("webParameter", webParameter)
        navigation(context, "/web/WebActivity", bundle)
    }

    fun navigationToWeb(context: Context, title: String, url: String) {
        navigationToWeb(context, WebParameter().apply {
            this.url = url
            this.title = title
        })
    }

    /**
     * ARouter's navigation() without a context returns the route target, here expected to be a
     * fragment. Only its class name is kept, and a new instance is hosted by showFragment, so
     * state set on the returned object is not carried over; a null result is only logged.
     */
    fun navigationToFragment(context: Context, routerName: String, params: Bundle? = null, requestCode: Int = 0) {
        val fragment = ARouter.getInstance().build(routerName).navigation()
        fragment?.let {
            val className = fragment::class.java.name
            showFragment(context, className, params,requestCode = requestCode)
        } ?: Log.d(TAG, "can not find router $routerName")
    }

    fun showFragment(
        context: Context, fragmentClassName: String,
        params: Bundle? = null,
        isLightMode: Boolean = false,
        requestCode: Int = 0
    ) {
        // The fragment is opened by class name inside the "/component/fragmentActivity" host,
        // using the "fsa_" extras keys that the host reads. The context is cast to Activity, so
        // callers must pass an Activity.
        ARouter.getInstance()
            .build("/component/fragmentActivity")
            .withString("fsa_class_name", fragmentClassName)
            .withBundle("fsa_fragment_params", params)
            .withBoolean("fsa_fragment_is_light", isLightMode)
            .navigation(context as Activity, requestCode, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                    Log.d(TAG, "con not find class $fragmentClassName")
                }
            })
    }

    private fun navigationToFunction(context: Context, routerName: String, queryBean: RouterQueryBean?) {

    }
}
