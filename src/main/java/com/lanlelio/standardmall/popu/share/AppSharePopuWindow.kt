/*
 * Shows a bottom popup of share actions taken from params.shareItems, with a preview of the goods
 * image, price, name and QR code. Copying the command puts params.command on the clipboard, stores
 * it through SpUtil, and closes the popup. The two WeChat actions first work out a poster height
 * in share. They then draw the goods image, price, name and QR code onto a screen-wide bitmap
 * inside a coroutine, and hand it to shareFriend or shareFriendCircle, which send it through
 * WXManager.api and dismiss. onCreate must run first, because mBinding is lateinit and share,
 * initInfo and bottomTextHeight all read its views.
 */
package com.lanlelio.standardmall.popu.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Environment
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuAppShareBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.pay.WXManager
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.ViewUtils
import com.lanlelio.standardmall.widget.extension.gone
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.dp2px
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * params supplies every piece of shown and shared content: image URL, price, name, programUrl
 * (base64 QR data), command and shareItems.
 */
class AppSharePopuWindow(context: Context,var params: GoodsShareInfoBean) : BottomPopupView(context) {

    private lateinit var mBinding: PopuAppShareBinding

    private lateinit var mAdapter: AppShareAdapter
    private val TAG="AppSharePopuWindow"

    override fun getImplLayoutId(): Int {
        return R.layout.popu_app_share
    }

