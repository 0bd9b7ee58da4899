/*
 * Holds one invoice title record, with its type, review status, tax number and registration bank
 * details, and lets Android pass it between components as a Parcelable. Parcel data carries no
 * field names, so writeToParcel and the Parcel constructor must handle all thirteen fields in the
 * same order with matching calls. Any mismatch shifts every later value into the wrong property.
 */
package com.lanlelio.standardmall.ui.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 发票信息对象
 */
data class InvoiceTitleBean(var id:Int? = null,                                //ID
                            var invoiceFlagStr:String? = null,                 //发票类型名称
                            var invoiceFlag:Int? = null,                       //发票类型
                            var invoiceType:Int? = null,                       //发票抬头类型
                            var verifyStatus:Int? = null,                      // 审核状态
                            var verifyStatusStr:String? = null,          //审核状态名称
                            var invoiceVerify:String? = null,                     //发票审核状态
                            var taxNo:String? = null,                          //纳税人识别码
                            var registerAddress:String? = null,                //注册地址
                            var registerPhone:String? = null,                  //注册电话
                            var depositBank:String? = null,                    //注册开户银行
                            var bankAcount:String? = null,                     //注册开户账号
                            var verifyReason:String? = null):Parcelable {                 //审核内容
    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel writes them.
     * readValue plus as? Int turns a written null id, flag, type or status back into null instead
     * of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Nullable Ints use writeValue rather than writeInt so that null survives the round trip. A
     * new field must be added at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(invoiceFlagStr)
        parcel.writeValue(invoiceFlag)
        parcel.writeValue(invoiceType)
        parcel.writeValue(verifyStatus)
        parcel.writeString(verifyStatusStr)
        parcel.writeString(invoiceVerify)
        parcel.writeString(taxNo)
        parcel.writeString(registerAddress)
        parcel.writeString(registerPhone)
        parcel.writeString(depositBank)
        parcel.writeString(bankAcount)
        parcel.writeString(verifyReason)
    }

    /**
     * Zero means the object contains no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceTitleBean> {
        override fun createFromParcel(parcel: Parcel): InvoiceTitleBean {
            return InvoiceTitleBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<InvoiceTitleBean?> {
            return arrayOfNulls(size)
        }
    }
}
