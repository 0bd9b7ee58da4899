/*
 * Pairs a token string with a RegisterResultDTO page description.
 */
package com.lanlelio.standardmall.bean

class RegisterDTO(
    var token: String,
    var resultPage: RegisterResultDTO
)
