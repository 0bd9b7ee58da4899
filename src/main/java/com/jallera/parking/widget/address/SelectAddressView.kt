/*
 * A cascading region picker: one list shows provinces, then the chosen province's cities, then its
 * areas and its streets, with a tab label for each level above it. A row click records the choice
 * in addressSelectResult, and loadLable then rebuilds every tab from that result and fills the
 * list with the next level that still has no name. Tapping a tab instead calls select, which shows
 * that level's cached list. Each level list is derived top-down from mData, so it is only filled
 * once the levels above have a selected name. selectListener fires when the last wanted level is
 * picked or the picked item has no children.
 */
package com.jallera.parking.widget.address

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlelio.feima.pro.R
import com.lanlelio.standardmall.databinding.ViewAddressSelectBinding

class SelectAddressView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener {

    /**
     * When this is null, choices still update the result but nobody is notified.
     */
    var selectListener: AddressSelectListener? = null

    //选择数量，默认省市区，2：省市 4：省市区+街道
    var selectNumber = 3
    /**
     * The adapter reads addressSelectResult from this view on every bind, so replacing the result
     * must be followed by new list data to refresh the highlights.
     */
    private val adapter by lazy { SelectAddressAdapter(this) }

    //选择的结果，可以需要传递进来，包括初始的位置
    var addressSelectResult: AddressSelectResult = AddressSelectResult()

    /**
     * Holds the top-level data exactly as passed to setData; provinceList is recomputed from it on
     * every loadLable pass.
     */
    private var mData: List<AddressSelect> = arrayListOf()
    /**
     * Each level list is only refreshed down to the deepest level loadLable reaches, so a lower
     * list keeps its last computed value, and select shows those values.
     */
    private var provinceList: List<AddressSelect> = emptyList()
    private var cityList: List<AddressSelect> = emptyList()
    private var areaList: List<AddressSelect> = emptyList()
    private var streetList: List<AddressSelect> = emptyList()

