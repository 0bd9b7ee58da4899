/*
 * Lets the user score each goods line of an order, attach photos or one video of at most 15
 * seconds to it, rate the store's logistics and attitude, and then submit everything. The goods
 * arrive as a JSON string extra, which initView parses and updateData resets. Picker results come
 * back through onActivityResult and go to the item at selectImgPosition. Submitting runs a chain
 * of callbacks: upImgFile walks every item, then upVideoFile, then upVideoImgFile, each with its
 * own counter, and evaluate checks the scores and posts. isSubmitting blocks a second chain until
 * the current one stops early.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.permissionlib.PermissionUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityEvaluateBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.SettingBottomListPopWindow
import com.lanlelio.standardmall.ui.order.adapter.OrderEvaluateAdapter
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsInfo
import com.lanlelio.standardmall.ui.order.bean.OrderEvaluateGoodsList
import com.lanlelio.standardmall.ui.order.bean.PhotoBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.GsonUtils
import com.lanlelio.standardmall.util.MediaUtils
import com.lanlelio.standardmall.util.ToastUtil
import com.rennonix.image.IMAGE

import java.io.File

/**
 * The route path must equal the one built in launch; the generated injector fills orderNo and list
 * before initView reads list.
 */
@Route(path = "/orderModule/activity/orderEvaluate")
class OrderEvaluateActivity : BaseFullScreenActivity<RequestOrderViewModel, ActivityEvaluateBinding>() {

    @JvmField
    var orderNo: String = ""

    /**
     * JSON array of OrderEvaluateGoodsInfo from the "list" extra; initView turns it into the
     * adapter's items.
     */
    @JvmField
    var list: String = ""

    /**
     * Backing list shared with mAdapter; updateData appends to it and hands the same list back to
     * the adapter.
     */
    private val mGoodsList: ArrayList<OrderEvaluateGoodsInfo> = ArrayList<OrderEvaluateGoodsInfo>()
    private val mAdapter: OrderEvaluateAdapter = OrderEvaluateAdapter(mGoodsList)
    /**
     * Store ratings from the two RatingBars; 0 means not rated yet, and evaluate refuses to post
     * while either is 0.
     */
    private var attitudeStar: Int = 0
    private var logisticsStar: Int = 0
    /**
     * Camera and album both return under this code; videos use the code below, which lets
     * onActivityResult tell them apart.
     */
    private val SELECT_IMG_REQUSET_CODE: Int = 0x1E61
    private val SELECT_VIDEO_REQUSET_CODE: Int = 0x15B3
    /**
     * Index of the item whose picker is open; it is set before selectPhoto so the result is added
     * to that item.
     */
    internal var selectImgPosition: Int = 0

    /**
     * True from a submit until its chain stops with an error or a refused check, so a second tap
     * does not start a second chain.
     */
    private var isSubmitting = false

    /**
     * 图片上传总去执行标识
     */
    private var upImgFlag: Int = 0

    /**
     * 视频上传总去执行标识
     */
    private var upVideoFlag: Int = 0

    /**
     * 封面上传总去执行标识
     */
    private var upVideoImgFlag: Int = 0
    /**
     * Permissions checked by selectPhoto; each call appends its set to this list.
     */
    private val permissionList = ArrayList<String>()
    /**
     * Uploaded image addresses, one list per item in adapter order, so entry i belongs to
     * mAdapter.data[i] in evaluate.
     */
    private val imageList=ArrayList<List<String>>()

