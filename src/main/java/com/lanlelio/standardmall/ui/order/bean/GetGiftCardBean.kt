/*
 * Holds one gift card's name, number, dates, amounts, states, password and a selection flag. It
 * lets Android pass the card between components as a Parcelable by writing and reading these
 * fields in one fixed order.
 */
package com.lanlelio.standardmall.ui.order.bean

import android.os.Parcel
import android.os.Parcelable

class GetGiftCardBean(var name: String,//名称
                      var cardNo: String,//卡号
                      var validityDate: String,//日期
                      var balance: String,//余额
                      var faceValue: String,//面值
                      var face: String,//成交
                      var state: Int,//状态
                      var bindState: Int,//  是否绑定
                      var id: String,
                      var img: String,
                      var secret: String,//密码
                      var useStatus: Int,//是否使用  0 未使用  1已使用
                      var isCheck: Boolean = false) : Parcelable {
    /**
     * Rebuilds a card by reading fields in exactly the order writeToParcel wrote them. A null
     * string comes back as an empty string, and isCheck is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    /**
     * Any field added here or moved must be matched in the Parcel constructor, or every later read
     * picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cardNo)
        parcel.writeString(validityDate)
        parcel.writeString(balance)
        parcel.writeString(faceValue)
        parcel.writeString(face)
        parcel.writeInt(state)
        parcel.writeInt(bindState)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(secret)
        parcel.writeInt(useStatus)
        parcel.writeByte(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, so the companion's
     * name must stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<GetGiftCardBean> {
        override fun createFromParcel(parcel: Parcel): GetGiftCardBean {
            return GetGiftCardBean(parcel)
        }

        override fun newArray(size: Int): Array<GetGiftCardBean?> {
            return arrayOfNulls(size)
        }
    }
}
