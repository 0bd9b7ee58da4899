/*
 * Mutable holder of company name, bank number and bank name, each starting empty.
 */
package com.lanlelio.standardmall.ui.mine.entity

class Recharge {
    var companyName = ""
    var bankNo = ""
    var bankName = ""
}
