/*
 * Collects and submits an after-sales refund request for one order item. The screen is opened
 * through ARouter with an order number, goods item id, shipping type and quantity. initView wires
 * the listeners and then calls getData, which loads the page limits (maximum amount and points,
 * refund ways, goods type) and fills the form. Choices made on other screens, such as goods state,
 * refund reason, card numbers and photos, come back through onActivityResult. They are stored in
 * fields that applyRefund checks before goApplyRefund uploads any photos and sends the request.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.zenderex.ui.font.FontManager
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityApplyForRefundBinding
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.margin
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.SelectDistributionModePopupWindow
import com.lanlelio.standardmall.popu.SettingBottomListPopWindow
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.ui.order.adapter.SelectImgAdapter
import com.lanlelio.standardmall.ui.order.bean.ApplyRefundPageInfoBean
import com.lanlelio.standardmall.ui.order.bean.PhotoBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.DecimalDigitsInputFilter
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.ToastUtil
import com.rennonix.image.IMAGE

import java.io.File

import me.hgj.jetpackmvvm.ext.view.getResourceColor

/**
 * The route string must match the one built in launch, or navigation will not find this activity.
 */
@Route(path = "/orderModule/activity/applyForRefundActivity")
class ApplyForRefundActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityApplyForRefundBinding>() {

    @JvmField
    var orderNo: String = ""

    @JvmField
    var goodsInfoId: String = ""

    /**
     * Only the value 1 takes the refund-only branches in initView and applyRefund; every other
     * value is handled as return and refund.
     */
    @JvmField
    var shippingType: Int = 1//退款(1)
    // 退货退款(2

    @JvmField
    var shippingNum: Int = 1 //售后数量

    /**
     * Snapshot of the launch quantity, taken before onActivityResult replaces shippingNum with the
     * chosen card count, so the card chooser always gets the original number.
     */
    private var allShipNum: Int = 0

    /**
     * Count of chosen card numbers; zero blocks submission when mGoodsType is 1 or 2.
     */
    private var chooseNum: Int = 0

    /**
     * Latest page info; null until getData succeeds, which makes the distribution-mode click
     * return early.
     */
    private var mData: ApplyRefundPageInfoBean? = null

    /**
     * Copied from goods.goodsType. 1 requires card numbers and prompts for photos, 2 requires only
     * card numbers, and any other value requires neither.
     */
    private var mGoodsType: Int = 0


    companion object {
        fun launch(
            orderNo: String,
            goodsInfoId: String,
            shippingType: Int,
            shippingNum: Int
        ) {
            ARouter.getInstance()
                .build("/orderModule/activity/applyForRefundActivity")
                .withString("orderNo", orderNo)
                .withString("goodsInfoId", goodsInfoId)
                .withInt("shippingType", shippingType)
                .withInt("shippingNum", shippingNum)
                .navigation()
        }

    }


    override fun getTitleView(): View? {
        return null
    }

    /**
     * Filled in selectPhoto and passed to the permission check and request.
     */
    private val permissionList = ArrayList<String>()

    /**
     * One request code is shared by the camera and the album picker, so onActivityResult treats
     * both results the same way.
     */
    val SELECT_IMG_REQUSET_CODE = 8888
    /**
     * Matched in onActivityResult together with
     * ChooseRefundCardNumberActivity.CHOOSE_IDS_NUM_RESULT.
     */
    private val CHOOSE_REFUND_CARD_NUMBER = 5555

    /**
     * Kept as a string but parsed with toInt whenever the reason dialog is launched or the refund
     * is sent, so it must always hold a whole number. The return branch of initView fixes it at
     * "2".
     */
    var goodsState = "-1" //-1:默认值
    /**
     * Empty until the reason dialog returns an id; while empty, applyRefund refuses to submit.
     */
    var reasonForRefundId = ""
    /**
     * When null at submit time, the request falls back to the title "快递" and type 0.
     */
    var mSelectedDistributionId: ApplyRefundPageInfoBean.RefundWayBean? = null //选中的配送方式

    /**
     * Holds the photos (type 0 with a File) and at most one add cell (type 1, null path), which is
     * kept as the last element. The adapter shares this same list instance.
     */
    var imgList = ArrayList<PhotoBean>()

