package com.lanlelio.standardmall.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts map coordinates between datums.
 */
object CoordinatesTransformUtil {

    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * GCJ-02 ("Mars", used by AMap) to BD-09 (Baidu). The result has the keys "lat" and "lon".
     */
    @JvmStatic
    fun marsTobaidu(lat: Double, lon: Double): HashMap<String, Double> {
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * X_PI)
        return hashMapOf("lat" to z * sin(theta) + 0.006, "lon" to z * cos(theta) + 0.0065)
    }
}
