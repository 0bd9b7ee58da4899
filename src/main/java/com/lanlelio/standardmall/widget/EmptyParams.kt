/*
 * Options for an EmptyView. An empty string or an image of -1 leaves that part unset, and the
 * layout defaults to view_empty.
 */
package com.lanlelio.standardmall.widget

import com.lanlelio.standardmall.R

data class EmptyParams(
    
    val title: String = "",
    
    val image: Int = -1,
    
    val content: String = "",
    
    val buttonText: String = "",
    
    val layoutId: Int = R.layout.view_empty,
    
    val action: (() -> Unit)? = null
)
