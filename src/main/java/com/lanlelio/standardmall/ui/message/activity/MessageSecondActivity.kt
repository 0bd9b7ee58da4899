/*
 * Shows a paged list of messages for one message type and opens it through launch, which passes
 * the type and the title as route extras. initView sets the title and builds the adapter, and
 * initData asks the view model for page curPage with a page size of 20. The observer then replaces
 * or appends the records and reports when the last page is reached. The refresh listener, the
 * load-more listener and the observer all share curPage, so each request must set it before
 * initData runs.
 */
package com.lanlelio.standardmall.ui.message.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMessageSecondBinding
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.message.adapter.MessageSecondAdapter
import com.lanlelio.standardmall.ui.message.viewmodel.MessageViewModel
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.lanlelio.standardmall.widget.recycleview.AdapterLoadMoreView

@Route(path = "/message/MessageSecondActivity")
class MessageSecondActivity : BaseFullScreenActivity<MessageViewModel, ActivityMessageSecondBinding>() {

    // Filled in by MessageSecondActivity$$ARouter$$Autowired
    @JvmField
    var type: Int = -1

    @JvmField
    var title: String = ""

    lateinit var messageSecondAdapter: MessageSecondAdapter
    /**
     * A 1-based page index; a value of 1 makes the observer replace the list instead of appending
     * to it.
     */
    private var curPage = 1

    override fun getTitleView(): View {
        return mViewBind.titleView
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.titleView.title(title)
        // Paging comes from the adapter's load-more listener, so the refresh layout handles only
        // pull-to-refresh.
        mViewBind.smartRefresh.setEnableLoadMore(false)
        messageSecondAdapter = MessageSecondAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val bean = this.data[position]
                // Items with an empty router do nothing when clicked.
                if (bean.router.isNotEmpty()) {
                    RouterUtils.navigationTo(this@MessageSecondActivity, bean.router)
                }
            }
        }
        mViewBind.rvMessage.run {
            layoutManager = LinearLayoutManager(this@MessageSecondActivity)
            adapter = messageSecondAdapter
        }
    }

    companion object {
        fun launch(
            type: Int,
            title: String,
        ) {
            ARouter.getInstance().build("/message/MessageSecondActivity")
                .withInt("type", type)
                .withString("title", title)
                .navigation()
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.getMessageList(curPage, 20, type)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.messageSecondList.observe(this) { resultState ->
            resultState.loadSuccess {
                mViewBind.smartRefresh.finishRefresh()
                // After a refresh curPage is 1 and the list is replaced; after one load-more it is
                // 2 and the new records are appended.
                if (curPage == 1) {
                    messageSecondAdapter.setNewData(it?.records)
                } else {
                    messageSecondAdapter.addData(it!!.records)
                }
                // Passes true once the returned page reaches the page count, for example current 3
                // with pages 3.
                mViewBind.rvMessage.loadEnd(it!!.current >= it.pages)
            }
            resultState.loadError {
                mViewBind.smartRefresh.finishRefresh(false)
                // Stepping back makes the next load-more request the same page again, so a failed
                // page 3 leaves curPage at 2.
                if (curPage > 1) {
                    curPage--
                    messageSecondAdapter.loadMoreFail()
                }
            }
        }

    }

    override fun initListener() {
        super.initListener()

        mViewBind.smartRefresh.setOnRefreshListener {
            curPage = 1
            mIsShowProgressDialog = false
            initData()
        }

        // This uses messageSecondAdapter, so initView must assign it first or the lateinit access
        // throws.
        messageSecondAdapter.setLoadMoreView(AdapterLoadMoreView())
        messageSecondAdapter.setOnLoadMoreListener({
            curPage++
            mIsShowProgressDialog = true
            initData()
        }, mViewBind.rvMessage)

    }
}
