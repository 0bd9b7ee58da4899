/*
 * Lets the user create or edit one delivery address. The form is filled from the passed-in
 * AddressEntity, or a blank one is created. Tapping the region asks the view model for region
 * data; the addressJsonArray observer then opens a picker that writes the chosen region back into
 * the entity. Saving validates the inputs, copies the text fields into the entity and passes it to
 * saveAddress. The operaSuccess observer returns the saved result to the caller and closes the
 * page.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.widget.address.ProvinceBean
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAddressDetailsBinding
import com.lanlelio.standardmall.popu.CitySelectPopuWindow
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.AddressViewModel
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.extension.click

class AddressDetailsActivity :
    BaseFullScreenActivity<AddressViewModel, ActivityAddressDetailsBinding>() {

    companion object {

        /**
         * Both extras are read back under these same keys by the generated Autowired injector. The
         * default of -1 marks a launch that expects no result.
         */
        fun launch(activity: Activity, addressEntity: AddressEntity? = null, requestCode: Int = -1){
            ARouter.getInstance().build("/mine/AddressDetailsActivity")
                .withSerializable("addressEntity", addressEntity)
                .withInt("requestCode", requestCode)
                .navigation(activity, requestCode)
        }
    }

    override fun getTitleView(): View = mViewBind.titleView

    @Autowired
    @JvmField
    var addressEntity : AddressEntity? = null //进入此页面的地址数据对象

    @Autowired
    @JvmField
    var requestCode : Int = -1 //上个页面请求用 -1代表是完全自己的独立页面

    /*地址选择弹窗*/
    private var selectPopuWindow: CitySelectPopuWindow? = null

    /**
     * 初始化布局
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Copying the field into a local val allows a smart cast, because the mutable field could
        // change between the check and each use.
        val addressData = addressEntity
        if (addressData != null) {
            mViewBind.etInputName.setText(addressData.receiveName)
            mViewBind.etInputMobile.setText(addressData.receivePhone)
            Log.e(TAG, addressData.province + addressData.city + addressData.area + addressData.street)
            mViewBind.tvSelectAddress.setText(addressData.province + addressData.city + addressData.area + addressData.street)
            mViewBind.etInputAddress.setText(addressData.address)
            mViewBind.ivIsDefault.setImageResource(
                if (addressData.isDefault == 0) R.mipmap.switch_close
                else R.mipmap.switch_open)
        }

        // From here on, addressEntity is never null, which the !! uses in the click handlers and
        // the picker depend on. A null argument therefore means a new address is being created.
        if (addressEntity == null) {
            addressEntity = AddressEntity()
        }

        mViewBind.tvSelectAddress.click{
            // This only requests the data. The picker is shown later, when addressJsonArray emits
            // in createObserver.
            mViewModel.getAddressInfo()
        }

        mViewBind.ivIsDefault.click {
            // This flips between 0 and 1: 0 becomes 1, and 1 (or any other value) becomes 0.
            addressEntity!!.isDefault = if (addressEntity!!.isDefault == 0) 1 else 0
            mViewBind.ivIsDefault.setImageResource(
                if (addressEntity!!.isDefault == 0) R.mipmap.switch_close
                else R.mipmap.switch_open)
        }

        mViewBind.tvSaveAddress.click {
            if (checkInput()) {
                val data = addressEntity
                if (data != null) {
                    // Only the typed fields are copied here. The region fields were already
                    // written into the entity by the picker callback through save(it).
                    data.detailAddress = mViewBind.etInputAddress.text.toString()
                    data.receiveName = mViewBind.etInputName.text.toString()
                    data.receivePhone = mViewBind.etInputMobile.text.toString()
                }
                mViewModel.saveAddress(addressEntity!!)
            }
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops. For example,
     * a 10-digit phone fails the length check, while 11 or more digits pass.
     */
    private fun checkInput(): Boolean {
        if (mViewBind.etInputName.text.toString().isEmpty()){
            ToastUtils.showShort("收货人不得为空")
            return false
        }
        if (mViewBind.etInputMobile.text.toString().isEmpty()){
            ToastUtils.showShort("手机号码不得为空")
            return false
        }
        if (mViewBind.etInputMobile.text.toString().length < 11){
            ToastUtils.showShort("请输入正确手机号")
            return false
        }
        // This text is set only by the prefill or by the picker callback, so an empty value means
        // no region was ever chosen.
        if (mViewBind.tvSelectAddress.text.isEmpty()){
            ToastUtils.showShort("所在地区不得为空")
            return false
        }
        if (mViewBind.etInputAddress.text.toString().isEmpty()){
            ToastUtils.showShort("详细地址不得为空")
            return false
        }
        return true
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.addressJsonArray.observe(this) {
            //依序展示选择框
            showAddressSelect(it)
        }
        mViewModel.operaSuccess.observe(this) {
            //保存成功了
            if (it != null) {
                // A result is only returned to a caller that launched this page with a request
                // code. With -1, the page just closes.
                if (requestCode != -1) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("data", it)
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        }
    }

    private fun showAddressSelect(addressData: List<ProvinceBean>) {
        // The popup is built and its callback bound only once. Later calls reuse it and only
        // refresh the preselected region.
        if (selectPopuWindow == null) {
            selectPopuWindow = CitySelectPopuWindow(this, addressData, addressEntity!!.getAddressSelect())
            selectPopuWindow!!.selectCallback = {
                Log.e(TAG, "select address $it")
                Log.e(TAG, it.provinceName + it.cityName + it.areaName + it.streetName)
                mViewBind.tvSelectAddress.setText(it.provinceName + it.cityName + it.areaName + it.streetName)
                addressEntity?.save(it)
            }
        }
        // The picker opens on the entity's current region, so reopening it shows the last choice.
        selectPopuWindow?.select = addressEntity!!.getAddressSelect()
        selectPopuWindow?.showPopuWindow()
    }

    /*点击空白区域隐藏键盘*/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            try {
                // The event is copied because the delayed check runs after this dispatch has
                // returned. The copy is recycled inside the runnable.
                val evCopy = MotionEvent.obtain(ev)
                // The 200 ms delay means currentFocus is read after the touch has been dispatched,
                // so it reflects any change of focus the touch caused.
                window.decorView.postDelayed({
                    this.currentFocus?.let { v ->
                        if (isShouldHideKeyboard(v, evCopy)) {
                            EditUtil.hideKeyboard(v)
                        }
                    }
                    evCopy.recycle()
                },200)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // This follows the platform's default dispatch: report user interaction on a down event,
        // let the window dispatch the event, and fall back to onTouchEvent if nothing consumed it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }
}
