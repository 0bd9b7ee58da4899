/*
 * Binds comments into list rows showing avatar, name, date, star rating, SKU text, the two sort
 * buttons and a nested grid of the comment's images. convert runs type-specific binding, then
 * setCommonInfo fills the shared fields. CommentPicAdapter rounds each image's corners by its grid
 * column and opens an image viewer on tap. sortType is read only while rows bind, so rows must be
 * rebound before a change shows.
 */
package com.lanlelio.standardmall.ui.goods.comment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.qy.banner.BannerDetailsActivity
import com.lanlelio.qy.banner.utils.BannerDataCenter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils

class CommentListAdapter(data: List<CommentItemBean>) :
        BaseMultiItemQuickAdapter<CommentItemBean, BaseViewHolder>(data) {

    /**
     * A value of 1 highlights the default sort button; any other value highlights the latest
     * button.
     */
    var sortType = 1

    private fun setTypeOne(helper: BaseViewHolder, data: CommentItemBean) {
    }

    /**
     * A null holder or item is skipped. Otherwise type-specific setup runs first, then the shared
     * fields are bound whatever the type.
     */
    override fun convert(helper: BaseViewHolder?, item: CommentItemBean?) {
        if (helper != null && item != null) {
            when (item.itemType) {
                CommentItemBean.COMMENT_ITEM_TYPE_ONE -> {
                    setTypeOne(helper, item)
                }
            }
            setCommonInfo(helper,item)
        }
    }

    private fun setCommonInfo(helper: BaseViewHolder, data: CommentItemBean) {
        //排序
        helper.getView<View>(R.id.llSort).visibility = if (helper.position == 0) View.VISIBLE else View.GONE
        GlideUtils.loadNetCircleCornersPlaceholder(
                data.avatar,
                helper.getView(R.id.ivCommentAvatar),
                R.mipmap.icon_default_avatar
        )
        helper.setText(R.id.tvCommentName, data.nickName)
        helper.setText(R.id.tvCommentTime, data.date)
        // The score becomes the star rating directly; for example, score 4 sets a rating of 4.0.
        helper.getView<RatingBar>(R.id.rbCommentStar).rating = data.score.toFloat()
        helper.setText(R.id.tvCommentSku, data.sku)
        helper.setText(R.id.tvCommentDesc, data.content)
        val sortLatest = helper.getView<TextView>(R.id.tvSortLatest)
        val sortDefault = helper.getView<TextView>(R.id.tvSortDefault)
        if (sortType == 1) {
            sortLatest.setTextColor(mContext.getColor(R.color.textColorBlack))
            sortLatest.setBackgroundResource(R.drawable.comment_sort_btn_unselected_bg)
            sortDefault.setTextColor(mContext.getColor(R.color.mainColor))
            sortDefault.setBackgroundResource(R.drawable.comment_sort_btn_selected_bg)
        } else {
            sortDefault.setTextColor(mContext.getColor(R.color.textColorBlack))
            sortDefault.setBackgroundResource(R.drawable.comment_sort_btn_unselected_bg)
            sortLatest.setTextColor(mContext.getColor(R.color.mainColor))
            sortLatest.setBackgroundResource(R.drawable.comment_sort_btn_selected_bg)
        }
        // These clicks go to the host's item-child-click listener. The sort header holding these
        // buttons is visible only on the row at position 0.
        helper.addOnClickListener(R.id.tvSortLatest)
        helper.addOnClickListener(R.id.tvSortDefault)
        //加载图片
        val gvCommentPic = helper.getView<RecyclerView>(R.id.gvCommentPic)
        // Fewer than three media give two columns, otherwise three: 2 images use 2 columns, 5
        // images use 3 columns in two rows. A new layout manager and adapter are set on every
        // bind, so a recycled row shows only the current comment's images.
        val spanCount = if (data.mediaList.size < 3) 2 else 3
        gvCommentPic.layoutManager = GridLayoutManager(mContext, spanCount)
        gvCommentPic.adapter = CommentPicAdapter(R.layout.item_comment_pic_column, data.mediaList, spanCount)

    }

    /**
     * spanCount must equal the grid's column count, because corner radii are chosen by column.
     */
    private class CommentPicAdapter(layoutResId: Int, data: List<Media>, var spanCount: Int) :
            BaseQuickAdapter<Media, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: Media?) {
            var leftMargin = DensityUtil.dip2px(mContext, 8f)
            var rightMargin = DensityUtil.dip2px(mContext, 4f)
            if (helper != null && item != null) {
                // Radii start at 8dp and 4dp. With two columns, both become 8dp. With three
                // columns, column 0 keeps 8 and 4, the last column swaps to 4 and 8, and a middle
                // column gets 4 and 4. For example, position 5 gives 5 % 3 = 2, the last column.
                when (spanCount) {
                    2 -> {
                        rightMargin = leftMargin
                    }
                    else -> {
                        if (helper.position % spanCount == 0) {
                            // first column keeps the wider left corner
                        } else if (helper.position % spanCount == spanCount - 1) {
                            val wide = leftMargin
                            leftMargin = rightMargin
                            rightMargin = wide
                        } else {
                            leftMargin = rightMargin
                        }
                    }
                }
                // Uses the thumbnail unless it is empty, then the full image; radii are passed in
                // the order left, right, right, left.
                GlideUtils.LoaderImgCornersTop(
                        if (item.thumbnail.isEmpty()) item.image else item.thumbnail,
                        helper.getView<ImageView>(R.id.ivMedia),
                        leftMargin.toFloat(),
                        rightMargin.toFloat(),
                        rightMargin.toFloat(),
                        leftMargin.toFloat())
                helper.getView<ImageView>(R.id.ivMedia).setOnClickListener {
                    // Shared fields must be set before the activity starts; the list is this
                    // adapter's whole media list for the comment.
                    BannerDataCenter.list = data
                    BannerDataCenter.delClose = true
                    val intent = Intent(mContext, BannerDetailsActivity::class.java)
                    // The tapped cell's index in the media list, read when the click happens.
                    intent.putExtra("index", helper.position)
                    mContext.startActivity(intent)
                }
            }
        }

    }


    init {
        // Type one is the only registered layout.
        addItemType(CommentItemBean.COMMENT_ITEM_TYPE_ONE, R.layout.item_comment_type_media)
    }
}
