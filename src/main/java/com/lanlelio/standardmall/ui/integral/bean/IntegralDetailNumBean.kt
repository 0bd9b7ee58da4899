/*
 * Holds a points total with a start date, an end date and a rule URL.
 */
package com.lanlelio.standardmall.ui.integral.bean

data class IntegralDetailNumBean(
        val endDate: String,
        val points: Int,
        val ruleUrl: String,
        val startDate: String

        )
