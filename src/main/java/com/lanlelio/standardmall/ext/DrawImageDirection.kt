/*
 * Declares four side constants, left, top, right and bottom, in that ordinal order.
 */
package com.lanlelio.standardmall.ext

enum class DrawImageDirection {
    LEFT,TOP,RIGHT,BOTTOM
}
