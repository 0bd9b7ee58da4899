/*
 * A bottom popup lists the order's payment methods, pulls the balance method out into its own row,
 * and lets the user choose one and confirm. Confirming fetches payment info for the chosen channel
 * and hands it to that method. A balance choice may first run a check, or switch to a code or
 * password popup. A lifecycle observer on the activity queries the payment result when the
 * activity resumes after payment, then reports success and closes. Closing asks for confirmation
 * before calling onClose.
 */
package com.lanlelio.standardmall.pay

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuPayBinding
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.widget.extension.click

/**
 * description ： 类型为 0 的支付弹窗
 */
class PayPopuWindow(val fragmentActivity: FragmentActivity, val payWayInfo: PayWayInfo, var listener: PayListener, val payModel: IpayModel) : BottomPopupView(fragmentActivity), IPayPopuWindow {
    /**
     * Bound in onCreate from the inflated layout's parent_view.
     */
    lateinit var binding: PopuPayBinding
    /**
     * The balance entry taken out of the payment list and shown in its own row instead of the
     * recycler; it stays null when the list has none.
     */
    private var blancePay: BlancePay? = null
    internal var selectedPayWay: IPay? = null
    /**
     * Set once payment info is handed to the chosen method, so the next onResume queries the
     * result; it is cleared when that query succeeds.
     */
    internal var needQueryResult: Boolean = false
    private val adapter by lazy {
        PayAdapter(this, mutableListOf())
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopuPayBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
        binding.recyclerView.adapter = adapter
        val payMents = payWayInfo.getPayMents()
        // If several entries are BlancePay, the last one wins, and only that one is removed from
        // the list the adapter shows.
        payMents.forEach {
            if (it is BlancePay) {
                blancePay = it
            }
        }
        blancePay?.let {
            payMents.remove(it)
        }
        adapter.setNewData(payMents)
        blancePay?.let {
            binding.layoutBlance.visible()
            binding.ivBlanceImage.setImageResource(it.image)
            binding.tvBlanceTitle.text = it.name
            binding.tvBlanceDesc.text = it.desc
            // An enable value other than 1 shows the disabled box, but the row is still given a
            // click handler below.
            val ivRes = if (it.enable != 1) {
                R.mipmap.ic_checkbox_disabled
            } else {
                R.mipmap.ic_checkbox_normal
            }
            binding.ivBlanceCheck.setImageResource(ivRes)
            binding.layoutBlance.click {
                selectedPayWay(blancePay!!)
            }
        }

        // Removed again in onDismiss; it drives the result query on resume.
        fragmentActivity.lifecycle.addObserver(observer)
        binding.tvPayPrice.text = payWayInfo.totalPrice
        binding.ivClose.click {
            showCloce()
        }
        // A payment method must be selected before payment info is fetched.
        binding.confirm.click(3000) {
            if (selectedPayWay == null) {
                ToastUtils.showShort("请选择支付方式")
                return@click
            }
            getPayInfo()
        }
    }

    private fun getPayInfo() {
        // The confirm check guarantees a selection here. A balance choice runs its check first,
        // with callbacks for the three code styles; other methods fetch payment info directly.
        selectedPayWay.let {
            if (it is BlancePay) {
                it.callback = object : BlancePay.BlancePayCallback {
                    override fun withoutCode() {
                        // 不存在支付码的类型
                        payModel.verifyCode(payWayInfo.payType, "", "", payWayInfo.orderNo, true) {
                            listener.onSuccess(it)
                        }
                    }

                    override fun verificationCode() { // 具备验证码的验证码支付
                        ZeroPayPopuWindow(fragmentActivity, payWayInfo, listener, payModel).apply {
                            isBlancePay = true
                        }.pay()
                        this@PayPopuWindow.dismiss()
                    }

                    override fun passwordCode() {// 具备次数的密码支付
                        PasswordPayPopuWindow(fragmentActivity, payWayInfo, listener, payModel).apply {
                            isBlancePay = true
                        }.pay()
                        this@PayPopuWindow.dismiss()
                    }
                }
                // check receives an action that continues to fetch payment info and a second
                // action that only dismisses this popup.
                it.check(fragmentActivity, {
                    getPayInfoPay(this@PayPopuWindow)
                }, {
                    this@PayPopuWindow.dismiss()

                })
            } else {
                getPayInfoPay(this)
            }
        }
    }

