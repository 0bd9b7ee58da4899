/*
 * Binds one product row of an order evaluation form: a text input with an icon hint, product image
 * and spec, an anonymity checkbox, a nested grid of photos and a star rating. Text typed by the
 * user is written straight back into the item's content. Photo taps and rating changes are passed
 * to itemRvClick with the item's evaluateAdapterItemId. The nested photo adapter made on each bind
 * is stored in photoAdapterList by data index. After a row's photoList changes, the owner calls
 * mNotifyItemChanged with that row's position to rebind the row and refresh its grid.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.zenderex.ui.view.span.JImageSpan
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsInfo
import com.lanlelio.standardmall.util.GlideUtils

class OrderEvaluateAdapter(data: MutableList<OrderEvaluateGoodsInfo>) : BaseQuickAdapter<OrderEvaluateGoodsInfo, BaseViewHolder>(
    R.layout.item_order_evaluate,data) {

    /**
     * The photo adapter of the latest bind is kept at the row's data index. mNotifyItemChanged looks it up by
     * the outer row position.
     */
    var photoAdapterList  =  ArrayList<EvaluateSelectImgAdapter>() //上传图片内容适配器集合

    /**
     * Anonymity and add-image taps are only registered as child clicks; the owner's
     * item-child-click listener handles them.
     */
    override fun convert(holder: BaseViewHolder?, item: OrderEvaluateGoodsInfo?) {
        holder?.let {
            item?.let {

                //输入框
                val etvEvaluate = holder.getView<EditText>(R.id.etvEvaluate)

                // The hint starts with two spaces; the first one is replaced by the pen icon span,
                // and the second keeps a gap before the text.
                val  spannableString = SpannableString("  从多个角度评价商品，可以帮助更多想买的人")

                var  mJImageSpan = JImageSpan(mContext, R.mipmap.set_pen_img, 2)

                // The span covers index 0 to 1, which is only the first space; EXCLUSIVE_EXCLUSIVE
                // keeps it from growing when text is inserted next to it.
                spannableString.setSpan(mJImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                etvEvaluate.setHint(spannableString)

                //商品信息
                val ivGoodsImg = holder.getView(R.id.ivGoodsImg) as ImageView
                GlideUtils.LoadImage(it.goodsThumbnail,ivGoodsImg,R.mipmap.ic_goods_default)
                ViewUtils.setRoundCorner(holder.getView(R.id.ivGoodsImg),  SizeUtils.dp2px(8f))
                ViewUtils.setRoundCorner(holder.getView(R.id.btnAddImg),  SizeUtils.dp2px(12f))

                holder.setText(R.id.tvGoodsInfo,it.sku)
                (etvEvaluate.getTag(R.id.etvEvaluate) as? TextWatcher)?.let { old -> etvEvaluate.removeTextChangedListener(old) }
                etvEvaluate.setText(it.content)
                // The cursor is put after the last character, so typing continues the existing
                // text.
                etvEvaluate.setSelection(etvEvaluate.getText().toString().length)

                val textWatcher = object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit updates the item and the counter: typing "好评" sets
                        // tvDescCount to "2", the length in chars.
                        it.content = etvEvaluate.getText().toString()
                        holder.setText(R.id.tvDescCount,it.content.length.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }
                }
                // The watcher is added only after setText, so loading the stored content does not
                // trigger a write-back.
                etvEvaluate.addTextChangedListener(textWatcher)
                etvEvaluate.setTag(R.id.etvEvaluate, textWatcher)

                //匿名
                if (it.isAnonymity == 0){
                    holder.setImageResource(R.id.ivAnonymity,R.mipmap.ic_checkbox_normal)
                }else{
                    holder.setImageResource(R.id.ivAnonymity,R.mipmap.ic_checkbox_checked)
                }

                //商品评价图片
                val photoAdapter = EvaluateSelectImgAdapter(ArrayList(),R.layout.item_select_img_big)
                // Header rows are subtracted so the index matches data. Example: with one header,
                // layoutPosition 3 gives dataIndex 2.
                val dataIndex = holder.layoutPosition - headerLayoutCount
                while (photoAdapterList.size <= dataIndex) photoAdapterList.add(photoAdapter)
                photoAdapterList[dataIndex] = photoAdapter
                val rvImg = holder.getView<RecyclerView>(R.id.rvImg)
                // The photo grid always has 3 columns.
                rvImg.layoutManager = GridLayoutManager(mContext,3)
                rvImg.adapter = photoAdapter
                // Photo taps report the position inside the photo grid plus the row's
                // evaluateAdapterItemId, not the outer row position. The event is dropped when
                // itemRvClick is null.
                photoAdapter.setOnItemClickListener { _, _, position ->
                    if (itemRvClick!=null)
                        itemRvClick?.onItemRvClick(position,it.evaluateAdapterItemId)
                }
                photoAdapter.setOnItemChildClickListener { _, view, position ->
                    if (itemRvClick!=null)
                        itemRvClick?.onItemRvChildClick(view,position,it.evaluateAdapterItemId)
                }

                // The grid shows the item's own photoList, so changes to that list appear after
                // the next setNewData.
                photoAdapter.setNewData(it.photoList)

                //适配
                if (it.photoList.isNotEmpty()){
                    if (it.photoList.size > 1){
                        holder.setGone(R.id.btnAddImg,false)
                        holder.setGone(R.id.rvImg,true)
                    }else{
                        holder.setGone(R.id.btnAddImg,true)
                        holder.setGone(R.id.rvImg,false)
                    }
                }

                //分数
                holder.getView<RatingBar>(R.id.rbCommentStar).rating = it.score.toFloat()



                //事件监听
                holder.addOnClickListener(R.id.llAnonymity)//添加匿名按钮
                holder.addOnClickListener(R.id.btnAddImg)//添加图片按钮


                // The listener is attached after the rating is set, and the callback passes
                // fromUser so the receiver can ignore changes not made by the user.
                holder.getView<RatingBar>(R.id.rbCommentStar).onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        if (itemRvClick!=null)
                            itemRvClick?.onSetOnRatingBarChangeListener(ratingBar,rating,fromUser,it.evaluateAdapterItemId)
                    }

            }
        }
    }

    /**
     * 更新图片数据适配器
     */
    fun mNotifyItemChanged(adapter: OrderEvaluateAdapter, position: Int){
        // notifyItemChanged rebinds the row later. The setNewData call takes effect at once on the
        // photo adapter currently stored for that index. position must be a valid index into both
        // data and photoAdapterList, or get throws IndexOutOfBoundsException.
        adapter.notifyItemChanged(position)
        photoAdapterList.get(position).setNewData(adapter.data.get(position).photoList)
    }

    /**
     * Callbacks from inside a row, each carrying evaluateAdapterItemId so the receiver can find
     * the item without relying on positions.
     */
    interface ItemAdapterClick{
        fun onItemRvClick(position: Int, evaluateAdapterItemId:Int)//商品评价图片列表事件
        fun onItemRvChildClick(view: View, position: Int, evaluateAdapterItemId:Int)//商品评价图片列表事件
        fun onSetOnRatingBarChangeListener(ratingBar: RatingBar, rating: Float, fromUser: Boolean, evaluateAdapterItemId:Int)//分数监听事件
    }
    /**
     * While this is null, photo clicks and rating changes are silently ignored.
     */
    var itemRvClick:ItemAdapterClick? = null

}
