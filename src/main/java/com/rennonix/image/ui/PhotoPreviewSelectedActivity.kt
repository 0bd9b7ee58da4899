/*
 * Shows a swipeable preview of the image paths passed in the launching intent, with a toolbar
 * title of the form "current/total". A page-change listener keeps currentPosition and the title in
 * step with the pager. The crop button uses currentPosition to send that one path to
 * UCropActivity. When the crop returns, onActivityResult writes the cropped path into arrayList at
 * the returned index and notifies the adapter, which rebuilds every page. The next-step button
 * returns the whole list, cropped paths included, to the caller.
 */
package com.rennonix.image.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.chrisbanes.photoview.PhotoView
import com.yalantis.ucrop.UCropActivity
import com.zenderex.ui.utils.DensityUtil
import com.rennonix.image.HackyViewPager
import com.rennonix.image.IMAGE
import com.rennonix.image.R

/**
 * 图片预览
 */
class PhotoPreviewSelectedActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var toolbar: RelativeLayout
    lateinit var tvToolbarTitle: TextView
    lateinit var ivToolbarBack: ImageView
    /**
     * Index of the page on screen; it chooses which path is cropped.
     */
    private var currentPosition = 0
    /**
     * Backs both the pager and the returned result; crop results edit it in place.
     */
    val arrayList = ArrayList<String>()
    lateinit var mPagerAdapter: ImagePagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_preview_selected)
        initToolBar()
        val arrayList = IMAGE.obtainPathResult(intent)
        this.arrayList.addAll(arrayList)
        setLightStatusBar()
        setStatusBarWithColor(android.R.color.white)
        // The initial title is "1/N", for example "1/3" for three paths, until the listener takes
        // over.
        setToolbarTitle(String.format("%s/%s", (1), this.arrayList.size))
        setBackClickListener { finish() }
        val rel_crop = findViewById<RelativeLayout>(R.id.rel_crop)
        val tv_next_step = findViewById<TextView>(R.id.tv_next_step)
        rel_crop.setOnClickListener(this)
        tv_next_step.setOnClickListener(this)
        val pager = findViewById<HackyViewPager>(R.id.pager)
        pager.addOnPageChangeListener(onPageChangeListener)
        mPagerAdapter = ImagePagerAdapter(this.arrayList, this)
        pager.adapter = mPagerAdapter
        pager.currentItem = 0
        // Setting currentItem to 0 on a new pager does not change the page, so the listener is
        // called by hand to set currentPosition and the title.
        onPageChangeListener!!.onPageSelected(0)
    }

    /**
     * Property initializers run at construction, so this listener exists before onCreate uses it.
     */
    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            currentPosition = position
            setToolbarTitle(String.format("%s/%s", (currentPosition + 1), arrayList.size))
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    protected fun initToolBar() {
        if (findViewById<View?>(R.id.toolbar) != null) {
            toolbar = findViewById(R.id.toolbar)
            tvToolbarTitle = findViewById(R.id.toolbar_title)
            ivToolbarBack = findViewById(R.id.toolbar_back)
        }
    }

    protected fun setStatusBarWithColor(color: Int) {}
    protected fun setLightStatusBar() {}
    protected fun setToolbarTitle(title: String?) {
        if (tvToolbarTitle == null) return
        tvToolbarTitle!!.text = title
    }

    protected fun setBackClickListener(listener: View.OnClickListener?) {
        if (ivToolbarBack == null) return
        ivToolbarBack!!.setOnClickListener(listener)
    }

    /**
     * Every page is a newly inflated view loaded by Glide, with corners rounded by 4dp converted
     * to pixels. The view itself serves as the page key.
     */
    class ImagePagerAdapter constructor(val list: ArrayList<String>, val activity: Activity) : PagerAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val inflate = LayoutInflater.from(activity).inflate(R.layout.item_photo_preview, container, false)
            val path = list[position]
            val imageView = inflate.findViewById<PhotoView>(R.id.iv_media_image)
            val mRadius = DensityUtil.dip2px(activity, 4F)
            val multi = MultiTransformation(RoundedCorners(mRadius))
            //使用Glide加载图片
            Glide.with(activity!!)
                    .load(path)
                    .transform(multi)
                    .into(imageView)
            container.addView(inflate, 0)
            return inflate
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild each page, so a cropped
            // path replaces its old image.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rel_crop -> {
                //开始裁剪
                val intent = Intent(this, UCropActivity::class.java)
                //参数说明
                //filePath：图片路径
                intent.putExtra("filePath", arrayList[currentPosition])
                //outPath：生成图片的路径
                val  path = filesDir.absolutePath.toString() + "/yy" + System.currentTimeMillis() + ".jpg"
                intent.putExtra("outPath", path)
                //imageScale：裁剪图片的比例
                intent.putExtra("imageScale", "16:9")
                //index：操作图片的索引
                intent.putExtra("index", currentPosition)
                // Request code 3001 must match the check in onActivityResult.
                startActivityForResult(intent, 3001)
            }
            R.id.tv_next_step -> {
                // Returns the full list, with any cropped paths already swapped in, under
                // "extra_result_selection_path".
                val intent = Intent()
                intent.putStringArrayListExtra(
                        "extra_result_selection_path", arrayList
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed crop leaves the list untouched.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            //裁剪完成图片的路径
            val path = data!!.getStringExtra("com.yalantis.ucrop.OutputUri")
            //图片操作的索引
            val index = data.getIntExtra("index", 0)
            //替换裁剪后图片路径到数据中
            arrayList[index] = path.toString()
            //更新图片
            mPagerAdapter.notifyDataSetChanged()
        }
    }
}
