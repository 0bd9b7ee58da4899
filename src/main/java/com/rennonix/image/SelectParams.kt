package com.rennonix.image

import java.io.Serializable

/**
 *  function:选择器参数包装类
 ///imageScale 1:1 ; 4:3 ; 8:5
 */


data class SelectParams(
    //选择类型
    val selectType: SelectType,
    //最大可选择数量
    val num: Int,
    //是否能点击跳转去拍照
    val capture: Boolean = false,
    //能不能剪切
    val clip: Boolean = false,
    //是否压缩
    val compress: Boolean = false,
    //选择器显示时是否立即打开相机
    val startCapture: Boolean = false
) : Serializable {
    //图片比例
    var imageScale : String =""
}
