/*
 * Shows a server-supplied list of store ads as popups, one after another, and remembers how often
 * each ad has been shown by storing a JSON list under KEY in shared preferences. checkAndShow
 * loads the saved records into showArray and then walks the incoming list with a single iterator.
 * Each ad is merged with its saved record by id, or added as a new one. It is then either skipped
 * by checkShowNumber or shown. Only dismissing a popup counts the view, saves, and advances to the
 * next ad, so popups never stack.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import android.util.Log
import com.lanlelio.standardmall.ext.showPopupWindow
import com.lanlelio.standardmall.popu.StoreIndexPopupWindow
import com.lanlelio.standardmall.ui.store.StoreAd
import java.text.SimpleDateFormat
import java.util.Calendar

class StoreAdManager(val context: Context) {
    private val TAG = "StoreAdManager"
    /**
     * One record per ad id, carrying its last display date and count; saveArray serializes this
     * whole list.
     */
    val showArray = ArrayList<StoreAd>()
    private val KEY = "Store_AD"


    /**
     * An empty stored string means nothing was saved yet; otherwise the decoded records are
     * appended to showArray.
     */
    private fun getSvaeData() {
        val se = SpUtil.getString(context, KEY)
        if (se.isNotEmpty()) {
            val list = GsonUtils.toList(se, StoreAd::class.java)
            showArray.addAll(list)
        }
    }

    /**
     * A null or empty list only logs; otherwise the first ad starts a chain that continues through
     * both showAd overloads.
     */
    fun checkAndShow(adArrayList: ArrayList<StoreAd>?) {
        getSvaeData()
        if (adArrayList.isNullOrEmpty()) {
            Log.e(TAG, "ad list isEmpty")

        } else {
            val iterator = adArrayList.iterator()

            showAd(iterator)
        }
    }

    /**
     * Each call consumes one ad, and the chain stops once the iterator is exhausted.
     */
    private fun showAd(iterator: Iterator<StoreAd>) {
        if (iterator.hasNext()) {
            val next = iterator.next()
            val find = showArray.find { it.id == next.id }
            val date = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
            // The reset date and count only take effect when the ad is new; a found record keeps
            // its own date and count and takes only image, frequency and route from the incoming
            // copy.
            next.date = date
            next.number = 0
            if (find == null) {
                showArray.add(next)
                saveArray()
                showAd(iterator, next)
            } else {
                find.image = next.image
                find.pushFrequency = next.pushFrequency
                find.pushFrequency = next.pushFrequency
                find.route = next.route
                showAd(iterator, find)
            }
        }
    }

    private fun checkTime(ad: StoreAd): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val time = Calendar.getInstance().time
        val parse1 = sdf.parse(ad.startDate)
        val parse2 = sdf.parse(ad.endDate)
        return time.compareTo(parse1) < 0 || time.compareTo(parse2) > 0
    }

    /**
     * Returns true when the ad must be skipped. "Once" with number 1 is skipped from then on.
     * "EveryDay" with a stored date from an earlier day resets to today with count 0, saves, and
     * shows. On the same day with number 1 it is skipped. "PerEntry" and unknown values never
     * skip.
     */
    private fun checkShowNumber(ad: StoreAd): Boolean {
        val date = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")

        when (ad.pushFrequency) {
            "Once" -> {
                if (ad.number >= 1) return true
            }

            "EveryDay" -> {
                if (ad.date != date) {
                    ad.date = date
                    ad.number = 0
                    saveArray()
                } else {
                    if (ad.number >= 1) return true
                }
            }
            "PerEntry" -> {
            }
        }
        return false
    }

    private fun showAd(iterator: Iterator<StoreAd>, ad: StoreAd) {
        if (checkShowNumber(ad)) {
            Log.e(TAG, "显示数量不符合要求 ${ad.id}")
            showAd(iterator)
        } else {
            val popupWindow =
                StoreIndexPopupWindow(
                    context, ad.image, ad.route
                )

            // The next ad is started only from the dismiss callback, after the count is increased
            // and persisted.
            popupWindow.showPopupWindow(onDismiss = {
                ad.number = ad.number + 1
                saveArray()
                showAd(iterator)
            })
        }
    }

    /**
     * Overwrites the stored value with the full current list.
     */
    private fun saveArray() {
        val json = GsonUtils.toJson(showArray)
        SpUtil.putString(context, KEY, json)
    }
}
