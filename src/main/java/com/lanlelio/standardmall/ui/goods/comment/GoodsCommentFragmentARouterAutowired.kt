/*
 * An ARouter injector that copies the "commentType" and "goodsId" route arguments into the
 * fragment's fields, keeping each field's current value when its key is absent.
 */
package com.lanlelio.standardmall.ui.goods.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route arguments into [GoodsCommentFragment]
 */
class `GoodsCommentFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as GoodsCommentFragment

        // Throws if the fragment has no arguments bundle.
        target.commentType = target.arguments!!.getInt("commentType", target.commentType)
        target.goodsId = target.arguments!!.getString("goodsId", target.goodsId)
    }
}
