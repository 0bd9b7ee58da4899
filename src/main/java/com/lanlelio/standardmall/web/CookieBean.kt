package com.lanlelio.standardmall.web

/**
 * 写入网页 cookie（appInfo）的客户端信息，由 Gson 序列化为 JSON
 */
class CookieBean {
    var platform: String = ""
    var version: String = ""
    var model: String = ""
    var token: String = ""
    //状态栏高度（dp）
    var statusBarHeight: Int = 0
    //导航栏高度（dp）
    var navigationBarHeight: Int = 0
    //是否显示原生导航栏
    var navigationBar: Boolean = false
}
