/*
 * Closes open screens by route path: each path is resolved through the router to its activity
 * class, and that class name is handed to the application object, which does the finishing. The
 * grouped helpers close the screens of one flow in a fixed order, while finishAllExcept walks the
 * application's activity list and keeps only instances of one type.
 */
package com.lanlelio.standardmall.util

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.App

object ActivityUtils {
    /**
     * 根据路由关闭对应的activity
     */
    fun finishActivity(routerStr: String){
        // build alone only records the path; completion fills in the destination class from the
        // route table, so it must run before getDestination, and an unregistered path makes
        // completion throw before anything is closed.
        val postCard = ARouter.getInstance().build(routerStr)
        LogisticsCenter.completion(postCard)
        val cls: Class<*> = postCard.getDestination()
        App.instance.finishActivity(cls.name)
    }

    /**
     * 实名认证
     */
    fun finishAuthenticationActivity(){
        finishActivity("/mine/CommonSendSmsActivity")
        finishActivity("/mine/RealNameAuthenticationActivity")
    }

    /**
     * 更换手机号
     */
    fun finishChangePhoneActivity(){
        finishActivity("/mine/CommonSendSmsActivity")
        finishActivity("/mine/ChangePhoneActivity")
    }

    /**
     * 密码修改
     */
    fun finishAmendLoginPwdActivity(){
        finishActivity("/mine/CommonSendSmsActivity")
        finishActivity("/user/register/set/pwd")
    }

    /**
     * 注销账号
     */
    fun finishCancelRegisterActivity(){
        finishActivity("/mine/SettingActivity")
        finishActivity("/mine/AccountAndSafeActivity")
        finishActivity("/mine/AccountCancellationActivity")
        finishActivity("/mine/CommonSendSmsActivity")
    }

    /**
     * 申请售后
     */
    fun finishApplyForAfterSalesServiceActivity(){
        finishActivity("/orderModule/activity/applyForRefundActivity")
        finishActivity("/orderModule/activity/applyForAfterSales")
    }

    /**
     * 关闭拼团详情、订单详情及订单列表页面
     */
    fun groupBuyDetailToHome(){
        finishActivity("/order/GroupBuyDetailActivity")
        finishActivity("/orderModule/activity/orderDetail")
        finishActivity("/orderModule/activity/orderHome")
    }
    /**
     * 关闭除指定类型外的activity
     */
    fun <T> finishAllExcept(clz: Class<T>) {
        for (activity in App.instance.activities) {
            // isInstance keeps subclasses of clz open as well as clz itself.
            if (!clz.isInstance(activity)) {
                activity.finish()
            }
        }
    }

    /**
     * 关闭商品详情页面
     */
    fun finishGoodsDetail(){
        finishActivity("/goods/GoodsDetailActivity")
    }
}
