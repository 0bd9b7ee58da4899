/*
 * Login, account and company-authentication actions, each one turned into a single call to
 * request. That call gets a block that calls the matching ...Request function, the caller's
 * success and error callbacks, an isShowDialog flag and an empty string. The view model keeps no
 * fields, so calls are independent and can come in any order. For login, weChatLogin, loginBind
 * and oneClickBind, success is wrapped so that instance().userSave gets the returned LoginDTO
 * before the caller's success runs. oneClickLogin passes success straight through, and getUserInfo
 * wraps it in GetUserInfoSuccess.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.BaseResponse
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.bean.ProtocolsDTO
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.ui.auth.CompanyAuthResult
import com.lanlelio.standardmall.ui.mine.entity.WithdrawEnter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 描述　: 登录
 */
class LoginRegisterViewModel : BaseViewModel() {

    /**
     * 登录
     */
    fun login(
        type: Int,
        mobile: String,
        pwd: String,
        code: String,
        wechatCode: String = "",
        success: (LoginDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // loginRequest takes the password before the mobile, unlike login's own parameter order.
        // Only one credential is sent. If type is LOGIN_TYPE_PASSWORD with pwd "p" and code "123",
        // the call is loginRequest(type, "p", mobile, "", wechatCode), so the code is dropped. Any
        // other type sends "" for the password and passes the code instead.
        request({
            if (type == LoginRegisterConstant.Login.LOGIN_TYPE_PASSWORD) {
                loginRequest(type, pwd, mobile, "", wechatCode)
            } else {
                loginRequest(type, "", mobile, code, wechatCode)
            }
        }, {
            // mobile and pwd are saved whatever the login type, so a code login stores whatever
            // pwd the caller passed, which may be empty.
            instance().userSave(
                loginDTO = it,
                mobile,
                pwd,
            )
            // Runs only after userSave has returned, so code in success comes after the saved
            // state.
            success.invoke(it)
        }, error, isShowDialog = false, "")
    }

    /**
     * 一键登录
     */
    fun oneClickLogin(
        accessToken: String,
        success: (LoginDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // success is handed to request directly, so the LoginDTO from a one-click login does not
        // go to userSave here.
        request({
            oneClickLoginRequest(accessToken)
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 微信登录
     */
    fun weChatLogin(
        wechatCode: String,
        success: (LoginDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // Only the WeChat code is sent. The openId and unionId that loginBind and oneClickBind
        // need come from the caller.
        request({
            weChatLoginRequest(wechatCode)
        }, {
            // Same order as login: userSave without mobile or pwd first, then success. Only result 2
            // is a login (as WeChatLoginSuccessHandler keeps it); result 1 asks for a phone to bind.
            if (it.result == 2) instance().userSave(
                loginDTO = it,
            )
            // Called for every result, including 1, so callers must read it.result to decide
            // between a finished login and a phone binding.
            success.invoke(it)
        }, error, isShowDialog = false, "")
    }

    /**
     * 登录绑定已有账号
     */
    fun loginBind(
        type: Int,
        mobile: String,
        code: String,
        openId: String,
        unionId: String,
        success: (LoginDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // All five values go through unchanged. Here type is sent as it stands, with no password
        // or code branching as in login.
        request({
            loginBindRequest(type, mobile, code, openId, unionId)
        }, {
            // Same order as login: userSave with the LoginDTO only first, then success.
            instance().userSave(
                loginDTO = it,
            )
            success.invoke(it)
        }, error, isShowDialog = false, "")
    }

    /**
     * 一键登录绑定已有账号
     */
    fun oneClickBind(
        accessToken: String,
        openId: String,
        unionId: String,
        success: (LoginDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // Same as loginBind but with the one-click access token in place of a mobile and code.
        request({
            oneClickBindRequest(accessToken, openId, unionId)
        }, {
            // Same order as login: userSave with the LoginDTO only first, then success.
            instance().userSave(
                loginDTO = it
            )
            success.invoke(it)
        }, error, isShowDialog = false, "")
    }

    /**
     * GetUserInfoSuccess hands over a nullable value, and it!! throws a NullPointerException if it
     * is null. The caller's success therefore only ever gets a non-null UserInfoDTO.
     */
    fun getUserInfo(
        success: (UserInfoDTO) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // The fetched user info is cached in LoginUtils before it goes to success.
        request({ getUserInfoRequest() }, GetUserInfoSuccess { success(it!!) }, error, isShowDialog = false, "")
    }

    /**
     * 获取协议
     */
    fun getProtocols(
        type: Int,
        success: (ProtocolsDTO) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // type is sent as it stands to choose the protocol, and the ProtocolsDTO goes straight to
        // success.
        request({ getProtocolsRequest(type) }, success, error, isShowDialog = false, "")
    }


    /** 商城 **/
    /**
     * 发送短信验证码
     * @param mobile 手机号码
     * @param validCodeType 验证码类型
     */
    fun smsCodeSend(
        mobile: String,
        validCodeType: String,
        success: (BaseResponse) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // isShowDialog is true here, as it is for the other verification and authentication calls,
        // while the login calls pass false.
        request({
            smsCodeSendRequest(mobile, validCodeType)
        }, success, error, isShowDialog = true, "")
    }

    /**
     * 校验验证码
     * @param mobile 手机号码
     * @param code 验证码
     * @param validCodeType 验证码类型
     */
    fun checkRegisterCode(
        mobile: String,
        code: String,
        validCodeType: String,
        success: (BaseResponse) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // mobile, code and validCodeType are forwarded in that order. The result only reaches
        // success as a BaseResponse.
        request({
            checkRegisterCodeRequest(mobile, code, validCodeType)
        }, success, error, isShowDialog = true, "")
    }

    /**
     * 通过验证码重设密码
     * @param mobile 手机号
     * @param pwd 新密码(加密数据)
     */
    fun resetPwd(
        mobile: String,
        pwd: String,
        success: (OperatingResult) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // pwd is forwarded as given. No encryption happens in this method, so the caller must pass
        // the already-encrypted value.
        request(
            {
                resetPwdRequest(mobile, pwd)
            }, success, error, isShowDialog = false, ""
        )
    }

    /**
     * 修改登录密码  mobile 手机号   pwd 新密码(加密数据)
     */
    fun updatePwd(
        mobile: String,
        pwd: String,
        success: (OperatingResult) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Same shape as resetPwd but calls updatePwdRequest. pwd is again passed through without
        // being changed.
        request(
            {
                updatePwdRequest(mobile, pwd)
            }, success, error, isShowDialog = false, ""
        )
    }

    /**
     * 绑定手机号
     */
    fun userBindMobile(
        mobile: String,
        code: String,
        type: Int,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Argument order is mobile, code, type, and success gets an untyped Any?.
        request({
            userBindMobileRequest(mobile, code, type)
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 实名认证
     */
    fun realNameAuthentication(
        name: String,
        identityNo: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // name and identityNo are forwarded unchanged. Nothing is checked here.
        request({
            realNameAuthenticationRequest(name, identityNo)
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 确认绑定银行卡号
     */
    fun confirmBindBankNo(
        bankNo: String,
        bankMobile: String,
        verificationCode: String,
        success: (OperatingResult) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // bankNo, bankMobile and verificationCode are forwarded positionally.
        request({
            confirmBindBankNoRequest(bankNo, bankMobile, verificationCode)
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 认证类型选择
     */
    fun authTypeSelect(type: Int, success: (Any?) -> Unit, error: (AppException) -> Unit = {}) {
        // Only the chosen type is sent, and success gets an untyped Any?.
        request({
            authTypeSelectRequest(type)
        }, success, error, isShowDialog = true, "")
    }

    /**
     * 提现入口交接接口
     */
    fun getWithDrawRoute(success: (WithdrawEnter) -> Unit, error: (AppException) -> Unit = {}) {
        // Takes no input. The WithdrawEnter result goes straight to success.
        request({
            withDrawRouteRequest()
        }, success, error, isShowDialog = true, "")
    }

    /**
     * 绑卡发送短信
     */
    fun bindBankNoSendSms(
        mobile: String,
        cardNo: String,
        success: (BaseResponse) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // mobile comes before cardNo, which is the reverse of the bank-card-first order in
        // confirmBindBankNo.
        request({
            bindBankNoSendSmsRequest(mobile, cardNo)
        }, success, error, isShowDialog = true, "")
    }

    /**************** 认证请求提交资料(企业或个体工商) *******************/
    fun basicInformationSubmission(
        companyName: String,
        uniCredit: String,
        legalName: String,
        legalIds: String,
        legalPhone: String,
        accountNo: String,
        parentBankName: String,
        bankName: String,
        unionBank: String,
        success: (Any?) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // All nine values are Strings forwarded by position in declared order, so a swapped
        // argument compiles silently and sends the wrong field.
        request({
            basicInformationSubmissionRequest(
                    companyName,
                    uniCredit,
                    legalName,
                    legalIds,
                    legalPhone,
                    accountNo,
                    parentBankName,
                    bankName,
                    unionBank,
            )
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 上传认证影印件
     */
    fun photocopyUpload(
        businessLicense: String,
        legalIdCardFront: String,
        legalIdCardBack: String,
        success: (OperatingResult) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        // The three values go through unchanged, and an OperatingResult comes back.
        request({
            photocopyUploadRequest(businessLicense, legalIdCardFront, legalIdCardBack)
        }, success, error, isShowDialog = true, "")
    }

    /**
     * 获取企业认证信息
     */
    fun getCompanyAuthInfo(
        success: (CompanyAuthResult) -> Unit,
        error: (AppException) -> Unit = {}
    ) {
        // Takes no input, and the CompanyAuthResult reaches success unchanged.
        request({
            getCompanyAuthInfoRequest()
        }, success, error, isShowDialog = false, "")
    }

    /**
     * 获取认证或充值状态
     */
    fun getAuthRechargeStatus(success: (Any?) -> Unit, error: (AppException) -> Unit = {}) {
        // The status arrives as an untyped Any?, so callers must cast or inspect it themselves.
        request({
            getAuthRechargeStatusRequest()
        }, success, error, isShowDialog = true, "")
    }
}
