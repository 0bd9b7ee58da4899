package com.lanlelio.standardmall.ui.mine.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.InvoiceDetails
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.InvoiceBean
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 发票路由
 */
interface InvoiceService {

    /**
     *获取发票信息
     */
    @POST("std-app/invoice/integralInfo")
    suspend fun integralInfo(@Body body: BaseRequestModel): ApiResponse<InvoiceDetails>

    /**
     * 添加抬头
     */
    @POST("std-app/userInvoice/addUserInvoice")
    suspend fun addUserInvoice(@Body body: BaseRequestModel): ApiResponse<String>

    /**
     *删除抬头
     */
    @POST("std-app/userInvoice/delUserInvoice")
    suspend fun delUserInvoice(@Body body: BaseRequestModel): ApiResponse<String>

    /**
     * 发票抬头列表
     */
    @POST("std-app/userInvoice/userInvoiceList")
    suspend fun getInvoiceTitleList(@Body body: BaseRequestModel): ApiResponse<List<InvoiceTitleBean>>

    /**
     *发票列表（订单页面）
     */
    @POST("std-app/order/invoiceList")
    suspend fun getInvoiceList(@Body body: BaseRequestModel): ApiResponse<InvoiceBean>

    /**
     *更新抬头
     */
    @POST("std-app/userInvoice/updateUserInvoice")
    suspend fun updateUserInvoice(@Body body: BaseRequestModel): ApiResponse<String>

    /**
     *添加发票
     */
    @POST("std-app/order/addOrderInvoice")
    suspend fun addOrderInvoice(@Body body: BaseRequestModel): ApiResponse<Any>

}
