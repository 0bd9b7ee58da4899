/*
 * Groups the app's route path strings into nested objects, one per feature area, along with a few
 * extra key names, URI prefixes and request codes. Most paths take the form
 * "/<module>/<kind>/<name>", and their first segment matches one of the prefixes in Module, so a
 * path can be built from its prefix or sorted by it. Every member is a const, so its value is
 * copied into each module that uses it, and a change needs those modules rebuilt. Several objects
 * reuse the same simple name, such as HOME, ORDER_PATH or WITHDRAW, so callers have to name the
 * enclosing object.
 */
package com.lanlelio.standardmall.routerlib

/**
 * 路由常量 (routerlib)
 */


object RouterConstants {

    const val INSTRUCTIONS = "StandardMall"  // 快捷调用 Uri
    const val INSTRUCTIONS_DEV = "StandardMallDev"  // 开发环境 - 快捷调用 Uri
    const val SCHEME_HOST = "standardmall://standardmall.com"
    /**
     * Unlike SCHEME_HOST, this is a bare word with no "://" and no host, so appending a path to it
     * does not produce a URI of the same shape.
     */
    const val SCHEME_HOST_TEST = "mstmall"

    /**
     * 公共组件 (component)
     */
    object Component {
        /**
         * The keys in SupportFragmentActivityKey belong with this route and all share the "fsa_"
         * prefix, which keeps them apart from the other key strings in this object, such as
         * KEY_WEB_VIEW_PARAMETER and TRA_KEY_RECORD_ID.
         */
        const val SUPPORT_FRAGMENT_ACTIVITY = "/component/fragmentActivity"

        object SupportFragmentActivityKey {
            const val KEY_CLASS_NAME = "fsa_class_name"
            const val KEY_FRAGMENT_COLOR = "fsa_fragment_color"
            const val KEY_FRAGMENT_PARAMS = "fsa_fragment_params"
            const val KEY_FRAGMENT_LIGHT = "fsa_fragment_is_light"
        }
    }

    /**
     * These paths start with "/activity/" and "/user/", and neither prefix appears in Module.
     * LOGIN_PATH also has a different value from Entry.LOGIN, so the two login routes are separate
     * strings.
     */
    object Function {

        const val LOGIN_PATH = "/activity/LoginNewActivity"
        const val SIGN_PATH = "/activity/sign"
        const val MAIN_PATH = "/activity/MainActivity"

        const val SPLASH_PATH = "/user/splash"
    }

    /**
     * 入口 (entry)
     */
    object Entry {
        const val LOGIN = "/loginModule/login"  // 登录
        const val FORGET_PASSWORD = "/loginModule/forgetPassword"  // 忘记密码
        const val MODIFY_PASSWORD = "/loginModule/modifyPassword"  // 修改密码
    }

    /**
     * 首页 (homeModule)
     */
    object Home {
        const val HOME = "/homeModule/home"
    }

    /**
     * 商品 (goodsModule)
     */
    object Goods {
        /**
         * The fragment and activity routes differ only in their middle segment:
         * COMMENT_FRAGMENT_PATH and COMMENT_PATH both end in "goodsComment" but are separate
         * routes.
         */
        const val COMMENT_FRAGMENT_PATH = "/goodsModule/fragment/goodsComment"
        const val RECOMMEND_GOODS_FRAGMENT = "/goodsModule/fragment/recommendGoodsList"  // 商品列表（推荐专用）
        const val LIST_FRAGMENT = "/goodsModule/fragment/goodsList"  // 商品列表
        const val COMMENT_PATH = "/goodsModule/activity/goodsComment"
    }

    /**
     * 促销 (promotion)
     */

    object Promotion
    {

        // This is a key name, not a path, since it has no leading slash. The two paths below sit
        // under the "/mineModule/" prefix because Module has no promotion entry.
        const val TRA_KEY_RECORD_ID = "recordId"
        // 中奖记录
         const val WINNING_RECORD = "/mineModule/WinningRecordList"
        // 待领取奖励
         const val TO_RECEIVE_AWARD = "/mineModule/ToReceiveAward"
    }

