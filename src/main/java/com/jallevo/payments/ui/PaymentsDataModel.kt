/*
 * Turns a flat collection of subscription plans into the lists a payments screen shows. Plans are
 * grouped by plan id and paired as monthly (billing period 1) and yearly (billing period 12)
 * variants. The pairs are then split into current subscriptions and available storage or crypto
 * plans. All of this runs once in init, so the lists are fixed after construction.
 */
package com.jallevo.payments.ui

import com.jallevo.payments.model.SubscriptionPlan
import java.io.Serializable

class PaymentsDataModel(data: Collection<SubscriptionPlan>) : Serializable {

    val allSubscriptionPlans: Collection<SubscriptionPlan>
    val currentPlans: List<PaymentsDataModelItem>
    val availableStoragePlans: List<PaymentsDataModelItem>
    val availableCryptoPlans: List<PaymentsDataModelItem>
    val subscribedForStorage: Boolean
    val subscribedForCrypto: Boolean

    init {
        val groupedData = data.groupBy { it.planId() }
        val groupedByBillingPeriod = groupedData.values.map { groupValues ->
            Pair(
                    groupValues.firstOrNull { it.billingPeriod() == 1 },
                    groupValues.firstOrNull { it.billingPeriod() == 12 }
            )
        }

        // A plan id missing either variant is dropped from every list; for example, an id with
        // only a period-1 entry never appears.
        val nonNullableItems = groupedByBillingPeriod
                .filter { pair -> pair.first != null && pair.second != null }
                .map { PaymentsDataModelItem(it.first!!.title(), it.first!!, it.second!!, it.first!!.subscribed(), it.second!!.subscribed()) }

        val (subscribed, available) = nonNullableItems
                .partition { it.subscribed() }

        // A subscription to plan 3 hides plan 1 from the available plans.
        val (currentPlans, availableWithoutOldPlans) =
                if (subscribed.firstOrNull { it.monthlyPlan().planId() == 3 } != null) {
                    Pair(subscribed, available.filter { it.monthlyPlan().planId() != 1 })
                }
                else {
                    Pair(subscribed, available)
                }

        // Only id 101 counts as crypto; every other paired id, after the hiding step above, lands
        // in storage.
        val (availableCryptoPlans, availableStoragePlans) = availableWithoutOldPlans
                .partition { it.monthlyPlan().planId() == 101 }

        this.currentPlans = currentPlans.sorted()
        this.availableCryptoPlans = availableCryptoPlans
        this.availableStoragePlans = availableStoragePlans.sorted()
        // Copying into a new list keeps later changes to the caller's collection out of this
        // model.
        allSubscriptionPlans = ArrayList(data)

        // Storage counts as subscribed for a current plan with id 1 or 3.
        subscribedForStorage = this.currentPlans.any { it.planId() == 1 || it.planId() == 3 }
        subscribedForCrypto = this.currentPlans.any { it.planId() == 101 }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance is never equal to this one.
        if (other?.javaClass != javaClass) return false

        other as PaymentsDataModel

        // The two subscription flags are left out here and in hashCode, since they are derived
        // from currentPlans.
        return allSubscriptionPlans == other.allSubscriptionPlans &&
                currentPlans == other.currentPlans &&
                availableStoragePlans == other.availableStoragePlans &&
                availableCryptoPlans == other.availableCryptoPlans
    }

    override fun hashCode(): Int {
        var result = allSubscriptionPlans.hashCode()
        result = 31 * result + currentPlans.hashCode()
        result = 31 * result + availableStoragePlans.hashCode()
        result = 31 * result + availableCryptoPlans.hashCode()
        return result
    }

}
