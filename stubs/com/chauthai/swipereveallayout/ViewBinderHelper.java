// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by Maven Central): only the members this app calls.
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each row's open state by id, so a recycled SwipeRevealLayout shows the state of the item
 * it is bound to; optionally keeps at most one row open.
 */
public class ViewBinderHelper {
    private final Map<String, Boolean> mOpenStates = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SwipeRevealLayout> mLayouts = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> mLockedIds = Collections.synchronizedSet(new HashSet<>());
    private volatile boolean mOpenOnlyOne = false;

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        mLayouts.values().remove(swipeLayout);
        mLayouts.put(id, swipeLayout);
        swipeLayout.mSwipeListener = null;
        if (Boolean.TRUE.equals(mOpenStates.get(id))) swipeLayout.open(false);
        else swipeLayout.close(false);
        swipeLayout.mSwipeListener = (view, opened) -> {
            mOpenStates.put(id, opened);
            if (opened && mOpenOnlyOne) closeOthers(id);
        };
        swipeLayout.setLockDrag(mLockedIds.contains(id));
    }

    public void setOpenOnlyOne(boolean openOnlyOne) { mOpenOnlyOne = openOnlyOne; }

    public void lockSwipe(String... ids) {
        if (ids == null) return;
        mLockedIds.addAll(Arrays.asList(ids));
        for (String id : ids) {
            SwipeRevealLayout layout = mLayouts.get(id);
            if (layout != null) layout.setLockDrag(true);
        }
    }

    private void closeOthers(String id) {
        synchronized (mLayouts) {
            for (Map.Entry<String, SwipeRevealLayout> e : mLayouts.entrySet()) {
                if (!e.getKey().equals(id)) {
                    mOpenStates.put(e.getKey(), false);
                    e.getValue().close(true);
                }
            }
        }
    }
}