    /**
     * Because the adapter is built on imgList itself, code edits the list first and then calls
     * setNewData to redraw.
     */
    private val mAdapter = SelectImgAdapter(imgList, R.layout.item_select_img)

    /**
     * Labels for the bottom picker. The click handlers compare the chosen label with the first one
     * to pick the camera; anything else opens the album.
     */
    private var selectImgList: List<String> = arrayListOf(
        "拍照",
        "相册"
    )

    /**
     * Cleared when the add cell is dropped after the list grows past 6. The delete handler sets it
     * back to true if an add cell is still present, and adds a new add cell only while it is
     * false.
     */
    private var imgAddFlag = true

    /**
     * Stored with ¥ removed so they can be parsed as numbers. While empty, the cap checks in the
     * listeners are skipped.
     */
    private var mMaxRefundAmount: String = ""
    private var mMaxRefundPoints: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any card selection, because onActivityResult later overwrites
        // shippingNum.
        allShipNum = shippingNum
        mViewBind.etMoneyContent.setTypeface(
            FontManager.getInstance().getTypeface(this, "DIN-Medium.otf")
        )
        mViewBind.etvIntegralContent.setTypeface(
            FontManager.getInstance().getTypeface(this, "DIN-Medium.otf")
        )
        ViewUtils.setRoundCorner(mViewBind.rlRefundDescDetail, SizeUtils.dp2px(8f))
        ViewUtils.setRoundCorner(mViewBind.llRefundDescDetail, SizeUtils.dp2px(8f))

        // When the keyboard closes, clearing focus fires the amount field's focus listener below.
        // Fields the user left empty are then refilled with "0.00" and "0".
        val bar = ImmersionBar.with(this, false)
        bar.setOnKeyboardListener { isPopup, keyboardHeight ->
            if (!isPopup) {
                mViewBind.etMoneyContent.clearFocus()
                if (mViewBind.etMoneyContent.text.toString().isEmpty()) {
                    mViewBind.etMoneyContent.setText("0.00")
                }
                if (mViewBind.etvIntegralContent.text.toString().isEmpty()) {
                    mViewBind.etvIntegralContent.setText("0")
                }
            }
        }.init()

        bar.init()

        // Seeds the add cell, so the upload list always has a tap target and photos are inserted
        // in front of it.
        imgList.add(PhotoBean(null, 1))

        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        mViewBind.ivSetEtv1.setOnClickListener {
            EditUtil.showKeyboard(mViewBind.etMoneyContent)
        }

        mViewBind.ivSetEtv2.setOnClickListener {
            EditUtil.showKeyboard(mViewBind.etvIntegralContent)
        }
        // Refund only: shows the goods-state row and loads a default state, which then opens the
        // reason dialog. Return and refund: hides that row, fixes the state at "2" and opens the
        // reason dialog at once.
        if (shippingType == 1) {
            mViewBind.tvTitle.text = "申请退款"
            mViewBind.llGoodsState.visibility = View.VISIBLE
            mViewBind.llReturnOfGoods.visibility = View.GONE
            getSelectGoodsState()
        } else {
            mViewBind.tvTitle.text = "申请退货退款"
            mViewBind.llGoodsState.visibility = View.GONE
            mViewBind.llReturnOfGoods.visibility = View.VISIBLE
            goodsState = "2"
            autoShowDialog()
        }

        // Passes the original quantity, the previously returned id string and the order number;
        // the result arrives in onActivityResult under CHOOSE_REFUND_CARD_NUMBER.
        mViewBind.tvCardNoUse.setOnClickListener {
            ChooseRefundCardNumberActivity.launch(
                allShipNum,
                CHOOSE_REFUND_CARD_NUMBER,
                mChooseIds,
                orderNo,
                this
            )
        }


        // Dialog type 1 receives the current goods state; its result is handled in
        // onActivityResult.
        mViewBind.tvGoodsState.setOnClickListener {
            OrderDialogActivity.launch( this,1, goodsState)
        }

