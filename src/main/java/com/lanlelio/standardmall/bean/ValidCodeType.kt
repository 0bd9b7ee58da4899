/*
 * String constants, mostly TPL_-prefixed, kept in a companion object so callers read them as
 * ValidCodeType.NAME without creating an instance.
 */
package com.lanlelio.standardmall.bean

class ValidCodeType {
    /**
     * Being const, these values are inlined into callers at compile time, so changing one needs
     * those callers rebuilt.
     */
    companion object{


       const val MOBILE_WECHAT ="TPL_WECHAT"//账号绑定手机号
       const val MOBILE_LOGIN = "TPL_LOGIN"
       const val MOBILE_SETMOBILE = "TPL_SETMOBILE"//账号设置手机号
       const val MOBILE_ZHAOHUIMIMA = "TPL_ZHAOHUIMIMA"//找回登录
       const val MOBILE_CHECKMOBILE = "TPL_CHECKMOBILE"//验证旧手机号
       const val MOBILE_IDENTITY = "TPL_IDENTITY"//身份验证
       const val MOBILE_CANCALREGISTER = "TPL_CANCALREGISTER"//注销
       const val MOBILE_FY_LOGIN_PASSWORD = "TPL_MODIFYLOGINPASSWORD"
       /**
        * These five values lack the TPL_ prefix the others use.
        */
       const val MOBILE_CARD_BUY = "GIFT_CARD_BUY"//礼品卡购买
       const val MOBILE_CARD_CD_KEY ="GIFT_CARD_CD_KEY"//礼品卡激活码
       const val MOBILE_PARAM_TPL_PAY ="PARAM_TPL_PAY"
       const val MOBILE_PAY_SET_UP = "PAY_SET_UP"//设置支付密码
        const val WITHDRAW = "WITHDRAW"
        /**
         * 实名认证
         */
        const val TPL_PERSONAL_AUTH:String = "TPL_PERSONAL_AUTH"
        /**
         * 企业认证
         */
         const val TPL_FIRM_AUTH:String = "TPL_FIRM_AUTH"

    }
}
