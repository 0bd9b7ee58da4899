/*
 * Shows the about screen: the mall name and icon, the installed version name, a list of protocol
 * links and the app version state. On start it asks the view model for a silent version check and
 * loads the protocol list; the observers then set the version label, may open the update popup,
 * and follow the download until the APK is installed. Tapping the update row repeats the check in
 * manual mode, so "already latest" results and errors are also shown as toasts. The popup's update
 * action starts a download through the download view model, and its cancel action stops it.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.Protocols
import com.lanlelio.standardmall.databinding.ActivityAboutUsBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.popu.UpDatePopuWindow
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.home.bean.Version
import com.lanlelio.standardmall.ui.home.viewmodel.HomeViewModel
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.adapter.ProtocolAdapter
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.util.AppUtils
import com.lanlelio.standardmall.util.AppVersionUtils
import com.lanlelio.standardmall.util.ViewUtils
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.mimetra.coxmap.utils.down.Bean
import com.mimetra.coxmap.utils.down.DowloadStatus
import com.mimetra.coxmap.utils.down.DownViewModel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 关于我们
 */
@Route(path = "/mine/AboutUsActivity")
class AboutUsActivity : BaseFullScreenActivity<HomeViewModel, ActivityAboutUsBinding>() {

    /**
     * 是否需要更新
     */
    var isNeedUpdate = false

    /**
     * 是否需要自动检测版本
     */
    var isAutoCheckVersion = true

    /**
     *  版本信息
     */
    lateinit var mVersion: Version

    /**
     * Assigned in initView; both the item click listener and the protocol success callback in
     * initData read it.
     */
    private lateinit var protocolAdapter: ProtocolAdapter
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()
    /**
     * Null until showUpdate runs and set back to null on cancel; the download observer uses safe
     * calls, so progress or error events without a popup change nothing.
     */
    private var upDatePopuWindow: UpDatePopuWindow? = null

    /**
     * 下载的viewmodel
     */
    val downloadViewModel: DownViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        updateMallConfig(mViewBind.ivLogo, mViewBind.tvAppName)
        // The label comes from this app's own installed package info, not from the version check
        // result.
        mViewBind.tvVersionCode.text = "版本号 ${packageManager.getPackageInfo(packageName, 0).versionName}"

        protocolAdapter = ProtocolAdapter(R.layout.item_protocol,ArrayList<Protocols>())

        protocolAdapter.setOnItemClickListener { adapter, view, position ->
            var data = protocolAdapter.data
            // Items with an empty url do nothing when tapped; the others open in the web activity
            // with toolbar and status bar type 0.
            if(data[position].url.isNotEmpty()) {
                val parameter = WebParameter()
                parameter.url = data[position].url
                parameter.toolbarType = 0
                parameter.statusBarType = 0
                RouterWebViewActivity.launch(parameter)
            }
        }

        mViewBind.rvProtocol.apply {
            layoutManager = LinearLayoutManager(this@AboutUsActivity)
            adapter = protocolAdapter
        }
    }

    override fun initData() {
        super.initData()
            LogUtils.i("===== 版本更新检测 ===== AboutUsActivity:initData")
            // Called without an argument while isAutoCheckVersion is still true, so an up-to-date
            // result only updates the label and shows no toast.
            mViewModel.checkVersion()

        // On success the adapter's data is replaced with the returned agreements; on failure the
        // error message is toasted.
        loginRegisterViewModel.getProtocols(0,{
           protocolAdapter.setNewData(it?.agreements)
        },{
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.version.observe(this) { state ->
            state.loadSuccess { version ->
                mVersion = version
                //  处理是否需要更新APP版本
                isNeedUpdate = AppVersionUtils.showUpdateDialog(isAutoCheckVersion, mVersion)
                // The label depends only on whether a newer version exists; whether the popup
                // opens was decided separately by showUpdateDialog above.
                if (AppVersionUtils.hasNewVersion(mVersion!!)) {
                    mViewBind.tvVersion.text = "发现新版本"
                } else {
                    mViewBind.tvVersion.text = "当前为最新版"
                    // The toast appears only after a manual tap; automatic checks stay silent.
                    if (!isAutoCheckVersion) {
                        ToastUtils.showShort("当前为最新版")
                    }
                }

                if (isNeedUpdate) {
                    showUpdate(version)
                }
            }
            state.loadError {
                // A failed check still shows the "latest" label, and the error is toasted only for
                // manual checks.
                mViewBind.tvVersion.text = "当前为最新版"
                if (!isAutoCheckVersion) {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }

        downloadViewModel.downloadState.observe(this) { downloadState ->

            when (downloadState) {
                is DowloadStatus.DowloadProcess -> {
                    // The reported progress is passed to the popup after toInt().
                    upDatePopuWindow?.progress(downloadState.process.toInt())
                }
                is DowloadStatus.DowloadError -> {
                    ToastUtils.showShort("下载失败")
                    // The same popup button is relabeled so the user can start the download again.
                    upDatePopuWindow?.binding?.updateBtn?.text = "重新下载"
                }
                is DowloadStatus.DowloadSuccess -> {
                    // The downloaded file is located through the path of the returned uri and
                    // handed to the installer.
                    AppUtils.installApk(this, File(downloadState.uri.path))
                }
                else -> {
                }
            }
        }
    }

    /**
     * 设置监听
     */
    override fun initListener() {
        super.initListener()
        mViewBind.llUpDate.click {
            LogUtils.i("===== 版本更新检测 ===== AboutUsActivity:版本号点击事件")
            // The flag never returns to true, so every later result in this activity is handled as
            // manual.
            isAutoCheckVersion = false
            mViewModel.checkVersion(false)
        }
    }

    
    override fun getTitleView() = mViewBind.titleView

    /**
     * 跳转关于我们界面
     */
    companion object{
        fun launch(){
           // Uses the same route path as the @Route annotation on this class.
           ARouter.getInstance().build("/mine/AboutUsActivity")
                .navigation()
        }
    }

    /**
     * 显示更新提示弹窗
     */

    fun showUpdate(version: Version) {
        // Each call builds a new popup and replaces the stored reference.
        upDatePopuWindow = UpDatePopuWindow(this, version)
        upDatePopuWindow?.update = {
            downloadViewModel.jobList.add(GlobalScope.launch {
                // Downloads go to the app's external files directory under "download", and this
                // path is set before load starts.
                downloadViewModel.path = getExternalFilesDir("download")?.path.toString()
                downloadViewModel.load(Bean(it))
            })
        }
        // Stops the download and drops the popup, so later download events no longer update it.
        upDatePopuWindow?.cancel = {
            downloadViewModel.cancel()
            upDatePopuWindow = null
        }
        upDatePopuWindow?.showPopuWindow()
        //记录已提示的版本号
        AppVersionUtils.guideVersion = version.version
    }


    private fun updateMallConfig(iv: ImageView, tv: TextView) {
        tv.text = AppMallConfigUtils.getMallName()
        // An empty or null configured icon falls back to the bundled mipmap; otherwise the
        // configured icon is loaded.
        if (TextUtils.isEmpty(AppMallConfigUtils.getAppIcon())) {
            iv.setImageResource(R.mipmap.ic_config_app)
        } else {
            iv.loaImage(AppMallConfigUtils.getAppIcon()!!)
        }
        // The 12dp corner radius is converted to pixels and applied in either case.
        ViewUtils.setRoundCorner(iv, SizeUtils.dp2px(12f))
    }


}
