package com.lanlelio.standardmall.ui.mine.entity

import com.lanlelio.standardmall.bean.Protocols

/**
 * 注销账号前置信息
 */
data class AccountCancelInfoBean(var agreements: MutableList<Protocols>,
                                 val infoList: List<Tips>
)
