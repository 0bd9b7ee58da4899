/*
 * One search history entry, with its text and a delete-icon flag that is off by default.
 */
package com.lanlelio.standardmall.ui.search.bean

data class SearchHistoryBean(
        var title:String,
        var isShowClose:Boolean = false
)
