package com.lanlelio.standardmall.popu.share

/**
 * type chooses the icon in AppShareAdapter, using the codes listed below.
 */
class AppShareBean(var title: String, var type: Int)
/**
 * 分享对应的type
 * 1=微信好友 2=微信朋友圈
 * 3=保存相册
 * 4=拷贝口令
 */