    override fun onCreate() {
        super.onCreate()
        // The binding wraps the parent_view found inside the layout inflated from getImplLayoutId,
        // so that id must exist in popu_app_share.
        mBinding = PopuAppShareBinding.bind(rootView.findViewById(R.id.parent_view))
        val list= arrayListOf<AppShareBean>()
        // Each known key adds one item with a type code: 1 chat, 2 timeline, 4 copy command.
        // Unknown keys are skipped, and a repeated key adds a repeated item.
        params.shareItems.forEach {
            when(it){
                "wechat"->{
                    list.add(AppShareBean("微信好友",1))
                }
                "friendCircle"->{
                    list.add(AppShareBean("朋友圈",2))
                }
                "copyCommand"->{
                    list.add(AppShareBean("复制口令",4))
                }
            }
        }

        // When no key matched, copy command is the fallback, so the list is never empty and the
        // grid span count below is at least 1.
        if (list.isEmpty()) {
            list.add(AppShareBean("复制口令",4))
        }
        mAdapter = AppShareAdapter(R.layout.item_app_share, list).apply {
            setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                val type = (data[position] as AppShareBean).type
                when (type) {
                    1 -> { //微信好友
                        // Both WeChat actions need the com.tencent.mm package installed. Otherwise
                        // they only toast and leave the popup open.
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            share( 1)
                        } else {
                            ToastUtils.showShort(R.string.not_install_wechat)
                        }
                    }
                    2 -> { //朋友圈
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            share(2)
                        } else {
                            ToastUtils.showShort(R.string.not_install_wechat)
                        }
                    }
                    4 -> { //复制口令
                        // An empty command makes the tap do nothing. Because the builder sets
                        // autoDismiss(false), the popup stays up.
                        if (params.command.isNotEmpty()) {
                            val cmb = this@AppSharePopuWindow.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cmb.setPrimaryClip(
                                ClipData.newPlainText("AppShareCommand", params.command)
                            )
                            SpUtil.saveLocalCopyCommand(this@AppSharePopuWindow.context, params.command)
                            ToastUtils.showShort(
                                "口令复制成功，快去粘贴吧～"
                            )
                            dismiss()
                        }
                    }
                }
            }
        }


        mBinding.rvShare.apply {
            // The span count equals the item count, so all items sit in one row; for example,
            // three items give three equal columns.
            layoutManager = GridLayoutManager(context, list.size)
            adapter = mAdapter
        }
        initListener()
        initInfo()
    }

    private fun initInfo() {
        // The preview hides the price and name views when their text is empty. The QR view loads
        // programUrl as a base64 JPEG data URI, the same form that share draws.
        mBinding.iviMage.loaImage(params.image)
        mBinding.tvPrice.gone(TextUtils.isEmpty(params.price))
        mBinding.tvName.gone(TextUtils.isEmpty(params.name))
        mBinding.tvPrice.text=params.price
        mBinding.tvName.text=params.name
        mBinding.ivQrCode.loaImage("data:image/jpeg;base64,"+params.programUrl)
    }

    /**
     * Posts to the main looper. The target is a timestamp-named PNG under the app-specific DCIM
     * directory, so the exists check normally passes and ViewUtils writes the view. The toast and
     * dismiss run either way.
     */
    private fun saveImage(view: View) {
        Handler().post {
            val pathFile: String
            val pathSystemFile = App.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath + File.separator + "standardMall" + System.currentTimeMillis() + ".png"
            pathFile = pathSystemFile
            if (!File(pathFile).exists()) {
                ViewUtils.saveView(activity, view, pathFile)
            }
            File(pathFile)
            ToastUtils.showShort("保存成功")
            dismiss()
        }
    }

    /**
     * 分享朋友圈
     *
     * @param bitmap
     */
    private fun shareFriendCircle(bitmap: Bitmap) {
        val bitMapImage = WXImageObject(bitmap)
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = bitMapImage
        // The timeline thumbnail is a fixed 80x80 copy. The full bitmap is recycled after scaling,
        // and only the scaled copy is compressed.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true)
        bitmap.recycle()
        mediaMessage.thumbData = bitmap2Byte(thumbBmp, 32)

        val req = SendMessageToWX.Req()
        // The transaction is "img" followed by the current millis, which makes each request's id
        // distinct.
        req.transaction = buildTransaction(TYPE_IMG)
        req.message = mediaMessage
        // WXSceneTimeline posts to the timeline, whereas shareFriend uses WXSceneSession for a
        // chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        req.userOpenId = APP_ID
        WXManager.api?.sendReq(req)

        dismiss()
    }

    /**
     * 分享给朋友
     *
     * @param bitmap 传入Bitmap
     */
    private fun shareFriend(bitmap: Bitmap) {
        val bitMapImage = WXImageObject(bitmap)
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = bitMapImage
        // Halves each side; for example, a 1080x1600 poster gives a 540x800 thumbnail before
        // compression.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
        bitmap.recycle()
        mediaMessage.thumbData = bitmap2Byte(thumbBmp, 32)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction(TYPE_IMG)
        req.message = mediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.userOpenId = APP_ID
        WXManager.api?.sendReq(req)

        dismiss()
    }

    /**
     * A null type gives just the millis; otherwise the type is prefixed.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null)
            System.currentTimeMillis().toString()
        else
            type + System.currentTimeMillis()
    }

    /**
     * Starts with a PNG at quality 100. While the byte length exceeds maxkb, it re-encodes as JPEG
     * at 100, 90 and down to 20, since the loop stops once options reaches 10. That is at most
     * nine passes, and the result can still be above the limit.
     */
    fun bitmap2Byte(bitmap: Bitmap, maxkb: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        while (baos.toByteArray().size > maxkb && options != 10) {  //循环判断如果压缩后图片是否大于maxkb, 大于继续压缩
            baos.reset() //重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) //这里压缩options%, 把压缩后的数据存放到baos中
            options -= 10
        }
        return baos.toByteArray()
    }


    companion object {
        /**
         * Sent as userOpenId on every request built by shareFriend and shareFriendCircle.
         */
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val TYPE_IMG = "img"
    }


    private fun initListener() {
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }


    /**
     * 展示popu
     */
    fun showPopuWindow(){
        // Uses the popup's own activity. autoDismiss(false) leaves closing to the item handlers
        // and the cancel button.
        getPopuBuilder(activity).asCustom(this).show()
    }

    /**
     * 获取默认的构造
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)
    }

    //填充值并生成图片分享到微信、朋友圈
    private fun share( shareType: Int) {
        // totalHeight sums 335dp image, 16dp gap, price and name text heights, 8dp when there is a
        // price, an 80dp QR code, 28dp + 6dp, the caption height and 25dp bottom. At density 3 the
        // fixed parts alone are 1005+48+240+84+18+75 px.
        var totalHeight = 0F

        //1.图片
        val imageHeight=dp2px(335F)
        Log.e(TAG,"图片高度"+imageHeight)
        totalHeight += imageHeight
        //图片底部距离
        totalHeight += dp2px(16F)

        //2.价格
        var textHeight = if (TextUtils.isEmpty(params.price)) {
            0F
        } else {
            val rect = Rect()
            val canvas = Canvas()
            val paint: Paint = mBinding.tvPrice.paint
            paint.getTextBounds(params.price, 0, params.price.length, rect)
            canvas.drawRect(rect, paint)
            val textHeight = rect.height().toFloat()
            Log.d(TAG, "tvPrice  textHeight:$textHeight")
            totalHeight += textHeight
            textHeight
        }
        totalHeight += textHeight

        //3.商品名称
        textHeight = if(TextUtils.isEmpty(params.name)){
            0F
        }else{
            val rect = Rect()
            val canvas = Canvas()
            val paint: Paint = mBinding.tvName.paint
            paint.getTextBounds(params.name, 0, params.name.length, rect)
            canvas.drawRect(rect, paint)
            val textHeight = rect.height().toFloat()
            Log.d(TAG, "tvName textHeight:$textHeight")
            textHeight
        }
        totalHeight += textHeight

        if (!TextUtils.isEmpty(params.price)) {
            totalHeight +=  dp2px(8F)
        }
        val codeSize=dp2px(80F)
        //二维码高度
        totalHeight += codeSize

        //二维码下面文字高度
        totalHeight += dp2px(28F)

        //二维码下面文字距离底部高度
        totalHeight += dp2px( 6F)

        val bottomText="长按识别二维码"
        totalHeight += bottomTextHeight(bottomText)

        //底部间距
        totalHeight += dp2px( 25F)

        Log.d(TAG, "总高度   :$totalHeight")

        // Runs on Main, but getUrlBitmap switches to IO for Glide's blocking get(). An image that
        // fails to load ends the share with a toast.
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, _ -> ToastUtils.showShort("分享图片加载失败") }) {
            val paint = Paint()
            paint.color = (Color.WHITE)
            paint.isAntiAlias = true
            // The bitmap is screen width wide and totalHeight truncated to an int tall, so drawing
            // past that height is clipped.
            val bitmap= Bitmap.createBitmap(ScreenUtils.getScreenWidth(), totalHeight.toInt(), Bitmap.Config.ARGB_8888)
            val canvas =Canvas(bitmap)
            //绘制圆角矩形
            canvas.drawRoundRect(RectF(0F, 0F, ScreenUtils.getScreenWidth().toFloat(), totalHeight), 8F, 8F, paint)

            // With SRC_IN, the goods image keeps only pixels where the white rounded rectangle was
            // drawn, so the 8px corners stay transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val url = params.image
            //绘制商品图片
            val screenWidth=ScreenUtils.getScreenWidth()
            // Glide sizes the image to screenWidth by imageHeight. The same source rect is used as
            // the destination, so the first imageHeight rows are copied unscaled at the top.
            val bitmap1  = getUrlBitmap(url,screenWidth,imageHeight)
            canvas.drawBitmap(
                bitmap1, Rect(0, 0, bitmap1.width, imageHeight),
                Rect(0, 0, bitmap1.width, imageHeight), paint
            )
            canvas.save()
            paint.reset()

            //价格
            var priceHeight = imageHeight.toFloat()

            var paddingLeft = 0F
            if (!TextUtils.isEmpty(params.price)) {
                priceHeight += dp2px(32F)
                paddingLeft = dp2px(16F).toFloat()
                paint.strokeWidth = 1.2F;//设置粗体
                paint.textAlign = Paint.Align.LEFT;
                paint.setColor(Color.parseColor("#FF5100"))
                paint.textSize= dp2px(16F).toFloat()
                // The first character is drawn at 16dp and the rest at 24dp, right after the
                // measured symbol width. For example, "¥12.50" draws "¥" then "12.50". replace
                // removes every copy of that first character from the rest.
                val tvSymbolString=params.price.substring(0,1)
                canvas.drawText(tvSymbolString,paddingLeft, priceHeight,paint)

                val tvSymbol=paint.measureText(tvSymbolString)
                paint.textSize=dp2px(24F).toFloat()
                canvas.drawText(params.price.replace(tvSymbolString,""),paddingLeft+tvSymbol, priceHeight,paint)
            }
            paint.reset()

            //商品名称
            if (!TextUtils.isEmpty(params.name)) {
                priceHeight += dp2px( 8F)
                paddingLeft= dp2px(16F).toFloat()
                //全部宽度减去padding
                val staticLayoutWidth=ScreenUtils.getScreenWidth()-dp2px(30F)
                val textPaint = TextPaint(paint)

                // 设置文本画笔样式
                textPaint.isAntiAlias = true
                // 16 times density gives the pixel size of 16dp.
                textPaint.textSize = 16 * resources.displayMetrics.density
                textPaint.color =Color.parseColor("#222222")
                textPaint.strokeWidth = 1.5F//设置细体

                // 使用 StaticLayout 渲染文本
                val align=if(TextUtils.isEmpty(params.price)) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL
                val layout = StaticLayout.Builder.obtain(params.name, 0, params.name.length, textPaint, staticLayoutWidth)
                    .setAlignment(align) // 设置对齐方式
                    .build()

                // restore() undoes the translation, so the drawing below is placed from the
                // bitmap's top-left again.
                canvas.save()
                canvas.translate(paddingLeft, priceHeight)
                layout.draw(canvas)
                // The cursor moves down by the full wrapped height, so the QR code sits below
                // every name line.
                priceHeight += layout.height

                canvas.restore()
            }

            //小程序二维码
            if(!TextUtils.isEmpty(params.programUrl)){
                val path :String="data:image/jpeg;base64,"+params.programUrl
                val btWidth = dp2px( 80F)
                val btHeight = dp2px( 80F)
                // 加载二维码图片
                val iconBitmap = getUrlBitmap(path, btWidth, btHeight)

                // Measured from the bitmap's top-left: below the name, or below the price or the
                // goods image when there is no name.
                canvas.translate(dp2px(16F) + ((ScreenUtils.getScreenWidth()- dp2px(120F))/2F), priceHeight + dp2px( 20F))
                canvas.drawBitmap(iconBitmap,
                    Rect(0, 0, dp2px(80F), dp2px(80F)),
                    Rect(0, 0, dp2px(80F), dp2px(80F)), null
                )
                //先重置画笔
                paint.reset()
                paint.color = Color.parseColor("#999999")
                // 36 is in raw pixels, not dp, unlike bottomTextHeight, which measured with
                // tvBottom's paint.
                paint.textSize = 36F

                // 绘制
                canvas.drawText(
                    bottomText,
                    0F,
                    iconBitmap.height.toFloat() + dp2px(16F),
                    paint
                )
            }

            // Type 1 sends to a chat and 2 to the timeline. Any other value draws the bitmap but
            // sends nothing.
            when(shareType){
                //分享好友
                1->{
                    shareFriend(bitmap)
                }
                //分享朋友圈
                2-> {
                    shareFriendCircle(bitmap)
                }
            }
        }

    }

    /**
     * Uses the same tight-bounds measurement as the price and name, with tvBottom's paint, to
     * reserve space for the caption.
     */
    private fun bottomTextHeight(text:String):Float{
        val rect = Rect()
        val canvas = Canvas()
        val paint: Paint = mBinding.tvBottom.paint
        paint.getTextBounds(text, 0, text.length, rect)
        canvas.drawRect(rect, paint)
        val textHeight = rect.height().toFloat()
        Log.d(TAG, "tvBottom  textHeight:$textHeight")
        return textHeight
    }

    //通过url获取图片
    suspend fun getUrlBitmap(url: String, width: Int, height: Int): Bitmap {
        // Glide's submit().get() blocks and throws when loading fails. It therefore runs on IO,
        // and the failure reaches the exception handler in share.
        return withContext(Dispatchers.IO){
            // 获取图片并调整尺寸
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit(width, height)
                .get()
        }
    }
}
