/*
 * Shows a form for adding a new invoice title or editing an existing one, depending on whether
 * `invoiceTitleBean` was passed in. In add mode, two horizontal selector lists pick the invoice
 * type and the title type. Each pick clears all six inputs and switches which rows are visible and
 * what their hints say. In edit mode the selectors are hidden and the form is filled from the
 * record. On submit, `getInputContent` reads each visible row and throws on an empty mandatory
 * field, which is shown as a toast. Otherwise the view model adds or updates the title, and on
 * success the screen finishes after one second.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.InvoiceType
import com.lanlelio.standardmall.databinding.ActivityInvoiceAddBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.isVisible
import com.lanlelio.standardmall.ext.setMaxLength
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.mine.adapter.InvoiceTypeAdapter
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.widget.extension.click

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/mineModule/InvoiceTitleAddActivity")
class InvoiceTitleAddActivity :
    BaseFullScreenActivity<InvoiceViewModel, ActivityInvoiceAddBinding>() {

    /**
     * Injected route extra; a non-null value switches `initView` and `submit` into edit mode.
     */
    @JvmField
    @Autowired
    var invoiceTitleBean: InvoiceTitleBean? = null

    /**
     * -1 means no result is set on finish; `launch` also passes this value to `navigation`.
     */
    @JvmField
    @Autowired(name = "requestCode")
    var requestCode: Int = -1

    /**
     * When false, the second invoice entry is disabled in add mode and `submit` rejects a
     * selection of type 1.
     */
    @JvmField
    @Autowired(name = "canAddSpecial")
    var canAddSpecial: Boolean = true

    /**
     * The `type` values 0 and 1 drive the `when` branches below; `initView` relies on index 1
     * being the type-1 entry.
     */
    private val invoiceArray =
        arrayListOf(InvoiceType("普通发票", 0), InvoiceType("专用发票", 1))
    private val titleArray =
        arrayListOf(InvoiceType("个人", 0), InvoiceType("单位", 1))

    /**
     * Each tap re-lays out the form through `selectInvoiceType`; the lambda returns true in every
     * case.
     */
    private val mInvoiceAdapter = InvoiceTypeAdapter {
        selectInvoiceType(it)
        true
    }

    private val mTitleAdapter = InvoiceTypeAdapter {
        selectTitleType(it)
        true
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Edit mode: both selector rows are hidden, and the layout comes only from the record's
        // flag and type.
        if (invoiceTitleBean != null) {
            mViewBind.titleView.title("编辑发票抬头")
            mViewBind.llInvoiceType.gone()
            mViewBind.llTitleType.gone()
            mViewBind.tvInvoiceType.visible()
            mViewBind.tvSubmit.text = "确定"

            setInvoiceInfo()
        } else {
            mViewBind.titleView.title("添加发票抬头")
            // This works by index, so reordering `invoiceArray` would disable the wrong entry.
            invoiceArray[1].enabled = canAddSpecial

            mViewBind.rvInvoiceType.run {
                layoutManager = LinearLayoutManager(this@InvoiceTitleAddActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mInvoiceAdapter
            }
            mInvoiceAdapter.setNewData(invoiceArray)
            // Setting `selectedItem` alone does not change the form, so the matching select
            // function is called right after to apply the layout.
            mInvoiceAdapter.selectedItem = invoiceArray.first()
            selectInvoiceType(invoiceArray.first())

            mViewBind.rvTitleType.run {
                layoutManager = LinearLayoutManager(this@InvoiceTitleAddActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mTitleAdapter
            }
            mTitleAdapter.setNewData(titleArray)
            mTitleAdapter.selectedItem = titleArray.first()
            selectTitleType(titleArray.first())
        }

        mViewBind.tvSubmit.click { submit() }
    }

    /**
     * `reset` runs first, so switching types discards typed text; a type outside 0 and 1 clears
     * the fields but leaves visibility as it was.
     */
    private fun selectInvoiceType(invoiceType: InvoiceType) {
        reset()
        when (invoiceType.type) {
            0 -> {
                mViewBind.llTitleType.visible()
                // Going back to type 0 always re-selects the first title type, and
                // `selectTitleType` then resets and lays out again.
                mTitleAdapter.selectedItem = titleArray.first()
                mTitleAdapter.selectedItem?.let { selectTitleType(it) }
            }
            1 -> {
                showSpecial()
            }
        }
    }

    private fun selectTitleType(titleType: InvoiceType) {
        reset()
        when (titleType.type) {
            0 -> {
                showPersonal()
            }
            1 -> {
                showUnit()
            }
        }
    }

    /**
     * Flag 0 picks the layout from `invoiceType` (0 personal, 1 unit) and flag 1 picks the special
     * layout. Any other value only fills the texts, leaving the row visibility as the layout file
     * sets it.
     */
    private fun setInvoiceInfo() {
        invoiceTitleBean?.let { info ->
            mViewBind.tvInvoiceType.text = info.invoiceFlagStr
            mViewBind.etTitle.setText(info.invoiceVerify)
            mViewBind.etTaxNo.setText(info.taxNo)
            mViewBind.etAddress.setText(info.registerAddress)
            mViewBind.etMobile.setText(info.registerPhone)
            mViewBind.etBank.setText(info.depositBank)
            mViewBind.etAccount.setText(info.bankAcount)
            when (info.invoiceFlag) {
                0 -> {
                    when (info.invoiceType) {
                        0 -> {
                            showPersonal()
                        }
                        1 -> {
                            showUnit()
                        }
                    }
                }
                1 -> {
                    showSpecial()
                }
                else -> {}
            }
        }
    }

    /**
     * Only the title row stays visible, so `submit` sends null for the other five fields.
     */
    private fun showPersonal() {
        mViewBind.llTitle.visible()
        mViewBind.tvTitle.text = "个人名称"
        mViewBind.etTitle.hint = "请输入个人名称"
        mViewBind.etTitle.setMaxLength(30)
        mViewBind.llTaxNo.gone()
        mViewBind.llAddress.gone()
        mViewBind.llMobile.gone()
        mViewBind.llBank.gone()
        mViewBind.llAccount.gone()
    }

    /**
     * Only the title and tax-number hints carry the mandatory prefix checked by `getInputContent`;
     * the other four hints mark their rows as optional.
     */
    private fun showUnit() {
        mViewBind.llTitle.visible()
        mViewBind.tvTitle.text = "单位名称"
        mViewBind.etTitle.hint = "请输入单位名称"
        mViewBind.etTitle.setMaxLength(30)
        mViewBind.llTaxNo.visible()
        mViewBind.tvTaxNo.text = "纳税人识别码"
        mViewBind.etTaxNo.hint = "请输入纳税人识别码"
        mViewBind.llAddress.visible()
        mViewBind.etAddress.hint = "选填"
        mViewBind.llMobile.visible()
        mViewBind.etMobile.hint = "选填"
        mViewBind.llBank.visible()
        mViewBind.etBank.hint = "选填"
        mViewBind.llAccount.visible()
        mViewBind.etAccount.hint = "选填"
    }

    /**
     * All six rows are visible and every hint carries the mandatory prefix, so every field is
     * required. The title row is also hidden, because this type has no personal/unit choice.
     */
    private fun showSpecial() {
        mViewBind.llTitleType.gone()
        mViewBind.llTitle.visible()
        mViewBind.tvTitle.text = "发票抬头"
        mViewBind.etTitle.hint = "请输入发票抬头"
        mViewBind.etTitle.setMaxLength(50)
        mViewBind.llTaxNo.visible()
        mViewBind.tvTaxNo.text = "单位税号"
        mViewBind.etTaxNo.hint = "请输入单位税号"
        mViewBind.llAddress.visible()
        mViewBind.etAddress.hint = "请输入注册地址"
        mViewBind.llMobile.visible()
        mViewBind.etMobile.hint = "请输入注册电话"
        mViewBind.llBank.visible()
        mViewBind.etBank.hint = "请输入开户银行"
        mViewBind.llAccount.visible()
        mViewBind.etAccount.hint = "请输入银行账户"
    }

    /**
     * Clears text only; hints, max lengths and visibility are left to the `show*` functions.
     */
    private fun reset() {
        arrayListOf(
            mViewBind.etTitle,
            mViewBind.etTaxNo,
            mViewBind.etAddress,
            mViewBind.etMobile,
            mViewBind.etBank,
            mViewBind.etAccount
        ).forEach {
            it.setText("")
        }
    }

    private fun submit() {
        KeyboardUtils.hideSoftInput(this)
        mInvoiceAdapter.selectedItem?.let {
            // Checked before any field is read, so no field error is shown for a blocked type-1
            // title.
            if (it.type == 1 && !canAddSpecial) {
                ToastUtil.showShort(this, "只可设置一个专用发票抬头")
                return
            }
        }
        try {
            // Fields are read in order, and the first empty mandatory one throws. Only that
            // field's message reaches the toast in the catch block.
            val title = getInputContent(mViewBind.llTitle, mViewBind.etTitle)
            val taxNo = getInputContent(mViewBind.llTaxNo, mViewBind.etTaxNo)
            val address = getInputContent(mViewBind.llAddress, mViewBind.etAddress)
            val mobile = getInputContent(mViewBind.llMobile, mViewBind.etMobile)
            val bank = getInputContent(mViewBind.llBank, mViewBind.etBank)
            val account = getInputContent(mViewBind.llAccount, mViewBind.etAccount)

            val invoice = InvoiceTitleBean(
                invoiceFlag = mInvoiceAdapter.selectedItem?.type,
                invoiceType = mTitleAdapter.selectedItem?.type,
                invoiceVerify = title,
                taxNo = taxNo,
                registerAddress = address,
                registerPhone = mobile,
                depositBank = bank,
                bankAcount = account
            )

            // Edit mode keeps the record's id, flag and type, replacing whatever the adapters
            // hold, because the selectors are hidden there.
            invoiceTitleBean?.let {
                invoice.id = it.id
                invoice.invoiceFlag = it.invoiceFlag
                invoice.invoiceType = it.invoiceType
                mViewModel.updateUserInvoice(invoice, { setResultAndFinish() }, { error ->
                    ToastUtil.showShort(this, error.message)
                })
            } ?: run {
                mViewModel.addUserInvoice(invoice, { setResultAndFinish() }, { error ->
                    ToastUtil.showShort(this, error.message)
                })
            }
        } catch (e: Exception) {
            ToastUtil.showShort(this, e.message)
        }
    }

    // Returns null for hidden rows; fields whose hint starts with "请输入" are mandatory.
    private fun getInputContent(layout: View, editText: EditText): String? {
        // The hint doubles as the validation rule and the error text. The mandatory prefix is
        // stripped from the hint and an "empty" suffix is appended, so the message names the
        // field.
        val hint = editText.hint.toString()
        if (layout.isVisible()) {
            if (hint.contains("请输入") &&
                editText.text.isNullOrBlank()
            ) {
                // Caught in `submit`, which toasts the message and sends nothing.
                throw RuntimeException("${hint.replace("请输入", "")}不得为空")
            }
            // A visible optional field left blank returns its text (possibly empty), not null.
            return editText.text.toString()
        }
        // Hidden rows give null, so fields that do not apply to the chosen type are sent as null.
        return null
    }

    private fun setResultAndFinish() {
        ToastUtil.showShort(this, "成功")
        // Finishing is delayed by 1000 ms inside a coroutine, so the success toast appears before
        // the screen closes.
        MainScope().launch {
            delay(1000)
            // `RESULT_OK` is set only when the caller passed a request code.
            if (requestCode != -1) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    companion object {
        fun launch(
            activity: Activity,
            invoiceTitleBean: InvoiceTitleBean? = null,
            requestCode: Int = -1,
            canAddSpecial: Boolean = true
        ) {
            ARouter.getInstance().build("/mineModule/InvoiceTitleAddActivity")
                .withParcelable("invoiceTitleBean", invoiceTitleBean)
                .withInt("requestCode", requestCode)
                .withBoolean("canAddSpecial", canAddSpecial)
                .navigation(activity, requestCode)
        }
    }
}
