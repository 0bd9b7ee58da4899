/*
 * Bottom-sheet popup where a shopper picks one value per product spec, a delivery option and a
 * quantity, then passes the matching GoodsInfo to a SpecificationSelectionListener to buy, add to
 * cart, open or join a group, confirm, or filter comments. Data comes in through the data setter
 * or onCreate, which both run loadBottomBtn, initData and extractAllSpecification in that order.
 * After that, the spec adapter calls back into onSelectedChange whenever the selection moves. The
 * type field picks which bottom buttons show, which goods list supplies the spec combinations, and
 * which listener method each button reaches. isError is set by loadBottomBtn and decides whether
 * later stock checks in setoutOfStock may re-enable buttons, while every purchase button goes
 * through checkSelectAndNext before calling back and dismissing.
 */
package com.lanlelio.standardmall.popu.specification

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.PopuSpecificationSelectionBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.invisible
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.goods.SpecificationDeliverTypeAdapter
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.extension.click

/**
 * Implements SpecSelectedListener so mAdapter can report selection changes back to
 * onSelectedChange. onCreate registers this instance as the adapter's listener.
 */
class SpecificationSelectionPopuWindow : BottomPopupView, SpecSelectedListener {

    private val TAG = "SpecificationSelectionPopuWindow"

    /**
     * Bound in onCreate. Because it is lateinit, reading it earlier throws, which is why the data
     * setter and showPopuWindow check isCreated first.
     */
    lateinit var binding: PopuSpecificationSelectionBinding

    var data: GoodsInfoResult? = null
        set(value) {
            field = value
            // Before creation the value is only stored and onCreate applies it. After creation the
            // whole sheet refreshes at once. loadBottomBtn has to run before
            // extractAllSpecification because it sets isError, which the stock check reached
            // through onSelectedChange reads.
            if (isCreated && value != null) {
                loadBottomBtn()
                initData()
                extractAllSpecification(value)
            }
        }

    /**
     * 为 true 时选中规格后不再按库存切换按钮状态
     */
    private var isError = false

    /**
     * name fills the title. image is the fallback picture whenever the goods data has no image.
     * distributionId is passed unchanged to onBuy and onAddShopCar.
     */
    constructor(
        context: Context,
        name: String = "",
        image: String = "",
        distributionId: String? = ""
    ) : super(context) {
        this.name = name
        this.image = image
        this.distributionId = distributionId
    }

    var listener: SpecificationSelectionListener? =
        null

    val name: String

    val image: String

    /**
     * Set by the type setter and consumed by onShow, which rebuilds the spec list when it is true
     * and then clears it.
     */
    private var typeChange = false

    val distributionId: String?

    var groupNo: String = ""

    var type: SpecificationSelectionType =
        SpecificationSelectionType.SPECIFICATION
        set(value) {
            if (value != field) {
                // A move that stays within ADDSHOPCAR, BUY and SPECIFICATION leaves typeChange
                // false, because those three all read goodsInfos and defaultSpecDetailIds. Any
                // other move sets it true; for example BUY to GROUP_JOIN switches the spec source
                // to activityGoodsInfos.
                typeChange =
                    !(arrayListOf(
                        SpecificationSelectionType.ADDSHOPCAR,
                        SpecificationSelectionType.BUY,
                        SpecificationSelectionType.SPECIFICATION
                    ).contains(field) && arrayListOf(
                        SpecificationSelectionType.ADDSHOPCAR,
                        SpecificationSelectionType.BUY,
                        SpecificationSelectionType.SPECIFICATION
                    ).contains(value))
                field = value
            }
        }

    /**
     * Renders one row per spec and owns nowSelected, which this class reads as a map from specId
     * to the chosen specDetailId.
     */
    private val mAdapter: SpecificationAdapter = SpecificationAdapter()

    /**
     * Holds the delivery options and the current choice in selectType, which checkSelectAndNext
     * reads.
     */
    private val delverTypeAdapter: SpecificationDeliverTypeAdapter =
        SpecificationDeliverTypeAdapter()

