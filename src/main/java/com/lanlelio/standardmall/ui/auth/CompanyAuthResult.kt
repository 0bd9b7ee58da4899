/*
 * Carries a company review's reason text and numeric status code.
 */
package com.lanlelio.standardmall.ui.auth

data class CompanyAuthResult(
    val companyReviewReason: String,
    val companyReviewStatus: Int
)
