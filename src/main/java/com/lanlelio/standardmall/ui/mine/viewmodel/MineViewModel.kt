/*
 * Exposes the mine section's server calls to the UI through a lazily built shared MineService and
 * a view model. Each view model method passes one request, wrapped in a lambda, to the request
 * extension. There are two forms of method. The first posts a ResultState into a public
 * MutableLiveData that the screen observes. The second hands the result to success and error
 * lambdas, and its default error handler toasts the exception's errorMsg. The isShowDialog flag on
 * each call chooses whether a loading dialog is shown.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.MineService
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils

import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.bean.PaySettingBean
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailBean
import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailNumBean
import com.lanlelio.standardmall.ui.mine.entity.AccountCancelInfoBean
import com.lanlelio.standardmall.ui.mine.entity.BankCard
import com.lanlelio.standardmall.ui.mine.entity.ChangePhoneBean
import com.lanlelio.standardmall.ui.mine.entity.FollowStoreBean
import com.lanlelio.standardmall.ui.mine.entity.MineModelBean
import com.lanlelio.standardmall.ui.mine.entity.Recharge
import com.lanlelio.standardmall.ui.mine.entity.UpDateUserInfoEntity
import com.lanlelio.standardmall.ui.mine.entity.UserBalance
import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectEntity
import com.lanlelio.standardmall.ui.mine.mine_collect.SignData
import com.lanlelio.standardmall.ui.mine.mine_collect.SignResult
import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Built once, on first access. SYNCHRONIZED makes concurrent first callers wait for that single
 * instance instead of each creating one, so every reader of mineService gets the same object.
 */
val mineService: MineService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The service interface and the base URL go to NetworkApi, which returns the implementation
    // held here.
    NetworkApi.INSTANCE.getApi(MineService::class.java, "https://mall.example")
}
/**
 * A top-level val already compiles to a JVM getter named getMineService, so this function needs
 * another JVM name to avoid a clashing signature. Java callers reach it as getMineServiceFn.
 */
@JvmName("getMineServiceFn") fun getMineService() = mineService

/** Default error handler of the callback requests: the message as a short toast. */
private fun String.showMsg() { ToastUtils.showShort(this) }

/**
 * Its only state is the LiveData fields. Each field keeps the latest ResultState posted by its
 * paired method, so a repeated call replaces what observers saw before.
 */
class MineViewModel : BaseViewModel() {

    //获取积分数量模型
    var getIntegralNumResult: MutableLiveData<ResultState<IntegralDetailNumBean>> = MutableLiveData()
    //获取积分数量
    fun getIntegralNum() {
        // The request class is constructed and then called through its invoke operator, and the
        // lambda defers both until request runs it. Every LiveData-backed method in this class
        // passes isShowDialog = false.
        request({ GetIntegralNumRequest()() }, getIntegralNumResult, isShowDialog = false)
    }
    //获取积分收支明细List模型
    var getIntegralListResult: MutableLiveData<ResultState<IntegralDetailBean>> = MutableLiveData()
    //获取积分收支明细List
    fun getIntegralList(currentPage: Int, pageSize: Int, month: String, type: Int) {
        // Paging and filter arguments go through unchanged. Only the latest page sits in
        // getIntegralListResult, so a screen that appends pages must keep its own accumulated
        // list.
        request({ GetIntegralListRequest(currentPage, pageSize, month,type)() }, getIntegralListResult, isShowDialog = false)
    }
    //获取积分收支明细List弹框,返回回调
    fun getIntegralDialogList(currentPage: Int, pageSize: Int, month: String, type: Int, success: (result: IntegralDetailBean) -> Unit,
                              error: (error: AppException) -> Unit = { it.errorMsg.showMsg() }) {
        // Takes the same arguments as getIntegralList, but the result skips LiveData and goes
        // straight to success, so a dialog can load records without disturbing the list observer.
        // Unless error is supplied, a failure shows as a toast.
        request({ GetIntegralDialogListRequest(currentPage, pageSize, month,type)() }, { success(it) }, error,isShowDialog = false)
    }