    private fun getPayInfoPay(window: PayPopuWindow) {
        // An empty channel is sent if nothing is selected. On success the result is marked pending
        // before payment starts, so the query runs when the activity resumes; the failure callback
        // does nothing.
        window.payModel.getPayInfo(window.payWayInfo.orderNo, window.selectedPayWay?.channel
                ?: "", {
            window.needQueryResult = true
            // The Alipay method also receives the activity, while other methods take only the
            // returned info.
            if (window.selectedPayWay is ALiPay) {
                (window.selectedPayWay as ALiPay).pay(it, window.fragmentActivity)
            } else {
                window.selectedPayWay?.pay(it)
            }
        }, {

        })
    }

    private fun queryPayResult() {
        // Success reports the result, clears the pending flag so later resumes do not query again,
        // and closes the popup.
        payModel.queryPayState(payWayInfo.orderNo, selectedPayWay?.channel ?: "") {
            listener.onSuccess(it)
            needQueryResult = false
            dismiss()
        }
    }

    /**
     * Records the choice, refreshes the list so rows redraw, and updates the balance checkbox and
     * confirm label; without a balance row the label is left unchanged.
     */
    fun selectedPayWay(payWay: IPay) {
        this.selectedPayWay = payWay
        adapter.notifyDataSetChanged()
        blancePay?.let {
            if (this.selectedPayWay == it) {
                binding.ivBlanceCheck.setImageResource(R.mipmap.ic_checkbox_checked)
            } else {
                val ivRes = if (it.enable != 1) {
                    R.mipmap.ic_checkbox_disabled
                } else {
                    R.mipmap.ic_checkbox_normal
                }
                binding.ivBlanceCheck.setImageResource(ivRes)
            }
            // For balance, an isWallet of 0 shows open wallet, an insufficient balance shows top
            // up, and otherwise the label shows pay now; any other method shows confirm.
            if (selectedPayWay == blancePay) {
                if (payWayInfo.isWallet == 0) {
                    binding.confirm.setText(R.string.open_wallet)
                } else if (!blancePay!!.isBalanceEnough) {
                    binding.confirm.setText(R.string.top_up_immediately)
                } else {
                    binding.confirm.setText(R.string.immediate_payment)
                }
            } else {
                binding.confirm.setText(R.string.confirm)
            }
        }
    }

    /**
     * Detaching the observer stops a later activity resume from querying for a popup that is
     * already gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        fragmentActivity.lifecycle.removeObserver(observer)
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    /**
     * The cancel button ("give up") calls onClose and dismisses this popup; the confirm button
     * ("continue paying") keeps it open.
     */
    fun showCloce() {
        ConfirmPopuWindow(fragmentActivity, PopuWindowParams().apply {
            title = "是否放弃本次付款"
            cancelText = "放弃"
            confirmText = "继续付款"
            confirmClick = {}
            cancelClick = {
                listener.onClose()
                dismiss()
            }
        }).showPopuWindow()
    }

    /**
     * Back is consumed and asks for the same confirmation as the close button.
     */
    override fun onBackPressed(): Boolean {
        showCloce()
        return true
    }

    /**
     * The popup closes only from code: outside touches, dragging and auto dismiss are all turned
     * off.
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .hasShadowBg(true)
    }

    /**
     * Screen height minus 214dp; for example, a 2400px screen at density 3 gives 2400 − 642 =
     * 1758px.
     */
    override fun getPopupHeight(): Int {
        return ScreenSizeUtils.getScreenHeight(fragmentActivity) - SizeUtils.dp2px(214F)
    }


    /**
     * Only onResume acts; the other callbacks just log.
     */
    private val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            Log.e("Monster", "--------onResume---------")
            if (needQueryResult) {
                queryPayResult()
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            Log.e("Monster", "--------onCreate---------")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            Log.e("Monster", "--------onDestroy---------")
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            Log.e("Monster", "--------onStart---------")
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            Log.e("Monster", "--------onPause---------")
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            Log.e("Monster", "--------onStop---------")
        }

    }

    /**
     * pay() only shows the popup; the actual payment starts from the confirm button.
     */
    override fun pay() {
        showPopuWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_pay
    }

}
