// Stand-in for the mall backend's database (part of the mall server stand-in): one in-memory store
// that every endpoint reads and writes, seeded with a little plain data.
package mallserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest

fun md5(s: String): String = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

class User(
    val userId: Int, var mobile: String, var password: String, var nickName: String,
    var balance: BigDecimal, var payPassword: String, var points: Int,
) {
    var iconUrl = ""
    var sex = 0
    var birthday = ""
    var trueName = ""
    var idCard = ""
    var nonSecretPay = 0
    var smsCodePay = 0
    /** The WeChat account bound to this user (set by a WeChat login), empty when none. */
    var wxOpenId = ""
    val regTime = System.currentTimeMillis()
}

class Category(val id: String, val title: String, val parentId: String?)
class Shop(val storeId: Int, val storeName: String, val storeTag: String, val address: String = "")
class Spec(val specId: Int, val specName: String, val details: List<Pair<Int, String>>)
class Sku(val goodsInfoId: String, val goodsId: String, val specDetailIds: List<Int>, val price: BigDecimal, val marketPrice: BigDecimal, var stock: Int)

class Goods(
    val goodsId: String, val goodsName: String, val categoryId: String, val storeId: Int, val brandName: String,
    val shortText: String, val specs: List<Spec>, val skus: List<Sku>, val props: List<Pair<String, String>>,
) {
    var sold = 0
    /** Gift-card goods: paying for them issues cards (one a unit) to the order instead of shipping anything. */
    var giftCard = false
    val minPrice: BigDecimal get() = skus.minOf { it.price }
    val minMarketPrice: BigDecimal get() = skus.minOf { it.marketPrice }
    fun skuName(sku: Sku): String = sku.specDetailIds.joinToString(" ") { id -> specs.flatMap { it.details }.first { it.first == id }.second }
}

class CartLine(val id: String, val userId: Int, var goodsInfoId: String, var num: Int)

class Address(
    val id: String, val userId: Int, var receiveName: String, var receivePhone: String,
    var province: String, var provinceCode: String, var city: String, var cityCode: String,
    var area: String, var areaCode: String, var street: String, var streetCode: String,
    var detailAddress: String, var isDefault: Int,
)

class OrderLine(val id: Int, val goodsId: String, val goodsInfoId: String, val goodsName: String, val sku: String, val price: BigDecimal, val num: Int)

class Order(val orderNo: String, val userId: Int, val storeId: Int, val lines: List<OrderLine>, val address: Address?, val freight: BigDecimal) {
    /** 1 to pay, 2 to ship, 3 to receive, 4 to evaluate, 5 done, 6 cancelled. */
    var status = 1
    var createTime = System.currentTimeMillis()
    var payTime = 0L
    var payType = ""
    var discount: BigDecimal = BigDecimal.ZERO
    var couponNo = ""
    /** Points spent on this order (100 to ¥1) and what gift cards paid of it, both taken off when it was placed. */
    var points = 0
    var cardsPaid: BigDecimal = BigDecimal.ZERO
    /** The buyer's note to the store (shopDiscounts[].remarks at checkout). */
    var remark = ""
    var deleted = false
    var postponed = false
    var expressNo = ""
    /** The group-buy (spell) group this order joined; empty for plain orders. */
    var groupNo = ""
    /** The promoter (distributor's userId) whose link the goods were bought through; empty when none. */
    var distributionId = ""
    /** (time, text) of each logistics step, oldest first. */
    val expressTrace = mutableListOf<Pair<Long, String>>()
    val goodsTotal: BigDecimal get() = lines.fold(BigDecimal.ZERO) { a, l -> a + l.price * BigDecimal(l.num) }
    val total: BigDecimal get() = goodsTotal + freight - discount - pointsWorth(points) - cardsPaid
}

class Footprint(val userId: Int, val goodsId: String, var time: Long)

