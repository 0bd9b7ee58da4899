/*
 * Declares the Retrofit endpoints for messages. Each is a suspending POST that sends a
 * BaseRequestModel as the request body and returns an ApiResponse wrapper.
 */
package com.lanlelio.standardmall.ui.message.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.message.bean.MessageHomeBean
import com.lanlelio.standardmall.ui.message.bean.MessageSecondBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations. The paths start with a slash, so they
 * resolve against the host root and drop any path part of the base URL.
 */
interface MessageService {

    //消息首页列表
    @POST("/std-app/msgLog/list")
    suspend fun messageHome(@Body body: BaseRequestModel): ApiResponse<MessageHomeBean> // 远程数据类型

    //消息全部已读
    @POST("/std-app/msgLog/updateLook")
    suspend fun updateAllLook(@Body body: BaseRequestModel): ApiResponse<String>

    //消息部分已读
    @POST("/std-app/msgLog/updateStatus")
    suspend fun updatePartLook(@Body body: BaseRequestModel): ApiResponse<String>

    //消息部分删除
    @POST("/std-app/msgLog/delete")
    suspend fun messageDelete(@Body body: BaseRequestModel): ApiResponse<String>

    //获取消息列表
    @POST("/std-app/msgLog/getMessageList")
    suspend fun getMessageList(@Body body: BaseRequestModel): ApiResponse<MessageSecondBean> // 远程数据类型

}
