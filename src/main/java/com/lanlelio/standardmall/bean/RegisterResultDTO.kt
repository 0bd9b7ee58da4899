/*
 * Mutable holder for a page's text, image URL and button.
 */
package com.lanlelio.standardmall.bean

class RegisterResultDTO(
    var title: String,
    var content: String,
    var imageUrl: String,
    var buttonTitle: String,
    var buttonAction: String
)
