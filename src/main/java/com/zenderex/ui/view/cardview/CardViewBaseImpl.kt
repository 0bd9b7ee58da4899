package com.zenderex.ui.view.cardview

/**
 * [initStatic] installs how RoundRectDrawableWithShadow draws rounded rectangles; subclasses such
 * as CardViewApi17Impl put in their own helper.
 */
open class CardViewBaseImpl {

    open fun initStatic() {
    }
}
