package com.lanlelio.standardmall.popu.specification

/**
 * parentId is the group's specId, and id is one of that group's specDetailIds.
 */
interface SelectStatusCallback {
    /**
     * 当前规格的三种状态
     * 1、disable 可选     2、enable 不可选     3、已选
     */
    fun getStatus(id: Int, parentId: Int): SKUStatus?

}