    private var binding: ViewAddressSelectBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_address_select, this)
        binding = ViewAddressSelectBinding.bind(this)

        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        // Provinces are recognised by type and lower levels by membership in the cached lists, so
        // those lists must already have been filled by loadLable before the rows were shown.
        adapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as AddressSelect

            if (item is ProvinceBean) {
                addressSelectResult.selectProvice(item)
            } else if (cityList.contains(item)) {
                addressSelectResult.selectCity(item)
                // With selectNumber 2, a city ends the choice. A city that has children would not
                // reach the leaf check below, so it is reported here; a childless city is reported
                // only below, giving one call either way.
                if (selectNumber == 2 && !item.childList().isNullOrEmpty()) {
                    selectListener?.onSelect(addressSelectResult)
                }
            } else if (areaList.contains(item)) {
                addressSelectResult.selectArea(item)
                if (selectNumber == 3 && !item.childList().isNullOrEmpty()) {
                    selectListener?.onSelect(addressSelectResult)
                }
            } else if (streetList.contains(item)) {
                addressSelectResult.selectStreet(item)
            }

            // Any item with null or empty children is a leaf and is reported whatever selectNumber
            // is; a StreetBean always ends here.
            if (item.childList().isNullOrEmpty()) {
                selectListener?.onSelect(addressSelectResult)
            }

            // Scrolling back to the top is needed because loadLable swaps the list content for the
            // next level.
            binding.recycleView.scrollToPosition(0)
            loadLable()
        }

        with(binding) {
            tvProvince.setOnClickListener(this@SelectAddressView)
            tvCity.setOnClickListener(this@SelectAddressView)
            tvArea.setOnClickListener(this@SelectAddressView)
            tvStreet.setOnClickListener(this@SelectAddressView)
        }


    }

    /**
     * The whole result is replaced, so a preset result shows its names on the tabs and opens the
     * list at the first level, within selectNumber, that still has an empty name.
     */
    fun setData(datas: List<AddressSelect>, defaultSelect: AddressSelectResult) {
        addressSelectResult = defaultSelect

        mData = datas

        // These rows are shown at once; loadLable then replaces them with the list for the proper
        // level.
        adapter.setNewData(datas)
        loadLable()
    }

    fun setTitle(title: String) {
        binding.tvAddressTitle.text = title
    }

    /**
     * Walks the levels top-down. At each level an empty name highlights that tab with the prompt,
     * shows its options and stops; otherwise the name is shown in dark text and the next list is
     * taken from the selected parent's children. Example: province and city set, area empty,
     * selectNumber 3 gives two named tabs, areaList set to that city's children, and the area tab
     * prompting.
     */
    private fun loadLable() {
        initLableLines()
        // With selectNumber below 1, only the cleared labels remain and the list is left as it
        // was.
        if (selectNumber < 1) return

        provinceList = mData

        if (TextUtils.isEmpty(addressSelectResult.provinceName)) {
            binding.tvProvince.text = "请选择"
            binding.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineProvince.visibility = View.VISIBLE
            adapter.setNewData(provinceList)
            return
        }
        binding.tvProvince.setTextColor(
            ContextCompat.getColor(
                context,
                com.zenderex.ui.R.color.color_333333
            )
        )
        binding.tvProvince.text = addressSelectResult.provinceName

        if (selectNumber < 2) return

        // The parent is found by provinceId, not by name; if no province matches, cityList is
        // empty.
        cityList = getProvince()?.childList() ?: emptyList()


        if (TextUtils.isEmpty(addressSelectResult.cityName)) {
            binding.tvCity.text = "请选择"
            binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineCity.visibility = View.VISIBLE
            adapter.setNewData(cityList)
            return
        }
        binding.tvCity.setTextColor(ContextCompat.getColor(context, com.zenderex.ui.R.color.color_333333))
        binding.tvCity.text = addressSelectResult.cityName

        if (selectNumber < 3) return

        areaList = getCity()?.childList() ?: emptyList()
        // This is set before the name check, so at depth 3 the list keeps showing areas after one
        // is chosen, which lets the user change it.
        adapter.setNewData(areaList)


        if (TextUtils.isEmpty(addressSelectResult.areaName)) {
            binding.tvArea.text = "请选择"
            binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineArea.visibility = View.VISIBLE

            return
        }

        binding.tvArea.text = addressSelectResult.areaName
        // When area is the final level, its tab stays highlighted as the active one.
        if (selectNumber == 3) {
            binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineArea.visibility = View.VISIBLE
        } else {
            binding.tvArea.setTextColor(ContextCompat.getColor(context, com.zenderex.ui.R.color.color_333333))
        }

        if (selectNumber < 4) return

        streetList = getArea()?.childList() ?: emptyList()

        // An area with no streets is treated as final: its tab stays highlighted and the list
        // keeps showing areas.
        if (streetList.isEmpty()) {
            binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineArea.visibility = View.VISIBLE
            return
        }

        adapter.setNewData(streetList)

        if (TextUtils.isEmpty(addressSelectResult.streetName)) {
            binding.tvStreet.text = "请选择"
            binding.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineStreet.visibility = View.VISIBLE
            return
        }

        binding.tvStreet.text = addressSelectResult.streetName
        if (selectNumber == 4) {
            binding.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            binding.bottomLineStreet.visibility = View.VISIBLE
        } else {
            binding.tvStreet.setTextColor(ContextCompat.getColor(context, com.zenderex.ui.R.color.color_333333))
        }
    }

    /**
     * Clearing every tab lets loadLable set only the levels it reaches, so unreached tabs end up
     * blank.
     */
    private fun initLableLines() {
        binding.bottomLineProvince.visibility = View.GONE
        binding.bottomLineCity.visibility = View.GONE
        binding.bottomLineArea.visibility = View.GONE
        binding.bottomLineStreet.visibility = View.GONE
        binding.tvStreet.text = ""
        binding.tvArea.text = ""
        binding.tvCity.text = ""
        binding.tvProvince.text = ""
    }

    /**
     * Matches value() against the stored id; if ids repeat, the first match wins.
     */
    private fun getProvince() = provinceList.firstOrNull {
        it.value() == addressSelectResult.provinceId
    }

    private fun getCity() = cityList.firstOrNull {
        it.value() == addressSelectResult.cityId
    }

    private fun getArea() = areaList.firstOrNull {
        it.value() == addressSelectResult.areaId
    }

    /**
     * Both lists are filled on the first select call in province, city, area, street order, so one
     * index names the same level in each.
     */
    var lineArray: ArrayList<View> = ArrayList()
    var lableArray: ArrayList<TextView> = ArrayList()

    private fun select(index: Int) {
        if (lineArray.isEmpty()) {
            lineArray.add(binding.bottomLineProvince)
            lineArray.add(binding.bottomLineCity)
            lineArray.add(binding.bottomLineArea)
            lineArray.add(binding.bottomLineStreet)
        }
        if (lableArray.isEmpty()) {
            lableArray.add(binding.tvProvince)
            lableArray.add(binding.tvCity)
            lableArray.add(binding.tvArea)
            lableArray.add(binding.tvStreet)
        }
        // Only the tab at index is highlighted; an index outside 0..3 hides every underline and
        // leaves the list unchanged.
        lableArray.forEachIndexed { i, view ->
            if (i == index) {
                lineArray[i].visibility = VISIBLE
                lableArray[i].setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            } else {
                lineArray[i].visibility = GONE
                lableArray[i].setTextColor(ContextCompat.getColor(context, com.zenderex.ui.R.color.color_333333))
            }
        }

        // The cached list is shown without being recomputed, so it reflects the last loadLable
        // pass.
        when (index) {
            0 -> {
                adapter.setNewData(provinceList)
            }
            1 -> {
                adapter.setNewData(cityList)
            }
            2 -> {
                adapter.setNewData(areaList)
            }
            3 -> {
                adapter.setNewData(streetList)
            }
        }

    }

    /**
     * Blank tabs still respond, showing whatever list is cached for their level.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvProvince -> select(0)
            binding.tvCity -> select(1)
            binding.tvArea -> select(2)
            binding.tvStreet -> select(3)
        }
    }
}
