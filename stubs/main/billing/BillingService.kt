/*
 * Stand-in for the store's billing service, which is not rebuilt here. It knows the three premium
 * products and their prices, answers on a thread of its own as the store does, and reports that
 * a purchase as unpaid: only a test's own call to setPurchasedForTest changes that.
 */
package billing

import kotlin.concurrent.thread

object BillingService {
    private val prices = mapOf(
        "is_weekly_premium" to "$2.99",
        "is_monthly_premium" to "$6.99",
        "is_yearly_premium" to "$29.99"
    )
    private val purchased = mutableSetOf<String>()

    fun queryPrices(onPrices: (Map<String, String>) -> Unit) {
        thread { onPrices(prices) }
    }

    /** Asks to buy the product; true only when it is paid for. */
    fun purchase(product: String) = product in purchased

    fun setPurchasedForTest(product: String) {
        purchased += product
    }
}
