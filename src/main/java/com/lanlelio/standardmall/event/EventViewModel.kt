/*
 * Holds two Boolean EventLiveData fields that screens sharing this ViewModel can post to and
 * observe.
 */
package com.lanlelio.standardmall.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 全局 liveData 事件类，能少用尽量少用
 */
class EventViewModel : BaseViewModel() {
    val shareArticleEvent = EventLiveData<Boolean>()
    val todoEvent = EventLiveData<Boolean>()
}
