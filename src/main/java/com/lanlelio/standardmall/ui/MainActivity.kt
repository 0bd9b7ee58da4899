/*
 * Hosts the app's five bottom tabs, swapping their fragments through HomeFragmentManager on each
 * tab click, and acts as the hub for app-wide events. Tabs 2 to 4 open the login page instead when
 * no token is stored. A version check runs in initData, onResume and on every tab switch; an
 * available update opens UpDatePopuWindow, whose update callback starts a download through
 * DownViewModel, and that model's state drives the popup's progress, a retry label, or APK
 * installation. Sticky ComponentBusEvent messages handle the unread badge, returning home, login
 * and logout cleanup, while a foreground observer turns copied clipboard commands into page
 * navigation.
 */
package com.lanlelio.standardmall.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMainBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.jpush.JPushUtil
import com.lanlelio.standardmall.popu.UpDatePopuWindow
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.cart.ShoppingCartFragment
import com.lanlelio.standardmall.ui.classification.ClassificationIndexFragment
import com.lanlelio.standardmall.ui.fragment.HomeFragment
import com.lanlelio.standardmall.ui.home.bean.Version
import com.lanlelio.standardmall.ui.home.viewmodel.HomeViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.message.fragment.MessageFragment
import com.lanlelio.standardmall.ui.mine.fragment.MineFragment
import com.lanlelio.standardmall.ui.mine.viewmodel.AddressViewModel
import com.lanlelio.standardmall.util.ACache
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.util.AppUtils
import com.lanlelio.standardmall.util.AppVersionUtils
import com.lanlelio.standardmall.util.Constants
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.util.foreground.ApplicationLifecycleObservable
import com.lanlelio.standardmall.util.foreground.BaseLifecycleObserver
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.mimetra.coxmap.utils.down.DowloadStatus
import com.mimetra.coxmap.utils.down.DownViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/home/MainActivity")
class MainActivity : BaseFullScreenActivity<HomeViewModel, ActivityMainBinding>() {

    /**
     * Injected by ARouter from the "index" extra that launch() sets; initFragment acts only on
     * values above 0, since tab 0 is already shown.
     */
    @Autowired
    @JvmField
    var index: Int = 0//0 首页 1 分类 2 消息 3 购物车 4 我的
    /**
     * Updated only after a click passes the login check, and restored as the current tab when an
     * unread_message event arrives.
     */
    private var lastCurTab: Int = 0//最后点击tab页
    private val homeFragment = HomeFragment()
    private val classificationIndexFragment = ClassificationIndexFragment()
    private val messageFragment = MessageFragment()
    private val shoppingCartFragment = ShoppingCartFragment(false)
    private val mineFragment = MineFragment()
    /**
     * Insertion order in initFragment fixes the tab numbers: 0 home, 1 classification, 2 message,
     * 3 cart, 4 mine, which setFragments and the tab > 1 login check rely on.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()
    private var homeFragmentManager: HomeFragmentManager? = null
    private var mContext:MainActivity = this
    /**
     * Null until showUpdate runs and reset to null on cancel; the download observer uses safe
     * calls, so progress and error updates are dropped while no popup exists.
     */
    private var upDatePopuWindow: UpDatePopuWindow?=null
    private val downloadViewModel: DownViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()   //收货地址列表VM

