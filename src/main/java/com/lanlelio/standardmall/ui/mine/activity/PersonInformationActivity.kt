/*
 * Shows and edits the user profile returned by getUserInfo: avatar, nickname, sex and birthday.
 * initData fills the views, and taps on the four rows reach onClick, which opens pickers, dialogs
 * or the nickname screen. Each change updates the view first, then sends a partial
 * UpDateUserInfoEntity through MineViewModel.updateUserInfo, whose result createObserver only
 * logs. An avatar change takes the longest path: a permission check, then camera or gallery, then
 * onActivityResult, an upload through the order view model, and finally an update carrying the
 * uploaded result.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanlelio.permissionlib.PermissionUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityPersonInformationBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.popu.SettingBottomListPopWindow
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.entity.UpDateUserInfoEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.dialog.BirthdayDateDialog
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.rennonix.image.IMAGE
import java.io.File

/**
 * This route path must match the string in launch, because ARouter resolves navigation by path
 * alone.
 */
@Route(path = "/mine/PersonInformationActivity")
class PersonInformationActivity : BaseFullScreenActivity<MineViewModel, ActivityPersonInformationBinding>(),RxView.Action1<View>{
    companion object {
        /**
         * Starts this screen by route path rather than by class, so callers need no reference to
         * this Activity.
         */
        fun launch() {
            ARouter.getInstance().build("/mine/PersonInformationActivity").navigation()
        }
    }
    /**
     * Two view models besides mViewModel: this one is used only to upload the avatar file, and
     * loginRegisterViewModel only to load the profile.
     */
    private val orderViewModel: RequestOrderViewModel by viewModels()
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()


    /**
     * onActivityResult uses these codes to tell the nickname screen's result from the image
     * picker's; camera capture and gallery selection share the avatar code.
     */
    internal val AVATAR_REQUSET_CODE = 111
    private val NICK_NAME_REQUSET_CODE = 222
    /**
     * Labels for the sex picker; onClick maps them by text to codes 1, 2 and 3, the same codes
     * initData turns back into these labels.
     */
    private val sexList = arrayListOf<String>("男","女","保密")
    /**
     * onClick tests only for the first entry, so any other choice leads to gallery selection.
     */
    private val phoneList = arrayListOf<String>("拍照上传","本地上传")
    /**
     * selectPhoto fills this with the permissions needed before the capture or gallery flow
     * starts.
     */
    private val permissionList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This Activity is the Action1 handler for all four rows, and onClick tells them apart by
        // reference identity.
        RxView.setOnClickListeners(this, mViewBind.llAvatar,mViewBind.llNickName, mViewBind.llSex, mViewBind.llBirthday)
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initData() {
        super.initData()
        // The second lambda handles failure and is empty, so a failed load leaves the views as
        // they were inflated.
        loginRegisterViewModel.getUserInfo({
             // An empty icon URL falls back to the bundled default avatar instead of loading an
             // empty address.
             if (it!!.userInfo.iconUrl.isNotEmpty()){
                 GlideUtils.loadNetCircleCorners(it.userInfo.iconUrl,mViewBind.ivAvatar)
             }else{
                 GlideUtils.LoaderImg(R.mipmap.icon_default_avatar,mViewBind.ivAvatar)
             }
            mViewBind.tvNickName.text = it.userInfo.nickName
            if (it.userInfo.birthday.isNotEmpty()){
                mViewBind.tvDate.text =it.userInfo.birthday
            }else{
                mViewBind.tvDate.text =  "请选择"
            }

            // Code 0 shows the placeholder and codes 1 to 3 show the sexList labels; any other
            // value leaves tvSex unchanged.
            when (it.userInfo.sex) {
                0 -> mViewBind.tvSex.text =  "请选择"
                1 -> mViewBind.tvSex.text =  "男"
                2 -> mViewBind.tvSex.text =  "女"
                3 -> mViewBind.tvSex.text =  "保密"
            }
        },{

        })

    }

    override fun createObserver() {
        super.createObserver()
        // Only logs the outcome; the views are changed before the request is sent, so a failed
        // update is not undone on screen.
        mViewModel.updateUserInfoResult.observe(this, Observer {
            it.loadSuccess {
                Log.e("tag", "success------")
            }
            it.loadError {
                Log.e("tag", "error-------")
            }
        })
    }

