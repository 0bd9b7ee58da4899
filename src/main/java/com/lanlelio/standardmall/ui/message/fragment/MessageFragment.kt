/*
 * Shows the message categories and the unread total. The list reloads on pull-to-refresh, whenever
 * the tab becomes visible, and after a mark-read or delete succeeds. Adapter child clicks call the
 * ViewModel. createObserver turns each result back into a list update or a reload through
 * initData.
 */
package com.lanlelio.standardmall.ui.message.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.databinding.FragmentMessageBinding
import com.lanlelio.standardmall.ui.message.activity.MessageSecondActivity
import com.lanlelio.standardmall.ui.message.activity.MessageSettingActivity
import com.lanlelio.standardmall.ui.message.adapter.MessageHomeAdapter
import com.lanlelio.standardmall.ui.message.viewmodel.MessageViewModel
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 消息首页（首页第三个tab）：各消息分类、未读数、全部已读与左滑删除
 */
class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    /**
     * The adapter is built with the fragment, not with its view, so it keeps its swipe helper and
     * data when the view is recreated.
     */
    private val messageHomeAdapter = MessageHomeAdapter(ViewBinderHelper())

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.rvMessage.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.rvMessage.adapter = messageHomeAdapter
        // position indexes the adapter's current data, which the last successful load set.
        messageHomeAdapter.setOnItemChildClickListener { _, view, position ->
            val item = messageHomeAdapter.data[position]
            when (view.id) {
                // Opening a category marks it read (type 1 = the whole category), then lists it.
                R.id.llAll -> {
                    mViewModel.updatePartLook(1, "", item.category)
                    MessageSecondActivity.launch(item.category, item.categoryName)
                }
                // Deleting passes the same arguments as the mark-read call, so the whole category
                // is removed. The observer then reloads the list.
                R.id.llDelete -> mViewModel.messageDelete(1, "", item.category)
            }
        }
        mViewBind.ivSetting.setOnClickListener { MessageSettingActivity.launch() }
        // Marks every message read. The messageAllLook observer reloads the list afterwards.
        mViewBind.tvRemoveNoRead.setOnClickListener { mViewModel.updateAllLook() }
        // The home list is not paged, so only pull-to-refresh is enabled.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        mViewBind.smartRefresh.setOnRefreshListener { initData() }
    }

    override fun initData() {
        mViewModel.getMessageHomeData()
    }

    /**
     * This runs when the fragment is shown or hidden with show/hide, so returning to this tab
     * fetches fresh counts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Both the success and error branches stop the refresh spinner.
        mViewModel.messageHomeData.observe(this) { resultState ->
            resultState.loadSuccess {
                mViewBind.smartRefresh.finishRefresh()
                // For example, unReadNum 3 shows "(3)", and 0 shows nothing.
                mViewBind.tvMessageNum.text = if (it.unReadNum > 0) "(${it.unReadNum})" else ""
                // setNewData replaces the whole list rather than appending to it.
                messageHomeAdapter.setNewData(it.records)
            }
            resultState.loadError {
                mViewBind.smartRefresh.finishRefresh()
            }
        }
        // Any change to read state or to the list reloads the categories and unread count.
        listOf(mViewModel.messageAllLook, mViewModel.messagePartLook, mViewModel.messagePartDelete).forEach { liveData ->
            liveData.observe(this) { resultState ->
                resultState.loadSuccess { initData() }
            }
        }
    }
}
