package com.lanlelio.standardmall.popu.specification

/**
 * 规格的三种状态
 * disable: 有对应的组合，可以选择
 * enable: 没有对应的组合，不可选
 * selected: 已选
 */
enum class SKUStatus {
    disable,
    /**
     * Clicks on enable do nothing; it is drawn grey with the stock-out label shown.
     */
    enable,
    selected
}