    //修改用户信息
    var updateUserInfoResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    //修改用户信息
    fun updateUserInfo(upDateUserInfoEntity: UpDateUserInfoEntity) {
        // The entity is sent whole, and observers of updateUserInfoResult receive the response
        // string.
        request({ updateUserInfoRequest(upDateUserInfoEntity) }, updateUserInfoResult, isShowDialog = false)
    }
    //修改手机号
    var updateMobileResult: MutableLiveData<ResultState<ChangePhoneBean>> = MutableLiveData()
    //修改手机号
    fun updateMobile(code: String, mobile: String) {
        // Qualified with the package because an unqualified updateMobile inside this class would
        // resolve to this member method and call itself recursively instead of the top-level
        // request.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.updateMobile(code,mobile) }, updateMobileResult, isShowDialog = false)
    }

    //实名认证
    var userCheckResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    //实名认证
    fun userCheck(trueName: String, idCard: String) {
        request({ userCheckRequest(trueName,idCard) }, userCheckResult, isShowDialog = false)
    }

    //获取用户账户注销 申请注销页面内容
    var deleteAccountContentResult: MutableLiveData<ResultState<AccountCancelInfoBean>> = MutableLiveData()
    //获取用户账户注销 申请注销页面内容
    fun deleteAccountContent() {
        // Account deletion uses three calls with separate LiveData: page text, the condition
        // check, and the deletion itself. Nothing here enforces an order between them; any
        // sequencing is up to the caller.
        request({ deleteAccountContentRequest() }, deleteAccountContentResult, isShowDialog = false)
    }

    //用户账户信息和注销条件判断
    var deleteAccountConditionResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    //用户账户信息和注销条件判断
    fun deleteAccountCondition() {
        request({ deleteAccountConditionRequest() }, deleteAccountConditionResult, isShowDialog = false)
    }

    //用户账户注销
    var deleteAccountResult: MutableLiveData<ResultState<OperatingResult>> = MutableLiveData()
    //用户账户注销
    fun deleteAccount(code: String) {
        // The verification code is forwarded as is, and the OperatingResult arrives in
        // deleteAccountResult.
        request({ deleteAccountRequest(code) }, deleteAccountResult, isShowDialog = false)
    }

    //获取我的模块内容
    var mineModelResult: MutableLiveData<ResultState<List<MineModelBean>>> = MutableLiveData()
    //获取我的模块内容
    fun getMineModel() {
        request({ GetMineModelRequest()() }, mineModelResult, isShowDialog = false)
    }

    //解绑微信
    var unBindWxModelResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    //解绑微信
    fun unBindWx() {
        // Package-qualified for the same shadowing reason as updateMobile.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.unBindWx() }, unBindWxModelResult, isShowDialog = false)
    }

    /**
     * 获取或修改支付设置接口
     *
     */
    fun getOrUpdatePaySetting(
        nonSecretPaymentStatus : Int? = null, verCodePaymentStatus : Int? = null,
        success: (data:PaySettingBean) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Both statuses default to null and are forwarded unchanged. How a null status is treated
        // is decided by the request function, not here.
        request({ orUpdatePaySettingRequest(nonSecretPaymentStatus,verCodePaymentStatus) }, {
            success(it) },error, isShowDialog = false)
    }

