/*
 * Holds a filter's title, type code and options; filterList is recomputed on every read, so the
 * capped list is rebuilt each time.
 */
package com.lanlelio.standardmall.bean

data class FilterEntity(
    val title: String,
    val type: Int,
    var optionType: Int,
    val optionList: List<FilterItem>
) {
    // Lists longer than 15 are cut to their first 14 entries plus an "all" entry
    val filterList: List<FilterItem>
        get() {
            return if (optionList.size > 15) {
                // For 20 options this keeps 14 and the appended "-1" entry makes 15; a list of
                // exactly 15 falls to the else branch unchanged.
                val first15 = optionList.subList(0, 14).toMutableList()
                first15.add(
                    FilterItem(
                        title =  if (type == 1) "全部品牌" else "全部分类",
                        id = "-1"
                    )
                )
                first15
            } else {
                optionList
            }
        }
}
