/*
 * Subclasses the JPush common service without adding any behavior of its own.
 */
package com.lanlelio.standardmall.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
