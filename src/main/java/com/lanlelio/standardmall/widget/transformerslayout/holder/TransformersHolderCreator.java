package com.lanlelio.standardmall.widget.transformerslayout.holder;

import android.view.View;

/**
 * Supplies the cell layout of a TransformersLayout and the Holder that binds it.
 */
public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
