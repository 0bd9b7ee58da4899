/*
 * Wraps the list of consultation history records in one data object.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ConsultHistoryBean(var records: List<ConsultHistoryListBean>)
