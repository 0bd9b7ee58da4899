/*
 * Invoice query result with selectable invoice types, three nullable invoice-info records, two
 * counts, and msg defaulting to empty.
 */
package com.lanlelio.standardmall.bean

data class InvoiceResultData(
        val invoiceFlags : List<InvoiceType>,
        val msg: String?="",
        val userInvoiceInfoVO:InvoiceInfo?,
        val companyInvoiceInfoVO:InvoiceInfo?,
        val dedicatedInvoiceInfoVO:InvoiceInfo?,
        val userCount:Int,
        val companyCount:Int
)