        // This view and tvReasonForRefund1 open the same reason dialog. onActivityResult shows
        // only one of them at a time, depending on whether a reason description came back.
        mViewBind.tvReasonForRefund.setOnClickListener {
            OrderDialogActivity.launch(
                this,
                2,
                reasonForRefundId,
                orderNo,
                goodsInfoId,
                shippingType,
                goodsState.toInt()
            )
        }
        mViewBind.tvReasonForRefund1.setOnClickListener {
            OrderDialogActivity.launch(
                this,
                2,
                reasonForRefundId,
                orderNo,
                goodsInfoId,
                shippingType,
                goodsState.toInt()
            )
        }

        // The popup appears only when there is more than one refund way; a single way is already
        // filled in as fixed text by getData.
        mViewBind.tvDistributionMode.setOnClickListener {//选择配送方式
            if (mData?.refundWayList.isNullOrEmpty()) return@setOnClickListener
            if (mData?.refundWayList?.size!! > 1) {
                val list = ArrayList<Int>()
                // The current selection's type is passed as a one-item list so the popup can mark
                // it; the list is empty when nothing is chosen yet.
                mSelectedDistributionId?.run {
                    list.add(type)
                }
                SelectDistributionModePopupWindow(
                    this@ApplyForRefundActivity,
                    mData?.refundWayList!!,
                    list
                ) { item ->
                    mSelectedDistributionId = item
                    mViewBind.tvDistributionMode.text = item.title
                    mViewBind.tvDistributionMode.setTextColor(getResourceColor(R.color.textColorBlack))
                    mViewBind.tvDistributionMode.setFont(9)
                }.showPopupWindow()

            }
        }

