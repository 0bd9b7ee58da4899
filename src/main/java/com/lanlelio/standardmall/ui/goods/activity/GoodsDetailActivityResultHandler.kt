/*
 * Renders a loaded GoodsInfoResult onto the goods detail screen. It hides the skeleton, stores the
 * result and its collected flag on the activity, then fills the store header, child views, rule
 * banner and stock notice. Next it rebuilds the specification popup and shows the details either
 * as a rich-text web header or as an image list. The final calls, loadCollectionState and the
 * recommended list, come after goodsInfo and collection have been assigned.
 */
package com.lanlelio.standardmall.ui.goods.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType
import com.lanlelio.standardmall.util.GlideUtils
import com.tencent.smtt.sdk.WebView

class GoodsDetailActivityResultHandler(private val goodsDetailActivity: GoodsDetailActivity) : (GoodsInfoResult?) -> Unit {

	override fun invoke(result: GoodsInfoResult?) {
		goodsDetailActivity.hideSkeleton()
		// A null result still hides the skeleton, but the previous goodsInfo and views stay as
		// they were.
		if (result == null) return
		goodsDetailActivity.goodsInfo = result
		goodsDetailActivity.collection = result.goods?.isCollected ?: false
		if (!result.goods?.storeName.isNullOrEmpty()) {
			goodsDetailActivity.mViewBind.tvStoreName.text = result.goods?.storeName
			val storeLogo = result.goods?.storeLogo.orEmpty()
			GlideUtils.LoaderImgCorners(storeLogo, goodsDetailActivity.mViewBind.ivLogo, 8, R.mipmap.ic_default_store)
			goodsDetailActivity.mViewBind.llStore.visible()
		} else {
			goodsDetailActivity.mViewBind.llStore.gone()
		}

		goodsDetailActivity.mViewBind.goodsBasicsInfoView.loadData(result)
		goodsDetailActivity.mViewBind.goodsSpecificationView.loadData(result)
		goodsDetailActivity.mViewBind.goodsEvaluateView.loadData(result)
		goodsDetailActivity.mViewBind.goodsBottomMenuView.loadData(result)
		goodsDetailActivity.mViewBind.goodsQuickGroup.loadData(result)
		if (!result.activityInfo?.activityRuleTitle.isNullOrEmpty()) {
			goodsDetailActivity.mViewBind.rlRule.visible()
			goodsDetailActivity.mViewBind.tvRuleContent.text = result.activityInfo?.activityRuleTitle
		} else {
			goodsDetailActivity.mViewBind.rlRule.gone()
		}
		// The notice shows when either tip is non-empty. deliverErrorTips then overwrites the
		// text, so when both tips are present the delivery tip is shown.
		var isShowNoGoods = result.goods?.errorTips?.isNotEmpty() == true
		isShowNoGoods = isShowNoGoods.or(result.goods?.deliverErrorTips?.isNotEmpty() == true)
		if (isShowNoGoods) {
			goodsDetailActivity.mViewBind.llNoGoods.visible()
			goodsDetailActivity.mViewBind.tvNoGoods.text = result.goods?.errorTips
		} else {
			goodsDetailActivity.mViewBind.llNoGoods.gone()
		}
		if (!result.goods?.deliverErrorTips.isNullOrEmpty()) {
			goodsDetailActivity.mViewBind.tvNoGoods.text = result.goods?.deliverErrorTips
		}
		// The popup is rebuilt before the join check below, which sets its type to GROUP_JOIN and
		// its groupNo from the routed extras.
		goodsDetailActivity.initSpecififcationPopuWindow(result)
		if (goodsDetailActivity.isShowSpecificationPop) {
			goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.GROUP_JOIN
			goodsDetailActivity.specificationSelectionPopuWindow?.groupNo = goodsDetailActivity.groupNo
			goodsDetailActivity.specificationSelectionPopuWindow?.showPopuWindow()
		}
		// Three cases: null changes nothing, keeping any existing header and images. 2 adds a web
		// header. Any other value removes all headers and shows the goodsDetails images.
		when (result.goodsDetailsType) {
			null -> {}
			2 -> {
				val headerView = LayoutInflater.from(goodsDetailActivity).inflate(R.layout.header_goods_info_webview, null)
				val webView = headerView.findViewById<WebView>(R.id.webview)
				// load passive mixed content such as images, block active mixed content
				webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
				webView.visibility = View.VISIBLE
				// Empty paragraph tags are stripped before getHtmlData wraps the rich text. The
				// about:blank base URL is what relative links in that HTML resolve against.
				webView.loadDataWithBaseURL(
					"about:blank",
					goodsDetailActivity.getHtmlData("${result.goodsRichText}".replace("<p></p>", "")),
					"text/html",
					"utf-8",
					null
				)
				goodsDetailActivity.goodsImgAdapter.setHeaderView(headerView)
			}
			else -> {
				goodsDetailActivity.goodsImgAdapter.removeAllHeaderView()
				goodsDetailActivity.goodsImgAdapter.setNewData(result.goodsDetails)
			}
		}
		goodsDetailActivity.loadCollectionState()
		goodsDetailActivity.mViewBind.recommendGoodsView.loadData(2, goodsDetailActivity.mViewBind.nsv, true)
	}
}
