package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.order.activity.GroupBuyDetailActivity
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J20: a paid group-buy order's details open its group: goods, store and how many members are missing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GroupBuyTest {

    @Test
    fun orderDetailsOpenTheGroupWaitingForOneMore() {
        val o = orderOf("1006-1", status = 2).apply { groupNo = "G" + orderNo }
        val d = detailsOf(o)
        tap(waitText(d.findViewById(android.R.id.content), "拼团详情"))
        val group = startedActivity<GroupBuyDetailActivity>()
        val content = group.findViewById<View>(android.R.id.content)
        waitText(content, "还差1人拼团成功")
        waitText(content, "示例旗舰店")
        waitText(content, "蓝牙耳机")
    }
}
