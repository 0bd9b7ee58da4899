/*
 * Decoration that reserves room above the first item of each group in getItemOffsets and paints
 * header views in onDrawOver, after the items, so the headers cover them. getHeader creates,
 * binds, measures and lays out a header once per header id, then reuses it from the map both to
 * size offsets and to draw. The first visible child always gets a header, held at the top padding
 * and pushed up by the next visible group's header.
 */
package com.lanlelio.standardmall.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first item of each group of a StickyHeaderAdapter and keeps the current
 * group's header pinned at the top; the next group's header pushes it up as it arrives.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    /** One bound header per header id. */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * The index text of the group at position: the header id read as a char code ("A" for 65), or
     * "" outside the list.
     */
    public String getIndexStr(int position, RecyclerView recyclerView) {
        RecyclerView.Adapter<?> listAdapter = recyclerView.getAdapter();
        if (position < 0 || listAdapter == null || position >= listAdapter.getItemCount()) return "";
        // The id is cast to a char, for example 66 gives "B". Ids above the char range lose their
        // high bits.
        return String.valueOf((char) adapter.getHeaderId(position));
    }

    private boolean isFirstInGroup(int position) {
        // Position 0 always starts a group.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // The header is as wide as the list's inner width. A positive fixed layout height is
            // used as given; otherwise the header takes its natural height.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            // The header is laid out at the origin, because onDrawOver moves the canvas to where
            // it belongs.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            // Only the first item of a group is pushed down, by exactly its header's height.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            // Past the first visible child, only children that start a group draw a header, placed
            // directly above them.
            if (i != 0 && !isFirstInGroup(position)) continue;
            View header = getHeader(parent, position);
            int top = (int) child.getY() - header.getHeight();
            if (i == 0) {
                // The header sits just above its child but never rises above the top padding,
                // which keeps it pinned.
                top = Math.max(parent.getPaddingTop(), top);
                long id = adapter.getHeaderId(position);
                for (int j = 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition == RecyclerView.NO_POSITION || adapter.getHeaderId(nextPosition) == id) continue;
                    // Push-up: for example, the next group's first item at y 120 with a 40 px
                    // header, and this header 40 px, give a limit of 40, so this header's bottom
                    // meets the next header's top. The loop stops at the first visible child of
                    // another group.
                    int limit = (int) next.getY() - getHeader(parent, nextPosition).getHeight() - header.getHeight();
                    top = Math.min(top, limit);
                    break;
                }
            }
            // save and restore keep the translation from carrying over to the next header.
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
