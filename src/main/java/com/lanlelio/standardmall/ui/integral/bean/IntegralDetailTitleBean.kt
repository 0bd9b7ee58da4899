package com.lanlelio.standardmall.ui.integral.bean

/**
 *日期标题数据类
 *
 */
class IntegralDetailTitleBean(var title: String, var type: Int)
