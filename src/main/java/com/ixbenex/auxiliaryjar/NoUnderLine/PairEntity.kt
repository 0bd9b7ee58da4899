/*
 * Mutable pair of the text to make clickable and an accompanying clickType string.
 */
package com.ixbenex.auxiliaryjar.NoUnderLine

class PairEntity(
    var clickText: String,
    var clickType: String
) {
}