    companion object {
        // Starts this screen with both extras; list must be JSON that GsonUtils can read as
        // OrderEvaluateGoodsInfo.
        fun launch(orderNo: String, list: String) {
            ARouter.getInstance().build("/orderModule/activity/orderEvaluate")
                .withString("orderNo", orderNo)
                .withString("list", list)
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        btnClick()
        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        // The parsed local shadows the list field; updateData then sets up every item.
        val list= GsonUtils.toList(list,OrderEvaluateGoodsInfo::class.java)
        updateData(list)

    }

    override fun getTitleView(): View? {
        return null
    }

    /***
     * 事件监听
     */
    private fun btnClick() {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        //提交
        mViewBind.btnSubmit.setOnClickListener {
            // Resets all three counters and imageList so a retry starts again at item 0; stale
            // entries would shift the image lists onto the wrong items.
            if (isSubmitting) return@setOnClickListener
            isSubmitting = true
            upImgFlag = 0
            upVideoFlag = 0
            upVideoImgFlag = 0
            imageList.clear()
            upImgFile()
        }

        //后勤商家评分
        mViewBind.rbCommentStar1.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                // The float rating is truncated, so 3.5 stars is stored as 3.
                logisticsStar = rating.toInt()
            }
        })

        //态度评分
        mViewBind.rbCommentStar2.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                attitudeStar = rating.toInt()
            }
        })


        //Item监听(点击图片查看)
        mAdapter.itemRvClick = object : OrderEvaluateAdapter.ItemAdapterClick {
            override fun onItemRvClick(position: Int, evaluateAdapterItemId: Int) {
                // Photo types: 0 is a picked image, 1 is the add tile, 2 is the video thumbnail.
                // Tapping an image opens its file in LookImgActivity.
                if (mAdapter.data[evaluateAdapterItemId].photoList.get(position).type == 0) {
                    val intent = Intent(this@OrderEvaluateActivity, LookImgActivity::class.java)
                    intent.putExtra("path", mAdapter.data[evaluateAdapterItemId].photoList.get(position).path?.path)
                    startActivity(intent)
                } else if (mAdapter.data[evaluateAdapterItemId].photoList.get(position).type == 1) {
                    SettingBottomListPopWindow(
                        this@OrderEvaluateActivity,
                        arrayListOf("拍照", "相册", "视频")
                    ) {
                        selectImgPosition = evaluateAdapterItemId
                        if (it == "拍照") {
                            selectPhoto(1, 1)

                        } else if (it == "相册") {
                            // The size includes the add tile, so 2 photos plus the tile gives 7 -
                            // 3 = 4 more.
                            selectPhoto(2, 7 - mAdapter.data[evaluateAdapterItemId].photoList.size)
                        } else {
                            selectPhoto(3, 1)
                        }
                    }.showPopuWindow()


                } else if (mAdapter.data[evaluateAdapterItemId].photoList.get(position).type == 2) {
                    // Plays the item's video field, which is the local path until upVideoFile
                    // replaces it with the uploaded address.
                    val intent = Intent(this@OrderEvaluateActivity, LookVideoActivity::class.java)
                    intent.putExtra("path", mAdapter.data[evaluateAdapterItemId].video)
                    startActivity(intent)

                }
            }

            override fun onItemRvChildClick(view: View, position: Int, evaluateAdapterItemId: Int) {
                if (view.id == R.id.ivUploadClose) {
                    // Removing the video tile clears all four video fields, so the upload steps
                    // skip this item's video and cover.
                    if (mAdapter.data[evaluateAdapterItemId].photoList.get(position).type == 2) {
                        mAdapter.data[evaluateAdapterItemId].video = ""
                        mAdapter.data[evaluateAdapterItemId].videoFile = null
                        mAdapter.data[evaluateAdapterItemId].videoImg = ""
                        mAdapter.data[evaluateAdapterItemId].videoLength = ""
                    }
                    // A full list of 6 has no add tile; after one entry is removed, the tile is
                    // appended again if none is left, e.g. 6 photos become 5 plus the tile.
                    if (mAdapter.data[evaluateAdapterItemId].photoList.size == 6) {
                        (mAdapter.data[evaluateAdapterItemId].photoList as ArrayList<PhotoBean>).remove(mAdapter.data[evaluateAdapterItemId].photoList.get(position));
                        var itemFlag = false
                        mAdapter.data[evaluateAdapterItemId].photoList.forEach {
                            if (it.type == 1) {
                                itemFlag = true
                            }
                        }
                        if (!itemFlag) {
                            (mAdapter.data[evaluateAdapterItemId].photoList as ArrayList<PhotoBean>).add(
                                PhotoBean(null, 1)
                            )
                        }

                    } else if (mAdapter.data[evaluateAdapterItemId].photoList.size < 6) {
                        (mAdapter.data[evaluateAdapterItemId].photoList as ArrayList<PhotoBean>).remove(mAdapter.data[evaluateAdapterItemId].photoList.get(position));
                    }
                    mAdapter.mNotifyItemChanged(mAdapter, evaluateAdapterItemId)
                }

            }

            override fun onSetOnRatingBarChangeListener(
                ratingBar: RatingBar,
                rating: Float,
                fromUser: Boolean,
                evaluateAdapterItemId: Int
            ) {
                // Per-item score, truncated like the store ratings; evaluate rejects any item
                // still at 0.
                mAdapter.data[evaluateAdapterItemId].score = rating.toInt()
            }
        }

        //item内子控件监听
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.llAnonymity -> {
                    // Toggles the item's anonymity flag between 0 and 1 and redraws only that row.
                    if (mAdapter.data[i].isAnonymity == 0) {
                        mAdapter.data[i].isAnonymity = 1
                    } else {
                        mAdapter.data[i].isAnonymity = 0
                    }
                    mAdapter.mNotifyItemChanged(mAdapter, i)
                }

                R.id.btnAddImg -> {
                    SettingBottomListPopWindow(
                        this@OrderEvaluateActivity,
                        arrayListOf("拍照", "相册", "视频")
                    ) {
                        selectImgPosition = i
                        if (it == "拍照") {
                            selectPhoto(1, 1)
                        } else if (it == "相册") {
                            // An existing video takes one of the slots, so one fewer photo may be
                            // picked than without a video.
                            if (mAdapter.data[i].video.length > 0) {
                                selectPhoto(2, 6 - mAdapter.data[i].photoList.size)
                            } else {
                                selectPhoto(2, 7 - mAdapter.data[i].photoList.size)
                            }
                        } else {
                            selectPhoto(3, 1)
                        }
                    }.showPopuWindow()
                }
            }
        }
    }

    /**
     * type 1 is the camera, 2 the album with at most maxNum images, 3 a single video. On Android
     * 13 and later, media read permissions replace the storage ones, and the camera is always
     * requested.
     */
    internal fun selectPhoto(type: Int, maxNum: Int) {
        //Android 13以上存储权限改为图片、视频授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList.add(Manifest.permission.CAMERA)
        // When everything is already granted the picker opens at once; otherwise the same choice
        // runs only after a request in which all permissions are granted.
        if (PermissionUtil().checkPermission(this, permissionList)) {
            when (type) {
                1 -> {
                    IMAGE.capture(this, true, true, SELECT_IMG_REQUSET_CODE)
                }

                2 -> {
                    IMAGE.selectImage(this, maxNum, false, SELECT_IMG_REQUSET_CODE, true, true)
                }

                3 -> {
                    // Each item holds at most one video; a second pick only shows a toast.
                    if (mAdapter.data[selectImgPosition].video.isEmpty()) {
                        IMAGE.selectVideo(this, 1, false, SELECT_VIDEO_REQUSET_CODE);
                    } else {
                        ToastUtil.showCustomShort(this, "最多可选择一个视频")
                    }

                }
            }
        } else {
            PermissionUtil().requestPermissions(
                this,
                permissionList,
                object : PermissionUtil.OnGrantedSuccess {
                    override fun onGranted(all: Boolean) {
                        //同意授权
                        if (all) {
                            when (type) {
                                1 -> {
                                    IMAGE.capture(
                                        this@OrderEvaluateActivity,
                                        true,
                                        true,
                                        SELECT_IMG_REQUSET_CODE
                                    )
                                }

                                2 -> {
                                    IMAGE.selectImage(
                                        this@OrderEvaluateActivity,
                                        maxNum,
                                        false,
                                        SELECT_IMG_REQUSET_CODE,
                                        true,
                                        true
                                    )
                                }

                                3 -> {
                                    if (mAdapter.data[selectImgPosition].video.isEmpty()) {
                                        IMAGE.selectVideo(
                                            this@OrderEvaluateActivity,
                                            1,
                                            false,
                                            SELECT_VIDEO_REQUSET_CODE
                                        )
                                    } else {
                                        ToastUtil.showCustomShort(this@OrderEvaluateActivity, "最多可选择一个视频")
                                    }
                                }
                            }

                        }
                    }
                },
                object : PermissionUtil.OnDeniedSuccess {
                    // Only a permanent refusal shows a dialog that leads to the system permission
                    // screen; other refusals do nothing.
                    override fun onDenied(never: Boolean, permissions: List<String>) {
                        if (never) {
                            val params = PopuWindowParams()
                            with(params) {
                                title = "权限申请？"
                                content = "存储及相册权限需要跳转设置手动开启"
                                confirmClick = {
                                    PermissionUtil().startPermissionActivity(this@OrderEvaluateActivity)
                                }
                                noCancel = false
                            }
                            ConfirmPopuWindow(this@OrderEvaluateActivity, params).showPopuWindow()
                        }
                    }
                })
        }
    }

    /**
     * 从服务端获取商品列表
     */
    private fun getGoodsList() {
        // A non-null result is appended through updateData; a failure shows the server message.
        mViewModel.getEvaluateGoodsList(orderNo, {
            if (it != null) {
                updateData(it.goodsList)
            }
        }, {
            ToastUtil.showCustomShort(this@OrderEvaluateActivity, it.errorMsg)
        })
    }

    /**
     * 数据绑定
     */
    private fun updateData(goodsList: List<OrderEvaluateGoodsInfo>) {
        // Appends rather than replaces; the loop below then resets every item, including ones
        // already present.
        mGoodsList.addAll(goodsList)
        mAdapter.setNewData(mGoodsList)
        if (mGoodsList.isNotEmpty()) {

            //items内数据初始化
            for (i in 0..mAdapter.data.size - 1) {
                // evaluateAdapterItemId lets adapter callbacks report which row they belong to;
                // each photo list starts with only the add tile.
                mAdapter.data[i].evaluateAdapterItemId = i
                mAdapter.data[i].photoList = arrayListOf()
                (mAdapter.data[i].photoList as ArrayList<PhotoBean>).add(PhotoBean(null, 1))
                mAdapter.data[i].score = 0
                mAdapter.data[i].content = ""
                mAdapter.data[i].isAnonymity = 0
                mAdapter.data[i].images = arrayListOf()
                mAdapter.data[i].video = ""
                mAdapter.data[i].videoLength = ""
                mAdapter.data[i].videoImg = ""
            }
            // The store name is read from the first item.
            mViewBind.tvStoreName.text = mGoodsList[0].storeName
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMG_REQUSET_CODE) {
            //拍照、相册返回
            if (IMAGE.obtainPathResult(data).isNotEmpty()) {

                // Each path goes in at size - 1, just before the add tile, so the tile stays last.
                for (s in IMAGE.obtainPathResult(data)) {
                    (mAdapter.data[selectImgPosition].photoList as ArrayList<PhotoBean>).add(
                        mAdapter.data[selectImgPosition].photoList.size - 1, PhotoBean(
                            File(s),
                            0
                        )
                    )
                }
                // Past 6 entries the last entry is the add tile and is dropped, e.g. 5 photos plus
                // the tile plus 1 new image make 7, leaving 6 photos.
                if (mAdapter.data[selectImgPosition].photoList.size > 6) {
                    (mAdapter.data[selectImgPosition].photoList as ArrayList<PhotoBean>).remove(
                        mAdapter.data[selectImgPosition].photoList.get(
                            mAdapter.data[selectImgPosition].photoList.size - 1
                        )
                    )
                }
                mAdapter.mNotifyItemChanged(mAdapter, selectImgPosition)
            }
        } else if (requestCode == SELECT_VIDEO_REQUSET_CODE) {
            if (IMAGE.obtainPathResult(data).isNotEmpty()) {

                // Only the first returned path is used, and it must last 15 seconds or less.
                val s = IMAGE.obtainPathResult(data)[0]
                // Whole seconds are truncated, so a 15.9-second clip reads as 15 and is accepted.
                if (getDuration(s) > 15) {
                    ToastUtil.showCustomShort(this, "请上传15秒以内视频")
                } else {
                    mAdapter.data[selectImgPosition].video = s
                    mAdapter.data[selectImgPosition].videoLength = "${getDuration(s)}"
                    // A thumbnail is made from the video and kept in videoFile; upVideoImgFile
                    // later uploads it as the cover.
                    mAdapter.data[selectImgPosition].videoFile =
                        File(MediaUtils.getVideoThumb(s, this))
                    (mAdapter.data[selectImgPosition].photoList as ArrayList<PhotoBean>).add(
                        0, PhotoBean(
                            mAdapter.data[selectImgPosition].videoFile, 2
                        )
                    )
                    if (mAdapter.data[selectImgPosition].photoList.size > 6) {
                        (mAdapter.data[selectImgPosition].photoList as ArrayList<PhotoBean>).remove(
                            mAdapter.data[selectImgPosition].photoList.get(
                                mAdapter.data[selectImgPosition].photoList.size - 1
                            )
                        )
                    }
                    mAdapter.mNotifyItemChanged(mAdapter, selectImgPosition)
                }


            }
        }
    }

    /*获取视频时长*/
    private fun getDuration(filePath: String): Int {
        // Opens the file synchronously to read its length in milliseconds, then releases the
        // player.
        val player = MediaPlayer()
        try {
            player.setDataSource(filePath)
            player.prepare()
        } catch (e: Exception) {
            // A failure is logged and the player released; the largest value is returned so the
            // length limit rejects the video.
            Log.d(TAG, "getDuration: $e")
            player.release()
            return Int.MAX_VALUE
        }
        val duration = player.duration.toDouble()

        Log.d(TAG, "getDuration: $duration")

        player.release()

        // Milliseconds to whole seconds, e.g. 15900 / 1000 = 15.9, which becomes 15.
        return (duration / 1000).toInt()
    }

    /**
     * 递归上传完成所有的图片并添加到集合
     */
    private fun upImgFile() {
        // Each step waits for its upload callback before moving on, so uploads run one item at a
        // time and imageList gets exactly one entry per item.
        if (upImgFlag < mAdapter.data.size) {
            val goodsInfo = mAdapter.data[upImgFlag]
            val imgList = arrayListOf<File>()
            // More than the add tile alone means there is media; only type 0 entries with a file
            // are collected.
            if (goodsInfo.photoList.size > 1) {
                goodsInfo.photoList.forEach {
                    if (it.type == 0 && it.path!=null) {
                        imgList.add(it.path!!)
                    }
                }
                // A failure clears isSubmitting and stops the chain; the next tap resets the
                // counters and uploads the images again.
                mViewModel.uploadImg(imgList, {
                    imageList.add(it)
                    upImgFlag++
                    if (upImgFlag < mAdapter.data.size) {
                        upImgFile()
                    } else {
                        upVideoFile()
                    }
                }, { isSubmitting = false; ToastUtil.showCustomShort(this, it.errorMsg) })
            } else {
                imageList.add(arrayListOf())
                upImgFlag++
                if (upImgFlag < mAdapter.data.size) {
                    upImgFile()
                } else {
                    upVideoFile()
                }
            }
        }
    }

    /**
     * 递归上传完成所有的视频并重新给类赋值
     */
    private fun upVideoFile() {
        if (upVideoFlag < mAdapter.data.size) {
            val goodsInfo = mAdapter.data[upVideoFlag]
            val videoList = arrayListOf<File>()
            // Only a local path that exists is uploaded; on success the path is replaced by the
            // first returned address.
            if (goodsInfo.video.length > 0 && File(goodsInfo.video).exists()) {
                videoList.add(File(goodsInfo.video))
                mViewModel.uploadImg(videoList, {
                    mAdapter.data[upVideoFlag].video = it[0]
                    upVideoFlag++
                    if (upVideoFlag < mAdapter.data.size) {
                        upVideoFile()
                    } else {
                        upVideoImgFile()
                    }
                }, { isSubmitting = false; ToastUtil.showCustomShort(this, it.errorMsg) })
            } else {
                // An address returned by an earlier attempt is kept as it is.
                if (goodsInfo.video.isEmpty()) {
                    mAdapter.data[upVideoFlag].video = ""
                }
                upVideoFlag++
                if (upVideoFlag < mAdapter.data.size) {
                    upVideoFile()
                } else {
                    upVideoImgFile()
                }
            }
        }
    }

    /**
     * 递归上传完成所有的视频封面并重新给类赋值
     */
    private fun upVideoImgFile() {
        if (upVideoImgFlag < mAdapter.data.size) {
            val goodsInfo = mAdapter.data[upVideoImgFlag]
            val videoList = arrayListOf<File>()
            // Uploads the cover thumbnail and stores its address in videoImg.
            if (goodsInfo.videoFile!=null) {
                videoList.add(goodsInfo.videoFile!!)
                mViewModel.uploadImg(videoList, {
                    mAdapter.data[upVideoImgFlag].videoImg = it[0]
                    upVideoImgFlag++
                    if (upVideoImgFlag < mAdapter.data.size) {
                        upVideoImgFile()
                    } else {
                        evaluate()
                    }
                }, { isSubmitting = false; ToastUtil.showCustomShort(this, it.errorMsg) })
            } else {
                // An item without a thumbnail has its video cleared, so no video is sent without a
                // cover.
                mAdapter.data[upVideoImgFlag].video = ""
                upVideoImgFlag++
                if (upVideoImgFlag < mAdapter.data.size) {
                    upVideoImgFile()
                } else {
                    evaluate()
                }
            }
        }
    }


    /**
     * 执行最终的评价
     */
    private fun evaluate() {
        val dataList = ArrayList<OrderEvaluateGoodsList>()
        // Copies each item's uploaded addresses over its images; the positions match because
        // upImgFile appends one list per item.
        for (i in 0..imageList.size - 1) {
            (mAdapter.data[i].images as ArrayList<String>).clear()
            (mAdapter.data[i].images as ArrayList<String>).addAll(imageList[i])
        }

        // Builds one payload entry per item from its score, text, anonymity flag and uploaded
        // media.
        mAdapter.data.forEach {
            dataList.add(
                OrderEvaluateGoodsList(
                    it.score,
                    it.content,
                    it.orderDetailNo,
                    it.isAnonymity,
                    it.images,
                    it.video,
                    it.videoLength,
                    it.videoImg
                )
            )
        }

        // The first item without a score stops submission; its uploads are already done, and
        // uploaded video addresses are kept for the next attempt.
        dataList.forEach {
            if (it.score == 0) {
                ToastUtil.showCustomShort(this@OrderEvaluateActivity, "还有未评分的商品")
                isSubmitting = false
                return
            }
        }

        // The logistics and attitude ratings are checked separately but give the same message.
        if (logisticsStar == 0) {
            ToastUtil.showCustomShort(this@OrderEvaluateActivity, "请给店铺评分")
            isSubmitting = false
            return
        }
        if (attitudeStar == 0) {
            ToastUtil.showCustomShort(this@OrderEvaluateActivity, "请给店铺评分")
            isSubmitting = false
            return
        }

        // Only success closes the screen; a failure re-enables submit and shows the server
        // message.
        mViewModel.evaluateOrder(logisticsStar, attitudeStar, dataList, {
            finish()
        }, {
            isSubmitting = false
            ToastUtil.showCustomShort(this@OrderEvaluateActivity, it.errorMsg)
        })


    }


}
