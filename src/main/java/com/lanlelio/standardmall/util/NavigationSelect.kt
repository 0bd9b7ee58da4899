/*
 * Offers a bottom-sheet list of the installed navigation apps and opens the chosen one pointed at
 * a single destination string. The constructor checks four package names once and fills list in a
 * fixed order. showSelect shows those labels and dispatches on the tapped text, so each label
 * added in init must exactly match a branch there. Each navigation method checks installation
 * again and requires a comma in the destination. Every path except Baidu's then converts the
 * coordinates before building its app-specific URI.
 */
package com.lanlelio.standardmall.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.amap.api.maps2d.CoordinateConverter
import com.amap.api.maps2d.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lanlelio.standardmall.R

/**
 * parkLatLng is expected as "latitude,longitude" in Baidu coordinates. The Baidu path sends it
 * unchanged, while the other three paths parse and convert it.
 */
class NavigationSelect(val activity: Activity, val parkLatLng:String) {
    /**
     * Holds the labels of installed apps only, in Baidu, AMap, Tencent, Google order; it stays
     * empty if none is installed.
     */
    val list = ArrayList<String>()
    val PACKAGE_NAME_BAIDU_MAP: String = "com.baidu.BaiduMap";//百度地图的包名
    val PACKAGE_NAME_MINI_MAP: String = "com.autonavi.minimap";//高德的包名
    val PACKAGE_NAME_TENCENT_MAP: String  = "com.tencent.map";//腾讯地图
    val PACKAGE_NAME_GOOGLE_MAP: String = "com.google.android.apps.maps";//谷歌地图
    /**
     * Installation is checked only here for the popup, so apps installed or removed later appear
     * only in a new instance.
     */
    init {
        val baidu = isAvilible(activity, PACKAGE_NAME_BAIDU_MAP)
        val gaode = isAvilible(activity, PACKAGE_NAME_MINI_MAP)
        val tencent = isAvilible(activity, PACKAGE_NAME_TENCENT_MAP)
        val google = isAvilible(activity, PACKAGE_NAME_GOOGLE_MAP)
        if (baidu){
            list.add("百度地图")
        }
        if (gaode){
            list.add("高德地图")
        }
        if (tencent){
            list.add("腾讯地图")
        }
        if (google){
            list.add("谷歌地图")
        }
    }

    /**
     * 弹出地图导航选择
     */
    fun showSelect(){
        XPopup.Builder(activity)
                .asBottomList("请选择导航", list.toTypedArray()) { position, text ->
                    when(text){
                        "百度地图"->{
                            navigationBaiduMap(activity, parkLatLng)
                        }
                        "高德地图"->{
                            navigationMiniMap(activity, parkLatLng)
                        }
                        "腾讯地图"->{
                            navigationTencentMap(activity, parkLatLng)
                        }
                        "谷歌地图"->{
                            navigationGoogleMap(activity, parkLatLng)
                        }
                    }
                }
                .show()

    }



    /**
     * 判断是第三方是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true安装
     */
    fun isAvilible(context: Context, packageName:String):Boolean{
        // Fetches every installed package and copies each name into a list before a linear search,
        // so each call scans the whole package list. The navigation methods call it again, which
        // adds a second scan per tap.
        val packageManager = context.packageManager
        val infos = packageManager.getInstalledPackages(0)
        val packageNames = ArrayList<String>()
        for (i in infos.indices){
            val packName = infos[i].packageName
            packageNames.add(packName)
        }
        return packageNames.contains(packageName)
    }

    /**
     * 跳转百度地图应用
     */
    private fun navigationBaiduMap(context: Context, parkLatLng:String) {
        // A blank string or one without a comma shows the unknown-location toast. The Baidu app
        // receives the string as is, declared as bd09ll, with this app's package name as src.
        if (!TextUtils.isEmpty(parkLatLng) && parkLatLng.contains(",")) {
            if (isAvilible(context, PACKAGE_NAME_BAIDU_MAP)) {
                val uri = "baidumap://map/direction?destination=$parkLatLng&coord_type=bd09ll&mode=driving&src=${context.packageName}"
                val intent = Intent()
                intent.data = Uri.parse(uri)
                context.startActivity(intent)
            } else {
                ToastUtils.showShort("百度地图未安装")
            }
        } else {
            ToastUtils.showShort("未知导航地点")
        }
    }


