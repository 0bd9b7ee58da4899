/*
 * A bottom sheet that shows the delivery types in a row and the user's addresses split across
 * three lists: a selectable list (addressList), a second list (disableds) whose taps only show a
 * toast, and a third list (disableList) with no tap handling. All wiring happens in onCreate,
 * which binds the layout, attaches adapters and fills them from the constructor lists. Results go
 * out only through callback: selectedAddress when a first-list row is tapped and addAddress from
 * the confirm button. Each of these actions then dismisses the sheet, as do the close button and
 * the title row.
 */
package com.lanlelio.standardmall.popu.goods

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.databinding.PopupDeliverToBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.ui.goods.view.DeliveryTypeAdapter
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone
import me.hgj.jetpackmvvm.ext.view.dp2px

class DeliverToPopupWindow(
    context: Context,
    val deliveryTypes: List<DeliveryType>,
    val addressList: List<AddressEntity>,
    val disableds: List<AddressEntity>,
    val disableList: List<AddressEntity>,
    var selectId: String,
    val callback: DeliverToCallback
) : BottomPopupView(context) {

    /**
     * Set in onCreate. Touching it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupDeliverToBinding
    private val adapter = DeliveryTypeAdapter()

    private val emptyView: EmptyView by lazy {
        EmptyView(
            context,
            EmptyParams("暂无地址", R.mipmap.order_list_empty_img)
        )
    }

    /**
     * The lazy adapters read selectId when first accessed in onCreate, so reassigning selectId
     * after that does not reach them.
     */
    private val adapter1: DeliverAddressAdapter by lazy {
        DeliverAddressAdapter(false, selectId)
    }

    private val adapter2: DeliverAddressAdapter by lazy {
        DeliverAddressAdapter(true, selectId)
    }

    private val adapter3: DeliverAddressAdapter by lazy {
        DeliverAddressAdapter(true, selectId)
    }




    override fun getImplLayoutId() = R.layout.popup_deliver_to

    override fun onCreate() {
        super.onCreate()
        binding = PopupDeliverToBinding.bind(findViewById(R.id.parent))
        binding.titleView.close = {
            dismiss()
        }

        // Hides the title row when deliveryTypes is empty, so the info popup can only be opened
        // with at least one type.
        binding.layoutDeliverTitle.gone(deliveryTypes.isEmpty())

        binding.layoutDeliverTitle.click {
            // Opens the info popup and then dismisses this sheet in the same click.
            DeliverToInfoPopupWindow(context, deliveryTypes).showPopupWindow()
            dismiss()
        }

        binding.recyclerDeliveryList.also {
            // Both can-scroll overrides return false, so the delivery-type row cannot be dragged
            // and types beyond its width stay out of reach.
            it.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.adapter = adapter
            adapter.setNewData(deliveryTypes)
        }


        binding.recyclerView1.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter1
            adapter1.setOnItemClickListener { adapter, view, position ->
                callback.selectedAddress(adapter1.data[position])
                dismiss()
            }
        }
        // Only the second list reacts to taps. The third list gets no listener.
        adapter2.setOnItemClickListener { adapter, view, position ->
            ToastUtils.showShort("当前地址不支持配送")
        }
        binding.recyclerView2.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter2
        }

        binding.recyclerView3.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter3
        }

        adapter1.setNewData(addressList)
        adapter2.setNewData(disableds)
        adapter3.setNewData(disableList)

        // Each disabled section's container is hidden when its list is empty. The first list has
        // no such check.
        if(disableds.isEmpty()) binding.layoutDisabled.gone()

        if(disableList.isEmpty()) binding.layoutDisabled2.gone()

        binding.tvConfirm.click {
            callback.addAddress()
            dismiss()
        }

    }

    /**
     * Caps the sheet at screen height minus 140dp. For example, a 2000px screen at density 3 gives
     * 2000 − 420 = 1580px.
     */
    override fun getMaxHeight(): Int {
        return ScreenSizeUtils.getScreenHeight(context) - dp2px(140f)
    }
}
