/*
 * Runs a three-step enterprise verification screen: step 1 binds a phone number with an SMS code,
 * step 2 submits company, legal-person and bank details, and step 3 uploads a business license and
 * the front and back of an ID card. The `step` field, filled from the route extra or advanced by
 * successful server callbacks, drives updateStep, which shows one step panel and colors the
 * progress bar to match. Every click goes through onClick, which checks the current step's fields
 * before calling LoginRegisterViewModel. Photo picks pass through selectPhoto's permission check
 * and return in onActivityResult, which stores the files that step 3 compresses and uploads
 * through RequestOrderViewModel.
 */
package com.lanlelio.standardmall.ui.auth

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.permissionlib.PermissionUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAuthEnterpriseBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.SettingBottomListPopWindow
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.bankcard.SelectBandActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.BitmapUtil
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SendVerificationCodeUtil
import com.lanlelio.standardmall.util.SpannableUtils.buildSpannableString
import com.rennonix.image.IMAGE
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.getResourceColor

/**
 * The path must match the one built in launch; the generated syringe class reads the "step" extra
 * into the `step` field.
 */
@Route(path = "/auth/activity/enterpriseAuth")
class AuthEnterpriseActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityAuthEnterpriseBinding>(), RxView.Action1<View> {
    companion object {
        /**
         * Opens this screen through ARouter with the given step, which defaults to 1. updateStep
         * only handles 1, 2 and 3, so any other value leaves the panels and colors as the layout
         * defines them.
         */
        fun launch(
            step: Int = 1
        ) {
            ARouter.getInstance().build("/auth/activity/enterpriseAuth")
                .withInt("step", step)
                .navigation()
        }
    }

    @JvmField
    var step = 1
    /**
     * As a string this colors the leading asterisks in traverseLayout, and parsed it becomes
     * colorEnable. colorStrDisable is the same red with alpha 0x66, about 40% opacity, and is used
     * for steps not yet reached.
     */
    internal val colorStrEnable = "#FFED5130"
    private val colorStrDisable = "#66ED5130"
    private val colorEnable = Color.parseColor(colorStrEnable)
    private val colorDisable = Color.parseColor(colorStrDisable)
    private lateinit var sendVerificationCodeUtil: SendVerificationCodeUtil
    /**
     * Set to true after the first tap on the get-code button that passes the phone-length check,
     * whether or not the SMS request later succeeds.
     */
    private var isAgainGetCode = false
    /**
     * Each picker gets its own request code, so onActivityResult can tell which slot a result
     * belongs to: the bank list, the license or one of the two ID photos.
     */
    private val SELECT_BANK_REQUEST_CODE = 0x12345 // 选择开户银行
    private val PHOTO_LISENCES_REQUSET_CODE = 0x12346 // 营业执照
    private val PHOTO_IDCARD1_REQUSET_CODE = 0x12347 // 身份证正面
    private val PHOTO_IDCARD2_REQUSET_CODE = 0x12348 // 身份证反面
    /**
     * This text is the placeholder for tvAccountBankName and also serves as a sentinel. Step 2
     * treats a label still equal to it as "no bank chosen", and onActivityResult falls back to it
     * when the result has no "bankName".
     */
    private val accountBankHint = "请选择开户银行"

    /**
     * Only step 3 uses this model, to upload the compressed photos before photocopyUpload is
     * called.
     */
    private val orderViewModel: RequestOrderViewModel by viewModels()

