/*
 * Copies the launch intent's extras into GoodsDetailActivity's goodsId, isShowSpecificationPop,
 * distributionId and groupNo when ARouter injects into the activity. Each read uses the field's
 * current value as its default, so an extra that is missing leaves that field unchanged.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 描述　: Autowired自动生成
 */
@Suppress("WARNINGS", "UNUSED_VARIABLE", "CAST_NEVER_SUCCEEDS")
class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets null or an object that is not a
        // GoodsDetailActivity.
        val substitute = target as GoodsDetailActivity
        // If the intent has no extras bundle at all, the elvis falls back and goodsId keeps its
        // prior value.
        substitute.goodsId = substitute.intent.extras?.getString("goodsId", substitute.goodsId) ?: substitute.goodsId
        substitute.isShowSpecificationPop = substitute.intent.getBooleanExtra("isShowSpecificationPop", substitute.isShowSpecificationPop)
        substitute.distributionId = substitute.intent.extras?.getString("distributionId", substitute.distributionId) ?: substitute.distributionId
        substitute.groupNo = substitute.intent.extras?.getString("groupNo", substitute.groupNo) ?: substitute.groupNo
    }
}
