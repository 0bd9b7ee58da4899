/*
 * Manages the user's saved addresses and the province/region data used to pick one. List, delete,
 * set-default and save calls go through addressService; delete and set-default both end by calling
 * refreshData, so addressListResult is reloaded from the server. The region data lives in an
 * address.json file in the external cache directory. getAddressInfo reads that file if it exists
 * and checks its version with the server, then either publishes the cached provinces or downloads
 * fresh data, writes it back to the file and publishes it through addressJsonArray.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.widget.address.AddressBean
import com.jallera.parking.widget.address.ProvinceBean
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.util.FileUtils
import com.lanlelio.standardmall.util.GsonUtils

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AddressViewModel : BaseViewModel() {

    var addressListResult = MutableLiveData<ResultState<List<AddressEntity>>>()

    var addressJsonArray = MutableLiveData<List<ProvinceBean>>()

    /**
     * 地址列表数据
     */
    fun refreshData() {
        // Sends an empty HashMap as the request data and hands addressListResult to request.
        request(
            { addressService.selectAddressList(BaseRequestModel<HashMap<String, Any?>>().apply { HashMap<String, Any?>().also { data = it } }) },
            addressListResult, true, ""
        )
    }

    var operaSuccess = MutableLiveData<AddressEntity>()

    fun delete(addressEntity: AddressEntity) {
        // The id is sent under the key "ids". After success the list is refetched rather than
        // edited in place.
        request(
            { addressService.deleteUserAddress(BaseRequestModel(hashMapOf("ids" to addressEntity.id))) },
            { refreshData() },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    fun setDefault(addressEntity: AddressEntity) {
        // Success triggers a full list refresh, so the new default state shown comes from the
        // server.
        request(
            { addressService.updateDefaultAddress(BaseRequestModel(hashMapOf("id" to addressEntity.id))) },
            { refreshData() },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }


    fun saveAddress(addressEntity: AddressEntity) {
        // The whole entity is converted to a map for the body. The success value is pushed to
        // operaSuccess for observers.
        request(
            { addressService.saveOrUpdateAddress(BaseRequestModel(GsonUtils.tomap(addressEntity))) },
            { operaSuccess.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    private val addressFileName = "address.json"

    fun getAddressInfo(showProgress: Boolean = true) {
        // If externalCacheDir is null, the interpolated path starts with "null". That file
        // normally does not exist, so the code falls through to downloading.
        val path = "${App.instance.externalCacheDir}${File.separator}${addressFileName}"
        File(path).let {
            Log.e("Monster", "${it.exists()}    $path")
            if (it.exists()) {
                GsonUtils.toBean<AddressBean>(
                    FileUtils.readFileI(
                        App.instance.externalCacheDir?.absolutePath,
                        addressFileName
                    ), AddressBean::class.java
                ).let {
                    checkAddressVersion(it, showProgress)
                }
            } else {
                getAddressJson(showProgress)
            }
        }
    }


    /**
     * 检查地址版本
     */
    private fun checkAddressVersion(bean: AddressBean, showProgress: Boolean) {
        request(
            { addressService.getAddressVersion(BaseRequestModel(hashMapOf("version" to bean.version))) },
            {
                // A null reply, or any isNeedUpdate other than 1 (for example 0), keeps the cached
                // province list.
                if (it != null && it.isNeedUpdate == 1) {
                    getAddressJson(showProgress)
                } else {
                    addressJsonArray.value = bean.address
                }
            },
            {
                // A failed version check still publishes the cached data.
                addressJsonArray.value = bean.address
            },
            showProgress
        )
    }

    private fun getAddressJson(showProgress: Boolean) {
        request(
            { addressService.addressJson(BaseRequestModel(HashMap<String, Any>())) },
            {
                if (it == null) {
                    ToastUtils.showShort("获取地址信息失败")
                } else {
                    // The full bean is saved, version included, so the next getAddressInfo can
                    // compare it.
                    saveAddressJson(GsonUtils.toJson(it))
                    addressJsonArray.value = it.address
                }
            },
            { ToastUtils.showShort(it.errorMsg) },
            showProgress
        )
    }

    private fun saveAddressJson(json: String) {
        var f = File(App.instance.externalCacheDir, addressFileName)
        if (f.exists()) {
            // Any older cached file is removed before writing.
            f.delete()
        }
        FileUtils.writeFileR(json, App.instance.externalCacheDir?.absolutePath, addressFileName)
    }
}
