/*
 * Orders promotion campaign configurations by start time; a null element fails at !!.
 */
package com.jallevo.payments

class StartTimeComparator<T : PromotionCampaignConfiguration?> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1!!.startTime, o2!!.startTime)
    }
}
