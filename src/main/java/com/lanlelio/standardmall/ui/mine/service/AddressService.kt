/*
 * Retrofit suspend endpoints for address region data and the user's saved addresses. Every call
 * posts a BaseRequestModel body and yields an ApiResponse wrapper, so callers run these functions
 * inside a coroutine.
 */
package com.lanlelio.standardmall.ui.mine.service

import com.jallera.parking.widget.address.AddressBean
import com.jallera.parking.widget.address.AddressVersionBean
import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressService {

    /**
     * Yields one AddressBean rather than a list, unlike selectAddressList below.
     */
    @POST("/std-app/address/list")
    suspend fun addressJson(@Body body: BaseRequestModel): ApiResponse<AddressBean>

    @POST("/std-app/address/getAddressVersion")
    suspend fun getAddressVersion(@Body body: BaseRequestModel): ApiResponse<AddressVersionBean>



    @POST("/std-app/userAddress/selectAddressList")
    suspend fun selectAddressList(@Body body: BaseRequestModel): ApiResponse<List<AddressEntity>>

    /**
     * One path serves both creating and editing an address, and the saved AddressEntity comes
     * back.
     */
    @POST("/std-app/userAddress/saveOrUpdateAddress")
    suspend fun saveOrUpdateAddress(@Body body: BaseRequestModel): ApiResponse<AddressEntity>

    /**
     * The payload is typed Any, so callers can read only the wrapper's outcome.
     */
    @POST("/std-app/userAddress/updateDefaultAddress")
    suspend fun updateDefaultAddress(@Body body: BaseRequestModel): ApiResponse<Any>

    @POST("/std-app/userAddress/deleteUserAddress")
    suspend fun deleteUserAddress(@Body body: BaseRequestModel): ApiResponse<Any>

}
