package com.lanlelio.standardmall.bean

/**
 * All ten fields are non-null, and equality and copy() cover every one.
 */
data class InvoiceInfo(
        val invoiceVerify:String,   //发票校验状态
        val taxNo:String,//税号
    val registerAddress:String,//注册地址
    val registerPhone:String,//注册电话
    val depositBank:String,//开户银行
    val bankAcount:String,//银行账户
    val receiveName:String,//收票人姓名
    val receivePhone:String,//收票人电话
    val receiveArea:String,//收票所在区域
    val receiveAddress: String//收票详细地址

)
