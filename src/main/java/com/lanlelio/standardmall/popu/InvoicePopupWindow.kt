/*
 * A bottom popup that collects invoice choices: the invoice kind (from data.invoiceFlags), how it
 * is delivered (that kind's getTypes) and the title kind (the two titleArray entries), then the
 * matching title and recipient fields. Three InvoiceAdapter instances hold the current selections,
 * and their click lambdas call selectType, selectGetType and selectTitle to toggle layouts and
 * refill fields from data. onCreate binds the views and prefills them from data, and doAfterShow
 * later overwrites selections and fields from lastInfo when it is not null. Confirming runs
 * checkAndRsult, which validates the fields for the chosen combination, fills a StoreInvoice,
 * passes it to callback and dismisses. Keyboard height and focus changes scroll the
 * NestedScrollView so the focused EditText stays above the keyboard.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.InvoiceResultData
import com.lanlelio.standardmall.bean.InvoiceType
import com.lanlelio.standardmall.databinding.PopupInvoiceBinding
import com.lanlelio.standardmall.ext.isGone
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.ui.cart.StoreInvoice
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone

import me.hgj.jetpackmvvm.ext.view.dp2px
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import kotlin.math.abs

/**
 * lastInfo, when not null, is a previously built StoreInvoice that doAfterShow reapplies; callback
 * supplies saved titles, starts recipient selection and receives the confirmed StoreInvoice.
 */
