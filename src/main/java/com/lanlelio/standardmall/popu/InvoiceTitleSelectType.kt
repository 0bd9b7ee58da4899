/*
 * Selects personal or company invoice titles, which sets both the row layout and the heading text.
 */
package com.lanlelio.standardmall.popu

enum class InvoiceTitleSelectType {
    PERSON,
    COMPANY
}