    override fun onCreate() {
        super.onCreate()
        mAdapter.selectedChangeListener = this

        binding = PopuSpecificationSelectionBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.tvName.text = name

        // Flexbox rows let delivery options wrap onto the next line when they do not fit.
        binding.rvDeliverType.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
        }
        binding.rvDeliverType.adapter = delverTypeAdapter
        // Tapping an option with isEnable 1 only shows its notSupportToast and keeps the previous
        // choice. Any other option becomes selectType, and the whole list is redrawn so the
        // adapter can reflect it.
        delverTypeAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as DeliveryType?)?.let {
                if (it.isEnable == 1) {
                    ToastUtils.showShort(it.notSupportToast)
                    return@setOnItemClickListener
                }
            }
            (adapter.getItem(position) as DeliveryType?)?.let {

                if (it.isEnable == 1) {
                    return@setOnItemClickListener
                }
            }
            delverTypeAdapter.selectType = delverTypeAdapter.data[position] as DeliveryType?
            adapter.notifyDataSetChanged()
        }
        loadBottomBtn()
        // Data assigned before creation is applied here the same way the setter would apply it, so
        // assigning data and showing the popup can happen in either order.
        data?.let {
            initData()
            extractAllSpecification(it)
        }

        binding.ivClose.setOnClickListener { dismiss() }
        //单独购买
        binding.tvSingleBuy.click {
            // Each purchase button runs checkSelectAndNext. The quantity is read from the number
            // picker inside the callback, so it is the value at the moment validation passed.
            checkSelectAndNext { goods, deliverTypeId ->
                //单独购买
                listener?.onBuy(goods, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }
        //加入购物车
        binding.tvAddCar.click {
            // tvAddCar appears alone for the add-to-cart types, and tvAddShopCar is enabled
            // alongside tvBuy for the SPECIFICATION types. Both reach the same onAddShopCar call.
            checkSelectAndNext { result, deliverTypeId ->
                listener?.onAddShopCar(result, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }
        //加入购物车
        binding.tvAddShopCar.click {
            checkSelectAndNext { result, deliverTypeId ->
                listener?.onAddShopCar(result, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }

        //加入购物车和立即购买
        binding.tvBuy.click {
            checkSelectAndNext { result, deliverTypeId ->
                listener?.onBuy(result, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }


        //发起拼团
        binding.tvGroupBuy1.click {
            // openGroup receives no distributionId, unlike onBuy and onAddShopCar.
            checkSelectAndNext { goods, deliverTypeId ->
                listener?.openGroup(goods, binding.customIntegralNumberPickerView.number, deliverTypeId)
            }
        }
        //单独购买（参加拼团）
        binding.tvGroupBuy2.click {
            checkSelectAndNext { goods, deliverTypeId ->
                //单独购买
                listener?.onBuy(goods, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }
        //提醒我
        binding.tvGroupRight1.click {
            // Runs the same selection and delivery checks, then uses GroupUnStartToastAction as
            // the callback instead of a listener call.
            checkSelectAndNext(GroupUnStartToastAction)

        }
        //立即参与
        binding.tvSkillLeft.click {
            // This button never validates the selection and never calls the listener. It only
            // shows a not-started message.
            ToastUtils.showShort("活动还未开始~")
        }
        //我要开团
        binding.tvOpenGroup.click {
            checkSelectAndNext { goods, deliverTypeId ->
                listener?.openGroup(goods, binding.customIntegralNumberPickerView.number, deliverTypeId)
            }
        }
        //立即抢购
        binding.tvSeckillBuy.click {
            checkSelectAndNext { goods, deliverTypeId ->
                listener?.onBuy(goods, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
            }
        }
        //确定
        binding.tvConfirm.click {
            // tvConfirm serves several types, so the type picks the call. COMMENT skips all checks
            // through commentSelect, the group types pass the quantity, and every other type
            // reaches onConfirm with only the goods and the delivery id.
            when (type) {
                SpecificationSelectionType.COMMENT -> {
                    commentSelect()
                }
                SpecificationSelectionType.GROUP_PURCHASE_SEPARATELY -> {
                    checkSelectAndNext { goods, deliverTypeId ->
                        listener?.onBuy(goods, binding.customIntegralNumberPickerView.number, distributionId, deliverTypeId)
                    }
                }
                SpecificationSelectionType.GROUP_OPEN_GROUP -> {
                    checkSelectAndNext { goods, deliverTypeId ->
                        listener?.openGroup(goods, binding.customIntegralNumberPickerView.number, deliverTypeId)
                    }
                }
                SpecificationSelectionType.GROUP_JOIN -> {
                    // groupNo is passed as it stands, so the caller must set it before confirming;
                    // otherwise the empty default is sent.
                    checkSelectAndNext { goods, deliverTypeId ->
                        listener?.joinGroup(goods, binding.customIntegralNumberPickerView.number, groupNo, deliverTypeId)
                    }
                }
                else -> {
                    checkSelectAndNext { goods, deliverTypeId ->
                        listener?.onConfirm(goods, deliverTypeId)
                    }
                }
            }
        }
    }

    /**
     * Fills the header and delivery section from data. It runs on each new data, but not when only
     * the type changes.
     */
    private fun initData() {
        val defaultSpecDetailValues = data?.goods?.defaultSpecDetailValues
        // Both callers run extractAllSpecification right after this, and its onSelectedChange
        // overwrites this text.
        binding.tvChoose.text = "已选: $defaultSpecDetailValues"

        // COMMENT mode gets a compact header: a 90dp tall top row, a 90dp wide image card,
        // vertically centred content with 3dp top and bottom padding, and a darker prompt colour.
        if (type == SpecificationSelectionType.COMMENT) {
            val list = data?.goodsSpecs
            val strings = ArrayList<String?>()
            list?.forEach { spec ->
                strings.add(spec.specName)
            }

            val tips = "请选择 " + TextUtils.join(" ", strings)
            binding.tvChoose.text = tips
            val llTop = binding.llTop
            val llTopParams = llTop.layoutParams
            llTopParams.height = SizeUtils.dp2px(90f)
            llTop.layoutParams = llTopParams
            val llCard = binding.llCard
            val llCardParams = llCard.layoutParams
            llCardParams.width = SizeUtils.dp2px(90f)
            llCard.layoutParams = llCardParams
            val llTopLayout = binding.llTopLayout
            llTopLayout.gravity = Gravity.CENTER_VERTICAL
            llTopLayout.setPadding(
                llTopLayout.paddingLeft,
                SizeUtils.dp2px(3f),
                llTopLayout.paddingRight,
                SizeUtils.dp2px(3f)
            )
            binding.tvChoose.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        // Falls back to the constructor image when goods or goodsImg is missing.
        binding.ivGoods.loaImage(data?.goods?.goodsImg ?: image)
        //配送方式
        if (data?.goods?.deliveryList?.isEmpty() != true && data?.goods?.deliveryList != null) {
            // The section is hidden when the list is null or empty, or when its only entry has id
            // "0". With two or more entries it shows, even if one of them is "0".
            if (data?.goods?.deliveryList?.size == 1 && data?.goods?.deliveryList?.first()?.id == "0") {
                binding.layoutDeliver.gone()
            } else {
                binding.layoutDeliver.visible()

                //默认选中第一个可用项
                if (type != SpecificationSelectionType.SHOPECAR) {
                    // Outside the cart, the first option with isEnable 0 is preselected, or null
                    // when none is enabled. In the cart, only an enabled entry whose id equals
                    // shopCarDefaultDeliveryId is picked; the last such match wins, and with no
                    // match selectType keeps whatever it held before.
                    delverTypeAdapter.selectType =
                        data?.goods?.deliveryList?.firstOrNull { it.isEnable == 0 }
                } else {
                    data?.goods?.deliveryList?.forEach {
                        if (it.id == shopCarDefaultDeliveryId && it.isEnable == 0) {
                            delverTypeAdapter.selectType = it
                        }
                    }
                }

                // selectType is set before the list reaches the adapter, so the default choice is
                // already in place when the rows are drawn.
                delverTypeAdapter.setNewData(data?.goods?.deliveryList)
            }
        } else {
            binding.layoutDeliver.gone()
        }


    }

    /**
     * Resets and reapplies the bottom-bar state for the current type and sets isError for the
     * types it handles. showPopuWindow calls it again, so a reused popup follows a changed type.
     */
    private fun loadBottomBtn() {

        //UI提示
        if (!TextUtils.isEmpty(data?.goods?.errorTips)) {
            binding.llNoGoodsDialog.visible()
            binding.tvNoGoodsDialog.text = data?.goods?.errorTips ?: ""
        } else {
            binding.llNoGoodsDialog.gone()
        }

        //根据页面类型显示底部按钮
        binding.layoutGroup1.gone()
        binding.layoutGroup2.gone()
        binding.layoutSeckill.gone()
        binding.layoutBtnType1.gone()
        binding.tvAddCar.gone()
        binding.tvConfirm.gone()
        binding.tvSingleBuy.gone()
        // The seckill branches overwrite this label, so it is reset on every pass.
        binding.tvSingleBuy.text = "立即购买"
        // With the hide calls above, each branch shows only its own controls. A type with no
        // branch ends up with every button group hidden.
        when (type) {
            // No quantity row and no delivery row here; tvConfirm is the only action. The title
            // swap applies to COMMENT only.
            SpecificationSelectionType.COMMENT, SpecificationSelectionType.SHOPECAR -> {
                if (type == SpecificationSelectionType.COMMENT) {
                    binding.tvTitle.visible()
                    binding.tvPrice.gone()
                    binding.tvName.visible()
                }
                binding.llBugNum.gone()
                binding.tvConfirm.visible()
                binding.layoutDeliver.gone()
            }
            SpecificationSelectionType.GROUP_PURCHASE_SEPARATELY -> {
                binding.tvConfirm.visible()

                // This branch and the other errorTips branches use !!, so goods.errorTips must be
                // non-null for these types. Any non-empty tip locks the buttons and sets isError,
                // so stock checks cannot re-enable them.
                isError = data?.goods?.errorTips!!.isNotEmpty()

                changeButtonEnabled(
                    binding.tvConfirm,
                    data?.goods?.errorTips!!.isEmpty()
                )
            }
            SpecificationSelectionType.GROUP_OPEN_GROUP,
            SpecificationSelectionType.GROUP_JOIN -> {
                binding.tvConfirm.visible()
                // For the group types the button follows activityOnSale only. isError is forced
                // true so a later in-stock spec cannot re-enable it. Without activityInfo, neither
                // the button nor isError is touched, so isError keeps its previous value.
                data?.activityInfo?.apply {
                    changeButtonEnabled(binding.tvConfirm, this.activityOnSale != 0)
                    isError = true
                }
            }
            SpecificationSelectionType.SPECIFICATION,
            SpecificationSelectionType.MAX_OUT_ING_SEPARATELY -> {
                //选择规格买买买
                binding.layoutBtnType1.visible()

                isError = data?.goods?.errorTips!!.isNotEmpty()

                changeButtonEnabled(
                    binding.tvAddShopCar,
                    data?.goods?.errorTips!!.isEmpty()
                )

                changeButtonEnabled(
                    binding.tvBuy,
                    data?.goods?.errorTips!!.isEmpty()
                )
            }
            SpecificationSelectionType.ADDSHOPCAR,
            SpecificationSelectionType.MAX_OUT_ING_ADDSHOPCAR -> {
                //加入购物车
                binding.tvAddCar.visible()
                // Add to cart is never locked by errorTips here. isError false lets each selected
                // spec's stock decide.
                isError = false
            }
            SpecificationSelectionType.BUY,
            SpecificationSelectionType.MAX_OUT_ING_BUY -> {
                //单独购买
                binding.tvSingleBuy.visible()

                isError = data?.goods?.errorTips!!.isNotEmpty()

                changeButtonEnabled(
                    binding.tvSingleBuy,
                    data?.goods?.errorTips!!.isEmpty()
                )
            }
            SpecificationSelectionType.GROUP_UN_START_SPECIFICATION -> {
                //去开团，去参团，去拼单的规格
                binding.layoutGroup1.visible()
            }
            SpecificationSelectionType.GROUP_START_SPECIFICATION -> {
                //去拼单的规格
                binding.layoutGroup2.visible()
                // activityOnSale 0 disables both buttons and swaps the tvOpenGroup label to the
                // sold-out text.
                data?.activityInfo?.apply {
                    changeButtonEnabled(binding.tvGroupBuy2, this.activityOnSale != 0)
                    changeButtonEnabled(binding.tvOpenGroup, this.activityOnSale != 0)
                    binding.tvOpenGroup.text = if (this.activityOnSale != 0) "我要开团" else "已抢光"
                    isError = true
                }
            }
            SpecificationSelectionType.SECKILL_UN_START -> {
                //秒杀规格
                binding.layoutSeckill.visible()

                isError = data?.goods?.errorTips!!.isNotEmpty()
                changeButtonEnabled(
                    binding.tvSkillLeft,
                    data?.goods?.errorTips!!.isEmpty()
                )

                changeButtonEnabled(
                    binding.tvSeckillBuy,
                    data?.goods?.errorTips!!.isEmpty()
                )
            }
            SpecificationSelectionType.SECKILL_START -> {
                //秒杀进行中
                binding.tvSingleBuy.visible()
                // The label comes from activityOnSaleText, and the button is enabled only when
                // activityOnSale is exactly 1. isError is the inverse of that, so stock checks act
                // only while the sale is on.
                binding.tvSingleBuy.text = data!!.activityInfo?.activityOnSaleText
                binding.tvSingleBuy.setBackgroundResource(R.drawable.bg_goods_bottom_only_one)
                isError = !(data?.activityInfo != null && data?.activityInfo?.activityOnSale == 1)
                changeButtonEnabled(
                    binding.tvSingleBuy,
                    data?.activityInfo != null && data?.activityInfo?.activityOnSale == 1
                )
            }
            SpecificationSelectionType.SECKILL_PURCHASE_SEPARATELY -> {
                binding.tvSingleBuy.text = "单独购买"
                isError = data?.goods?.errorTips!!.isNotEmpty()
                changeButtonEnabled(
                    binding.tvSingleBuy,
                    data?.goods?.errorTips!!.isEmpty()
                )
                binding.tvSingleBuy.visible()
            }
            else -> {
            }
        }
    }

    /**
     * 提取规格数据
     */
    private fun extractAllSpecification(data: GoodsInfoResult?) {
        // Rebuilds the valid spec-id combinations from the goods list the current type uses and
        // loads them into mAdapter with the default selection. It then calls
        // onSelectedChange(true), so header, price and limits match the defaults without firing
        // listener.onSelected.
        data?.let {
            Log.e(
                TAG,
                "---------- " + GsonUtils.toJson(getGoodsInfos(it)) + " "
            )
            // Cleared first because onShow and the data setter call this again. Being a set,
            // identical combinations collapse into one entry.
            allGoodsSpecs.clear()
            getGoodsInfos(it).forEach { goodsInfos ->
                allGoodsSpecs.add(goodsInfos.mockSpecDetailIds)
            }
            allGoodsSpecs.forEach { list ->
                Log.e(TAG, "产品规格--------------$list------")
            }
            binding.rvSpecs.layoutManager = LinearLayoutManager(binding.rvSpecs.context)

            binding.rvSpecs.adapter = mAdapter
            // With no specs the adapter is not loaded, and onSelectedChange compares the selection
            // size against zero specs.
            if (!data.goodsSpecs.isNullOrEmpty()) {
                mAdapter.loadData(
                    data.goodsSpecs.toMutableList(),
                    getGoodsDefaultSpecDetailIds(data)?.filterNotNull(),
                    allGoodsSpecs as Set<List<Int>>
                )
            }
            onSelectedChange(true)
        }
    }

    /**
     * The activity-backed types (group open and join, the three MAX_OUT_ING types and
     * GROUP_START_SPECIFICATION) read activityGoodsInfos and require it non-null; every other type
     * reads goodsInfos. Keep this list in step with getGoodsDefaultSpecDetailIds and with the
     * three types the type setter treats as interchangeable.
     */
    private fun getGoodsInfos(model: GoodsInfoResult): List<GoodsInfo> {
        return when (type) {
            SpecificationSelectionType.GROUP_OPEN_GROUP,
            SpecificationSelectionType.GROUP_JOIN,
            SpecificationSelectionType.MAX_OUT_ING_BUY,
            SpecificationSelectionType.MAX_OUT_ING_ADDSHOPCAR,
            SpecificationSelectionType.MAX_OUT_ING_SEPARATELY,
            SpecificationSelectionType.GROUP_START_SPECIFICATION -> model.activityGoodsInfos!!
            else -> model.goodsInfos
        }
    }

    /**
     * Read only by initData in SHOPECAR mode, so it must be set before data is applied or before
     * onCreate runs.
     */
    var shopCarDefaultDeliveryId: String = ""
    /**
     * Uses the same type split as getGoodsInfos, so the default ids come from the same goods list
     * as the combinations they must match.
     */
    private fun getGoodsDefaultSpecDetailIds(model: GoodsInfoResult): List<Int?>? {
        return when (type) {
            SpecificationSelectionType.GROUP_OPEN_GROUP,
            SpecificationSelectionType.GROUP_JOIN,
            SpecificationSelectionType.MAX_OUT_ING_BUY,
            SpecificationSelectionType.MAX_OUT_ING_ADDSHOPCAR,
            SpecificationSelectionType.MAX_OUT_ING_SEPARATELY,
            SpecificationSelectionType.GROUP_START_SPECIFICATION -> model.goods?.activityDefaultSpecDetailIds
            else -> model.goods?.defaultSpecDetailIds
        }
    }

    /**
     * 所有商品的规格组合
     */
    private val allGoodsSpecs = mutableSetOf<List<Int?>>()

    /**
     * Called by mAdapter on each selection change, and directly with first = true after loading.
     * first suppresses listener.onSelected so the preloaded defaults do not count as a user pick.
     */
    override fun onSelectedChange(first: Boolean) {
        val nowSelected = mAdapter.nowSelected
        // With nothing selected, the header lists every spec name. For SPECIFICATION, BUY and
        // ADDSHOPCAR, a non-empty priceTips replaces that prompt.
        if (nowSelected.isEmpty()) {
            val strings = ArrayList<String?>()
            val list = data?.goodsSpecs
            list?.forEach { spec ->
                strings.add(spec.specName)
            }
            val tips = "请选择 " + TextUtils.join(" ", strings)
            if (type == SpecificationSelectionType.SPECIFICATION ||
                type == SpecificationSelectionType.BUY ||
                type == SpecificationSelectionType.ADDSHOPCAR
            ) {
                binding.tvChoose.text = if (TextUtils.isEmpty(data?.goods?.priceTips))
                    tips else data?.goods?.priceTips ?: ""
            } else {
                binding.tvChoose.text = tips
            }
            binding.ivGoods.loaImage(data?.goods?.goodsImg ?: image)
        } else {
            // Names are joined in goodsSpecs order, not in the order they were picked. For
            // example, specs Colour then Size with picks L and Red give the prefix followed by
            // Red,L.
            val tips = StringBuffer("已选: ")
            var second = false
            data!!.goodsSpecs.forEach { spec ->
                spec.goodsSpecsDetailList.forEach { details ->

                    if (nowSelected.containsKey(spec.specId)
                        && nowSelected[spec.specId] == details.specDetailId
                    ) {
                        if (second)
                            tips.append(",")
                        tips.append(details.detailName)
                        second = true
                    }
                }
            }
            binding.tvChoose.text = tips.toString()
        }
        // Only a full selection, one value per spec, looks up a concrete goods info. data must be
        // non-null here.
        if (nowSelected.size == data!!.goodsSpecs.size) {
            val ids = ArrayList<Int>()
            nowSelected.entries.forEach { entry ->
                ids.add(entry.value)
            }
            val selectGood = this.getSelectGood(ids)
            // No goods info holds this combination, so the base markPrice and image are shown and
            // the picker goes back to its defaults.
            if (selectGood == null) {
                setPrice(data?.goods?.markPrice)
                binding.ivGoods.loaImage(data?.goods?.goodsImg ?: image)
                setSpecificationNumber()
            } else {
                setPrice(selectGood.marketPrice)
                binding.ivGoods.loaImage(selectGood.goodsInfoImg)
                setSpecificationNumber(
                    selectGood.startSellNum, selectGood.limitSellNum,
                    goodsInfo = selectGood
                )
                setoutOfStock(selectGood)
                // Stock-based button states are applied first, and then the listener hears about
                // the pick, except on the initial default load.
                if (!first)
                    listener?.onSelected(selectGood)
            }
        } else {
            setPrice(data?.goods?.markPrice)
            // A partial selection shows markPrice, replaced by activityPrice when activityInfo has
            // a non-zero activityType and activityStatus 2.
            if (data?.activityInfo != null && data?.activityInfo?.activityType != 0) {
                if (data!!.activityInfo?.activityStatus == 2) {
                    setPrice(data!!.activityInfo?.activityPrice)
                }
            }
            binding.ivGoods.loaImage(data?.goods?.goodsImg ?: image)
            setSpecificationNumber()
        }
    }

    /**
     * Sets the picker range: the minimum is start (null means 1), the maximum is max (0 means
     * unlimited), then capped by stock. With start 2, max 10 and stock 5, the range becomes 2 to
     * 5, the picker shows 2, and tvLimit shows the 2-minimum, limit-10 text.
     */
    private fun setSpecificationNumber(
        start: Int? = 1,
        max: Int = Int.MAX_VALUE,
        goodsInfo: GoodsInfo? = null
    ) {
        val maxNumber = if (max == 0) Int.MAX_VALUE else max
        binding.customIntegralNumberPickerView.setMaxNumber(maxNumber)
        binding.customIntegralNumberPickerView.setMinNumber(start ?: 1)

        // Stock only lowers the maximum, never raises it.
        if (goodsInfo != null && goodsInfo.stock < maxNumber) {
            binding.customIntegralNumberPickerView.setMaxNumber(goodsInfo.stock)
        }

        // The stock message is used when there is no goods info or when stock is the tighter
        // limit. Otherwise the message depends on activityType 1, 2 or 3, and any other type keeps
        // the message set earlier.
        if (goodsInfo == null || goodsInfo.stock < maxNumber) {
            binding.customIntegralNumberPickerView.setMaxToastString("超出商品库存上限")
        } else {
            data?.apply {
                activityInfo?.apply {
                    when (activityInfo?.activityType) {
                        //限购
                        1 -> {
                            binding.customIntegralNumberPickerView.setMaxToastString("超出商品限购数量")
                        }
                        2 -> {
                            data?.activityInfo?.apply {
                                binding.customIntegralNumberPickerView.setMaxToastString("当前活动商品已超过限购")
                            }
                        }
                        3 -> {
                            binding.customIntegralNumberPickerView.setMaxToastString("拼团商品限购，超出数量无法购买！")
                        }
                    }
                }
            }
        }

        binding.customIntegralNumberPickerView.setShowNumber(start ?: 1)
        // The limit label appears only for a real goods info with a positive max, and it then
        // replaces the max message with a generic out-of-range one. Called without arguments, max
        // is Int.MAX_VALUE but goodsInfo is null, so the label is hidden.
        if (goodsInfo != null && max > 0) {
            binding.tvLimit.visible()
            // The minimum-purchase message is set only when start exceeds 1.
            if (start != null && start > 1) {
                binding.customIntegralNumberPickerView.setMinToastString("最少购买${start}件哦!")
                binding.tvLimit.text = "${start}件起购 限购${max}件"
            } else {
                binding.tvLimit.text = "限购${max}件"
            }
            binding.customIntegralNumberPickerView.setMaxToastString("数量超出范围～")
        } else {
            binding.tvLimit.invisible()
        }
    }

    /**
     * 被选中的规格的商品
     */
    private fun getSelectGood(ids: List<Int>): GoodsInfo? {
        // Returns the last goods info whose mockSpecDetailIds contains every selected id, ignoring
        // order and extra ids. An empty ids list matches every entry. Returns null when nothing
        // matches or data is null.
        var selectGood: GoodsInfo? = null
        data?.apply {
            getGoodsInfos(this).forEach { goodsInfos ->
                if (goodsInfos.mockSpecDetailIds.containsAll(ids)) {
                    selectGood = goodsInfos
                }
            }
        }
        return selectGood
    }

    /**
     * 配送类型
     */
    private fun checkSelectAndNext(callback: (goods: GoodsInfo, deliverTypeId: String) -> Unit) {
        // Specs are checked in goodsSpecs order, so the toast names the first one without a pick.
        // Returning here leaves the popup open.
        val selectGood: GoodsInfo?

        val nowSelected = mAdapter.nowSelected
        for (spec in data!!.goodsSpecs) {
            if (!nowSelected.containsKey(spec.specId)) {
                ToastUtil.showShort(context, "请选择" + spec.specName)
                return
            }
        }

        val ids = ArrayList<Int>()
        nowSelected.entries.forEach { entry ->
            ids.add(entry.value)
        }
        selectGood = getSelectGood(ids)

        // An empty list means there is no delivery choice, and "0" is passed as the id. A null
        // list falls into the else branch, where the hidden delivery row skips the choice check
        // and "0" is passed as well.
        if (data?.goods?.deliveryList?.isEmpty() == true) {
            if (selectGood != null) {
                callback(selectGood, "0")//为了避免在报括号可空异常，这儿判断处理
            }
        } else {
            // A delivery choice is required only while the delivery row is visible.
            if (binding.layoutDeliver.visibility == View.VISIBLE && delverTypeAdapter.selectType == null) {
                ToastUtil.showShort(context, "请选择配送方式")
                return
            }

            //判断选中的 同城配送 合不合条件
            val selectType = delverTypeAdapter.selectType
            //同城配送（允许配送） isEnable 0离的近,可以送, 1离的远,不可以送
            if (selectType?.id == "1" && type != SpecificationSelectionType.SHOPECAR) {
                // For delivery id "1" outside the cart, unit price times quantity must reach the
                // option's minPrice, with a missing minPrice counting as 0. For example, 12.5
                // times 3 is 37.5, which is below a minPrice of 40, so the toast shows and the
                // popup stays open.
                if (selectGood != null && selectGood.marketPriceDecimal.toFloat() * binding.customIntegralNumberPickerView.number < (delverTypeAdapter.selectType?.minPrice?.toFloat()
                        ?: 0f)
                ) {
                    ToastUtils.showShort("未满足起送价格")
                    return
                }
            }
            if (selectGood != null) {
                callback(selectGood, delverTypeAdapter.selectType?.id ?: "0")
            }
        }

        // Only reached once every check above has passed, since each failed check returns before
        // this point.
        dismiss()
    }


    /**
     * 评论规格选择
     */
    private fun commentSelect() {
        // For each spec that has a pick, collects every detail whose id appears anywhere among the
        // selected values. The ids and names are reported comma-joined in goodsSpecs order.
        // Nothing has to be selected; with no picks both strings are empty.
        val tips = ArrayList<String?>()
        val ids = ArrayList<Int?>()
        val nowSelected = mAdapter.nowSelected
        data!!.goodsSpecs.forEach { spec ->
            if (nowSelected.containsKey(spec.specId)) {
                spec.goodsSpecsDetailList.forEach { details ->
                    if (nowSelected.containsValue(details.specDetailId)) {
                        tips.add(details.detailName)
                        ids.add(details.specDetailId)
                    }
                }
            }

        }
        listener?.onCommentSelect(TextUtils.join(",", ids), TextUtils.join(",", tips))
        dismiss()
    }


    private fun setPrice(price: String?) {
        SpanUtils.updatePriceUI(binding.tvPrice, price, null, null)
    }

    /**
     * 设置是否可以点击
     */
    private fun setoutOfStock(goodsInfo: GoodsInfo? = null) {
        //评论规格可选
        if (type == SpecificationSelectionType.COMMENT) {
            return
        }
        //提示
        if (goodsInfo != null) {
            // The banner text is refreshed for every found goods info, but button states change
            // only while isError is false. Each listed button, visible or not, is enabled exactly
            // when isOutOfStock is 0.
            binding.tvNoGoodsDialog.text = data?.goods?.errorTips ?: ""
            if (isError) {
                return
            }
            changeButtonEnabled(
                binding.tvAddCar,
                goodsInfo.isOutOfStock == 0
            )

            changeButtonEnabled(
                binding.tvAddShopCar,
                goodsInfo.isOutOfStock == 0
            )

            changeButtonEnabled(
                binding.tvBuy,
                goodsInfo.isOutOfStock == 0
            )
            changeButtonEnabled(
                binding.tvSingleBuy,
                goodsInfo.isOutOfStock == 0
            )
            changeButtonEnabled(
                binding.tvSeckillBuy,
                goodsInfo.isOutOfStock == 0
            )
            changeButtonEnabled(
                binding.tvConfirm,
                goodsInfo.isOutOfStock == 0
            )

            changeButtonEnabled(
                binding.tvGroupBuy2,
                goodsInfo.isOutOfStock == 0
            )
            changeButtonEnabled(
                binding.tvOpenGroup,
                goodsInfo.isOutOfStock == 0
            )
        }
    }

    /**
     * A disabled button is dimmed to 40% opacity and also blocked from clicks.
     */
    private fun changeButtonEnabled(textView: TextView, enabled: Boolean) {
        textView.alpha = if (enabled) 1f else 0.4f
        textView.isEnabled = enabled
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_specification_selection
    }

    /**
     * Screen height minus 140dp. On a 2400px tall screen at density 3, that is 2400 - 420 =
     * 1980px.
     */
    override fun getPopupHeight(): Int {
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)
    }

    /**
     * The spec list is rebuilt only when the type moved to a different goods list. Other refreshes
     * come from showPopuWindow or the data setter.
     */
    override fun onShow() {
        super.onShow()
        if (typeChange && data != null) {
            extractAllSpecification(data!!)
            typeChange = false
        }
    }

    /**
     * Lets the same instance be shown again. An already-created sheet is refreshed for the current
     * type and selection first, and onShow rebuilds the spec combinations if typeChange is set.
     */
    fun showPopuWindow() {
        if (isCreated) {
            loadBottomBtn()
            onSelectedChange()
        }

        getPopuBuilder(activity)
            .asCustom(this)
            .show()
    }

    /**
     * Dragging is off, the sheet does not move up when the keyboard opens, and a shadow covers the
     * page behind it.
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .hasShadowBg(true)
    }
}
