/*
 * Holds the classification tree for the screen. getAllClassifiction sends a request carrying the
 * given id, and the outcome is published as a ResultState in classification for observers to react
 * to.
 */
package com.lanlelio.standardmall.ui.classification

import androidx.lifecycle.MutableLiveData
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ClassificationViewModel : BaseViewModel() {

    val classification = MutableLiveData<ResultState<List<Classification>>>()

    /**
     * 获取全部分类数据
     */
    fun getAllClassifiction(id: String = "") {
        // The id is put in a one-entry map under the key "id" inside a BaseRequestModel before the
        // service is called.
        request(
            block = {

                val requestModel = BaseRequestModel()

                requestModel.data = hashMapOf(Pair("id", id))

                addressService.getAllClassification(requestModel)

            },
            resultState = classification,
            false,
            ""
        )
    }


}
