/*
 * Loads bank-card groups for the UI by calling the bank-list endpoint through the request helper.
 * If the request fails, it reads a bundled raw list instead. Either way, processData copies each
 * group's section onto its elements before the success callback receives them.
 */
package com.lanlelio.standardmall.ui.bankcard

import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.util.RawUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class BankCardViewModel : BaseViewModel() {

    fun getBankCardList(success: (List<BankCardListBean>) -> Unit, error: (AppException) -> Unit = {}) {
        request({
            bankCardApiService.getBankCardList(BaseRequestModel().apply {
                data = HashMap<String, String>()
            })
        }, {
            // The server groups reach the caller only after each element has been tagged with its
            // group's section.
            success(processData(it))
        }, {
            // Fall back to the bundled bank list when the request fails
            var list: List<BankCardListBean> = RawUtils.rawToList(R.raw.bankcardlist, BankCardListBean::class.java, App.instance)
            list.forEach {
                it.list.forEach { bean ->
                    bean.section = it.section
                }
            }
            success(processData(list))
        }, true, "")
    }

    /**
     * Works in place: for example, a group with section "B" tags every bank inside it "B".
     * Flattened elements then still know which header they belong under.
     */
    private fun processData(list: List<BankCardListBean>): List<BankCardListBean>{
        list?.forEach {
            it.list.forEach { bean ->
                bean.section = it.section
            }
        }
        return list!!
    }
}
