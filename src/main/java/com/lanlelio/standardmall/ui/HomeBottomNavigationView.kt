package com.lanlelio.standardmall.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewHomeBottomNavigationBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import me.hgj.jetpackmvvm.ext.view.getResourceColor
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 底部导航栏
 */
class HomeBottomNavigationView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), RxView.Action1<View> {

    var listener: HomeBottomMenuClickListener? = null

    var curTab: Int = 0

    val mBinding: ViewHomeBottomNavigationBinding

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.view_home_bottom_navigation,
            this,
            true
        )

        mBinding = ViewHomeBottomNavigationBinding.bind(rootView)

        RxView.setOnClickListeners(
            this,
            mBinding.llHome,
            mBinding.llType,
            mBinding.rlMessage,
            mBinding.llShopCar,
            mBinding.llMine
        )
    }

    fun selectedIndex(index: Int) {
        val childList: List<ViewGroup> = arrayListOf(
            mBinding.llHome,
            mBinding.llType,
            mBinding.rlMessage,
            mBinding.llShopCar,
            mBinding.llMine
        )
        childList[index].performClick()
    }

    /**
     * 是否有未读消息
     */
    var mIsHaveUnReadMessage: Boolean = false
        set(value) {
            field = value
            isShowUnRead()
        }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.llHome -> {
                curTab = 0
                isShowUnRead()
                mBinding.tvHome.setTextColor(getResourceColor(R.color.color_ff5100))
                mBinding.tvType.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvMessage.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvShopCar.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvMine.setTextColor(getResourceColor(R.color.color_333333))

                mBinding.ivHome.setImageResource(R.mipmap.icon_home_select)
                mBinding.ivType.setImageResource(R.mipmap.icon_type_unselect)
                mBinding.ivMessage.setImageResource(R.mipmap.icon_message_unselect)
                mBinding.ivShopCar.setImageResource(R.mipmap.icon_shopcar_unselect)
                mBinding.ivMine.setImageResource(R.mipmap.icon_mine_unselect)
            }
            mBinding.llType -> {
                curTab = 1
                isShowUnRead()
                mBinding.tvHome.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvType.setTextColor(getResourceColor(R.color.color_ff5100))
                mBinding.tvMessage.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvShopCar.setTextColor(getResourceColor(R.color.color_333333))
                mBinding.tvMine.setTextColor(getResourceColor(R.color.color_333333))

                mBinding.ivHome.setImageResource(R.mipmap.icon_home_unselect)
                mBinding.ivType.setImageResource(R.mipmap.icon_type_select)
                mBinding.ivMessage.setImageResource(R.mipmap.icon_message_unselect)
                mBinding.ivShopCar.setImageResource(R.mipmap.icon_shopcar_unselect)
                mBinding.ivMine.setImageResource(R.mipmap.icon_mine_unselect)
            }
            mBinding.rlMessage -> {
                curTab = 2
                val token = SpUtil.getToken(App.instance)
                if (!TextUtils.isEmpty(token)) {
                    isShowUnRead()
                    mBinding.tvHome.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvType.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvMessage.setTextColor(getResourceColor(R.color.color_ff5100))
                    mBinding.tvShopCar.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvMine.setTextColor(getResourceColor(R.color.color_333333))

                    mBinding.ivHome.setImageResource(R.mipmap.icon_home_unselect)
                    mBinding.ivType.setImageResource(R.mipmap.icon_type_unselect)
                    mBinding.ivMessage.setImageResource(R.mipmap.icon_message_select)
                    mBinding.ivShopCar.setImageResource(R.mipmap.icon_shopcar_unselect)
                    mBinding.ivMine.setImageResource(R.mipmap.icon_mine_unselect)
                }
            }
            mBinding.llShopCar -> {
                curTab = 3
                val token = SpUtil.getToken(App.instance)
                if (!TextUtils.isEmpty(token)) {
                    isShowUnRead()
                    mBinding.tvHome.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvType.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvMessage.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvShopCar.setTextColor(getResourceColor(R.color.color_ff5100))
                    mBinding.tvMine.setTextColor(getResourceColor(R.color.color_333333))

                    mBinding.ivHome.setImageResource(R.mipmap.icon_home_unselect)
                    mBinding.ivType.setImageResource(R.mipmap.icon_type_unselect)
                    mBinding.ivMessage.setImageResource(R.mipmap.icon_message_unselect)
                    mBinding.ivShopCar.setImageResource(R.mipmap.icon_shopcar_select)
                    mBinding.ivMine.setImageResource(R.mipmap.icon_mine_unselect)
                }
            }
            mBinding.llMine -> {
                curTab = 4
                val token = SpUtil.getToken(App.instance)
                if (!TextUtils.isEmpty(token)) {
                    isShowUnRead()
                    mBinding.tvHome.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvType.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvMessage.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvShopCar.setTextColor(getResourceColor(R.color.color_333333))
                    mBinding.tvMine.setTextColor(getResourceColor(R.color.color_ff5100))

                    mBinding.ivHome.setImageResource(R.mipmap.icon_home_unselect)
                    mBinding.ivType.setImageResource(R.mipmap.icon_type_unselect)
                    mBinding.ivMessage.setImageResource(R.mipmap.icon_message_unselect)
                    mBinding.ivShopCar.setImageResource(R.mipmap.icon_shopcar_unselect)
                    mBinding.ivMine.setImageResource(R.mipmap.icon_mine_select)
                }
            }
        }

        listener?.onClick(curTab)
    }

    private fun isShowUnRead() {
        when {
            curTab == 2 -> {
                mBinding.viewMessageUnRead.gone()
            }
            mIsHaveUnReadMessage -> {
                mBinding.viewMessageUnRead.visible()
            }
            else -> {
                mBinding.viewMessageUnRead.gone()
            }
        }
    }

    interface HomeBottomMenuClickListener {
        fun onClick(tab: Int)
    }
}
