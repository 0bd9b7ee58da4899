/*
 * Puts the specification popup in plain SPECIFICATION mode, which is chosen when goodsType is 0;
 * does nothing while the popup is null.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType

class GoodsDetailActivitySpecificationHandler(private val goodsDetailActivity: GoodsDetailActivity) : () -> Unit {

	override fun invoke() {
		goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.SPECIFICATION
	}
}
