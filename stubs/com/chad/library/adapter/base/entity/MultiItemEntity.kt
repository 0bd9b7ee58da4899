// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): only the members this app calls.
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter; [itemType] picks the layout registered with addItemType. */
interface MultiItemEntity {
    val itemType: Int
}
