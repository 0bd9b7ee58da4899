/*
 * Shows a bottom sheet listing logistics companies fetched through RequestOrderViewModel, with any
 * entry named curCompany pre-checked. Tapping a row checks only that row and records its name in
 * curChooseCompany. The confirm button hands that name to itemClickCallBack and closes the popup,
 * while the close button dismisses it without a callback. Call showPopuWindow to display it; the
 * list is requested from onCreate.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuChooseLogisticsCompanyBinding
import com.lanlelio.standardmall.ui.order.adapter.ChooseLogisticsCompanyAdapter
import com.lanlelio.standardmall.ui.order.bean.ChooseLogisticsCompanyBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.widget.extension.click

class ChooseLogisticsCompanyPopuWindow(
    val activity: FragmentActivity,
    val curCompany: String,
    private val itemClickCallBack: (String) -> Unit
) : BottomPopupView(activity) {

    lateinit var binding: PopuChooseLogisticsCompanyBinding

    lateinit var mViewModel: RequestOrderViewModel
    /**列表适配器*/
    private lateinit var mAdapter: ChooseLogisticsCompanyAdapter
    private var selectPosition: Int = -1
    private var mList = arrayListOf<ChooseLogisticsCompanyBean>()
    private var curChooseCompany = ""

    /**
     * ViewModelProvider(activity) returns the activity's own RequestOrderViewModel, so the popup
     * shares it with the hosting screen. The binding looks up parent_view in the layout inflated
     * from getImplLayoutId, so it has to come after super.onCreate().
     */
    override fun onCreate() {
        super.onCreate()
        //获取 viewmodel
        mViewModel = ViewModelProvider(activity).get(RequestOrderViewModel::class.java)
        binding = PopuChooseLogisticsCompanyBinding.bind(rootView.findViewById(R.id.parent_view))
        mAdapter = ChooseLogisticsCompanyAdapter().apply {
            // Checks only the tapped row: tapping position 2 of five rows leaves rows 0, 1, 3 and
            // 4 unchecked, sets selectPosition to 2 and curChooseCompany to that row's name, then
            // redraws the whole list.
            setOnItemClickListener { adapter, view, position ->
                for (index in 0 until data.size) {
                    data[index].isCheck = position == index
                    if (data[index].isCheck){
                        selectPosition = index
                    }
                }
                curChooseCompany = data[position].name
                notifyDataSetChanged()
            }
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The request's success callback calls mAdapter: a reply can come back before the request call returns.
        initData()
        binding.ivClose.click {
            dismiss()
        }

        binding.tvConfirm.click {
            // If no row was tapped and no fetched name matched curCompany, the name is still
            // empty, so a toast asks the user to pick a company and the popup stays open.
            if (curChooseCompany.isEmpty()){
                ToastUtils.showShort("请选择物流公司")
                return@click
            }
            itemClickCallBack(curChooseCompany)
            dismiss()
        }

    }


    private fun initData(){
        mViewModel.getExpressList(
            {
                // A null result leaves the list as it was. Otherwise the fetched list replaces
                // mList, each entry named curCompany is checked and becomes the current choice,
                // and then the adapter receives the list.
                if (it != null){
                    mList.clear()
                    mList = it as ArrayList<ChooseLogisticsCompanyBean>
                    mList.forEach { company->
                        if (company.name == curCompany){
                            company.isCheck = true
                            curChooseCompany = company.name
                        }
                    }
                    mAdapter.setNewData(mList)
                }
            },
            {
                // On failure only the error message is shown, and the list keeps whatever it held
                // before.
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    fun showPopuWindow(){
        getPopuBuilder(activity).asCustom(this).show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_choose_logistics_company
    }
}
