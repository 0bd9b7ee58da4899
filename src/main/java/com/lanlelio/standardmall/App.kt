/*
 * Sets up the process when it starts: key-value storage, utilities, activity tracking, routing,
 * the network client, refresh defaults, customer service and foreground tracking, then the
 * third-party SDKs when consent was recorded earlier. activityCallbacks keeps activities in step
 * with the live activities, which finishActivity reads. The class is its own ViewModelStoreOwner.
 * The lazy view models in the companion come from that store through instance, which onCreate sets
 * first, so reading them before onCreate throws.
 */
package com.lanlelio.standardmall

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.example.http.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.event.AppViewModel
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.pay.WXManager
import com.lanlelio.standardmall.ui.mine.viewmodel.InvoiceViewModel
import com.lanlelio.standardmall.util.CustomerServiceManager
import com.lanlelio.standardmall.util.MaintenanceUtils
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.foreground.ApplicationLifecycleObservable
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.zenderex.arch.net.NetConfigManager
import com.zenderex.arch.net.RequestErrorCallback
import com.zenderex.ui.view.refresh.CustomFooter
import com.zenderex.ui.view.refresh.CustomHeader
import cn.jpush.android.api.JPushInterface

/**
 * 应用入口：初始化存储、路由、网络等；第三方 SDK 在用户同意隐私政策后由 [initSDK] 初始化。
 * 同时作为应用级 ViewModelStoreOwner，并记录存活的 Activity。
 */
open class App : Application(), ViewModelStoreOwner {

    /**
     * Nothing here clears this store, so its view models last as long as the process.
     */
    private val appViewModelStore = ViewModelStore()

    //存活的 Activity，按创建顺序
    val activities = mutableListOf<Activity>()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        Utils.init(this)
        // activityCallbacks is declared lower down but is already initialised, because property
        // initialisers run in the constructor before onCreate. Registering here, before routing
        // and SDK setup, tracks every activity created after this point.
        registerActivityLifecycleCallbacks(activityCallbacks)
        initRouter()
        initNetwork()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomFooter(context) }
        CustomerServiceManager.init(this)
        ApplicationLifecycleObservable.getInstance().initApplication(this)
        // 之前的启动已同意隐私政策时直接初始化第三方 SDK；首次同意时由 SplashActivity 调用
        if (SPUtils.get(this, "initPrivacy", false) == true) initSDK()
    }

    /**
     * ARouter finds its route tables by scanning dex files, which the JVM does not have: the
     * generated tables are registered by name, as its gradle plugin would, before init.
     */
    private fun initRouter() {
        // Found with getDeclaredMethod and made accessible, so it is reached whatever its
        // visibility. If the method is absent, NoSuchMethodException stops start-up here.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            // Each suffix becomes a full class name; for example, Providers$$app gives
            // com.alibaba.android.arouter.routes.ARouter$$Providers$$app. The null receiver works
            // only because register is static.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        // Must follow the registrations above so that init sees the tables.
        ARouter.init(this)
    }

    /**
     * The base URL is the environment setting (SpUtil.setHttpsEnvironment), later switched by the
     * best-server lookup on the splash screen.
     */
    private fun initNetwork() {
        NetConfigManager.INSTANCE.init()
            .setBaseUrl(SpUtil.getHttpsEnvironment(this))
            .setAppId("YOUR_APP_ID")
            .setSuccessCode(0)
            .onError(object : RequestErrorCallback {
                override fun onError(code: Int, msg: String) {
                    // TOKEN_INVALID does not log out here. It posts logout_event through
                    // LiveEventBus, and whatever observes ComponentBusEvent acts on it. Any other
                    // code is only logged.
                    when (code) {
                        // 系统维护
                        99, 999 -> MaintenanceUtils.showSystemMaintenancePage(NetConfigManager.INSTANCE.getFlavor())
                        // 登录失效：退出登录并去登录页
                        TOKEN_INVALID -> LiveEventBus.get(ComponentBusEvent::class.java)
                            .post(ComponentBusEvent("logout_event", ComponentBusEvent.LogoutEvent(true, true)))
                        else -> Log.w(TAG, "request error $code: $msg")
                    }
                }
            })
            .create()
    }

    /**
     * 同意隐私政策后初始化第三方 SDK
     */
    fun initSDK() {
        JPushInterface.init(this)
        WXManager.initWX(this)
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            // Only this callback acts, logging the isX5 flag the SDK reports.
            override fun onViewInitFinished(isX5: Boolean) {
                Log.d(TAG, "X5 core loaded: $isX5")
            }
        })
    }

    /**
     * Finishes every live activity whose class has this fully qualified name.
     */
    fun finishActivity(className: String) {
        // filter collects the matches into a new list before any finish() runs, so removals from
        // activities cannot disturb the loop. No match finishes nothing.
        activities.filter { it.javaClass.name == className }.forEach { it.finish() }
    }

    private val activityCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // add appends, so the list keeps creation order; onActivityDestroyed removes the same
            // object.
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        private const val TAG = "App"

        //登录失效的状态码
        const val TOKEN_INVALID = 401

        // A lateinit property exposes its field, so Java reads App.instance; the getter is renamed
        // to leave getInstance() to the function below.
        @get:JvmName("instanceProperty")
        lateinit var instance: App

        /**
         * Returns the same value as App.instance and, like it, throws when called before onCreate.
         */
        fun getInstance(): App = instance

        /**
         * Created on first read by a ViewModelProvider over this Application's store and reused
         * afterwards, so every caller shares one instance.
         */
        val appViewModel: AppViewModel by lazy { ViewModelProvider(instance).get(AppViewModel::class.java) }

        val invoiceViewModel: InvoiceViewModel by lazy { ViewModelProvider(instance).get(InvoiceViewModel::class.java) }
    }
}