class MallStore {
    var baseUrl = ""
    val sign = md5("mall-server-sign")
    val users = mutableListOf(User(1, "13800138000", md5("123456"), "小明", BigDecimal("1000.00"), md5("123456"), 200))
    val tokens = HashMap<String, Int>()
    /** mobile to the last SMS code sent to it. */
    val smsCodes = HashMap<String, String>()
    /** Mobiles whose SMS code was checked by smscode/check, for the password step that follows. */
    val verifiedMobiles = HashSet<String>()
    /** WeChat authorization codes (one use each) to the openid of the WeChat account that granted them. */
    val wxCodes = HashMap<String, String>()
    val categories = mutableListOf(
        Category("1", "食品饮料", null), Category("11", "零食", "1"), Category("12", "饮料", "1"),
        Category("2", "家居日用", null), Category("21", "厨具", "2"), Category("22", "收纳", "2"),
        Category("3", "数码电器", null), Category("31", "耳机", "3"), Category("32", "礼品卡", "3"),
    )
    val shops = mutableListOf(Shop(1, "示例旗舰店", "自营", "北京市朝阳区建国路88号"))
    /** Stores' full-reduction discounts (满减). */
    val fullReductions = mutableListOf(FullReduction("1", 1, listOf(BigDecimal("300") to BigDecimal("30"), BigDecimal("500") to BigDecimal("60"))))
    val goods = mutableListOf<Goods>()
    val cart = mutableListOf<CartLine>()
    val addresses = mutableListOf(
        Address("1", 1, "小明", "13800138000", "北京市", "110000", "北京市", "110100", "东城区", "110101", "东华门街道", "110101001", "长安街1号", 1),
    )
    val orders = mutableListOf<Order>()
    /** userId to the address id of the user's last order/orderConfirm, kept until that order is placed (saveOrder comes without one). */
    val checkoutAddress = HashMap<Int, String>()
    /** userId to the address id last named by goods/getGoodsInfo (配送至), kept for its later asks without one. */
    val goodsAddress = HashMap<Int, String>()
    val footprints = mutableListOf<Footprint>()
    /** userId to favourite goods ids. */
    val favorites = HashMap<Int, MutableSet<String>>()
    val followedStores = HashMap<Int, MutableSet<Int>>()
    val protocols = mapOf(
        "PROTOCOL_USER" to ("用户协议" to "使用本商城即表示同意本协议。"),
        "PROTOCOL_PRIVACY" to ("隐私政策" to "本商城只在提供服务所需的范围内使用您的信息。"),
    )
    val hotKeywords = mutableListOf("坚果", "茶", "耳机")
    /** A newer version offered by appVersion/versionCheck; none unless a test sets it. */
    var latestVersion: String? = null
    /** Whether the offered version must be installed (the popup then has no cancel). */
    var forceUpdate = false
    /** The package bytes served for the offered version at download/app-<version>.apk. */
    var latestApk = ByteArray(0)
    var seq = 100
    val regionVersion = "1"
    /** Province / city / area / street tree in the address picker's shape. */
    val regions = listOf(
        mapOf("provinceId" to "110000", "provinceName" to "北京市", "citys" to listOf(mapOf("cityId" to "110100", "cityName" to "北京市", "areas" to listOf(
            mapOf("areaId" to "110101", "areaName" to "东城区", "streets" to listOf(mapOf("streetId" to "110101001", "streetName" to "东华门街道"), mapOf("streetId" to "110101002", "streetName" to "景山街道"))),
            mapOf("areaId" to "110102", "areaName" to "西城区", "streets" to listOf(mapOf("streetId" to "110102001", "streetName" to "西长安街街道"))))))),
        mapOf("provinceId" to "310000", "provinceName" to "上海市", "citys" to listOf(mapOf("cityId" to "310100", "cityName" to "上海市", "areas" to listOf(
            mapOf("areaId" to "310101", "areaName" to "黄浦区", "streets" to listOf(mapOf("streetId" to "310101001", "streetName" to "南京东路街道"))))))),
    )
    val couponTemplates = mutableListOf(CouponTemplate("1", 1, BigDecimal("5.00"), BigDecimal("50.00"), 30), CouponTemplate("2", 1, BigDecimal("20.00"), BigDecimal("199.00"), 30))
    val userCoupons = mutableListOf<UserCoupon>()
    val reviews = mutableListOf<Review>()
    val balanceLog = mutableListOf<LedgerEntry>()
    val pointsLog = mutableListOf<LedgerEntry>()
    /** (userId, yyyy-MM-dd) of each daily sign-in. */
    val signDays = mutableListOf<Pair<Int, String>>()
    val messages = mutableListOf<Message>()
    val refunds = mutableListOf<Refund>()
    val invoiceTitles = mutableListOf<InvoiceTitle>()
    /** userId to the (amount, account) of the withdrawal waiting for its SMS code. */
    val pendingWithdrawals = HashMap<Int, Pair<BigDecimal, String>>()
    /** Unbound cards a user can bind by their secret; cards sold in an order carry its orderNo. */
    val giftCards = mutableListOf(GiftCard("1", "GC0001", "1111-2222-3333", "通用礼品卡", BigDecimal("100.00"), System.currentTimeMillis() + 365 * 86_400_000L))
    /** Uploaded files by name, served at /upload/<name>. */
    val uploads = HashMap<String, ByteArray>()
    /** userId to the push alias registered by userAlias/saveOrUpdate. */
    val pushAliases = HashMap<Int, String>()
    /** userId to the user's distribution (affiliate) account. */
    val distributors = HashMap<Int, Distributor>()
    /** Customer service in WeChat Work (kefu type 2): its corp id and chat link; empty while the mall serves on its own chat page. */
    var kefuCorpId = ""
    var kefuWeChatUrl = ""
    /** Whether the mall runs the distribution programme (its entry then shows in the mine grid). */
    var distributionOpen = false
    /** Whether a distribution application waits for review (state 1) instead of passing at once. */
    var distributionReview = false
    /** Paid spending a user needs before applying to distribute; null when anyone may apply. */
    var distributionThreshold: BigDecimal? = null
    /** Goods sold as group buys (拼团). */
    val groupBuys = mutableListOf(GroupBuy("1005", BigDecimal("0.80"), 2))
    /** Flash sales (秒杀): the chips' running now (one a customer), the frying pan's starting in two hours. */
    val flashSales = mutableListOf(FlashSale(1, "1002", BigDecimal("3.90"), System.currentTimeMillis() - 3_600_000L, System.currentTimeMillis() + 6 * 3_600_000L, 1, 30),
        FlashSale(2, "1004", BigDecimal("99.00"), System.currentTimeMillis() + 2 * 3_600_000L, System.currentTimeMillis() + 26 * 3_600_000L, 1, 20))
    /** Store-window ads a store pops up on entry. */
    val storeWindows = mutableListOf(StoreWindow("1", 1, "1006", "EveryDay"))
    /** (userId, card number) of bound bank cards. */
    val bankCards = mutableListOf(1 to "6222020200112233445")
    /** userId to the user's payment account (wallet); the seeded user has opened a personal one. */
    val wallets = hashMapOf(1 to Wallet(1, 3, true))
    /** orderNo to the invoice asked for that order. */
    val orderInvoices = HashMap<String, OrderInvoice>()