    override fun registerLiveEventBusListener() {
        LiveEventBus.get(ComponentBusEvent::class.java).observeSticky(this){
            onReceiveStickyLiveEvent(it.eventType, it.eventValue)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFragment()
        mIsShowProgressDialog = false
        // The property initializer runs at construction, so commandObserver is already set here;
        // this registration is paired with deleteObserver in onDestroy.
        ApplicationLifecycleObservable.getInstance().addObserver(commandObserver)
    }

    /**
     * 应用回到前台时读取剪贴板里的口令(#G…#)，打开其页面；本机复制的和已打开过的口令记在本地口令里，不再打开
     */
    private val commandObserver = object : BaseLifecycleObserver() {
        override fun onActivityFrontground(activity: Activity) {
            // Uses only the first clip item's text; an empty clipboard, no item or null text
            // returns early.
            val command = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: return
            // For example "abc#Gx1#def" matches, while "#G#" does not, because .+? needs at least
            // one character between the markers.
            if (!Regex("#G.+?#").containsMatchIn(command) || command == SpUtil.getLocalCopyCommand(activity)) return
            // Saved before the request, so the same text is skipped on later foregrounds even if
            // the lookup fails.
            SpUtil.saveLocalCopyCommand(activity, command)
            App.appViewModel.getDataByCommand(command, { RouterUtils.navigationTo(activity, it.router) })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ApplicationLifecycleObservable.getInstance().deleteObserver(commandObserver)
    }

    override fun getNavigationBarColor() = R.color.color_fafafa

    override fun initData() {
        super.initData()
        LogUtils.i("===== 版本更新检测 ===== MainActivity:initData")
        // Whether a dialog actually appears is decided in createObserver by
        // AppVersionUtils.showUpdateDialog, so repeated checks here and in onResume go through
        // that same filter.
        mViewModel.checkVersion()
        getMallInformationConfig()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("===== 版本更新检测 ===== MainActivity:onResume")
        mViewModel.checkVersion()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.version.observe(this) { state ->
            state.loadSuccess {
                // loadSuccess handles only the success state; a null payload is ignored.
                it?.let {
                    //如果有版本更新
                    if (AppVersionUtils.showUpdateDialog(version = it))
                        showUpdate(it)
                }
            }
        }
        downloadViewModel.downloadState.observe(this) {
            when (it) {
                is DowloadStatus.DowloadError -> {
                    ToastUtils.showShort("下载失败")
                    // After an error the button text offers a retry; the popup itself stays open.
                    upDatePopuWindow?.binding?.updateBtn?.text="重新下载"
                }
                is DowloadStatus.DowloadSuccess -> {
                    AppUtils.installApk(this, File(it.uri.path))
                }
                is DowloadStatus.DowloadProcess -> {
                    // The progress value is truncated to an Int before it reaches the popup.
                    upDatePopuWindow?.progress(it.process.toInt())
                }
            }
        }
    }

    private fun initFragment() {
        mFragments.add(homeFragment)
        mFragments.add(classificationIndexFragment)
        mFragments.add(messageFragment)
        mFragments.add(shoppingCartFragment)
        mFragments.add(mineFragment)
        homeFragmentManager =
            HomeFragmentManager(supportFragmentManager, R.id.frameLayout, mFragments,mContext)
        mViewBind.homeBottomNavigationView.listener = object : HomeBottomNavigationView.HomeBottomMenuClickListener {
            override fun onClick(tab: Int) {
                //未登录状态点击了 消息 购物车 我的tab
                if (tab > 1 && TextUtils.isEmpty(
                        SpUtil.getToken(App.instance)
                    )
                ) {
                    //跳转到登录页面
                    LoginUtils.jumpToLoginActivity(true)
                    return
                }
                //切换页面
                lastCurTab = tab
                homeFragmentManager?.setFragments(tab)
                LogUtils.i("===== 版本更新检测 ===== MainActivity:切换菜单栏:$tab")
                mViewModel.checkVersion()
            }
        }
        //直接切换到对应fragment
        if (index > 0) {
            mViewBind.homeBottomNavigationView.selectedIndex(index)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields -1, so nothing is selected; unlike initFragment, index 0 is acted
        // on here, so launch(0) brings the home tab back.
        this.index = intent?.getIntExtra("index", -1) ?: -1 //index 默认赋值为 -1
        if (index >= 0) {//依据传递过来的index，选中相对应菜单
            mViewBind.homeBottomNavigationView.selectedIndex(index)
        }

        // launch() sends "" by default, which the isNotEmpty check skips.
        intent?.getStringExtra("routePath")?.let {
            if (it.isNotEmpty()) {//需要跳转至某个页面
                RouterUtils.navigation(this,it)
            }
        }
    }

    /**
     * 处理 [LiveEventBus] 粘性事件
     * 粘性事件 ：就是在发送事件之后再订阅该事件也能收到该事件
     */
    private fun onReceiveStickyLiveEvent(eventType: String, eventValue: Any?) {
        // The message names LOGOUT_EVENT for every event type.
        Log.d(TAG, "onReceiveStickyLiveEvent LOGOUT_EVENT eventType = $eventType")
        when (eventType) {
            "unread_message" -> {
                //返回到最后点击未读消息时所在的tab页面
                mViewBind.homeBottomNavigationView.curTab = lastCurTab
                // Senders must post a Boolean here, because the cast accepts no other value, not
                // even null.
                mViewBind.homeBottomNavigationView.mIsHaveUnReadMessage =
                    eventValue as Boolean
            }
            "turn_to_home" -> {
                ///切换至首页
                mViewBind.homeBottomNavigationView.mBinding.llHome.performClick()
            }

            "login_event" -> { //这是登录事件
                //绑定别名
                JPushUtil.registerAlias(this)
                //登录成功后，获取地址信息
                addressViewModel.getAddressInfo(false)
            }
            "logout_event" -> {
                // The nullable cast lets a null value through, which then skips the login jump
                // below.
                val logoutEvent = eventValue as ComponentBusEvent.LogoutEvent?
                //清除本地数据
                SpUtil.clearTokenUserIdPwd()
                //修改登录状态
                SpUtil.setIsLogin(App.instance, false)
                //删除缓存数据
                ACache.get(App.instance).remove(Constants.USER_CACHE)
                // Both the Constants.USER_CACHE entry and the "userInfoCache" entry are cleared.
                ACache.get(App.instance).remove("userInfoCache")
                //需要跳转登录
                logoutEvent?.jumpToLoginActivity?.let {
                    // The login page opens only when the event carries jumpToLoginActivity ==
                    // true.
                    if (it) {
                        LoginUtils.jumpToLoginActivity(logoutEvent.isNeedToHome)
                    }
                }

                //切换至首页
                mViewBind.homeBottomNavigationView.mBinding.llHome.performClick()
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to all five fragments, whichever one started the request.
        for (fragment in mFragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Both extras are always sent, so a receiver sees index 0 and an empty routePath when the
         * caller gives none.
         */
        fun launch(index: Int = 0, routePath: String = "") {
            ARouter.getInstance().build("/home/MainActivity")
                .withInt("index", index)
                .withString("routePath", routePath)
                .navigation()
        }
    }

    override fun getTitleView(): View? {
        return null
    }


    //显示更新dialog
    fun showUpdate(version: Version) {
        // Each call builds a new popup and replaces the earlier reference.
        upDatePopuWindow = UpDatePopuWindow(this, version)
        upDatePopuWindow?.update = {//更新，开始下载安装包
            downloadViewModel.jobList.add(GlobalScope.launch {
                // Points at the app-specific external "download" directory.
                downloadViewModel.path = getExternalFilesDir("download")?.path.toString()
                val bean = com.mimetra.coxmap.utils.down.Bean(it)//文件地址
                downloadViewModel.load(bean)
            }
            )
        }
        // Cancelling stops the download through the view model and drops the popup reference, so
        // later download states no longer touch it.
        upDatePopuWindow?.cancel = {
            //以后再说
            downloadViewModel.cancel()
            upDatePopuWindow=null
        }
        upDatePopuWindow?.showPopuWindow()
        // Records the version offered once the popup is shown.
        AppVersionUtils.guideVersion = version.version
    }
    /**
     * Set by the first back press and cleared by a timer 2000 ms later.
     */
    private var isExit = false
    ///双击退出应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click()
        }
        // super.onKeyDown is never called and false is returned for every key, so leaving the app
        // on back goes only through exitBy2Click.
        return false
    }
      //退出应用
    private fun exitBy2Click() {
        if (!isExit) {
            isExit = true
            ToastUtil.showShort(this,"再次点击返回键退出应用")
            // Example: a press at 0 ms shows the toast, a second press at 1500 ms finishes the
            // activity, and a press at 2500 ms shows the toast again; each first press creates a
            // new Timer.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        } else {
            finish()
        }
    }

    /**
     * 获取商城配置信息
     */
    private fun getMallInformationConfig() {
        // On success the config is saved to SpUtil first and then applied through
        // AppMallConfigUtils; a failure is only logged, leaving the stored values as they were.
        mViewModel.getConfig({ mallInformationConfigBean ->
            SpUtil.saveMallInformationConfig(
                this@MainActivity, mallInformationConfigBean
            )
            // 获取配置之后，设置 商场配置本地存储信息
            AppMallConfigUtils.setLocalConfig(mallInformationConfigBean)
        }, { error ->
            LogUtils.e("==== 商城配置报错 error：" + error.errorMsg+"====")
        })
    }

}
