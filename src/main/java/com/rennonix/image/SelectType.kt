package com.rennonix.image

import java.io.Serializable

/**
 *  function:图像选择器 类型
 *
 */


enum class SelectType : Serializable {
    /**
     * Any value other than IMAGE, including VIDO, makes ImageSelectActivity open the video picker.
     */
    VIDO,//视频
    IMAGE//图片
}
