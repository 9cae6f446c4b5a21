/*
 * Sorts products by billingType in descending order, because the arguments are swapped. A null
 * billingType sorts after every non-null value.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.GooglePlayBillingProduct
import java.util.Comparator

class PageBillingTypeComparator : Comparator<GooglePlayBillingProduct> {
    override fun compare(o1: GooglePlayBillingProduct, o2: GooglePlayBillingProduct): Int {
        return compareValues(o2.billingType, o1.billingType)
    }
}
