/*
 * Hosts one fragment whose class is chosen at launch time. ARouter first fills the class name, the
 * argument bundle and the status-bar flag from the Intent. initView then creates the class by
 * reflection and places it in R.id.content; when that fails it logs the reason and finishes the
 * activity. The flag is returned by setStatusBarIsLight, and activity results are passed on to the
 * hosted fragment.
 */
package com.lanlelio.standardmall.routerlib.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivitySupportFragmentBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FragmentSupportActivity : BaseFullScreenActivity<BaseViewModel, ActivitySupportFragmentBinding>() {

    @JvmField
    var mIsLight = false
    /**
     * 解析到的类名
     */
    @JvmField
    var mFragmentClassName: String? = null
    @JvmField
    var mParams: Bundle? = null

    val tag = "FragmentSupportActivity"

    override fun setStatusBarIsLight(): Boolean {

        return mIsLight
    }

    /**
     * 真正的Fragment
     */
    private var mFragment: Fragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because it fills mFragmentClassName, mParams and mIsLight, which the
        // rest of this method reads.
        ARouter.getInstance().inject(this)
        var msg: String? = null
        if (!TextUtils.isEmpty(mFragmentClassName)) {
            try {
                // newInstance needs an accessible no-argument constructor; when the class is
                // missing or cannot be created, the catches below put the exception message into
                // msg.
                val fClass = Class.forName(mFragmentClassName!!)
                mFragment = fClass.newInstance() as Fragment

                if (mFragment != null) {
                    // The injected bundle becomes the fragment's arguments, so extras meant for
                    // the page must be packed into fsa_fragment_params.
                    mFragment?.arguments = mParams

                    //使用fragment
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.content, mFragment!!)
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    fragmentTransaction.commit()

                } else {
                    msg = "fragment name is " + mFragmentClassName + ",but fragment is null"
                }

            } catch (e: IllegalAccessException) {
                msg = e.message
            } catch (e: InstantiationException) {
                msg = e.message
            } catch (e: ClassNotFoundException) {
                msg = e.message
            }

        } else {
            msg = "need fragment class name"
        }

        //finish
        if (!TextUtils.isEmpty(msg)) {

            Log.e(tag, "Call Support Fragment Activity has error, the message is $msg")

            finish()
        }
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun getTitleView(): View? {
        return null
    }

    /**
     * 在页面发生跳转的时候，将跳转结果传递的Fragment中
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ?. skips forwarding when no fragment was created.
        mFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
