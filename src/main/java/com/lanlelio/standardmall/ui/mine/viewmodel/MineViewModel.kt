package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.MineService

val mineService: MineService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(MineService::class.java, "https://mall.example")
}