    /**
     * 订单 (orderModule)
     */
    object Order {
        /**
         * Every path here starts with SUB_MODULE_ORDER. Only ORDER_LIST_PATH and
         * ORDER_AFTER_SALES_LIST_PATH use the "fragment" segment; the rest use "activity".
         * Example: "/orderModule/" + "activity/orderDetail" gives ORDER_DETAILS_PATH.
         */
        const val LOOK_CARD_PASSWORD = "/orderModule/activity/LookCardPasswordActivity"  // 查看卡密页面
        const val CHOOSE_REFUND_CARD_PASSWORD = "/orderModule/activity/ChooseRefundCardNumberActivity"  // 选择退款的卡号页面
        const val ORDER_PATH = "/orderModule/activity/orderHome"  // 订单首页
        const val ORDER_DETAILS_PATH = "/orderModule/activity/orderDetail"  // 订单详情
        const val ORDER_LIST_PATH = "/orderModule/fragment/orderList"  // 订单列表
        const val ORDER_APPLY_FOR_REFUND_PATH = "/orderModule/activity/applyForRefundActivity"  // 申请退款
        const val ORDER_AFTER_SALES_PATH = "/orderModule/activity/afterSalesOrderActivity"  // 售后列表
        const val ORDER_AFTER_SALES_LIST_PATH = "/orderModule/fragment/afterSalesOrderFragment"  // FRAGMENT-售后列表
        const val ORDER_TO_ORDER_AFTER_SALES_PATH = "/orderModule/activity/orderToAfterSalesOrderActivity"  // 订单跳转售后
        const val ORDER_AFTER_SALES_DETAILS_PATH = "/orderModule/activity/afterSalesOrderDetailsActivity"  // 售后详情
        const val ORDER_TRANSACTION_PHOTO_PATH = "/orderModule/activity/transactionPhoto"  // 交易图
        const val ORDER_TRANSACTION_PHOTO_DETAILS_PATH = "/orderModule/activity/transactionPhotoDetails"  // 交易图详情
        const val ORDER_APPLY_FOR_AFTER_SALES_PATH = "/orderModule/activity/applyForAfterSales"  // 申请售后
        const val ORDER_DIALOG_PATH = "/orderModule/activity/orderDialog"  // 订单对话框
        const val ORDER_LOOK_LOGISTICS_PATH = "/orderModule/activity/lookLogistics"  // 查看物流列表
        const val ORDER_LOOK_LOGISTICS_DETAILS_PATH = "/orderModule/activity/lookLogisticsDetails"  // 查看物流详情
        const val CONSULT_HISTORY_PATH = "/orderModule/activity/consultHistoryActivity"  // 协商历史
        const val ORDER_EVALUATE_PATH = "/orderModule/activity/orderEvaluate"  // 发表评论
    }

    /**
     * 我的 (mineModule)
     */
    object Mine {
        /**
         * Most paths here have only two segments, with no activity or fragment part; only the
         * setPassword, setPhone and realName routes add a third. This HOME differs from Home.HOME,
         * so an unqualified HOME means whichever one is imported.
         */
        const val HOME = "/mineModule/mine"  // 主页
        const val UPDATE_APP = "/mineModule/UpdateAppActivity"  // 升级

        const val INTEGRAL_INFO = "/mineModule/IntegralInfoActivity"  // 积分信息
        const val List_All_Live = "/mineModule/ListAllLive"  // 全部直播
    //账户明细
        const val BALANCE_DETAIL = "/mineModule/UserBalanceActivity"

        const val COUPON_HOME = "/mineModule/CouponActivity"  //优惠券
        const val COUPON_UN_GET = "/mineModule/UnGetCouponActivity"  // 未领取券
        const val COUPON_SEARCH = "/mineModule/SearchCouponActivity"  // 搜索优惠券

        const val RECHARGE = "/mineModule/RECHARGE"

        const val CARD_BAG = "/mineModule/CardBagActivity"  // 卡券包

        // 密码与手机号
        const val MODIFY_PASSWORD_PHONE = "/mineModule/setPassword/MineSetPassword1Activity"
        const val MODIFY_PHONE_PHONE = "/mineModule/setPhone/MineSetPhone1Activity"

        const val REAL_NAME = "/mineModule/realName/NoRealName1Activity"  // 实名
        const val REAL_NAME_SHOW = "/mineModule/realName/YesRealNameActivity"

        const val MINE_INFO = "/mineModule/MineInfoActivity"  // 信息
        const val MINE_SETTING = "/mineModule/MineSettingActivity"  // 设置
        const val MINE_WEB = "/mineModule/MineWebActivity"
        const val MINE_FOOTPRINT = "/mineModule/MineFootprintActivity"  // 足迹

        /**
         * Inside this object, an unqualified WITHDRAW refers to this path rather than the
         * package-level "withdraw" key, because the inner declaration shadows the outer one.
         */
        const val WITHDRAW = "/mineModule/WithdrawActivity"  // 提现
        const val WITHDRAW_SMS = "/mineModule/WithdrawSmsActivity"  // 提现 SMS
        const val WITHDRAW_RESULT = "/mineModule/WithdrawResultActivity"  // 提现 result

        const val FOLLOW_STORE = "/mineModule/FollowStore"  // 关注店铺页面

        const val INVOICE_MANAGE = "/mineModule/InvoiceManageActivity"  // 发票管理

        const val INVOICE_LIST = "/mineModule/InvoiceListFragment"  // 发票列表

        const val INVOICE_TITLE_MANAGE = "/mineModule/InvoiceTitleManageActivity"  // 发票抬头管理

        const val INVOICE_TITLE_ADD = "/mineModule/InvoiceTitleAddActivity"  // 添加发票抬头
        /**
         * The last segment of this path equals the package-level BANKCARDLIST key, "bankCardList".
         */
        const val BANK_CARD_LIST = "/mineModule/bankCardList"  //银行卡列表
    }

