/*
 * Spaces grid items horizontally by giving the two sides of each item halves of one gap, chosen
 * from the adapter position modulo the column count, so two neighbouring items together make one
 * full gap.
 */
package com.lanlelio.standardmall.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderex.ui.utils.DensityUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Defaults to 2 when the single-argument constructor is used.
     */
    private int totalColumn = 2; //列数
    private int spaceInDp; //间距dp

    public GridSpaceItemDecoration(int spaceInDp, int column) {
        this.spaceInDp = spaceInDp;
        this.totalColumn = column;
    }

    public GridSpaceItemDecoration(int spaceInDp) {
        this.spaceInDp = spaceInDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, 10 dp with 3 columns: position 4 gives 4 % 3 = 1 (middle), so 5 dp on each
        // side. With 2 columns, case 1 has no right offset. A position of -1 gives a remainder of
        // -1 and falls to the default case.
        switch (position % totalColumn) {
            case 0: //左
                outRect.left = 0;
                outRect.right = DensityUtil.dip2px(view.getContext(), spaceInDp / 2f);
                break;
            case 1: //中
                outRect.right = totalColumn == 2 ? 0 : DensityUtil.dip2px(view.getContext(), spaceInDp / 2f);
                outRect.left = DensityUtil.dip2px(view.getContext(), spaceInDp / 2f);
                break;
            default: //右
                outRect.left = DensityUtil.dip2px(view.getContext(), spaceInDp / 2f);
                outRect.right = 0;
                break;
        }
    }
}