class InvoicePopupWindow(
    context: Context,
    val data: InvoiceResultData,
    var lastInfo: StoreInvoice?,
    val callback: InvoiceTitleRequestCallback
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; every other method and click handler reads it, so none of them may run
     * before onCreate.
     */
    internal lateinit var binding: PopupInvoiceBinding
    /**
     * Fixed title kinds; their type values 0 and 1 drive selectTitle and are matched against
     * StoreInvoice.invoiceType in doAfterShow.
     */
    val titleArray = arrayListOf(InvoiceType("个人", 0), InvoiceType("单位", 1))
    /**
     * Click handler for invoice kinds: type 1 is selected only when data.dedicatedInvoiceInfoVO
     * exists, otherwise data.msg is shown as a toast and false is returned; every other type is
     * selected and returns true.
     */
    val typeAdapter = InvoiceAdapter {
        return@InvoiceAdapter if (it.type == 1) {
            if (data.dedicatedInvoiceInfoVO != null) {
                selectType(it)
                true
            } else {
                ToastUtils.showShort(data.msg)
                false
            }
        } else {
            selectType(it)
            true
        }
    }
    /**
     * Delivery options; selectType replaces its items with the chosen kind's getTypes.
     */
    val getTypeAdapter = InvoiceAdapter {
        selectGetType(it)
        true
    }
    val titleAdapter = InvoiceAdapter {
        selectTitle(it)
        true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invoice
    }

    override fun onCreate() {
        super.onCreate()
        // Every handler registered below and every later method depends on this binding.
        binding = PopupInvoiceBinding.bind(findViewById(R.id.parent))
        binding.ivClose.click { dismiss() }
        binding.getTypeRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.getTypeRecycler.adapter = getTypeAdapter
        binding.titleRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.titleRecycler.adapter = titleAdapter
        // The first title, type 0, is preselected before the list is set.
        titleAdapter.selectedItem = titleArray.first()
        titleAdapter.setNewData(titleArray)
        binding.typeRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.typeRecycler.adapter = typeAdapter
        // Disables the type 1 entry under the same condition that makes typeAdapter's click
        // handler refuse it.
        typeAdapter.isEnableItem = {
            it.type == 1 && data.dedicatedInvoiceInfoVO == null
        }
        // With an empty invoiceFlags nothing is preselected here, and checkAndRsult returns at
        // once while typeAdapter.selectedItem is null.
        if (data.invoiceFlags.isNotEmpty()) {
            typeAdapter.selectedItem = data.invoiceFlags.first()
        }
        typeAdapter.setNewData(data.invoiceFlags)
        // Expands or collapses the optional company fields; label text, arrow icon and the hint
        // line switch together.
        binding.laytoutMore.click {
            if (binding.layoutCompanyMore.visibility == View.VISIBLE) {
                binding.tvOpenState.text = "展开"
                binding.layoutCompanyMore.gone()
                binding.tvCompanyMoreHint.visible()
                binding.ivOpenState.setImageResource(R.mipmap.image_unfold)
            } else {
                binding.layoutCompanyMore.visible()
                binding.tvCompanyMoreHint.gone()
                binding.tvOpenState.text = "收起"
                binding.ivOpenState.setImageResource(R.mipmap.image_pack_up)
            }
        }
        // Saved personal titles come through callback and open in a selection popup with
        // personTitleId marking the current one; picking one stores its id, or -1 when the id is
        // null, and fills the name field.
        binding.layoutPersonalSelect.click {
            callback.requestPerson(object : InvoiceTitleListtener {
                override fun onResult(list: List<InvoiceTitleBean>) {
                    InvoiceTitleSelectPopupWindow(context, InvoiceTitleSelectType.PERSON, list.toMutableList(), personTitleId) {
                        personTitleId = it.id ?: -1
                        binding.etINputPersonalName.setText(it.invoiceVerify)
                    }.showPopupWindow()
                }
            })
        }
        // Same flow for company titles; picking one stores companyTitleId and fills all six
        // company fields.
        binding.layoutCompanySelect.click {
            callback.requestCompany(object : InvoiceTitleListtener {
                override fun onResult(list: List<InvoiceTitleBean>) {
                    callback.requestCompany(object : InvoiceTitleListtener {
                        override fun onResult(list: List<InvoiceTitleBean>) {
                            InvoiceTitleSelectPopupWindow(
                                context,
                                InvoiceTitleSelectType.COMPANY,
                                list.toMutableList(),
                                companyTitleId
                            ) {
                                companyTitleId = it.id ?: -1
                                binding.etINputCompanyName.setText(it.invoiceVerify)
                                binding.etINputCompanyCode.setText(it.taxNo)
                                binding.etRegisteredAddress.setText(it.registerAddress)
                                binding.etRegisteredMobile.setText(it.registerPhone)
                                binding.etDepositBank.setText(it.depositBank)
                                binding.etBankAccount.setText(it.bankAcount)
                            }.showPopupWindow()
                        }
                    })
                }
            })
        }
        binding.tvConfirm.click {
            checkAndRsult()
        }
        loadInfos()
        initInput(this)
        // Scrolling hides the keyboard, except for the first scroll event after chekViewAndScroll
        // sets fromInputScroll, which only clears the flag.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, _, _, _ ->
            if (fromInputScroll) {
                fromInputScroll = false
            } else {
                KeyboardUtils.hideSoftInput(v)
            }
        })
        binding.layoutSelectRecive.click {
            callback.selectReciveInfo()
        }
    }

    /**
     * Last height passed to onKeyboardHeightChange; focus changes trigger scrolling only while it
     * is above 0.
     */
    private var inputMethodHeight = 0

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        Log.e("Monster", "键盘高度 $height")
        // viewForScroll is shown while the keyboard height is non-zero and hidden when it drops to
        // 0.
        binding.viewForScroll.show(height != 0)
        inputMethodHeight = height
        // An EditText that already had focus when the keyboard opened gets no focus-change event,
        // so the scroll is triggered here; focus moves while the keyboard is open go through the
        // listeners set in initInput.
        if (height > 0) {
            val focusView = findFocus()
            if (focusView is EditText) {
                chekViewAndScroll(focusView)
            }
        }
    }

    /**
     * Set by chekViewAndScroll before its delayed scrollBy and cleared by the next scroll event.
     */
    private var fromInputScroll = false

    // Scrolls the content so the focused input stays above the keyboard
    private fun chekViewAndScroll(focusView: EditText) {
        val screenHeight = ScreenSizeUtils.getScreenHeight(context)
        // y is the distance from the view's top to the screen bottom. Example: screen 2000, view
        // top 1500, y = 500; keyboard 800 gives dif = 800 + 200 - 500 = 500, so the content
        // scrolls 500 up. With y 1100 or more, dif is not positive and nothing scrolls.
        val y: Int = screenHeight - getViewY(focusView)
        val dif = inputMethodHeight + 200 - y
        if (dif > 0) {
            fromInputScroll = true
            val distance = abs(dif)
            Log.e("Monster", binding.viewForScroll.isGone.toString() + "   滑动距离 " + distance)
            // The scroll runs 300 ms later through the scroll view's message queue, not
            // immediately.
            binding.nestedScrollView.postDelayed({ binding.nestedScrollView.scrollBy(0, distance) }, 300)
        }
        Log.e(
            "Monster", "FocusC  view   " + focusView.hint + " 屏幕高度" + screenHeight
                    + "    y  = " + y + "   dif=  " + (screenHeight - y)
        )
    }

    /**
     * Recursively walks the view tree under group, which onCreate passes as the popup itself, and
     * gives each EditText a focus listener that scrolls only while the keyboard is open.
     */
    private fun initInput(group: ViewGroup) {
        for (i in 0..group.childCount) {
            val childAt = group.getChildAt(i)
            if (childAt is ViewGroup) {
                initInput(childAt)
            } else if (childAt is EditText) {
                childAt.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && inputMethodHeight > 0) {
                        chekViewAndScroll(childAt)
                    }
                }
            }
        }
    }

    /**
     * Returns the view's top on screen minus the top of the window's visible frame. The context
     * must be an Activity, otherwise the cast throws ClassCastException.
     */
    private fun getViewY(v: View): Int {
        val rect = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        val contentTop: Int = rect.top
        val iArr = IntArray(2)
        v.getLocationOnScreen(iArr)
        val location = iArr[1] - rect.top
        return location
    }

    /**
     * Type 0 shows the common section, type 1 the dedicated section plus recipient fields from
     * dedicatedInvoiceInfoVO, and type 2 hides the whole data section. Delivery options switch to
     * the new kind's getTypes with the first preselected; when getTypes is empty the delivery
     * adapter keeps its previous list and selection.
     */
    private fun selectType(it: InvoiceType) {
        when (it.type) {
            0 -> {
                binding.layoutData.visible()
                binding.layoutCommon.visible()
                binding.layoutDedicated.gone()
                val getTypes = it.getTypes
                if (getTypes.isNotEmpty()) {
                    val firstItem = getTypes.first()
                    getTypeAdapter.selectedItem = firstItem
                    getTypeAdapter.setNewData(getTypes)
                }
            }
            1 -> {
                binding.layoutData.visible()
                binding.layoutCommon.gone()
                binding.layoutDedicated.visible()
                val getTypes = it.getTypes
                if (getTypes.isNotEmpty()) {
                    val firstItem = getTypes.first()
                    getTypeAdapter.selectedItem = firstItem
                    getTypeAdapter.setNewData(getTypes)
                }
                val dedicatedInvoiceInfoVO = data.dedicatedInvoiceInfoVO
                loadReciveInfo(
                    dedicatedInvoiceInfoVO?.receiveName,
                    dedicatedInvoiceInfoVO?.receivePhone,
                    dedicatedInvoiceInfoVO?.receiveArea,
                    dedicatedInvoiceInfoVO?.receiveAddress
                )
            }
            2 -> {
                binding.layoutData.gone()
            }
        }
    }

    /**
     * Delivery type 0 shows only the phone row and type 1 shows name, phone, area and address,
     * matching checkRecicePhone versus checkReciveAll in checkAndRsult.
     */
    private fun selectGetType(it: InvoiceType) {
        when (it.type) {
            0 -> {
                binding.layoutTitleName.gone()
                binding.layoutTitlePhone.visible()
                binding.layoutTitleArea.gone()
                binding.layoutTitleAddress.gone()
            }
            1 -> {
                binding.layoutTitleName.visible()
                binding.layoutTitlePhone.visible()
                binding.layoutTitleArea.visible()
                binding.layoutTitleAddress.visible()
            }
        }
    }

    /**
     * Ids of saved titles picked in the selection popups, -1 when none; selectTitle resets the id
     * of the kind being left.
     */
    var personTitleId = -1
    var companyTitleId = -1
    /**
     * Switching title kind reloads that kind's title fields and the recipient fields from data,
     * replacing the recipient text typed so far.
     */
    private fun selectTitle(it: InvoiceType) {
        when (it.type) {
            0 -> {
                binding.layoutTitleCompany.gone()
                binding.layoutTitlePersonal.visible()
                loadPersonInfo()
                loadPersonReciveInfo()
                companyTitleId = -1
            }
            1 -> {
                binding.layoutTitleCompany.visible()
                binding.layoutTitlePersonal.gone()
                loadCompanyInfo()
                loadCompanyReciveInfo()
                personTitleId = -1
            }
        }
    }

    /**
     * A null companyInvoiceInfoVO passes nulls and so empties all four recipient fields.
     */
    private fun loadCompanyReciveInfo() {
        val item = data.companyInvoiceInfoVO
        loadReciveInfo(item?.receiveName, item?.receivePhone, item?.receiveArea, item?.receiveAddress)
    }

    private fun loadPersonReciveInfo() {
        val item = data.userInvoiceInfoVO
        loadReciveInfo(item?.receiveName, item?.receivePhone, item?.receiveArea, item?.receiveAddress)
    }


    /**
     * Visibility of the company and personal select buttons is tied to whether data.companyCount
     * and data.userCount are 0. Dedicated title values go into read-only text views once;
     * checkAndRsult later reads them back from those views.
     */
    private fun loadInfos() {
        binding.layoutCompanySelect.gone(data.companyCount == 0)
        binding.layoutPersonalSelect.gone(data.userCount == 0)
        data.dedicatedInvoiceInfoVO?.let {
            binding.tvDedicatedName.text = it.invoiceVerify
            binding.tvDedicatedNameCode.text = it.taxNo
            binding.tvDedicatedRegisteredAddress.text = it.registerAddress
            binding.tvDedicatedRegisteredMobile.text = it.registerPhone
            binding.tvDedicatedDepositBank.text = it.depositBank
            binding.tvDedicatedBankAccount.text = it.bankAcount
        }
        loadPersonInfo()
        loadCompanyInfo()
    }

    /**
     * When userInvoiceInfoVO is null the name field keeps its current text.
     */
    private fun loadPersonInfo() {
        val item = data.userInvoiceInfoVO
        item?.let {
            binding.etINputPersonalName.setText(item.invoiceVerify)
        }
    }


    /**
     * When companyInvoiceInfoVO is null all company fields keep their current text.
     */
    private fun loadCompanyInfo() {
        val item = data.companyInvoiceInfoVO
        item?.let {
            binding.etINputCompanyName.setText(it.invoiceVerify)
            binding.etINputCompanyCode.setText(it.taxNo)
            binding.etRegisteredAddress.setText(it.registerAddress)
            binding.etRegisteredMobile.setText(it.registerPhone)
            binding.etDepositBank.setText(it.depositBank)
            binding.etBankAccount.setText(it.bankAcount)
        }
    }

    /**
     * Null arguments clear the fields, since TextView treats null text as empty.
     */
    private fun loadReciveInfo(name: String?, phone: String?, area: String?, address: String?) {
        binding.etCollectorName.setText(name)
        binding.etCollectorPhone.setText(phone)
        binding.etCollectorArea.setText(area)
        binding.etCollectorAddress.setText(address)
    }

    /**
     * Each check shows a toast and returns true on failure, so the first failure aborts without
     * calling callback. Kind 0 checks the title kind's fields, then the phone only (delivery 0) or
     * all four recipient fields (delivery 1); any other delivery or title type skips validation.
     * Kind 1 checks all recipient fields and copies the dedicated title from its text views. Kind
     * 2 and any other type skip validation.
     */
    private fun checkAndRsult() {
        val invoiceType = typeAdapter.selectedItem ?: return
        val getInvoiceType = getTypeAdapter.selectedItem
        val titleType = titleAdapter.selectedItem
        // Each confirm builds a new StoreInvoice; the checks write accepted field values into it
        // as they pass.
        val storeInvoice = StoreInvoice()
        when (invoiceType.type) {
            0 -> {
                if (getInvoiceType?.type == 0) {
                    if (titleType?.type == 0) {
                        if (checkPerson(storeInvoice)) return
                        if (checkRecicePhone(storeInvoice)) return
                    } else if (titleType?.type == 1) {
                        if (checkCompany(storeInvoice)) return
                        if (checkRecicePhone(storeInvoice)) return
                    }
                } else if (getInvoiceType?.type == 1) {
                    if (titleType?.type == 0) {
                        if (checkPerson(storeInvoice)) return
                        if (checkReciveAll(storeInvoice)) return
                    } else if (titleType?.type == 1) {
                        if (checkCompany(storeInvoice)) return
                        if (checkReciveAll(storeInvoice)) return
                    }
                }
            }
            1 -> {
                if (checkReciveAll(storeInvoice)) return
                storeInvoice.invoiceVerify = binding.tvDedicatedName.text.toString()
                storeInvoice.taxNo = binding.tvDedicatedNameCode.text.toString()
                storeInvoice.registerAddress = binding.tvDedicatedRegisteredAddress.text.toString()
                storeInvoice.registerPhone = binding.tvDedicatedRegisteredMobile.text.toString()
                storeInvoice.depositBank = binding.tvDedicatedDepositBank.text.toString()
                storeInvoice.bankAcount = binding.tvDedicatedBankAccount.text.toString()
            }
        }
        // An unselected delivery or title type is stored as -1.
        storeInvoice.invoiceFlag = invoiceType.type
        storeInvoice.getInvoiceType = getInvoiceType?.type ?: -1
        storeInvoice.invoiceType = titleType?.type ?: -1
        callback.onSeleccted(storeInvoice)
        dismiss()
    }

    /**
     * Same contract as the other checks: true means invalid and a toast has been shown; false
     * means the value was copied into storeInvoice.
     */
    private fun checkPerson(storeInvoice: StoreInvoice): Boolean {
        if (binding.etINputPersonalName.text.isEmpty()) {
            ToastUtils.showShort("个人名称不得为空")
            return true
        }
        storeInvoice.invoiceVerify = binding.etINputPersonalName.text.toString()
        return false
    }

    /**
     * Used alone for delivery type 0 and as the second step of checkReciveAll.
     */
    private fun checkRecicePhone(storeInvoice: StoreInvoice): Boolean {
        if (binding.etCollectorPhone.text.isEmpty()) {
            ToastUtils.showShort("收票人手机不得为空")
            return true
        }
        storeInvoice.receivePhone = binding.etCollectorPhone.text.toString()
        return false
    }

    private fun checkReceiveName(storeInvoice: StoreInvoice): Boolean {
        if (binding.etCollectorName.text.isEmpty()) {
            ToastUtils.showShort("收票人姓名不得为空")
            return true
        }
        storeInvoice.receiveName = binding.etCollectorName.text.toString()
        return false
    }

    private fun checkReceiveRegion(storeInvoice: StoreInvoice): Boolean {
        if (binding.etCollectorArea.text.isEmpty()) {
            ToastUtils.showShort("所在地区不得为空")
            return true
        }
        storeInvoice.receiveRegion = binding.etCollectorArea.text.toString()
        return false
    }

    private fun checkReceiveAddress(storeInvoice: StoreInvoice): Boolean {
        if (binding.etCollectorAddress.text.isEmpty()) {
            ToastUtils.showShort("详细地址不得为空")
            return true
        }
        storeInvoice.receiveAddress = binding.etCollectorAddress.text.toString()
        return false
    }

    /**
     * Name and tax number are required; registered address, phone and bank are copied without
     * checks.
     */
    private fun checkCompany(storeInvoice: StoreInvoice): Boolean {
        if (binding.etINputCompanyName.text.isEmpty()) {
            ToastUtils.showShort("单位名称不得为空")
            return true
        } else {
            storeInvoice.invoiceVerify = binding.etINputCompanyName.text.toString()
        }
        if (binding.etINputCompanyCode.text.isEmpty()) {
            ToastUtils.showShort("纳税人识别码不得为空")
            return true
        } else {
            storeInvoice.taxNo = binding.etINputCompanyCode.text.toString()
        }
        storeInvoice.registerAddress = binding.etRegisteredAddress.text.toString()
        storeInvoice.registerPhone = binding.etRegisteredMobile.text.toString()
        storeInvoice.depositBank = binding.etDepositBank.text.toString()
        val depositBank = binding.etBankAccount.text.toString()
        // An empty bank account passes; otherwise exactly 20 characters are required, so 19 or 21
        // are rejected.
        if (depositBank.isNotEmpty() && depositBank.length != 20) {
            ToastUtils.showShort("请输入正确的银行账户")
            return true
        }
        storeInvoice.bankAcount = depositBank
        return false
    }

    private fun checkReciveAll(storeInvoice: StoreInvoice): Boolean {
        // || stops at the first empty field so only one toast appears; fields checked before it
        // are already written into storeInvoice, which is dropped when checkAndRsult returns.
        return checkReceiveName(storeInvoice) || checkRecicePhone(storeInvoice)
                || checkReceiveRegion(storeInvoice) || checkReceiveAddress(storeInvoice)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at the screen height minus 140 dp.
        return ScreenSizeUtils.getScreenHeight(context) - dp2px(140f)
    }

    /**
     * Runs after onCreate's prefill and overwrites it from lastInfo. Selections are matched by
     * type, so a saved invoiceFlag missing from data.invoiceFlags leaves all three selections
     * null. Recipient fields are always restored from lastInfo, whatever the kind.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        binding.nestedScrollView.smoothScrollTo(0, 0)
        val last = lastInfo
        if (last != null) {
            val currentType = data.invoiceFlags.firstOrNull {
                it.type == last.invoiceFlag
            }
            typeAdapter.selectedItem = currentType
            val currentGet = currentType?.getTypes?.firstOrNull {
                it.type == last.getInvoiceType
            }
            getTypeAdapter.selectedItem = currentGet
            val currentTitle = titleArray.firstOrNull { it.type == last.invoiceType }
            titleAdapter.selectedItem = currentTitle
            loadReciveInfo(last.receiveName, last.receivePhone, last.receiveRegion, last.receiveAddress)
            // The dedicated invoice keeps its own title data
            if (currentType != null && currentType.type != 1) {
                // A title kind matching neither 0 nor 1, or a null title selection, leaves the
                // title fields as onCreate set them.
                if (currentTitle?.type == 1) {
                    binding.etINputCompanyName.setText(last.invoiceVerify)
                    binding.etINputCompanyCode.setText(last.taxNo)
                    binding.etRegisteredAddress.setText(last.registerAddress)
                    binding.etRegisteredMobile.setText(last.registerPhone)
                    binding.etDepositBank.setText(last.depositBank)
                    binding.etBankAccount.setText(last.bankAcount)
                } else if (currentTitle?.type == 0) {
                    binding.etINputPersonalName.setText(last.invoiceVerify)
                }
            }
        }
    }

    /**
     * The area field gets province, city, area and street joined with no separator, for example
     * "A" + "B" + "C" + "D" gives "ABCD"; detailAddress fills the address field.
     */
    fun showSelectReciveInfo(addressEntity: AddressEntity) {
        loadReciveInfo(
            addressEntity.receiveName, addressEntity.receivePhone,
            addressEntity.province + addressEntity.city + addressEntity.area + addressEntity.street, addressEntity.detailAddress
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closes the soft keyboard when the popup goes away; etBankAccount is the view passed to
        // hideSoftInput.
        KeyboardUtils.hideSoftInput(binding.etBankAccount)
    }
}