    /**
     * These stay null until a pick returns a path. Step 3 refuses to submit while any of the three
     * is null.
     */
    private var licenseFile: File? = null //营业执照
    private var idCard1File: File? = null //身份证1
    private var idCard2File: File? = null  //身份证2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only sendCode reads this lateinit field, and only in response to a click, so creating it
        // after super.onCreate is early enough.
        sendVerificationCodeUtil = SendVerificationCodeUtil(180, "获取验证码")
        sendVerificationCodeUtil.setTextColor(
            Color.parseColor("#0055FF"),
            Color.parseColor("#0055FF")
        )
    }
    /**
     * Traverses only llProgress to recolor leading asterisks. updateStep then applies the panel
     * for the injected step, and the counter starts at "0/12".
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        traverseLayout(mViewBind.llProgress)
        updateStep()
        setBranchBankCodeNum()
    }

    /**
     * The activity itself is the RxView.Action1 for all six views, so every listed click lands in
     * onClick.
     */
    override fun initListener() {
        RxView.setOnClickListeners(
            this,
            mViewBind.tvNext,
            mViewBind.tvGetCode,
            mViewBind.tvAccountBankName,
            mViewBind.ivLicense,
            mViewBind.ivIdCard1,
            mViewBind.ivIdCard2
        )
        // Only afterTextChanged does any work; it refreshes the "n/12" counter after each edit of
        // the branch bank code.
        mViewBind.etBranchBankCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setBranchBankCodeNum()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Builds the counter from the current length in gray and the fixed limit in dark text. For
     * example, 5 typed characters give "5/" followed by "12". The 12 matches the exact-length
     * check in step 2.
     */
    private fun setBranchBankCodeNum() {
        mViewBind.tvBranchBankCodeNum.buildSpannableString {
            addText(mViewBind.etBranchBankCode.text.length.toString() + "/") {
                setForegroundColor(R.color.color_C1C1C1)
            }
            addText("12") {
                setForegroundColor(R.color.color_222222)
            }
        }
    }

    fun updateStep() {
        when (step) {
            1 -> {
                mViewBind.llStep1.visible()
                mViewBind.llStep2.gone()
                mViewBind.llStep3.gone()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = false
                mViewBind.tvStep3.isEnabled = false

                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorDisable)
                mViewBind.tvStep3Hint.setTextColor(colorDisable)

                mViewBind.vStepLine1.setBackgroundColor(colorDisable)
                mViewBind.vStepLine2.setBackgroundColor(colorDisable)
            }

            2 -> {
                mViewBind.llStep1.gone()
                mViewBind.llStep2.visible()
                mViewBind.llStep3.gone()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = true
                mViewBind.tvStep3.isEnabled = false

                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorEnable)
                mViewBind.tvStep3Hint.setTextColor(colorDisable)

                mViewBind.vStepLine1.setBackgroundColor(colorEnable)
                mViewBind.vStepLine2.setBackgroundColor(colorDisable)
            }

            3 -> {
                mViewBind.llStep1.gone()
                mViewBind.llStep2.gone()
                mViewBind.llStep3.visible()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = true
                mViewBind.tvStep3.isEnabled = true

                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorEnable)
                mViewBind.tvStep3Hint.setTextColor(colorEnable)

                mViewBind.vStepLine1.setBackgroundColor(colorEnable)
                mViewBind.vStepLine2.setBackgroundColor(colorEnable)
            }
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }
    
    override fun initData() {

    }
    /**
     * Ignores cancelled results and results without data. A bank result sets the label and turns
     * it dark, even when the label falls back to the hint. A photo result takes the first returned
     * path, shows it with 4-pixel rounded corners, stores it in its file field and reveals that
     * slot's "again" marker. An empty path list leaves any earlier file in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == SELECT_BANK_REQUEST_CODE) {
                    mViewBind.tvAccountBankName.text = data.getStringExtra("bankName") ?: accountBankHint
                    mViewBind.tvAccountBankName.setTextColor(getResourceColor(R.color.color_222222))
                }else if (requestCode == PHOTO_LISENCES_REQUSET_CODE) {
                    if(IMAGE.obtainPathResult(data).isNotEmpty()){
                        var file = File(IMAGE.obtainPathResult(data)[0])
                        GlideUtils.LoaderImgCorners(this, file, mViewBind.ivLicense, 4)
                        licenseFile = file
                        mViewBind.ivLicenseAgain.visible()
                    }
                }else if (requestCode == PHOTO_IDCARD1_REQUSET_CODE) {
                    if(IMAGE.obtainPathResult(data).isNotEmpty()){
                        var file = File(IMAGE.obtainPathResult(data)[0])
                        GlideUtils.LoaderImgCorners(this, file, mViewBind.ivIdCard1, 4)
                        idCard1File = file
                        mViewBind.ivIdCard1Again.visible()
                    }
                }else if (requestCode == PHOTO_IDCARD2_REQUSET_CODE) {
                    if(IMAGE.obtainPathResult(data).isNotEmpty()){
                        var file = File(IMAGE.obtainPathResult(data)[0])
                        GlideUtils.LoaderImgCorners(this, file, mViewBind.ivIdCard2, 4)
                        idCard2File = file
                        mViewBind.ivIdCard2Again.visible()
                    }
                }
            }
        }
    }
    /**
     * selectPhoto fills this list before checking and requesting permissions.
     */
    private val permissionList: ArrayList<String> = ArrayList()
    /**
     * The popup callback compares the chosen label with the first entry. A match means the camera
     * (type 1); any other label means the gallery (type 2).
     */
    private val phoneList: List<String> = arrayListOf("拍照上传","本地上传")
    /**
     * Dispatches by view identity. The three photo views open the same camera-or-gallery popup,
     * differing only in the request code they pass on.
     */
    override fun onClick(v: View) {
        if(v == mViewBind.ivLicense){
            SettingBottomListPopWindow(this, phoneList) {
                if (it == "拍照上传") {
                    selectPhoto(1, PHOTO_LISENCES_REQUSET_CODE)
                } else {
                    selectPhoto(2, PHOTO_LISENCES_REQUSET_CODE)
                }
            }.showPopuWindow()
        }else if(v == mViewBind.ivIdCard1){
            SettingBottomListPopWindow(this, phoneList) {
                if (it == "拍照上传") {
                    selectPhoto(1, PHOTO_IDCARD1_REQUSET_CODE)
                } else {
                    selectPhoto(2, PHOTO_IDCARD1_REQUSET_CODE)
                }
            }.showPopuWindow()
        }else if(v == mViewBind.ivIdCard2){
            SettingBottomListPopWindow(this, phoneList) {
                if (it == "拍照上传") {
                    selectPhoto(1, PHOTO_IDCARD2_REQUSET_CODE)
                } else {
                    selectPhoto(2, PHOTO_IDCARD2_REQUSET_CODE)
                }
            }.showPopuWindow()
        }else if (v == mViewBind.tvAccountBankName) {
            SelectBandActivity.launch(this, SELECT_BANK_REQUEST_CODE)
        } else if (v == mViewBind.tvGetCode) {
            // Only the length is checked: exactly 11 characters. An empty field shows its hint as
            // the toast, and any other length shows a format error.
            if (mViewBind.etPhone.text.toString().length != 11) {
                if (TextUtils.isEmpty(mViewBind.etPhone.text)) {
                    ToastUtils.showShort(mViewBind.etPhone.hint)
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
                return
            }
            // isAgainGetCode is set on the next line, so this first call sends false and every
            // later call sends true.
            sendCode(
                isAgainGetCode,
                mViewBind.tvGetCode,
                mViewBind.etPhone,
                "TPL_FIRM_AUTH"
            )
            isAgainGetCode = true
        } else if (v == mViewBind.tvNext) {
            // The `next` button does different work depending on the step currently shown.
            when (step) {
                1 -> {
                    if (mViewBind.etPhone.text.toString().length != 11) {
                        if (TextUtils.isEmpty(mViewBind.etPhone.text)) {
                            ToastUtils.showShort(mViewBind.etPhone.hint)
                        } else {
                            ToastUtils.showShort("请输入正确的手机号")
                        }
                        return
                    }
                    if (TextUtils.isEmpty(mViewBind.etCode.text)) {
                        ToastUtils.showShort(mViewBind.etCode.hint)
                        return
                    }
                    // On success the screen moves to step 2 and redraws. On failure it toasts the
                    // server's error message and stays on step 1.
                    mViewModel.userBindMobile(
                        mViewBind.etPhone.text.toString(),
                        mViewBind.etCode.text.toString(),
                        2,
                        {
                            step = 2
                            updateStep()
                        },
                        {
                            MToastUtils.shortShow(this, it.errorMsg)
                        })
                }
                2 -> {
                    // The fields are checked in on-screen order, and the first failure toasts and
                    // returns, so only one error is reported per tap.
                    if (mViewBind.etEnterPriseName.text.toString().length == 0) {
                        if (TextUtils.isEmpty(mViewBind.etEnterPriseName.text)) {
                            ToastUtils.showShort(mViewBind.etEnterPriseName.hint)
                        } else {
                            ToastUtils.showShort("请输入正确公司名称")
                        }
                        return
                    }
                    if (TextUtils.isEmpty(mViewBind.etUnifiedSocialCreditCodeName.text)) {
                        ToastUtils.showShort(mViewBind.etUnifiedSocialCreditCodeName.hint)
                        return
                    }
                    if (mViewBind.etName.text.toString().length == 0) {
                        if (TextUtils.isEmpty(mViewBind.etName.text)) {
                            ToastUtils.showShort(mViewBind.etName.hint)
                        } else {
                            ToastUtils.showShort("请输入法人姓名")
                        }
                        return
                    }
                    // The legal person's ID must be exactly 18 characters and the legal phone
                    // exactly 11.
                    if (mViewBind.etIdNo.text.toString().length != 18) {
                        if (TextUtils.isEmpty(mViewBind.etIdNo.text)) {
                            ToastUtils.showShort(mViewBind.etIdNo.hint)
                        } else {
                            ToastUtils.showShort("请输入正确法人身份证号")
                        }
                        return
                    }
                    if (mViewBind.etLegalPhone.text.toString().length != 11) {
                        if (TextUtils.isEmpty(mViewBind.etLegalPhone.text)) {
                            ToastUtils.showShort(mViewBind.etLegalPhone.hint)
                        } else {
                            ToastUtils.showShort("请输入正确法人手机号")
                        }
                        return
                    }

                    // This field needs at least 15 characters. An empty field shows its hint, and
                    // a shorter one shows an error toast.
                    if (mViewBind.etBankName.text.toString().length < 15) {
                        if (TextUtils.isEmpty(mViewBind.etBankName.text)) {
                            ToastUtils.showShort(mViewBind.etBankName.hint)
                        } else {
                            ToastUtils.showShort("请输入正确银行行号")
                        }
                        return
                    }

                    // Rejects a bank label that is empty or still equal to the placeholder,
                    // meaning no bank came back from SelectBandActivity.
                    if (TextUtils.isEmpty(mViewBind.tvAccountBankName.text.toString()) || accountBankHint == mViewBind.tvAccountBankName.text.toString()) {
                        ToastUtils.showShort(accountBankHint)
                        return
                    }
                    if(mViewBind.etBranchBankName.text.toString().length == 0){
                        if (TextUtils.isEmpty(mViewBind.etBranchBankName.text)) {
                            ToastUtils.showShort(mViewBind.etBranchBankName.hint)
                        } else {
                            ToastUtils.showShort("请输入正确支行名称")
                        }
                        return
                    }
                    // Must be exactly 12 characters, the same limit the counter displays.
                    if(mViewBind.etBranchBankCode.text.toString().length != 12){
                        if (TextUtils.isEmpty(mViewBind.etBranchBankCode.text)) {
                            ToastUtils.showShort(mViewBind.etBranchBankCode.hint)
                        } else {
                            ToastUtils.showShort("请输入正确支行行号")
                        }
                        return
                    }
                    // Sends the nine values in this fixed order. On success it waits, then queries
                    // the review status. On failure it toasts the error and stays on step 2.
                    mViewModel.basicInformationSubmission(
                        mViewBind.etEnterPriseName.text.toString(),
                        mViewBind.etUnifiedSocialCreditCodeName.text.toString(),
                        mViewBind.etName.text.toString(),
                        mViewBind.etIdNo.text.toString(),
                        mViewBind.etLegalPhone.text.toString(),
                        mViewBind.etBankName.text.toString(),
                        mViewBind.tvAccountBankName.text.toString(),
                        mViewBind.etBranchBankName.text.toString(),
                        mViewBind.etBranchBankCode.text.toString(),
                        {
                            // 稍后查询企业审核状态：状态为 2 时进入第三步，否则提示审核原因
                            lifecycleScope.launch {
                                // The wait runs in lifecycleScope, so destroying the activity
                                // cancels it and the status query that follows.
                                delay(1500)
                                mViewModel.getCompanyAuthInfo(
                                    {
                                        // A null result does nothing. Status 2 moves to step 3.
                                        // Any other status toasts the review reason, or does
                                        // nothing if the reason is empty.
                                        it?.let {
                                            if (it.companyReviewStatus == 2) {
                                                step = 3
                                                updateStep()
                                            } else if (!TextUtils.isEmpty(it.companyReviewReason)) {
                                                ToastUtils.showShort(it.companyReviewReason)
                                            }
                                        }
                                    },
                                    {
                                        MToastUtils.shortShow(this@AuthEnterpriseActivity, it.errorMsg)
                                    })
                            }

                        },
                        {
                            MToastUtils.shortShow(this, it.errorMsg)
                        })
                }
                3 -> {
                    // The three files are required in this order (license, ID front, ID back), and
                    // the first missing one is named in the toast.
                    if(licenseFile == null){
                        ToastUtils.showShort("请上传清晰营业执照")
                        return
                    }
                    if(idCard1File == null){
                        ToastUtils.showShort("请上传清晰身份证正面照")
                        return
                    }
                    if(idCard2File == null){
                        ToastUtils.showShort("请上传清晰身份证反面照")
                        return
                    }
                    // The list order matters: photocopyUpload receives the upload results at
                    // indices 0, 1 and 2 in this same order.
                    val files = arrayListOf<File>()
                    files.add(licenseFile!!)
                    files.add(idCard1File!!)
                    files.add(idCard2File!!)
                    // The limit passed to getCompressList is 1024 * 2048 = 2,097,152.
                    val zipfiles = BitmapUtil.getCompressList(files, 1024 * 2048)
                    orderViewModel.uploadImg(zipfiles, {
                        mViewModel.photocopyUpload(it[0],it[1],it[2],{backData ->
                            backData?.let {
                                // Results 1 and 2 close this screen, but
                                // PurchaseSuccessActivity.launch runs for every non-null result. A
                                // null result does neither.
                                if(it.result == 1 || it.result == 2){
                                    finish()
                                }
                                PurchaseSuccessActivity.launch(it)
                            }

                        },{
                            MToastUtils.shortShow(this, it.errorMsg)
                        })
                    },{
                        ToastUtils.showShort(it.errorMsg)
                    })
                }
            }

        }
    }

    /**
     * Walks the tree depth-first. Any non-group TextView, including EditTexts, whose text starts
     * with "*" is rebuilt with the asterisk in red and the rest left plain. For example, "*Name"
     * becomes a red "*" followed by "Name". Nested groups are handled by recursion.
     */
    private fun traverseLayout(root: ViewGroup) {
        val count = root.childCount
        for (i in 0 until count) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                traverseLayout(child)
            } else {
                if(child is TextView){
                    if(child.text.startsWith("*")){
                        val text = child.text
                        child.buildSpannableString {
                            addText("*") {
                                setForegroundColor(colorStrEnable)
                            }
                            addText( text.subSequence(1, text.length).toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode(
        isAgain: Boolean,
        tvGetCode: TextView,
        etPhone: EditText,
        codeType: String
    ) {
        // Sends the phone and template type. On success it starts sendVerificationCodeUtil on the
        // button; on failure it toasts the error message.
        mViewModel.smsCodeSend(etPhone.text.toString(),codeType, {
            sendVerificationCodeUtil.sendCode(tvGetCode)
        }, {
            MToastUtils.shortShow(this, it.errorMsg)
        })
    }

    /**
     * Returns a color resource id, not a resolved color int.
     */
    override fun getNavigationBarColor(): Int {
      return  R.color.white
    }

    /**
     * 选择照片
     */
    private fun selectPhoto(type: Int,requestcode: Int) {
        // On API 33 and above it asks for media image and video read access; below that it asks
        // for external storage read and write. The camera is always added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList.add(Manifest.permission.CAMERA)
        // If everything is already granted, the camera or picker opens at once with the caller's
        // request code, so the result reaches the matching branch of onActivityResult.
        val hasPermission = PermissionUtil().checkPermission(
            this, permissionList
        )
        if (hasPermission) {
            if (type == 1) {
                IMAGE.capture(
                    this,
                    false,
                    true,
                    requestcode
                )
            } else {
                IMAGE.selectImage(
                    this, 1, false, requestcode, false, true, "4:3"
                )
            }
        } else {
            // Otherwise it requests the permissions. A grant runs the same capture-or-select
            // action as above. A denial with `never` set shows a popup that links to the app's
            // permission settings; an ordinary denial does nothing.
            PermissionUtil().requestPermissions(this,
                permissionList,
                object : PermissionUtil.OnGrantedSuccess {
                    override fun onGranted(granted: Boolean) {
                        if (granted) {
                            if (type == 1) {
                                IMAGE.capture(
                                    this@AuthEnterpriseActivity,
                                    false,
                                    true,
                                    requestcode
                                )
                            } else {
                                IMAGE.selectImage(
                                    this@AuthEnterpriseActivity,
                                    1,
                                    false,
                                    requestcode,
                                    false,
                                    true,
                                    "4:3"
                                )
                            }
                        }
                    }
                },
                object : PermissionUtil.OnDeniedSuccess {
                    override fun onDenied(never: Boolean, permissions: List<String>) {
                        if (never) {
                            val permissionsPop = PopuWindowParams()
                            with(permissionsPop) {
                                title = "权限申请？"
                                content = "存储及相册权限需要跳转设置手动开启"
                                confirmClick = {
                                    PermissionUtil().startPermissionActivity(
                                        this@AuthEnterpriseActivity
                                    )
                                }
                                noCancel = false
                            }
                            ConfirmPopuWindow(
                                this@AuthEnterpriseActivity,
                                permissionsPop
                            ).showPopuWindow()
                        }
                    }
                })
        }
    }
}