    object GiftCard {
        // 礼品卡 APP
        const val GIFT_CARD_LIST = "/giftCard/activity/giftCardList"
        const val GIFT_CARD_DETAIL_LIST = "/giftCard/activity/giftCardDetailList"
        const val GIFT_CARD_BINDING = "/giftCard/activity/giftCardBinding"
    }

    /**
     * 銀行卡
     */
    object BankCard {
        const val SELECT_BANK = "/bankCard/activity/selectBank"  // 選擇银行卡
    }

    /**
     * 购物车 cartModule
     */
    object Cart {
        const val CART_PATH = "/cartModule/fragment/cart"  // 购物车列表
    }

    /**
     * 认证 auth
     */
    object Auth {
        const val PERSONAL_AUTH = "/auth/activity/personalAuth"              // 个人认证
        const val ENTERPRISE_AUTH = "/auth/activity/enterpriseAuth"          // 企业认证
    }

    /**
     * 分销 distribution
     */
    object Distribution {
        const val APPLY_PATH = "/distributionModule/activity/apply"                         // 分销申请
        const val APPLY_RESULT_PATH = "/distributionModule/activity/applyResult"            // 申请结果页
        const val POSTER_PATH = "/distributionModule/activity/poster"                       // 海报
        const val CENTER_PATH = "/distributionModule/activity/center"                       // 分销中心
        const val DETAIL_PATH = "/distributionModule/activity/detail"                       // 详细分销明细
        /**
         * ORDER_PATH and WITHDRAW_PATH share simple names with Order.ORDER_PATH and Mine.WITHDRAW
         * but hold different routes, so a reference has to name Distribution to get these values.
         */
        const val ORDER_PATH = "/distributionModule/activity/DistributionOrderActivity"     // 我的分销订单
        const val PROMOTION_GOODS_PATH = "/distributionModule/activity/PromotionGoodsActivity"   // 推广商品
        const val PROMOTION_CARD_PATH = "/distributionModule/activity/PromotionCardActivity"     //  推广卡券
        const val INVITE_RECORDS_PATH = "/distributionModule/activity/inviteRecords"        // 我的邀请
        const val WITHDRAW_PATH = "/distributionModule/activity/WithDrawActivity"           // 分销佣金提现
    }

    /**
     * 店铺模块
     */
    object Store {
        /**
         * STORE_ACTIVITY and LOOK_CERTIFICATION_ACTIVITY sit directly under SUB_MODULE_STORE,
         * while the three fragment routes add a "fragment" segment before their name.
         */
        const val STORE_ACTIVITY = "/storeModule/StoreActivity"
        const val LOOK_CERTIFICATION_ACTIVITY = "/storeModule/LookCertificationActivity"  // 查看资质页面
        const val STORE_ABOUT_FRAGMENT = "/storeModule/fragment/about"  // 店铺关于页面
        const val STORE_CLASSIFICATION_FRAGMENT = "/storeModule/fragment/classification"  // 店铺分类页面
        const val STORE_INDEX_FRAGMENT = "/storeModule/fragment/index"  // 店铺首页
    }

    /**
     * 一些 Activity 在 ActivityForResult 下的 RequestCode 集合
     */
    object ActivityRequestCode {
        /**
         * The codes are spaced 1000 apart and all differ, so a returned result can be matched to
         * its request by the code alone; any new code has to avoid these three values.
         */
        const val LOGIN = 10000
        const val CHAT_SELECT_MEDIA = 11000
        const val TRA_REQUEST_CODE = 12000  //模块间获取数据
    }

    /**
     * 跳转网页
     */
    object RouterWeb{
        /**
         * The "/web/" prefix has no matching entry in Module, and KEY_WEB_VIEW_PARAMETER below is
         * a key name, not a route path.
         */
        const val PATH_WEB_VIEW = "/web/WebActivity"
       const val KEY_WEB_VIEW_PARAMETER = "webParameter"
    }

    /**
     * 定义路由模块
     */
    object Module {

        /**
         * 公共组件
         */
        const val SUB_COMPONENT = "/component/"

        /**
         * 入口
         */
        const val SUB_MODULE_ENTRY = "/loginModule/"

        /**
         * 首页
         */
        const val SUB_MODULE_HOME = "/homeModule/"

        /**
         * 商品
         */
        const val SUB_MODULE_GOODS = "/goodsModule/"

        /**
         * 订单
         */
        const val SUB_MODULE_ORDER = "/orderModule/"

        /**
         * 我的
         */
        const val SUB_MODULE_MINE = "/mineModule/"

        /**
         * 礼品卡
         */
        const val SUB_MODULE_GIFT_CARD = "/giftCard/"

        /**
         * 银行卡
         */
        const val SUB_MODULE_BANK_CARD = "/bankCard/"

        /**
         * 购物车
         */
        const val SUB_MODULE_CART = "/cartModule/"

        /**
         * 认证
         */
        const val SUB_MODULE_AUTH = "/auth/"

        /**
         * 分销
         */
        const val SUB_MODULE_DISTRIBUTION = "/distributionModule/"

        /**
         * 店铺
         */
        const val SUB_MODULE_STORE = "/storeModule/"
    }
}
