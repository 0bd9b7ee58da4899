/*
 * Exposes the message screen's server calls as LiveData. Each method wraps one MessageService call
 * in a fresh BaseRequestModel and hands it to the shared request helper together with its own
 * result field. Screens therefore observe the field that matches the action, and every endpoint
 * reports separately.
 */
package com.lanlelio.standardmall.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.ui.message.bean.MessageHomeBean
import com.lanlelio.standardmall.ui.message.bean.MessageSecondBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 消息-viewModel
 */
class MessageViewModel: BaseViewModel() {
    //初始数据
    val messageHomeData = MutableLiveData<ResultState<MessageHomeBean>>()

    //初始数据
    val messageAllLook = MutableLiveData<ResultState<String>>()

    //初始数据
    val messagePartLook = MutableLiveData<ResultState<String>>()

    //初始数据
    val messagePartDelete = MutableLiveData<ResultState<String>>()

    //初始数据
    val messageSecondList = MutableLiveData<ResultState<MessageSecondBean>>()

    /**
     * 获取消息首页数据
     */
    fun getMessageHomeData(){
        // The home list takes no filters, so the body carries an empty map.
        request ({

            messageService.messageHome(BaseRequestModel().apply {
                data = hashMapOf<String, Any>()
            })


        },messageHomeData, false, "")

    }

    /**
     * 全部已读
     */
    fun updateAllLook(){
        request ({

            messageService.updateAllLook(BaseRequestModel().apply {
                data = hashMapOf<String, Any>()
            })


        },messageAllLook, false, "")

    }

    /**
     * 部分已读
     */
    fun updatePartLook(type:Int,ids:String,category:Int){
        // The values are passed through unchecked, and ids travels as one string value.
        request ({

            messageService.updatePartLook(BaseRequestModel().apply {
                data = hashMapOf(
                     "type" to type,
                    "ids" to ids,
                    "category" to category
                )
            })


        },messagePartLook, false, "")

    }

    /**
     * 部分删除
     */
    fun messageDelete(type:Int,ids:String,category:Int){
        // Uses the same body shape as updatePartLook, but the result goes to messagePartDelete, so
        // observers of the read status are not told about deletes.
        request ({

            messageService.messageDelete(BaseRequestModel().apply {
                data = hashMapOf(
                    "type" to type,
                    "ids" to ids,
                    "category" to category
                )
            })


        },messagePartDelete, false, "")

    }

    /**
     * 获取二级消息列表
     */
    fun getMessageList(currentPage:Int,pageSize:Int,category:Int){

        // The page number goes out under the key currPage. The view model keeps no paging state,
        // so callers track which page comes next.
        request ({

            messageService.getMessageList(BaseRequestModel().apply {
                data = hashMapOf(
                    "currPage" to currentPage,
                    "pageSize" to pageSize,
                    "category" to category
                )
            })
        },messageSecondList, false, "")


    }

}
