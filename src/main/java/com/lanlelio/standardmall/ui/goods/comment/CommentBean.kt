/*
 * One page of comment results: paging counters plus that page's comment records.
 */
package com.lanlelio.standardmall.ui.goods.comment

data class CommentBean(
        var pages : Int,    //总页数
        var current : Int,  //当前页面
        var total : Int,    //总数
        var size : Int,     //每页条数
        var records : List<CommentItemBean>
)
