/*
 * Holds the purchase controller for the premium screen, reachable as both purchaseController and
 * billing, and the premium flag turned from a UserSettings flow into LiveData.
 */
package premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.billing.support.PurchaseController
import app.settings.UserSettings

/**
 * Premium screen: the purchase controller, and whether premium (bought or trial) is on.
 */
class LessonViewModel(
    @JvmField val purchaseController: PurchaseController,
    userSettings: UserSettings
) : ViewModel() {
    @JvmField val billing: PurchaseController = purchaseController
    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    @JvmField val premiumStatus: LiveData<Boolean> = userSettings.getIsPremiumFlow().asLiveData()
}
