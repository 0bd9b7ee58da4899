/*
 * Copies four profile fields from UpDateUserInfoEntity into a map, wraps it in a BaseRequestModel
 * and sends it with mineService.updateUserInfo.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.UpDateUserInfoEntity
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun updateUserInfoRequest(upDateUserInfoEntity: UpDateUserInfoEntity): BaseResponse<String> {
    val baseRequestModel = BaseRequestModel()
    // With Any? values, a null field from the entity stays in the map as a null entry and is not
    // dropped.
    val params = HashMap<String, Any?>()
    params["avatar"] = upDateUserInfoEntity.avatar
    params["nickname"] = upDateUserInfoEntity.nickname
    params["gender"] = upDateUserInfoEntity.gender
    params["birthday"] = upDateUserInfoEntity.birthday
    baseRequestModel.data = params
    return mineService.updateUserInfo(baseRequestModel)
}
