/*
 * Builds a WeChat webpage message with a title, a description and a thumbnail made from the
 * bitmap, then sends it to a chat. It sends through WXManager.api, or through a newly created API
 * instance when that is null. The transaction text joins a fixed prefix with the current time in
 * milliseconds.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import android.graphics.Bitmap
import com.lanlelio.standardmall.pay.WXManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * Shares a web link as a WeChat card to a chat.
 */
object ShareUtil {

    @JvmStatic
    fun showShare(context: Context, bitmap: Bitmap, title: String?, description: String?, url: String?) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        // WeChat rejects thumbnails above 32 KB, so a small copy is sent.
        val thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
        message.thumbData = ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        // WXSceneSession sends the card to a single chat rather than to the timeline or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        val api = WXManager.api ?: WXAPIFactory.createWXAPI(context, WXManager.APP_ID, true)
        api.sendReq(req)
    }
}
