/*
 * Shows an order's gift cards with their secrets and lets the user copy a secret or bind cards to
 * the current account, one at a time or all at once. initView counts the cards that can still be
 * bound into allNoBind, each successful bind raises nowBind, and checkBottomBtn compares the two
 * counters to set the bottom button. A single bind goes through giftCardViewModel. The one-key
 * bind first asks mViewModel for a confirmation text, then binds, then offers a success dialog.
 * The companion launch routes here with the list and order number, which ARouter then injects into
 * the autowired fields.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookCardPasswordBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.giftcard.GiftCardListActivity
import com.lanlelio.standardmall.ui.giftcard.GiftCardViewModel
import com.lanlelio.standardmall.ui.order.adapter.LookCardPasswordAdapter
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

class LookCardPasswordActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityLookCardPasswordBinding>(){

    private val giftCardViewModel:GiftCardViewModel by viewModels()

    @JvmField
    @Autowired(name = "cardList")
    var mGiftCardList:ArrayList<GetGiftCardBean> = arrayListOf()

    @JvmField
    @Autowired
    var orderNo:String = ""

    /**
     * Number of cards bound since this screen opened, by single or one-key binds; checkBottomBtn
     * compares it with allNoBind.
     */
    var nowBind=0
    /**
     * Number of cards with state 1 and bindState 0 on entry; it is set once in initView and not
     * changed afterwards.
     */
    private var allNoBind =0
    lateinit var mAdapter : LookCardPasswordAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Example: cards with (state, bindState) of (1,0), (1,1) and (0,0) give allNoBind = 1,
        // because only the first one matches both conditions.
        mGiftCardList.forEach {
            if (it.state==1&&it.bindState==0){
                allNoBind++
            }
        }
        // When no card can be bound, nowBind 0 equals allNoBind 0, so the button is shown as
        // already bound right away. Otherwise it keeps its layout state until the first bind.
        if (allNoBind==0){
            checkBottomBtn()
        }
        mAdapter = LookCardPasswordAdapter(mGiftCardList).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.tvBind->{
                        // On success the row's bindState is updated locally instead of reloading
                        // the list. nowBind rises by one so that checkBottomBtn can disable the
                        // button once nowBind reaches allNoBind.
                        giftCardViewModel.bindGiftCard(mAdapter.data[position].secret,
                            success = {
                                ToastUtils.showShort("绑定成功")
                                mAdapter.data[position].bindState=1
                                mAdapter.notifyItemChanged(position)
                                nowBind++
                                checkBottomBtn()
                            },
                            error = {
                               showErrorPopWindow(it.errorMsg)
                            }
                        )
                    }
                    // Copies the row's secret to the system clipboard as plain text with the label
                    // CardPassword.
                    R.id.tvCopy->{
                        val cmb =
                            getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
                        val clipData: ClipData = ClipData.newPlainText(
                            "CardPassword",
                            mAdapter.data[position].secret
                        )
                        cmb.setPrimaryClip(clipData)
                        ToastUtils.showShort("复制成功")
                    }
                }

            }
        }

        mViewBind.rv.apply {
            layoutManager = LinearLayoutManager(this@LookCardPasswordActivity)
            adapter = mAdapter
        }
    }

    /**
     * 常规提示弹窗
     */
    fun showErrorPopWindow(mContent:String){
        ConfirmPopuWindow(this@LookCardPasswordActivity,PopuWindowParams().apply {
            content = mContent
            noCancel = true
            cancelText=""
            confirmText ="确定"
        }).showPopuWindow()
    }

    override fun initListener() {
        super.initListener()
        mViewBind.tvAllBind.setOnClickListener {
            // The server is asked about the order's bind state first. The text it returns, or an
            // empty string for null, becomes the body of the confirmation dialog. On failure the
            // error dialog is shown instead.
            mViewModel.checkBindCardState(orderNo,
                success = {
                    showOneKeyBindPopuWindow(it?:"")
                },
                error = {
                    showErrorPopWindow(it.errorMsg)
                }
            )

        }
    }

    override fun getTitleView(): View = mViewBind.titleView

    /**
     * 一键绑定弹窗
     */
    fun showOneKeyBindPopuWindow(mContent:String){
        ConfirmPopuWindow(this@LookCardPasswordActivity,PopuWindowParams().apply {
            title = "确认绑定"
            content = mContent
            cancelText="取消"
            confirmText ="确定"
            confirmClick={
                mViewModel.oneKeyBindCard(orderNo,
                    success = {
                        mGiftCardList.forEach {
                            // Every unbound card is marked bound, but nowBind rises only for cards
                            // with state 1. This matches how allNoBind was counted, so the
                            // counters end up equal.
                            if (it.bindState==0){
                                it.bindState=1
                                if (it.state==1) nowBind++
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                       checkBottomBtn()
                        showBindSuccessPopuWindow(it?:"")
                    },
                    error = {
                        ToastUtils.showShort(it.errorMsg)
                    }
                )
            }
        }).showPopuWindow()
    }

    /**
     * 绑定成功弹窗
     */
    fun showBindSuccessPopuWindow(mContent:String){
        ConfirmPopuWindow(this@LookCardPasswordActivity,PopuWindowParams().apply {
            title = "绑定成功"
            content = mContent
            cancelText="返回"
            confirmText ="确定"
            // Confirm opens the gift card list. Cancel closes this screen.
            confirmClick={
                GiftCardListActivity.launch()
            }
            cancelClick={
                finish()
            }
        }).showPopuWindow()
    }

    /**
     * Example: with allNoBind 2, one single bind leaves nowBind at 1 and the button enabled. A
     * second bind makes the counts 2 and 2, which disables the button and labels it as bound.
     */
    fun checkBottomBtn(){
        if (nowBind==allNoBind){
            mViewBind.tvAllBind.isEnabled=false
            mViewBind.tvAllBind.text="已绑定"
        }else{
            mViewBind.tvAllBind.isEnabled=true
            mViewBind.tvAllBind.text="绑定到当前账户"
        }
    }

    companion object {
        /**
         * Sends the list under "cardList" and the order number under "orderNo", the keys that the
         * autowired fields read.
         */
        fun launch(mGiftCardList:ArrayList<GetGiftCardBean>, orderNo:String) {
            ARouter.getInstance().build("/orderModule/activity/LookCardPasswordActivity")
                .withParcelableArrayList("cardList",mGiftCardList)
                .withString("orderNo",orderNo)
                .navigation()
        }
    }

}
