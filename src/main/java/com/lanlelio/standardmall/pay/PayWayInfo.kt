/*
 * Holds the payment options returned for an order and turns each PayWay entry into a concrete
 * IPay. The IPay class is picked by channel, a missing desc becomes an empty string, and a missing
 * enable becomes 1.
 */
package com.lanlelio.standardmall.pay

import com.lanlelio.standardmall.R

data class PayWayInfo( val orderNo: String,
        val totalPrice: String,
        val payType: Int,
        val isWallet:Int,
        val payments: List<PayWay>){

    fun getPayMents():MutableList<IPay> {
            val list = mutableListOf<IPay>()
            val payMentSize = payments.size
            for (index in 0 until payMentSize) {
                var pay:IPay
                // Channel matching is exact, so any channel other than alipay or balance becomes a
                // WXPay, including an unknown one.
                if (payments[index].channel == "alipay")
                    pay = ALiPay(payments[index].name, R.mipmap.pay_ali, payments[index].desc ?: "", payments[index].enable ?: 1,
                            payments[index].isBalanceEnough)
                else if (payments[index].channel == "balance") {
                    pay = BlancePay(payments[index].name, R.mipmap.pay_balance, payments[index].desc ?: "", payments[index].enable ?: 1
                            , payments[index].isBalanceEnough)
                    (pay as BlancePay).isWallet = isWallet
                    // The yen sign is stripped before parsing, so "¥12.50" gives 12.5f; text that
                    // is still not a number makes toFloat throw NumberFormatException.
                    pay.price = totalPrice.replace("¥", "").toFloat()
                } else {
                    pay = WXPay(payments[index].name, R.mipmap.pay_wx, payments[index].desc ?: "", payments[index].enable ?: 1,
                            payments[index].isBalanceEnough)
                }
                list.add(pay)
            }
        return list


    }

}
