/*
 * Holds the network ID and the optional banner, interstitial and rewarded placement IDs.
 */
package app.ads

data class AdsConfiguration(
        val networkId: String,
        val bannerId: String?,
        val interstitialId: String?,
        val rewardedId: String?
)
