/*
 * Copies the launch Intent's extras into the public fields of a FragmentSupportActivity when
 * ARouter's inject runs for it. Each field keeps its current value when its key is absent, except
 * mParams.
 */
package com.lanlelio.standardmall.routerlib.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FragmentSupportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FragmentSupportActivity

        // With no extras bundle the class name stays as it was; with a bundle, a missing key also
        // falls back to the current value.
        substitute.mFragmentClassName = if (substitute.intent.extras == null)
            substitute.mFragmentClassName
        else
            substitute.intent.extras!!.getString("fsa_class_name", substitute.mFragmentClassName)

        // No default is passed, so an absent key sets mParams to null.
        substitute.mParams = substitute.intent.getParcelableExtra("fsa_fragment_params")

        substitute.mIsLight = substitute.intent.getBooleanExtra("fsa_fragment_is_light", substitute.mIsLight)
    }
}
