/*
 * Item offsets that center a horizontal row of group-buy user avatars and space them evenly.
 * Widths are added up in dp, converted to pixels and subtracted from the screen width, and half of
 * the remainder goes to the first item's left edge.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallera.parking.exts.SizeUnitKtxKt;
import com.zenderex.utilscode.ScreenSizeUtils;

public class GroupBuyUserItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (adapter == null || manager == null) return;

        Context context = view.getContext();
        final int headerCount = 0;
        final int adapterCount = adapter.getItemCount();
        // A position of -1, which a view no longer bound to the adapter reports, or one past the
        // item count, gets no offset.
        if (position < headerCount || position >= adapterCount) return;

        int headAndTailWidth = 0;
        int space = 0;
        if (adapterCount < 5) {
            SizeUnitKtxKt.dp2px(context, 10.0F);
            // Example with 3 items: 150 + 48 + 58 = 256 dp of avatars and margins, and the
            // leftover screen width is halved for each side.
            int allWidthNoSpace = adapterCount * 50; //头像宽度：50dp
            int allSpaceWidth = (adapterCount-1) * 29;//头像间距 ：29DP
            int headAndTailWidth2 = 24*2; //头像左右间距 ： 各24dp
            int allLinearMargin =  SizeUnitKtxKt.dp2px(context,allWidthNoSpace + headAndTailWidth2 + allSpaceWidth);
            headAndTailWidth = (ScreenSizeUtils.getScreenWidth(view.getContext()) - allLinearMargin) / 2;
            space =  SizeUnitKtxKt.dp2px(context,29)/ 2;
        } else {
            // Five or more items use 5 dp gaps; 5 items give 250 + 48 + 20 - 14 = 304 dp.
            int measureWidth = adapterCount * 50 +48 + (adapterCount -1)*5 -14;
            headAndTailWidth = (ScreenSizeUtils.getScreenWidth(view.getContext()) - 
                    SizeUnitKtxKt.dp2px(view.getContext(), measureWidth)) / 2;
            space = SizeUnitKtxKt.dp2px(view.getContext(), 5) / 2;
        }

        // Each gap is split as half on each neighbour, and a single item takes this first branch.
        if (position == headerCount) {
            outRect.left = headAndTailWidth;
            outRect.right = space;
        } else if (position == adapterCount - 1) {
            outRect.left = space;
        } else {
            outRect.right = space;
            outRect.left = space;
        }
    }
}