    init {
        fun add(id: String, name: String, cate: String, brand: String, text: String, specs: List<Spec>, prices: List<Pair<List<Int>, String>>, props: List<Pair<String, String>>) {
            goods += Goods(id, name, cate, 1, brand, text, specs, prices.mapIndexed { i, (ids, p) ->
                Sku("$id-${i + 1}", id, ids, BigDecimal(p), BigDecimal(p) * BigDecimal("1.2"), 50)
            }, props)
        }
        add("1001", "每日坚果", "11", "果仓", "六种坚果搭配", listOf(Spec(1, "规格", listOf(101 to "7袋装", 102 to "30袋装"))),
            listOf(listOf(101) to "29.90", listOf(102) to "99.00"), listOf("产地" to "云南", "保质期" to "180天"))
        add("1002", "原味薯片", "11", "脆乐", "薄切原味", listOf(Spec(2, "口味", listOf(201 to "原味", 202 to "烧烤味"))),
            listOf(listOf(201) to "6.50", listOf(202) to "6.50"), listOf("净含量" to "75g"))
        add("1003", "绿茶饮料", "12", "清泉", "低糖绿茶", listOf(Spec(3, "规格", listOf(301 to "单瓶", 302 to "整箱15瓶"))),
            listOf(listOf(301) to "3.50", listOf(302) to "45.00"), listOf("净含量" to "500ml"))
        add("1004", "不粘炒锅", "21", "厨匠", "少油烟不粘", listOf(Spec(4, "尺寸", listOf(401 to "28cm", 402 to "32cm"))),
            listOf(listOf(401) to "129.00", listOf(402) to "159.00"), listOf("材质" to "铝合金"))
        add("1005", "收纳箱", "22", "整洁", "可叠放", listOf(Spec(5, "容量", listOf(501 to "20L", 502 to "45L")), Spec(6, "颜色", listOf(601 to "白色", 602 to "灰色"))),
            listOf(listOf(501, 601) to "25.00", listOf(501, 602) to "25.00", listOf(502, 601) to "39.00", listOf(502, 602) to "39.00"), listOf("材质" to "PP"))
        add("1006", "蓝牙耳机", "31", "声悦", "降噪长续航", listOf(Spec(7, "颜色", listOf(701 to "黑色", 702 to "白色"))),
            listOf(listOf(701) to "199.00", listOf(702) to "199.00"), listOf("续航" to "30小时"))
        add("1007", "电子礼品卡", "32", "示例", "购买后凭卡密绑定使用", listOf(Spec(8, "面值", listOf(801 to "100元"))),
            listOf(listOf(801) to "100.00"), listOf("有效期" to "1年"))
        goods.last().giftCard = true
    }

    init {
        balanceLog += LedgerEntry(1, "余额充值", "+1000.00", "1000.00", users[0].regTime)
        pointsLog += LedgerEntry(1, "注册赠送", "+200", "200", users[0].regTime)
        notifyUser(1, 2, "欢迎", "欢迎来到示例商城")
    }

    fun nextId(): String = (++seq).toString()
    fun goods(id: String): Goods = goods.firstOrNull { it.goodsId == id } ?: throw ApiError(MallServer.FAIL, "商品不存在")
    fun sku(goodsInfoId: String): Sku = goods.flatMap { it.skus }.firstOrNull { it.goodsInfoId == goodsInfoId } ?: throw ApiError(MallServer.FAIL, "规格不存在")
    fun shop(id: Int): Shop = shops.first { it.storeId == id }
    fun image(name: String) = "$baseUrl/img/$name.png"
    fun router(route: String, data: String = "") = "standardmall://standardmall.com/$route" + if (data.isEmpty()) "" else "?data=$data"
}
