/*
 * Wraps one address so that, when invoked, it asks the address list's view model to delete it.
 */
package com.lanlelio.standardmall.ui.mine.activity

import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

/***
 * 删除收件地址
 */
internal class AddressDeleteLambda(private val activity: AddressListActivity,private val item:AddressEntity):Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        activity.mViewModel.delete(item)
    }
}
