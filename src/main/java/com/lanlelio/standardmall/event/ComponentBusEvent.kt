/*
 * Defines a LiveEventBus event that pairs a string eventType with a value of any type T, along
 * with the string keys used as eventType and a two-flag LogoutEvent payload. A sender builds
 * ComponentBusEvent with one of the companion constants and a matching value. Receivers compare
 * eventType against the same constants, so each key must stay distinct and unchanged on both
 * sides.
 */
package com.lanlelio.standardmall.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ComponentBusEvent<T>(
    var eventType: String,
    var eventValue: T
) : LiveEvent {
    /**
     * Both flags are mutable vars, so a receiver holding the same instance sees any later change.
     */
    class LogoutEvent(
        var jumpToLoginActivity: Boolean,
        var isNeedToHome: Boolean
    )

    companion object {
        const val SHOW_SYSTEM_MAINTENANCE_PAGE = "show_system_maintenance_page" // 显示系统维护页面的flag
        const val LOGOUT_EVENT = "logout_event" //退出登录通知
        const val LOGIN_EVENT = "login_event" //登录通知

        // 评论媒体数量更新
        const val COMMENT_MEDIA_NUM_UPDATE = "comment_media_num_update"

        // 网页重置token
        const val RESET_TOKEN_WEB = "reset_token_web"
        // 重置token
        const val RESET_TOKEN = "reset_token"

        //未读消息数
        const val UNREAD_MESSAGE = "unread_message"
        //关闭升级弹窗
        const val UPGRADE_DIALOG_CLOSE = "upgrade_dialog_close"
        //获取购物车数量
        const val SHOPPING_CART_GET_CALCULATION = "shopping_cart_get_calculation"
        //刷新购物车列表数据
        const val SHOPPING_CART_REFRESH = "shopping_cart_refresh"
        //点击了购物车的编辑
        const val SHOPPING_CART_EDIT = "shopping_cart_edit"
        //注册成功，并且登录成功，跳转首页
        const val REGISTER_JUMP_HOME = "register_jump_home"

        //跳转首页
        const val TURN_TO_HOME = "turn_to_home"
        //获取到主题后,通知界面更新主题
        const val GET_APP_THEME_SUCCESS = "get_app_theme_success"

        //关闭登录页
        const val CLOSE_ONE_KEY_LOGIN = "close_one_key_login"

        //关闭注册页
        const val CLOSE_REGISTER = "close_register"
    }
}