    override fun onClick(t: View?) {
        if (t ===mViewBind.llAvatar){
             // Choosing the first phoneList entry passes type 1 (camera) to selectPhoto, and any
             // other choice passes 2 (gallery).
             SettingBottomListPopWindow(this,phoneList) {
                 if(it == "拍照上传"){
                     selectPhoto(1)
                 }else{
                     selectPhoto(2)
                 }
             }.showPopuWindow()
        }else if (t === mViewBind.llNickName){
            // Passes the current nickname text to the editor; the new value comes back in
            // onActivityResult under the nick_name extra.
            AmendNickNameActivity.launch(mViewBind.tvNickName.text.toString(),this@PersonInformationActivity,NICK_NAME_REQUSET_CODE)

        }else if (t === mViewBind.llSex){
            SettingBottomListPopWindow(this,sexList) {selectName ->
                mViewBind.tvSex.text = selectName
                // For example, choosing the third sexList entry gives gender 3; -1 remains only
                // for a label outside sexList.
                var gender:Int = -1
                when (selectName) {
                    "女" -> {
                        gender = 2
                    }
                    "男" -> {
                        gender = 1
                    }
                    "保密" -> {
                        gender = 3
                    }
                }
                // Only gender is set, so the other fields keep UpDateUserInfoEntity's defaults.
                val requestBean = UpDateUserInfoEntity().apply {
                    this.gender = gender
                }
                mViewModel.updateUserInfo(requestBean!!)
            }.showPopuWindow()
        }else if (t === mViewBind.llBirthday){
            // The placeholder text is turned into an empty string so the dialog never receives it
            // as a date.
            val date = if (mViewBind.tvDate.text.toString() == "请选择") ""
            else mViewBind.tvDate.text.toString()
            // The callback gives both a display string, shown in tvDate, and a Unix time, which is
            // the value the request sends as birthday.
            BirthdayDateDialog(date,this){dateStr,unixTime->
                mViewBind.tvDate.text = dateStr
                val requestBean = UpDateUserInfoEntity().apply {
                    this.birthday = unixTime
                }
                mViewModel.updateUserInfo(requestBean!!)

            }.show()
        }
    }

    private fun selectPhoto(type: Int) {
        // From API 33 (TIRAMISU) on, the media permissions are requested; older versions ask for
        // the external storage pair instead. CAMERA is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            permissionList.add(android.Manifest.permission.READ_MEDIA_VIDEO)
        }else{
            permissionList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        permissionList.add(android.Manifest.permission.CAMERA)
        // If every permission is already held, the picker opens at once. Otherwise the same branch
        // runs from onGranted, but only when all permissions were granted.
        if (PermissionUtil().checkPermission(this,permissionList)) {
            if (type == 1) {
                IMAGE.capture(this, true, true, AVATAR_REQUSET_CODE)
            } else {
                IMAGE.selectImage(this, 1, false, AVATAR_REQUSET_CODE, true,true,"1:1")
            }

        } else {
            PermissionUtil().requestPermissions(this,permissionList,object :PermissionUtil.OnGrantedSuccess{
                override fun  onGranted(all: Boolean) {
                    if (all) {
                        if (type == 1) {
                            IMAGE.capture(this@PersonInformationActivity, true, true, AVATAR_REQUSET_CODE)
                        } else {
                            IMAGE.selectImage(this@PersonInformationActivity, 1, false, AVATAR_REQUSET_CODE, true,true,"1:1")
                        }
                    }
                }
            },object:PermissionUtil.OnDeniedSuccess{
                override fun onDenied(never: Boolean, permissions: List<String>) {
                    // Only a permanent denial shows the dialog that leads to the app's permission
                    // settings; an ordinary denial does nothing, so the row can simply be tapped
                    // again.
                    if (never) {
                        PopuWindowParams().apply {
                            this.title = "权限申请？"
                            this.content = "存储及相册权限需要跳转设置手动开启"
                            this.confirmClick = {
                                PermissionUtil().startPermissionActivity(this@PersonInformationActivity)
                            }
                            this.noCancel = false
                        }.let {
                            ConfirmPopuWindow(this@PersonInformationActivity, it).showPopuWindow()
                        }

                    }
                }
            })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (NICK_NAME_REQUSET_CODE == requestCode){
            // A missing or empty nick_name extra leaves both the view and the server untouched.
            if (!TextUtils.isEmpty(intent?.getStringExtra("nick_name"))){
                mViewBind.tvNickName.text = intent?.getStringExtra("nick_name")
                val requestBean = UpDateUserInfoEntity().apply {
                    this.nickname = intent?.getStringExtra("nick_name")!!
                }
                mViewModel.updateUserInfo(requestBean!!)

            }
        }else if (AVATAR_REQUSET_CODE == requestCode){
            // Only the first returned path is used, because the gallery is asked for a single
            // image.
            if (IMAGE.obtainPathResult(intent)?.isNotEmpty() == true){
                var file: File?=File(IMAGE.obtainPathResult(intent)[0])
                val list = arrayListOf<File?>()
                list.add(file)
                // On success, the first element of the upload result becomes the new avatar value,
                // and the local file is shown right away with a circle crop. On failure, the error
                // message is shown as a toast.
                orderViewModel.uploadImg(list,success = {
                    val requestBean = UpDateUserInfoEntity().apply {
                        this.avatar = it[0]
                    }
                    mViewModel.updateUserInfo(requestBean!!)

                    Glide.with(mViewBind.ivAvatar).load(file).apply(
                        RequestOptions.bitmapTransform(CircleCrop())).into(mViewBind.ivAvatar)//圆型
                   },error = {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
        }
    }

}
