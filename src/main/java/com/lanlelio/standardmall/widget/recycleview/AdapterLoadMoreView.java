package com.lanlelio.standardmall.widget.recycleview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lanlelio.standardmall.R;

/**
 * The app's load-more footer. With showText the footer also has an end view, shown once all data
 * is loaded; without it the end of the list shows nothing.
 */
public class AdapterLoadMoreView extends LoadMoreView {

    private final boolean showText;

    public AdapterLoadMoreView() {
        this(false);
    }

    public AdapterLoadMoreView(boolean showText) {
        this.showText = showText;
    }

    @Override
    public int getLayoutId() {
        return showText ? R.layout.layout_adapter_load_more_place_holder : R.layout.layout_adapter_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return showText ? R.id.load_more_load_end_view : 0;
    }
}
