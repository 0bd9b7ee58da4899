/*
 * Shows a single result page for several flows, chosen by the OperatingResult passed in the route
 * extras under "result". The generated injector copies that extra back into result. initView reads
 * result.type and the numeric result code to pick the image, the button text and the title-bar
 * state. onClick reads the same type to decide where the one button goes and which earlier screens
 * to close. A null result leaves the layout untouched and makes the button do nothing.
 */
package com.lanlelio.standardmall.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.databinding.ActivityPurchaseSuccessBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.TitleView

/**
 * 购买及其他操作的结果页
 *
 */
@Route(path = "/payment/PurchaseSuccess")
class PurchaseSuccessActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityPurchaseSuccessBinding>(), RxView.Action1<View> {

    @JvmField
    var result: OperatingResult? = null

    companion object {
        /**
         * Navigation goes by route path rather than by class. The OperatingResult travels as a
         * Serializable extra, so it must survive serialization.
         */
        fun launch(result: OperatingResult) {
            ARouter.getInstance().build("/payment/PurchaseSuccess").withSerializable("result", result)
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The whole setup is skipped when result is null.
        result?.let {
            mViewBind.resultContentTitle.text = it.pageTitle
            // An empty message hides the text view with gone, so it takes no space instead of
            // leaving a blank gap.
            if (it.message.isNotEmpty()) {
                mViewBind.resultContentTv.text = it.message
                mViewBind.resultContentTv.visible()
            } else {
                mViewBind.resultContentTv.gone()
            }
            // Any type other than these four branches gets only the title and the message set.
            when (it.type) {
                "Payment" -> {
                    mViewBind.btnComplete.text = "我知道了"
                    mViewBind.titleView.visible()
                    // In Payment, the back arrow opens the order list and closes this page instead
                    // of going back. initListener assigns the same handler again.
                    mViewBind.titleView.backClick = {
                        RouterUtils.navigationTo(this, "mstmall://baidu.com/order/list/")
                        this.finish()
                    }
                    // Codes 0 and 2 both show the success image but differ in button text. A code
                    // outside 0..3 keeps the layout's image.
                    when (it.result) {
                        0 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.image_buy_success)
                            mViewBind.btnComplete.text = "我知道了"
                        }
                        1 -> mViewBind.resultImageView.setImageResource(R.mipmap.img_result_wait)
                        2 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.image_buy_success)
                            mViewBind.btnComplete.text = "查看订单"
                        }
                        3 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.img_result_fail)
                            mViewBind.btnComplete.text = "查看订单"
                        }
                    }
                }
                "DistributionWithDrawApply" -> {
                    when (it.result) {
                        1 -> mViewBind.resultImageView.setImageResource(R.mipmap.img_result_wait)
                    }
                    // INVISIBLE keeps the button's space in the layout, unlike gone. Only the
                    // title bar's back arrow leads out.
                    mViewBind.btnComplete.visibility = View.INVISIBLE
                    mViewBind.titleView.visibility = View.VISIBLE
                }
                "Authentication" -> {
                    // There is no branch for 0 here, so code 0 leaves the image and button text at
                    // the layout defaults.
                    when (it.result) {
                        1 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.img_result_wait)
                            mViewBind.btnComplete.text = "稍后再试"
                        }
                        2 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.img_result_success)
                            mViewBind.btnComplete.text = "确定"
                        }
                        3 -> {
                            mViewBind.resultImageView.setImageResource(R.mipmap.img_result_fail)
                            mViewBind.btnComplete.text = "返回修改"
                        }
                    }
                }
                "UpdatePwd", "CancelRegister", "FindPwd" -> {
                    // These three types share one code-to-image mapping, and the button text is
                    // the same whatever the code.
                    when (it.result) {
                        0 -> mViewBind.resultImageView.setImageResource(R.mipmap.image_buy_success)
                        1 -> mViewBind.resultImageView.setImageResource(R.mipmap.img_result_wait)
                        2 -> mViewBind.resultImageView.setImageResource(R.mipmap.img_result_success)
                        3 -> mViewBind.resultImageView.setImageResource(R.mipmap.img_result_fail)
                    }
                    mViewBind.btnComplete.text = "我知道了"
                }
            }
        }

    }

    override fun initData() {
    }

    override fun initListener() {
        // This is assigned for every type, so the back arrow always opens the order list, not only
        // for Payment.
        mViewBind.titleView.backClick = {
            RouterUtils.navigationTo(this, "mstmall://baidu.com/order/list/")
            this.finish()
        }
        // Clicks on the button arrive in onClick through this class's RxView.Action1
        // implementation.
        RxView.setOnClickListeners(this,
            mViewBind.btnComplete
        )
    }


    override fun layoutId(): Int = R.layout.activity_purchase_success

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_complete -> {
                // A null result or an unlisted type makes the click do nothing.
                when (result?.type) {
                    "Payment" -> {
                        RouterUtils.navigationTo(this, "mstmall://baidu.com/order/list/")
                        this.finish()
                    }
                    "DistributionWithDrawApply" -> {
                        this.finish()
                    }
                    "UpdatePwd" -> {
                        // Besides closing this page, this asks ActivityUtils to finish the earlier
                        // password screen, so it does not remain in the back stack.
                        this.finish()
                        ActivityUtils.finishAmendLoginPwdActivity()
                    }
                    "CancelRegister" -> {
                        this.finish()
                        ActivityUtils.finishCancelRegisterActivity()
                        // Posts a "logout_event" ComponentBusEvent with a null payload to any
                        // LiveEventBus observers of that event type.
                        LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("logout_event", null))
                    }
                    "FindPwd" -> {
                        this.finish()
                    }
                    "Authentication" -> {
                        // Code 1 launches MainActivity with argument 0 and then finishes. Codes 2
                        // and 3 only finish, and any other code leaves the page open.
                        when (result?.result) {
                            1 -> { //审核中
                                MainActivity.launch(0)
                                this.finish()
                            }
                            2 -> { //成功
                                this.finish()
                            }
                            3 -> { //失败
                                this.finish()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        // For Payment, back opens the order list and finishes. super.onBackPressed still runs
        // afterwards for every type.
        if (result?.type == "Payment") {
            RouterUtils.navigationTo(this, "mstmall://baidu.com/order/list/")
            this.finish()
        }
        super.onBackPressed()
    }
}
