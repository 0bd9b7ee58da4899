/*
 * Runs the launch screen: it first asks for privacy consent, then asks SplashViewModel for a
 * server, stores what comes back, and either auto-logs in with a saved token or opens MainActivity
 * after a 3 s delay. Consent is saved under the "initPrivacy" preference, so the dialog shows only
 * until accepted, and declining closes the screen. Each delayed navigation first checks
 * isFinishing/isDestroyed, so leaving during the delay starts nothing. A failed auto-login clears
 * the saved credentials and user caches and sends the user to login.
 */
package com.lanlelio.standardmall.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.util.SPUtils
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ActivitySplashBinding
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.util.ACache
import com.lanlelio.standardmall.util.CacheUtil
import com.lanlelio.standardmall.util.Constants
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.dialog.PrivacyDialog
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashActivity : BaseVmVbActivity<BaseViewModel, ActivitySplashBinding>() {
    private lateinit var splashViewModel: SplashViewModel
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()
    private lateinit var mViewPager: View
    override fun onCreate(savedInstanceState: Bundle?) {
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        super.onCreate(savedInstanceState)
        initPrivacy()
    }

    private fun getBestService() {
        splashViewModel.getBestService({
            // A null success result schedules no navigation, so the screen stays on the splash
            // with nothing further happening.
            if (it != null) {
                CacheUtil.setEncryptionInfo(it)
                val token = SpUtil.getToken(App.instance)
                // Any non-empty saved token takes the auto-login path; an empty or missing one
                // goes straight to MainActivity.
                if (!TextUtils.isEmpty(token)) {
                    autoLogin()
                } else {
                    mViewBind.bannerView.postDelayed({
                        // The Activity may be finishing or destroyed by the time the 3 s post
                        // runs; this guard stops it from starting MainActivity then.
                        if (isFinishing || isDestroyed) return@postDelayed
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }, 3000)
                }
            }
        }, {

            // A failed lookup shows its reason and goes on to MainActivity with the default server
            // after the same 3 s splash.
            Log.i("SplashActivity", "获取最优服务器 - fail- " + it.errorMsg)
            MToastUtils.shortShow(this@SplashActivity, it.errorMsg)
            mViewPager.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }, 3000)

        })

    }

    private fun initPrivacy() {
        // Comparing with != true treats a missing value the same as false, so a fresh install
        // always sees the dialog.
        if (SPUtils.get(this, "initPrivacy", false) != true) {
            // On accept, SDKs are set up before the server lookup starts, and the flag is
            // committed only after the lookup has been started.
            PrivacyDialog(context = this@SplashActivity, leftListener = {
                finish()
            }, rightListener = {
                App.instance.initSDK()
                getBestService()
                SPUtils.putCommit(this, "initPrivacy", true)
            }).show()
        } else {
            getBestService()
        }
    }


    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        // This view is used only to post the delayed navigation callbacks in this class.
        mViewPager = findViewById<View>(R.id.banner_view)
    }

    private fun autoLogin() {
        val token = SpUtil.getToken(App.instance)
        splashViewModel.autoLoginReq(token, {
            mViewPager.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                finish()
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // The user info request starts only after MainActivity has been launched, and both
                // of its callbacks are empty.
                loginRegisterViewModel.getUserInfo({}, {})
            }, 3000)
        }, {
            //表明自授权登录失败
            SpUtil.clearTokenUserIdPwd()
            // Both user caches are removed alongside the token, so no stale profile survives a
            // rejected token.
            ACache.get(App.instance).remove(Constants.USER_CACHE)
            ACache.get(App.instance).remove("userInfoCache")
            MToastUtils.shortShow(this@SplashActivity, it.errorMsg)
            LoginUtils.jumpToLoginActivity(true)
            // The splash closes 3 s after the login screen is opened, not at once.
            mViewPager.postDelayed({ finish() }, 3000)
        })


    }

    companion object {
        fun launch() {
            // Opens this screen through the ARouter path "/user/splash", so that route must stay
            // registered for this activity.
            ARouter.getInstance().build("/user/splash").navigation()
        }
    }
}
