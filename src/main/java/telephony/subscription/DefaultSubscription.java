/*
 * Returns Android's default data subscription id, or INVALID_SUBSCRIPTION_ID when none is set.
 */
package telephony.subscription;

import android.telephony.SubscriptionManager;

public final class DefaultSubscription {

    public static int getDefaultDataSubscriptionId() {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

}