    //腾讯地图
    fun navigationTencentMap(context: Context, parkBaiduLatLng: String) {
        if (!TextUtils.isEmpty(parkBaiduLatLng) && parkBaiduLatLng.contains(",")) {
            //将百度地图的经纬度转换成腾讯地图的经纬度
            val arr: Array<String> = parkBaiduLatLng.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val parkBaidu = LatLng(arr[0].toDouble(), arr[1].toDouble())
            /**
             * 腾讯地图是需要进行经纬度转换才正确
             */
            val converter = CoordinateConverter()
            // The converter is told the input is Baidu-type, and the URI below uses the converted
            // point rather than the raw pair.
            converter.from(CoordinateConverter.CoordType.BAIDU)
            converter.coord(parkBaidu)
            val convertParkLatLng = converter.convert()

            if (isAvilible(context, PACKAGE_NAME_TENCENT_MAP)) {
                // This VIEW intent is not pinned to a package, so any app registered for the qqmap
                // scheme can handle it; the route starts from the current location.
                var intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri
                    .parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&tocoord=" + convertParkLatLng.latitude + "," + convertParkLatLng.longitude)
                context.startActivity(intent)
            } else {
                ToastUtils.showShort("腾讯地图未安装")
            }
        } else {
            ToastUtils.showShort("未知导航地点")
        }
    }

    /**
     * 跳转谷歌地图应用
     */
    fun navigationGoogleMap(
        context: Context,
        parkBaiduLatLng: String
    ) {
        if (!TextUtils.isEmpty(parkBaiduLatLng) && parkBaiduLatLng.contains(",")) {
            //转换百度地图的经纬度
            val arr: Array<String> = parkBaiduLatLng.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val parkBaidu = LatLng(arr[0].toDouble(), arr[1].toDouble())
            /**
             * 谷歌地图是需要进行经纬度转换才正确
             */
            val converter = CoordinateConverter()
            converter.from(CoordinateConverter.CoordType.BAIDU)
            converter.coord(parkBaidu)
            val convertParkLatLng = converter.convert()

            if (isAvilible(context, PACKAGE_NAME_GOOGLE_MAP)) {
                var intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.DEFAULT")
                // Pinned to the Maps package with a google.streetview URI for the converted point,
                // so this path opens a street-level view at the destination rather than a driving
                // route.
                intent.setPackage("com.google.android.apps.maps")
                val uri = StringBuilder("google.streetview:cbll=").append(convertParkLatLng.latitude).append(",").append(convertParkLatLng.longitude).toString()
                intent.data=Uri.parse(uri)

                context.startActivity(intent)
            } else {
                ToastUtils.showShort("谷歌地图未安装")
            }

        } else {
            ToastUtils.showShort("未知导航地点")
        }
    }
    /**
     * 跳转高德地图应用
     */
    fun navigationMiniMap(context: Context, parkBaiduLatLng: String) {
        if (!TextUtils.isEmpty(parkBaiduLatLng) && parkBaiduLatLng.contains(",")) {
            //将百度地图的经纬度转换成高德地图的经纬度
            val arr: Array<String> = parkBaiduLatLng.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val parkBaidu = LatLng(arr[0].toDouble(), arr[1].toDouble())
            /**
             * 高德地图是需要进行经纬度转换才正确
             */
            val converter = CoordinateConverter()
            converter.from(CoordinateConverter.CoordType.BAIDU)
            converter.coord(parkBaidu)
            val convertParkLatLng = converter.convert()

            if (isAvilible(context, PACKAGE_NAME_MINI_MAP)) {
                // sourceApplication takes the app's display name from resources, and dlat and dlon
                // come from the converted point.
                val uri = "amapuri://route/plan?sourceApplication=${context.resources.getString(R.string.app_name)}&dlat=${convertParkLatLng.latitude}&dlon=${convertParkLatLng.longitude}&dev=0&t=0"
                // Unlike the Tencent path, this intent explicitly targets the AMap package.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.autonavi.minimap")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse(uri)
                context.startActivity(intent)
            } else {
                ToastUtils.showShort("高德地图未安装")
            }
        } else {
            ToastUtils.showShort("未知导航地点")
        }
    }
}