    /**
     * 支付密码初始化
     *
     */
    fun payPwdInitialSetup(
        password : String,verifyPassword : String, code : String, phone : String, type : String,
        success: () -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Package-qualified so the call does not resolve to this member method. The response value
        // is dropped, and success is called with no arguments.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.payPwdInitialSetup(password, verifyPassword, code, phone, type) }, {
            success() },error, isShowDialog = false)
    }

    /**
     * 修改支付密码
     *
     */
    fun updatePayPwd(
        oldPassword : String,password : String,verifyPassword : String, code : String, phone : String, type : String,
        success: () -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // The old password, the new password and its confirmation are all forwarded. No comparison
        // of password with verifyPassword happens here, and success again receives nothing.
        request({ updatePayPwdRequest(oldPassword, password, verifyPassword, code, phone, type) }, {
            success() },error, isShowDialog = false)
    }


    /**
     * 获取关注的店铺列表
     *
     */
    fun getFollowStores(
        currentPage : Int, pageSize : Int,keyword : String?,
        success: (data:FollowStoreBean) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Unlike the integral list, this call passes isShowDialog = true, so a loading dialog
        // shows while each page loads. A null keyword is forwarded as null.
        request({ GetFollowStoresRequest(currentPage,pageSize,keyword)() }, {
            success(it) },error, isShowDialog = true)
    }


    /**
     * 取消关注店铺
     *
     */
    fun unFollowStore(
        ids: String,
        success: (data:BaseResponse) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Package-qualified to avoid calling this member method. ids is sent as one string, so its
        // format is whatever the caller builds.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.unFollowStore(ids) }, {
            success(it) },error, isShowDialog = true)
    }

    /**
     * 获取我的足迹列表
     *
     */
    fun getFootprintList(
        currentPage : Int, pageSize : Int,keyword : String?,
        success: (data:MineFootprintEntity) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Uses the same paging shape as getFollowStores, and the page arrives as
        // MineFootprintEntity.
        request({ GetFootprintListRequest(currentPage,pageSize,keyword)() }, {
            success(it) },error, isShowDialog = true)
    }

    /**
     * 删除我的足迹
     *
     */
    fun delFootprint(
        ids: String,
        success: (data:BaseResponse) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Shows a dialog during the deletion, and the raw BaseResponse goes to success.
        request({ delFootprintRequest(ids) }, {
            success(it) },error, isShowDialog = true)
    }

    /**
     * 获取我的收藏列表
     *
     */
    fun getCollectList(
        currentPage : Int, pageSize : Int,keyword : String?,
        success: (data:MineCollectEntity) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Unlike the store and footprint lists, the collect list loads without a dialog, and it
        // calls a request function directly rather than a request class.
        request({ getCollectListRequest(currentPage,pageSize,keyword) }, {
            success(it) },error, isShowDialog = false)
    }


    /**
     * 删除我的收藏
     *
     */
    fun delCollect(
        ids: String,
        success: (data:BaseResponse) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Shows a dialog during the deletion, matching delFootprint.
        request({ delCollectRequest(ids) }, {
            success(it) },error, isShowDialog = true)
    }


    /**
     * 获取用户签到记录
     *
     */
    fun getUserSignLogData(
        time: String,
        success: (data:SignData) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // time is passed through as text to select which sign-in records come back, and no dialog
        // is shown.
        request({ getUserSignLogDataRequest(time) }, {
            success(it) },error, isShowDialog = false)
    }


    /**
     * 签到
     *
     */
    fun sign(
        success: (data:SignResult) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Package-qualified so the call does not resolve to this member method. A dialog shows
        // while signing in.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.sign() }, {
            success(it) },error, isShowDialog = true)
    }


    /**
     * 获取充值说明
     *
     */
    fun rechargeInfo(
        success: (data:Recharge) -> Unit) {
        // Has no error parameter, so failures go to RechargeInfoError and a caller cannot supply
        // its own handling. The package qualifier keeps the call from recursing into this method.
        request({ com.lanlelio.standardmall.ui.mine.viewmodel.rechargeInfo() }, {
            success(it) }, RechargeInfoError, isShowDialog = true)
    }


    /**
     * 获取用户银行卡
     *
     */
    fun getUserCard(
        success: (data:List<BankCard>) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // The cards come back as a plain List rather than a paged wrapper.
        request({ getUserCardRequest() }, {
            success(it) },error, isShowDialog = true)
    }

    /**
     * 获取账户余额明细
     *
     */
    fun getUserBalance(
        currentPage: Int,
        pageSize: Int,
        success: (data:ListResult<UserBalance>) -> Unit,
        error: (error: AppException) -> Unit = {
            it.errorMsg.showMsg()
        }) {
        // Paged balance history arrives as ListResult<UserBalance> with no dialog, unlike the card
        // query above it.
        request({ getUserBalanceRequest(currentPage,pageSize) }, {
            success(it) },error, isShowDialog = false)
    }
}
