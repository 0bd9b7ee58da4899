/*
 * Receives JPush callbacks for custom messages, notifications, multi-action clicks, connection
 * changes and alias results. Every handler calls the base implementation first. Most handlers then
 * only log the payload, the extras or the connection state. The alias result handler is the one
 * that acts: it calls userAlias on the app-wide view model after each alias operation, such as
 * those started by JPushUtil.
 */
package com.lanlelio.standardmall.jpush

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.lanlelio.standardmall.App

class MyJPushMessageService : JPushMessageService() {
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        Log.d(tag, "onMessage   ${customMessage?.message}")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        Log.d(tag, "onNotifyMessageOpened==data=$message")
        val extras = message?.notificationExtras
        Log.d(tag, "notification extras is $extras")
        // A null context only produces an error log entry, and a non-null context leads to nothing
        // beyond the logging above.
        if (context == null) {
            try {
                Log.e(tag, "context is null")
            } catch (e: Exception) {
                Log.e(
                    tag,
                    "extras is $extras, try to parse gson to map has error the message is ${e.message}"
                )
            }
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
        Log.d(tag, "onMultiActionClicked")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        val pushContext = message?.context
        val extrass = message?.notificationExtras
        Log.d(tag, "onNotifyMessageArrived   $pushContext    $extrass")
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        Log.d(tag, "connect status is $connected")
    }

    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        // Runs for every alias result, whether it succeeded or failed, because the message is
        // never inspected.
        App.appViewModel.userAlias()
    }

    companion object {
        /**
         * A const tag shared by every handler's log calls.
         */
        const val tag = "MyJPushMessageService"
    }
}
