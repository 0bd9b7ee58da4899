/*
 * Groups addresses into three separate mutable lists named canList, notCanList and disableList.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class GoodsAddressEntity(
    val canList: MutableList<AddressEntity>,
    val notCanList: MutableList<AddressEntity>,
    val disableList: MutableList<AddressEntity>
)
