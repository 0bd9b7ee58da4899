/*
 * One invoice row for a single store's order, carrying the status, the store details, the totals
 * and its goods lines. It implements MultiItemEntity, so a multi-type adapter reads itemType to
 * choose a layout: one layout for an order with a single goods line and another for all other
 * orders. equals and hashCode are written by hand and use the same ten fields, so equal rows
 * always hash alike.
 */
package com.lanlelio.standardmall.ui.mine.entity

import android.annotation.SuppressLint
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lanlelio.standardmall.ui.order.bean.GoodsListBean

data class InvoiceListBean(
    var invoiceStatus: Int,
    var invoiceStatusStr: String,
    var orderNo: String,
    var storeName: String,
    var storeId: String,
    var storeLogo: String,
    var totalNum: Int,
    var totalPrice: String,
    var tag: String? = null,
    var goodsList: List<GoodsListBean>
) : MultiItemEntity {
    companion object {
        const val INVOICE_ITEM_TYPE_ONE = 1 //开票一家店一种商品
        const val INVOICE_ITEM_TYPE_MANY = 2 //开票一家店多种商品
    }

    override val itemType: Int
        @SuppressLint("WrongConstant")
        get() {
            // Only a list of exactly one entry gives type 1. An empty list, or one with two or
            // more entries, falls to type 2.
            return if (goodsList.size == 1) {
                INVOICE_ITEM_TYPE_ONE
            } else {
                INVOICE_ITEM_TYPE_MANY
            }
        }

    override fun toString(): String {
        return "InvoiceListBean(invoiceStatus=" + invoiceStatus + ", invoiceStatusStr='" + invoiceStatusStr + "', orderNo='" + orderNo + "', storeName='" + storeName + "', storeId='" + storeId + "', storeLogo='" + storeLogo + "', totalPrice='" + totalPrice + "', tag='" + tag + "', goodsList=" + goodsList + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Null and any non-InvoiceListBean value land here and compare unequal.
        if (other !is InvoiceListBean) return false


        if (invoiceStatus != other.invoiceStatus) return false
        if (invoiceStatusStr != other.invoiceStatusStr) return false
        if (orderNo != other.orderNo) return false
        if (storeName != other.storeName) return false
        if (storeId != other.storeId) return false
        if (storeLogo != other.storeLogo) return false
        if (totalNum != other.totalNum) return false
        if (totalPrice != other.totalPrice) return false
        // tag is nullable. Kotlin's != is null-safe, so two null tags match.
        if (tag != other.tag) return false
        if (goodsList != other.goodsList) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, taken in the order equals checks
        // them. Int fields add directly, and a null tag adds 0.
        var result = invoiceStatus
        result = 31 * result + invoiceStatusStr.hashCode()
        result = 31 * result + orderNo.hashCode()
        result = 31 * result + storeName.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + storeLogo.hashCode()
        result = 31 * result + totalNum
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + goodsList.hashCode()
        return result
    }

}
