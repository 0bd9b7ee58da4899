/*
 * Kind of media an item holds, each with an integer value.
 */
package com.lanlelio.qy.banner.model

enum class IBannerMediaType(val value :Int){

    IMAGE(1),
    VIDEO(2),
    NONE(0);

}
