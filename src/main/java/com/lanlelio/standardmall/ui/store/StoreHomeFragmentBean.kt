/*
 * Holds a list of labels, each an id with a title.
 */
package com.lanlelio.standardmall.ui.store

data class StoreHomeFragmentBean(
    var labels: List<Labels>
) {
    data class Labels(
        var id: Int, var title: String
    )
}
