/*
 * Handles a user-info result by caching a non-null DTO through LoginUtils and posting an
 * unread_message event before it calls the wrapped callback.
 */
package com.lanlelio.standardmall.ui.login

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.event.ComponentBusEvent

internal class GetUserInfoSuccess (private val onSuccess: (dto: UserInfoDTO?) -> Unit) : (UserInfoDTO?) -> Unit {
    override fun invoke(dto: UserInfoDTO?) {
        dto?.let {
            LoginUtils.cacheUserData(App.getInstance(),dto)
            // The flag is true only for a positive msgCount, so 3 posts true and 0 posts false.
            if(dto.msgCount > 0){
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("unread_message",true))
            }else{
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("unread_message",false))
            }
        }
        // This runs even for a null DTO, which skips the caching and the event.
        onSuccess(dto)
    }
}
