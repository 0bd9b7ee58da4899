/*
 * Process-wide singleton holding a shared set of selected product id strings and two flags, so
 * every caller reads and changes the same state.
 */
package com.lanlelio.standardmall.ui.cart

object SelectProductManager {

    /**
     * Because this is a set, adding an id twice keeps only one copy.
     */
    var ids = HashSet<String>()

    var slide = true

    var edit = false

    fun add(products: List<String>) {
        ids.addAll(products)

    }


    fun remove(products: List<String>) {
        ids.removeAll(products)
    }

    operator fun contains(products: String): Boolean {
        return ids.contains(products)
    }


    fun containsAll(products: List<String>): Boolean {

        return ids.containsAll(products)
    }

    /**
     * Clears the set before adding, so ids missing from the list are dropped.
     */
    fun setIds(products: List<String>) {
        ids.clear()
        ids.addAll(products)
    }

    fun clean() {
        ids.clear()

    }

}