        mViewBind.etRefundDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The counter shows the length of the description in characters, recomputed after
                // every edit.
                mViewBind.tvRefundDescCount.text =
                    mViewBind.etRefundDesc.text.toString().length.toString()
            }
        })

        mViewBind.etMoneyContent.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {//失去焦点
                val etStr = mViewBind.etMoneyContent.text.toString()
                if (!TextUtils.isEmpty(etStr)) {
                    if (etStr.contains(".")) {//如果有小数点
                        mViewBind.etMoneyContent.setText(
                            etStr.toDouble().toString()
                        )
                    } else
                    {
                        mViewBind.etMoneyContent.setText(
                            etStr.toInt().toString()
                        )
                    }

                }
                mViewBind.llBottom.postDelayed({
                    mViewBind.llBottom.visible()
                }, 100)

                val editTextContent = mViewBind.etMoneyContent.text.toString()
                if (!TextUtils.isEmpty(editTextContent)) {
                    var editTextFloat = 0f

                    // If parsing fails, the text is replaced with "0.0" and the comparison below
                    // uses 0.
                    try {
                        editTextFloat = editTextContent.toFloat()
                    } catch (ex: NumberFormatException) {
                        mViewBind.etMoneyContent.setText(0f.toString())
                    }
                    // Example: with a maximum of "50.00" and input "80", the field is rewritten to
                    // "50.00".
                    if (mMaxRefundAmount.isNotEmpty() && editTextFloat > mMaxRefundAmount.toFloat()) {
                        mViewBind.etMoneyContent.setText(mMaxRefundAmount)

                    }
                    // Reads the text again, so the estimate uses the capped value.
                    countBeExpectedTo(mViewBind.etMoneyContent.text.toString())
                }

            } else {
                mViewBind.llBottom.gone()
            }
        }

        mViewBind.etMoneyContent.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(10, 2))

        //金额最大限制
        mViewBind.etMoneyContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs on every edit. A leading "." becomes "0.", and a value above the maximum is
            // replaced by the maximum. setText inside this method runs the watcher again, but the
            // second pass finds the text already within range and leaves it alone.
            override fun afterTextChanged(p0: Editable?) {
                val etStr = mViewBind.etMoneyContent.text.toString()
                if (!TextUtils.isEmpty(etStr)) {
                    if (etStr.startsWith(".")) mViewBind.etMoneyContent.setText("0.")
                    else {
                        var etFloat = 0f

                        try {
                            etFloat = etStr.toFloat()
                        } catch (ex: NumberFormatException) {
                            mViewBind.etMoneyContent.setText(0f.toString())
                        }
                        if (mMaxRefundAmount.isNotEmpty() && etFloat > mMaxRefundAmount.toFloat()) {
                            mViewBind.etMoneyContent.setText(mMaxRefundAmount)
                        }
                    }
                    // Puts the cursor back at the end after any rewrite, because setText would
                    // otherwise move it.
                    mViewBind.etMoneyContent.setSelection(mViewBind.etMoneyContent.text.toString().length);
                }

            }
        })
        //积分最大限制
        mViewBind.etvIntegralContent.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Points are parsed with toInt, so the field and mMaxRefundPoints are expected to
                // hold whole numbers. A value above the maximum is capped when focus leaves the
                // field.
                if (!TextUtils.isEmpty(mViewBind.etvIntegralContent.text.toString()) && mMaxRefundPoints.isNotEmpty() &&
                    mViewBind.etvIntegralContent.text.toString().toInt() > mMaxRefundPoints.toInt()
                )
                    mViewBind.etvIntegralContent.setText(mMaxRefundPoints)
            }

        }
        mViewBind.etvIntegralContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The same cap is applied on every edit. For example, with a maximum of 100,
                // typing 150 rewrites the field to 100.
                if (!TextUtils.isEmpty(mViewBind.etvIntegralContent.text.toString()) && mMaxRefundPoints.isNotEmpty() &&
                    mViewBind.etvIntegralContent.text.toString().toInt() > mMaxRefundPoints.toInt()
                )
                    mViewBind.etvIntegralContent.setText(mMaxRefundPoints)

            }
        })

        // Shown only while there are no photos; it opens the same picker as the add cell in the
        // list.
        mViewBind.llUpImg.setOnClickListener {
            SettingBottomListPopWindow(this, selectImgList, {
                if (it == "拍照") selectPhoto(1)
                else selectPhoto(2)
            }).showPopuWindow()
        }

        mViewBind.rvUpload.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mViewBind.rvUpload.adapter = mAdapter
        // Type 1 is the add cell and opens the picker. Type 0 is a photo and opens LookImgActivity
        // with the file's path in the "path" extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].type) {
                1 -> {
                    SettingBottomListPopWindow(this, selectImgList, {
                        if (it == "拍照") selectPhoto(1)
                        else selectPhoto(2)
                    }).showPopuWindow()
                }
                0 -> {//查看大图
                    var intent = Intent(this, LookImgActivity::class.java)
                    val path = mAdapter.data[position].path
                    intent.putExtra("path", path?.path)
                    startActivity(intent)
                }
            }
        }

        // After a photo is deleted, an add cell is appended again if it had been dropped. A size
        // above 1 means at least one photo remains, so the list is shown; otherwise the
        // empty-state button returns.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivUploadClose -> {
                    imgList.remove(mAdapter.data[position])
                    imgList.forEach {
                        if (it.type == 1) imgAddFlag = true
                    }
                    if (!imgAddFlag)
                        imgList.add(PhotoBean(null, 1))
                    mAdapter.setNewData(imgList)
                    if (imgList.size > 1) {
                        mViewBind.llUpImg.gone()
                        mViewBind.rvUpload.visible()
                    } else {
                        mViewBind.llUpImg.visible()
                        mViewBind.rvUpload.gone()
                    }

                }
            }
        }



        mViewBind.btn.setOnClickListener {//申请退款
            applyRefund()
        }

        // Runs last, so the text watchers already exist when getData writes the maximum values
        // into the fields.
        getData()
    }

    /**
     * Picks the entry whose description is "我未收到货". If none matches and the label still shows
     * "请选择", it falls back to the first entry. The reason dialog then opens even when the list is
     * empty. On error nothing is shown and the dialog does not open.
     */
    private fun getSelectGoodsState() {
        mViewModel.getGoodsState(atSuccess@{
            if (it == null) return@atSuccess
            if (!it.dataList.isNullOrEmpty()) {
                it.dataList.forEach { it ->
                    if (it.reasonDesc == "我未收到货") {
                        goodsState = it.reasonId
                        mViewBind.tvGoodsState.text = it.reasonDesc
                        mViewBind.tvGoodsState.setTextColor(getResourceColor(R.color.textColorBlack))
                    }
                }
                if (mViewBind.tvGoodsState.text == "请选择") {
                    goodsState = it.dataList[0].reasonId
                    mViewBind.tvGoodsState.text = it.dataList[0].reasonDesc
                    mViewBind.tvGoodsState.setTextColor(getResourceColor(R.color.textColorBlack))
                }

            }
            autoShowDialog()
        }, atError@{})
    }

    /**
     * Opens reason dialog type 2 with the current reason id. goodsState.toInt() requires a numeric
     * state at this point.
     */
    private fun autoShowDialog() {
        OrderDialogActivity.launch(
            this,
            2,
            reasonForRefundId,
            orderNo,
            goodsInfoId,
            shippingType,
            goodsState.toInt()
        )

    }

    /**
     * Asks the view model for the expected refund for the given price and splits the returned text
     * at the first ¥. For example "预计退¥12.00" shows "预计退" on the left and "¥12.00" as the amount.
     * Text without ¥ has the "预计退" prefix removed, and empty text hides the whole row.
     */
    private fun countBeExpectedTo(price: String) {
        mViewModel.countBeExpectedTo(
            shippingType,
            shippingNum, goodsInfoId, orderNo, price, atSuccess@{

                // A null result leaves the row as it was.
                it ?: return@atSuccess
                if (it.refundDesc.isEmpty()) {
                    mViewBind.llBeExpectedTo.visibility = View.GONE
                } else {
                    mViewBind.llBeExpectedTo.visibility = View.VISIBLE
                    if (it.refundDesc.contains("¥")) {
                        mViewBind.tvBeExpectedToleft.text =
                            it.refundDesc.substring(0, it.refundDesc.indexOf("¥"))
                        mViewBind.tvBeExpectedTo.text =
                            it.refundDesc.substring(it.refundDesc.indexOf("¥"))
                    } else
                    {
                        mViewBind.tvBeExpectedTo.text = it.refundDesc.replace("预计退", "")
                    }
                }

            }, atError@{})
    }

    /**
     * The checks stop at the first failure with a toast. Refund only needs a goods state and a
     * reason. Return and refund needs a reason, plus a chosen way when more than one way exists.
     * The goods-type checks then run before submission.
     */
    private fun applyRefund() {
        if (shippingType == 1) {
            if (goodsState == "-1") {
                ToastUtil.showCustomShort(this, "请选择货物状态")
                return
            }

            if (reasonForRefundId.isEmpty()) {
                ToastUtil.showCustomShort(this, "请选择退款原因")
                return
            }
        } else {
            if (reasonForRefundId.isEmpty()) {
                ToastUtil.showCustomShort(this, "请选择退款原因")
                return
            }

            if (mData?.refundWayList != null && mData?.refundWayList?.size!! > 1) {
                if (TextUtils.isEmpty(mSelectedDistributionId?.title)) {
                    ToastUtil.showCustomShort(this, "请选择退货方式")
                    return
                }
            }
        }

        // The Files to upload, and the server paths that goApplyRefund fills after the upload.
        val uploadPhotoList = ArrayList<File>()

        val fileList = ArrayList<String>()
        // The add cell has a null path, so only real photos are collected.
        imgList.forEach {
            it.path?.run {
                uploadPhotoList.add(it.path!!)
            }
        }

        if (mGoodsType == 1) {
            if (chooseNum == 0) {
                ToastUtil.showCustomShort(this, "请选择退款卡号")
                return
            }
            // With no photos, a confirm popup is shown. Its cancel action submits without photos,
            // and the return stops the direct submission below.
            if (uploadPhotoList.isNullOrEmpty()) {
                val params = PopuWindowParams()
                params.title = "请拍摄照片并上传"
                params.cancelText = "继续提交"
                params.confirmText = "去上传"
                params.cancelClick = {
                    goApplyRefund(uploadPhotoList, fileList)

                }
                ConfirmPopuWindow(this, params).showPopuWindow()
                return
            }

        } else if (mGoodsType == 2) {
            if (chooseNum == 0) {
                ToastUtil.showCustomShort(this, "请选择退款卡号")
                return
            }
        }
        goApplyRefund(uploadPhotoList, fileList)
    }

    /**
     * Both branches send the same fields. They are read from the views at send time, so in the
     * upload branch the values are taken after the upload finishes. Points that cannot be parsed
     * are sent as 0, and the reason text comes from tvReasonForRefund1.
     */
    private fun goApplyRefund(
        uploadPhotoList: ArrayList<File>,
        fileList: ArrayList<String>
    ) {

        // Photos are uploaded first, and the refund is sent with the returned paths. If the
        // upload fails, no request is sent and a message is shown.
        if (uploadPhotoList.size > 0) {
            mViewModel.uploadImg(uploadPhotoList, { data ->
                fileList.addAll(data)
                mViewModel.applyRefund(
                    orderNo,
                    shippingType, shippingNum, goodsInfoId,
                    mViewBind.etMoneyContent.text.toString(),
                    mViewBind.etvIntegralContent.text.toString().toIntOrNull() ?: 0,
                    goodsState.toInt(), mViewBind.tvReasonForRefund1.text.toString(),
                    reasonForRefundId,
                    mSelectedDistributionId?.title ?: "快递",
                    mSelectedDistributionId?.type ?: 0,
                    mViewBind.etRefundDesc.text.toString(),
                    fileList, chooseCardNoList, atSuccess@{
                        // A null result leaves this screen open without any message.
                        it?.run {
                            AfterSalesOrderDetailsActivity.launch(it)
                            ActivityUtils.finishApplyForAfterSalesServiceActivity()
                        }
                    }, atError@{
                        ToastUtil.showCustomShort(this, it.errorMsg)
                    })

            }, { ToastUtil.showCustomShort(this@ApplyForRefundActivity, "图片上传失败") })
        } else {
            // With no photos, fileList is still empty when it is sent.
            mViewModel.applyRefund(
                orderNo,
                shippingType,
                shippingNum,
                goodsInfoId, mViewBind.etMoneyContent.text.toString(),
                mViewBind.etvIntegralContent.text.toString()
                    .toIntOrNull() ?: 0,
                goodsState.toInt(),
                mViewBind.tvReasonForRefund1.text.toString(),
                reasonForRefundId,
                mSelectedDistributionId?.title ?: "快递",
                mSelectedDistributionId?.type ?: 0,
                mViewBind.etRefundDesc.text.toString(),
                fileList, chooseCardNoList, atSuccess@{
                    it?.run {
                        AfterSalesOrderDetailsActivity.launch(it)
                        ActivityUtils.finishApplyForAfterSalesServiceActivity()
                    }
                }, atError@{
                    ToastUtil.showCustomShort(this, it.errorMsg)
                })
        }
    }

    /**
     * Called at start and again after card selection with the new shippingNum. Each call resets
     * the amount and points fields to the new maximums, overwriting any edits.
     */
    private fun getData() {
        mViewModel.applyRefundPageInfo(
            shippingType,
            shippingNum, goodsInfoId, orderNo, atSuccess@{
                mData = it
                it?.run {
                    // Example: "¥50.00" is stored as "50.00", so the toFloat checks in the
                    // listeners can parse it.
                    mMaxRefundAmount = it.maxRefundAmount.replace("¥", "")
                    mMaxRefundPoints = it.maxRefundPoints
                    GlideUtils.LoadImage(
                        it.goods.goodsThumbnail,
                        mViewBind.ivGoodsImg,
                        R.mipmap.ic_goods_default
                    )
                    ViewUtils.setRoundCorner(mViewBind.ivGoodsImg, SizeUtils.dp2px(12f))
                    mViewBind.tvGoodsName.text = it.goods.goodsName
                    mViewBind.tvGoodsSpecs.text = it.goods.sku
                    mViewBind.tvGoodsNum.text = it.goodsNumDesc
                    // The maximum is stored before this setText, so the amount watcher that fires
                    // here finds the value within range.
                    mViewBind.etMoneyContent.setText(mMaxRefundAmount)
                    countBeExpectedTo(mMaxRefundAmount)
                    mViewBind.etvIntegralContent.setText(it.maxRefundPoints)

                    mViewBind.tvMoneyContent.text = it.maxRefundAmountDesc
                    mViewBind.tvIntegralContent.text = it.maxRefundPointsDesc


                    // The points row is shown only when the maximum parses to a number above zero.
                    if (it.maxRefundPoints.toInt() > 0)
                        mViewBind.llPoints.visibility = View.VISIBLE
                    else
                        mViewBind.llPoints.visibility = View.GONE


                    mGoodsType = it.goods.goodsType

                    // Goods type 1 shows the card row and the tips with a 14dp top margin, type 2
                    // shows the card row without tips, and other types hide both.
                    if (it.goods.goodsType == 1) {
                        mViewBind.llRefund.visible()
                        mViewBind.tvTips.visible()
                        mViewBind.rlRefundDescDetailS.margin(0, dp2px(14f), 0, 0)
                    } else if (it.goods.goodsType == 2) {
                        mViewBind.llRefund.visible()
                        mViewBind.tvTips.gone()
                        mViewBind.rlRefundDescDetailS.margin(0, dp2px(19f), 0, 0)
                    } else {
                        mViewBind.llRefund.gone()
                        mViewBind.tvTips.gone()
                        mViewBind.rlRefundDescDetailS.margin(0, dp2px(19f), 0, 0)
                    }

                    // A single refund way is shown as fixed text with its arrow drawable removed;
                    // the click handler ignores lists of size 1.
                    if (!it.refundWayList.isNullOrEmpty() && it.refundWayList.size <= 1) {
                        mViewBind.tvDistributionMode.text = it.refundWayList[0].title
                        mViewBind.tvDistributionMode.setFont(9)
                        mViewBind.tvDistributionMode.setTextColor(getColor(R.color.textColorBlack))
                        mViewBind.tvDistributionMode.setCompoundDrawables(null, null, null, null)
                    }

                }
                // Redraws the photo list even when the response is null.
                mAdapter.setNewData(imgList)
            }, atError@{
                ToastUtil.showCustomShort(this, it.errorMsg)
            })
    }


    /**
     * Type 1 opens the camera; any other value opens the album. On API 33 and above the media
     * permissions are requested, on older levels the storage permissions, and the camera
     * permission in both cases. The album limit is 7 minus the list size, which counts the add
     * cell: with just the add cell the size is 1, so up to 6 photos can be picked.
     */
    internal fun selectPhoto(type: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(android.Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList.add(Manifest.permission.CAMERA)

        // If every permission is already granted, the picker opens directly without a request.
        if (com.lanlelio.permissionlib.PermissionUtil().checkPermission(this, permissionList)) {//判断是否拥有权限
            when (type) {
                1 -> {//拍照
                    IMAGE.capture(this, true, true, SELECT_IMG_REQUSET_CODE)
                }
                else -> {//相册
                    IMAGE.selectImage(
                        this, 7 - imgList.size, false,
                        SELECT_IMG_REQUSET_CODE, true,
                        true
                    )
                }
            }

        } else {//没有权限，动态申请

            // After a grant, the same camera or album action runs as in the branch above; a denial
            // without the never flag does nothing.
            com.lanlelio.permissionlib.PermissionUtil().requestPermissions(
                this,
                permissionList,
                object : com.lanlelio.permissionlib.PermissionUtil.OnGrantedSuccess {
                    override fun onGranted(isGranted: Boolean) {
                        if (isGranted) {
                            when (type) {
                                1 -> {//拍照
                                    IMAGE.capture(
                                        this@ApplyForRefundActivity,
                                        true,
                                        true,
                                        SELECT_IMG_REQUSET_CODE
                                    )
                                }
                                else -> {//相册
                                    IMAGE.selectImage(
                                        this@ApplyForRefundActivity, 7 - imgList.size,
                                        false,
                                        SELECT_IMG_REQUSET_CODE, true, true
                                    )
                                }
                            }
                        }
                    }
                },
                object : com.lanlelio.permissionlib.PermissionUtil.OnDeniedSuccess {

                    // When never is true, a popup is shown whose confirm action calls
                    // startPermissionActivity.
                    override fun onDenied(never: Boolean, permissions: List<String>) {
                        if (never) {
                            val params = PopuWindowParams()
                            params.title = "权限申请？"
                            params.content = "存储及相册权限需要跳转设置手动开启"
                            val activity: Activity = this@ApplyForRefundActivity
                            params.confirmClick = {
                                com.lanlelio.permissionlib.PermissionUtil()
                                    .startPermissionActivity(activity)
                            }
                            params.noCancel = false
                            ConfirmPopuWindow(this@ApplyForRefundActivity, params).showPopuWindow()
                        }
                    }
                })
        }
    }

    override
    /**
     * Handles four request codes: card numbers, goods state (9999), refund reason (9998) and
     * photos.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stores the chosen ids, count and list. The count then replaces shippingNum and the page
        // is reloaded, so the maximums follow the new quantity; choosing 3 cards, for example,
        // reloads with a quantity of 3.
        if (requestCode == CHOOSE_REFUND_CARD_NUMBER && resultCode == ChooseRefundCardNumberActivity.CHOOSE_IDS_NUM_RESULT) {
            mChooseIds = data?.getStringExtra("choose_ids")!!
            chooseNum = data.getIntExtra("choose_ids_num", 0)
            chooseCardNoList = data.getStringArrayListExtra("choose_id_list")!!
            mViewBind.tvChooseCardNumber.text = "已选择${chooseNum}张卡号"
            shippingNum = chooseNum
            getData()
        }


        if (requestCode == 9999) {//选择货物状态
            // A null goodsState extra keeps the previous state. An empty description puts back the
            // grey "请选择" label.
            data?.let {
                if (data.getStringExtra("goodsState") != null) goodsState =
                    data.getStringExtra("goodsState")!!

                if (data.getStringExtra("goodsStateDesc")!!.isNotEmpty()) {
                    mViewBind.tvGoodsState.text = data.getStringExtra("goodsStateDesc")
                    mViewBind.tvGoodsState.setTextColor(getResourceColor(R.color.textColorBlack))
                } else {
                    mViewBind.tvGoodsState.text = "请选择"
                    mViewBind.tvGoodsState.setTextColor(getResourceColor(R.color.textColorGrey))
                }
            }
        } else if (requestCode == 9998) {//选择退款原因
            // A non-empty description shows tvReasonForRefund1 with the text; an empty one
            // switches back to tvReasonForRefund with the grey placeholder.
            data?.let {
                if (data.getStringExtra("reasonForRefundId") != null) reasonForRefundId =
                    data.getStringExtra("reasonForRefundId")!!

                if (data.getStringExtra("reasonForRefundDesc")!!.isNotEmpty()) {
                    mViewBind.tvReasonForRefund1.visibility = View.VISIBLE
                    mViewBind.tvReasonForRefund.visibility = View.GONE
                    mViewBind.tvReasonForRefund1.text = data.getStringExtra("reasonForRefundDesc")
                    mViewBind.tvReasonForRefund1.setTextColor(getResourceColor(R.color.textColorBlack))
                } else {
                    mViewBind.tvReasonForRefund.visibility = View.VISIBLE
                    mViewBind.tvReasonForRefund1.visibility = View.GONE
                    mViewBind.tvReasonForRefund.text = "请选择"
                    mViewBind.tvReasonForRefund.setTextColor(getResourceColor(R.color.textColorGrey))
                }
            }
        } else if (requestCode == SELECT_IMG_REQUSET_CODE) {
            // Each picked path is inserted just before the last element, keeping the add cell at
            // the end. For example, [add] plus two picks gives [p1, p2, add].
            if (IMAGE.obtainPathResult(data).isNotEmpty()) {
                IMAGE.obtainPathResult(data).forEach {
                    imgList.add(imgList.size - 1, PhotoBean(File(it), 0))
                }
                // Once the size passes 6, the last element is removed and the flag is cleared.
                // With the add cell last, this leaves 6 photos and no add cell.
                if (imgList.size > 6) {
                    imgList.remove(imgList[imgList.size - 1])
                    imgAddFlag = false
                }

                mAdapter.setNewData(imgList)
                // The first photo switches the screen from the empty-state button to the
                // horizontal list.
                if (imgList.size > 1) {
                    mViewBind.llUpImg.gone()
                    mViewBind.rvUpload.visible()
                }

            }
        }
    }

    /**
     * The card numbers from the chooser, sent with the refund request.
     */
    var chooseCardNoList = ArrayList<String>()

    /**
     * The id string returned by the chooser, passed back to it on the next launch.
     */
    private var mChooseIds = ""


}
