/*
 * Sends the user to a web maintenance page that has back navigation disabled, then announces this
 * on the event bus so other components can react.
 */
package com.lanlelio.standardmall.util

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.routerlib.entity.WebParameter

object MaintenanceUtils {
    const val TAG = "MaintenanceUtils"

    /**
     * 显示系统维护页面
     */
    fun showSystemMaintenancePage(flavor : String){

        val webParameter = WebParameter()
        webParameter.isCanBack = false
        webParameter.toolbarType = 1
        val url = "https://mall.example/systemUpdate"
        LogUtils.i("====== 维护页地址：${url} ======")
        webParameter.url = url
        RouterUtils.navigationToWeb(Utils.getApp(), webParameter)
        // Posted after the navigation call; the event carries only its name, with an empty second
        // argument.
        LiveEventBus.get(ComponentBusEvent::class.java)
            .post(ComponentBusEvent("show_system_maintenance_page", ""))
    }

}
