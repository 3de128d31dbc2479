/*
 * Connects to Google Play Billing when constructed and, once setup succeeds, loads product details
 * and then current purchases. Every known product id, in-app or subscription, gets a state flow
 * and a details flow. These flows are created before the connection starts and never replaced, so
 * callers can hold on to them. Results from purchase queries and from the purchase screen both
 * pass through processPurchases, which acknowledges new purchases before marking them owned. Work
 * triggered by billing callbacks runs in defaultScope.
 */
package com.branetro.learnenglishtenses.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import app.settings.UserSettings
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Play Billing for the in-app products and subscriptions the app knows. Each product has a state
 * flow and a details flow. An owned product writes is_premium.
 */
class BillingDataSource(
    application: Application,
    @JvmField val defaultScope: CoroutineScope,
    private val userSettings: UserSettings,
    private val knownInappSkus: Array<String>,
    private val knownSubscriptionSkus: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The states run from not owned to owned and acknowledged, and isPurchased counts only the
     * last one.
     */
    enum class ProductState {
        SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    @JvmField val skuStateMap: Map<String, MutableStateFlow<ProductState>>
    @JvmField val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>>

    /** Emits the product id whenever new details (and so a price) arrive. */
    @JvmField val priceUpdates = MutableSharedFlow<String>(replay = 1)

    /**
     * setListener(this) routes purchase-screen results to onPurchasesUpdated, and
     * enablePendingPurchases lets pending purchases reach processPurchases.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // An id listed in both arrays still gets a single flow, because associateWith keeps one
        // entry per key.
        val all = knownInappSkus + knownSubscriptionSkus
        skuStateMap = all.associateWith { MutableStateFlow(ProductState.SKU_STATE_UNPURCHASED) }
        skuDetailsMap = all.associateWith { MutableStateFlow<SkuDetails?>(null) }
        // The maps are filled before the connection starts, so no callback can look up a flow that
        // doesn't exist yet.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Details are loaded before purchases. On any other response code, nothing is queried.
            defaultScope.launch {
                querySkuDetailsAsync()
                refreshPurchases()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    /**
     * getValue throws for an id that isn't known. A purchase still waiting for acknowledgement
     * reads false.
     */
    fun isPurchased(sku: String): Flow<Boolean> =
        skuStateMap.getValue(sku).map { it == ProductState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }.distinctUntilChanged()

    suspend fun querySkuDetailsAsync() {
        querySkuDetails(knownInappSkus, BillingClient.SkuType.INAPP)
        querySkuDetails(knownSubscriptionSkus, BillingClient.SkuType.SUBS)
    }

    private suspend fun querySkuDetails(skus: Array<String>, skuType: String) {
        // An empty id list makes no request.
        if (skus.isEmpty()) return
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(skuType).build()
        val list = suspendCancellableCoroutine<List<SkuDetails>?> { cont ->
            billingClient.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "querySkuDetails: ${result.debugMessage}")
                }
                // The call resumes with whatever list came back, even with an error code, so a
                // null list updates nothing.
                cont.resume(details)
            }
        }
        // Details for ids outside the maps are dropped, but their id is still emitted. With replay
        // 1, a late collector gets the last id.
        list?.forEach { details ->
            skuDetailsMap[details.sku]?.value = details
            priceUpdates.tryEmit(details.sku)
        }
    }

    suspend fun refreshPurchases() {
        getPurchases(knownInappSkus, BillingClient.SkuType.INAPP)
        getPurchases(knownSubscriptionSkus, BillingClient.SkuType.SUBS)
    }

    suspend fun getPurchases(skus: Array<String>, skuType: String) {
        val purchases = suspendCancellableCoroutine<List<Purchase>> { cont ->
            billingClient.queryPurchasesAsync(skuType) { _, list -> cont.resume(list) }
        }
        // Any known id missing from the returned purchases is reset to unpurchased. For example,
        // skus [a, b] with only a pending purchase of a leave b UNPURCHASED and, after
        // processPurchases, a PENDING.
        val owned = purchases.flatMap { it.skus }.toSet()
        for (sku in skus) {
            if (sku !in owned) skuStateMap[sku]?.value = ProductState.SKU_STATE_UNPURCHASED
        }
        processPurchases(purchases)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // The listener can't suspend, so processing is launched in defaultScope. A null list
            // with OK does nothing, and a cancel or an error changes no state.
            BillingClient.BillingResponseCode.OK -> if (purchases != null) defaultScope.launch { processPurchases(purchases) }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            else -> Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    private suspend fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Ids with no flow are skipped. A purchase can name several ids, and all their flows
            // move together.
            val flows = purchase.skus.mapNotNull { skuStateMap[it] }
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                flows.forEach { it.value = ProductState.SKU_STATE_PENDING }
                continue
            }
            // Purchases that are neither pending nor purchased leave their flows as they were.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (!purchase.isAcknowledged) {
                // Marked PURCHASED while acknowledgement is outstanding. If acknowledgement fails,
                // the state stays PURCHASED and premium isn't written, and the next refresh or
                // update tries again.
                flows.forEach { it.value = ProductState.SKU_STATE_PURCHASED }
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val ok = suspendCancellableCoroutine<Boolean> { cont ->
                    billingClient.acknowledgePurchase(params) { cont.resume(it.responseCode == BillingClient.BillingResponseCode.OK) }
                }
                if (!ok) continue
            }
            flows.forEach { it.value = ProductState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }
            // Written for every purchased and acknowledged purchase, even one whose ids have no
            // flow. This class never writes false.
            userSettings.setIsPremium(true)
        }
    }

    /** Starts the Play purchase screen for the product details given to the builder. */
    fun launchBillingFlow(activity: Activity, builder: BillingFlowParams.Builder) {
        val result = billingClient.launchBillingFlow(activity, builder.build())
        // Only the launch result is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing failed: + ${result.debugMessage}")
        }
    }

    companion object {
        private const val TAG = "Learn Tenses:BillingDataSource"

        /**
         * Volatile, so a value set on one thread is seen by the others.
         */
        @Volatile
        @JvmField
        var instance: BillingDataSource? = null

        /** The form the compiled continuation classes resume through. */
        @JvmStatic
        fun getPurchases(source: BillingDataSource, skus: Array<String>?, skuType: String?, continuation: Continuation<Any?>): Any? =
            suspend { source.getPurchases(skus ?: source.knownInappSkus, skuType ?: BillingClient.SkuType.INAPP) }
                .startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Returns either the finished result or the COROUTINE_SUSPENDED marker. In the suspended
         * case, continuation is resumed once querySkuDetailsAsync finishes.
         */
        @JvmStatic
        fun querySkuDetailsAsync(source: BillingDataSource, continuation: Continuation<Any?>): Any? =
            suspend { source.querySkuDetailsAsync() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
