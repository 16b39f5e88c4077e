/*
 * Starts a purchase for the first entry of a list of m, given a result whose code is 0. It checks
 * the client's connection and feature flags, builds an extras Bundle, fetches a Bundle through the
 * client and, on code 0, starts ProxyBillingActivity with that Bundle's BUY_INTENT. A nonzero
 * incoming code goes straight to onSkuPurchased with no sku. Every later failure is passed to
 * billingClient.a(...) as a z result or a built g, not to the listener, and ends the call. The
 * params object e is filled here with fixed values, and the checks that follow read it field by
 * field.
 */
package app.billing

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.ProxyBillingActivity
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import k.a.a.a.c
import k.a.a.a.e
import k.a.a.a.g
import k.a.a.a.m
import k.a.a.a.r
import k.a.a.a.s
import k.a.a.a.u
import k.a.a.a.z

/**
 * Holds only the connection, and takes the client, activity and listener from it on each call.
 */
class PurchaseResponseListener(private val manager: BillingConnection) {

    /**
     * Precondition: when billingResult.a is 0, purchases must be non-null and non-empty, since its
     * first entry is read through !! and [0]; any later entries are ignored.
     */
    fun launchBillingFlow(
        billingResult: g,
        purchases: MutableList<m>?
    ) {
        if (billingResult.a != 0) {
            manager.listener.onSkuPurchased()

            Log.w(
                BillingConnection.BILLING_ERROR,
                "Purchase failed with code ${billingResult.a}" +
                        " and message\n${billingResult.b}"
            )
        } else {
            val billingClient: c = manager.billingClient
            val activity = manager.activity
            val skuDetails: m = purchases!![0]
            // e is filled by hand: a, b, c, d and e are null, f is 0, h is false, and g carries
            // the chosen entry; every check and extra below is read from these fields.
            val billingFlowParamsBuilder = e()
            billingFlowParamsBuilder.a = null
            billingFlowParamsBuilder.b = null
            billingFlowParamsBuilder.e = null
            billingFlowParamsBuilder.c = null
            billingFlowParamsBuilder.d = null
            billingFlowParamsBuilder.f = 0
            billingFlowParamsBuilder.g = skuDetails
            billingFlowParamsBuilder.h = false
            // A client whose a() is false gets z.n, and nothing else runs.
            if (!billingClient.a()) {
                billingClient.a(z.n)
                return
            }
            val params = billingFlowParamsBuilder.g
            // type, productId and rewardToken all come from g's b; if g were null, sku and skuType
            // would both be null and the sku check fires first.
            val skuType = if (params == null) null else params.b.optString("type")
            val sku = if (params == null) null else params.b.optString("productId")
            val isRewardSku = params != null && params.b.has("rewardToken")
            // Checks run in this order and the first that fails reports its z result: sku, type,
            // subs support through j, old-sku support through k_3, extra-param support through l,
            // reward support through l.
            if (sku == null) {
                k.a.a.b.a.b("BillingClient", "Please fix the input params. SKU can't be null.")
                billingClient.a(z.k_3)
            } else if (skuType == null) {
                k.a.a.b.a.b("BillingClient", "Please fix the input params. SkuType can't be null.")
                billingClient.a(z.l)
            } else if (skuType == "subs" && !billingClient.j) {
                k.a.a.b.a.b("BillingClient", "Current client doesn't support subscriptions.")
                billingClient.a(z.p)
            } else {
                // hasOldSkus follows e.c; when l is false it also picks the r request below
                // instead of u.
                val hasOldSkus = billingFlowParamsBuilder.c != null
                if (hasOldSkus && !billingClient.k_3) {
                    k.a.a.b.a.b(
                        "BillingClient",
                        "Current client doesn't support subscriptions update."
                    )
                    billingClient.a(z.q)
                } else if ((billingFlowParamsBuilder.h || billingFlowParamsBuilder.b != null || billingFlowParamsBuilder.a != null || billingFlowParamsBuilder.e != null || billingFlowParamsBuilder.f != 0 || billingFlowParamsBuilder.g.a() != null) && !billingClient.l) {
                    k.a.a.b.a.b(
                        "BillingClient",
                        "Current client doesn't support extra params for buy intent."
                    )
                    billingClient.a(z.h)
                } else {
                    // A reward entry, one whose b has rewardToken, also needs l even when none of
                    // the fields above are set.
                    if (isRewardSku && !billingClient.l) {
                        k.a.a.b.a.b(
                            "BillingClient",
                            "Current client doesn't support extra params for buy intent."
                        )
                        billingClient.a(z.h)
                    } else {
                        k.a.a.b.a.a(
                            "BillingClient", "Constructing buy intent for $sku, item " +
                                    "type: $skuType"
                        )
                        // With l, an s request carrying the extras Bundle is used; without it, r
                        // is used when old skus are set, else u with only sku and type. Each goes
                        // through client.a with 5000 and a null third argument.
                        val buyIntentFuture: Future<*> = if (billingClient.l) {
                            val isSubscriptionUpdate =
                                billingClient.n
                            val isOfferPersonalized =
                                billingClient.r
                            // Extras start with the client's b as playBillingLibraryVersion; each
                            // optional value is added only when set, so an unset one leaves no
                            // key.
                            val extraParams = Bundle()
                            extraParams.putString(
                                "playBillingLibraryVersion",
                                billingClient.b
                            )
                            // prorationMode is added only when nonzero, so the 0 set above leaves
                            // it out.
                            val prorationMode = billingFlowParamsBuilder.f
                            if (prorationMode != 0) {
                                extraParams.putInt("prorationMode", prorationMode)
                            }

                            // TextUtils.isEmpty is true for null as well as zero length, so null
                            // fields of e add no key.
                            if (!TextUtils.isEmpty(billingFlowParamsBuilder.b)) {
                                extraParams.putString("accountId", billingFlowParamsBuilder.b)
                            }
                            if (!TextUtils.isEmpty(billingFlowParamsBuilder.e)) {
                                extraParams.putString(
                                    "obfuscatedProfileId",
                                    billingFlowParamsBuilder.e
                                )
                            }

                            if (billingFlowParamsBuilder.h) {
                                extraParams.putBoolean("vr", true)
                            }
                            // e.c goes in as a one-item list under skusToReplace.
                            if (!TextUtils.isEmpty(billingFlowParamsBuilder.c)) {
                                extraParams.putStringArrayList(
                                    "skusToReplace",
                                    ArrayList(Arrays.asList(billingFlowParamsBuilder.c))
                                )
                            }
                            if (!TextUtils.isEmpty(billingFlowParamsBuilder.d)) {
                                extraParams.putString(
                                    "oldSkuPurchaseToken",
                                    billingFlowParamsBuilder.d
                                )
                            }
                            if (!TextUtils.isEmpty(billingFlowParamsBuilder.a)) {
                                extraParams.putString(
                                    "developerId",
                                    billingFlowParamsBuilder.a
                                )
                            }
                            // enablePendingPurchases is set only when the client's n and r are
                            // both true.
                            if (isSubscriptionUpdate && isOfferPersonalized) {
                                extraParams.putBoolean("enablePendingPurchases", true)
                            }
                            // skuDetailsToken is copied only when g's b gives a non-empty value
                            // for it.
                            if (!params.b.optString("skuDetailsToken").isEmpty()) {
                                extraParams.putString(
                                    "skuDetailsToken",
                                    params.b.optString(
                                        "skuDetailsToken"
                                    )
                                )
                            }

                            // g.a() is added as skuPackageName only when non-empty; a non-null
                            // value is also what needs l in the check above.
                            if (!TextUtils.isEmpty(params.a())) {
                                extraParams.putString("skuPackageName", params.a())
                            }
                            // Reward entries carry their rewardToken, plus the client's f and g,
                            // each of those two only when nonzero.
                            if (isRewardSku) {
                                extraParams.putString(
                                    "rewardToken",
                                    params.b.optString(
                                        "rewardToken"
                                    )
                                )
                                val childDirected = billingClient.f
                                if (childDirected != 0) {
                                    extraParams.putInt("childDirected", childDirected)
                                }
                                val underAgeOfConsent = billingClient.g
                                if (underAgeOfConsent != 0) {
                                    extraParams.putInt("underAgeOfConsent", underAgeOfConsent)
                                }
                            }
                            // The client's t goes in as accountName when not empty.
                            if (!TextUtils.isEmpty(billingClient.t)) {
                                extraParams.putString(
                                    "accountName",
                                    billingClient.t
                                )
                            }
                            // The int argument is 9 when client.n is set, else 7 when e.h is true,
                            // else 6. With h false as set above and n false, it is 6.
                            billingClient.a(
                                s(
                                    billingClient,
                                    if (billingClient.n) 9 else (if (billingFlowParamsBuilder.h) 7 else 6),
                                    sku, skuType, extraParams
                                ),
                                5000L,
                                null
                            )
                        } else if (hasOldSkus) {
                            billingClient.a(r(billingClient, billingFlowParamsBuilder, sku), 5000L, null)
                        } else {
                            billingClient.a(u(billingClient, sku, skuType), 5000L, null)
                        }
                        // Every exception below, from the wait through the activity start, ends
                        // the call after reporting to the client.
                        try {
                            // The get waits at most 5000 ms. The response code and debug message
                            // are then read from out by k.a.a.b.a.b and k.a.a.b.a.a.
                            val out = buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                            val responseCode = k.a.a.b.a.b(out, "BillingClient")
                            val debugMessage = k.a.a.b.a.a(out, "BillingClient")
                            // A nonzero code is wrapped into a g with that code and message and
                            // passed to the client, and no activity starts.
                            if (responseCode != 0) {
                                k.a.a.b.a.b(
                                    "BillingClient",
                                    "Unable to buy item, Error response code: $responseCode"
                                )
                                val resultBuilder = g.a()
                                resultBuilder.a = responseCode
                                resultBuilder.b = debugMessage
                                billingClient.a(resultBuilder.a())
                                return
                            }

                            // ProxyBillingActivity is started on the manager's activity, with the
                            // client's u as result_receiver and the bundle's BUY_INTENT
                            // PendingIntent.
                            val intent = Intent(activity, ProxyBillingActivity::class.java)
                            intent.putExtra(
                                "result_receiver",
                                billingClient.u
                            )
                            intent.putExtra(
                                "BUY_INTENT", out!!.getParcelable<PendingIntent>(
                                    "BUY_INTENT"
                                )
                            )
                            activity.startActivity(intent)
                        } catch (e: TimeoutException) {
                            // 68 is only the builder's starting capacity; the text comes from the
                            // appends.
                            val sb = StringBuilder(68 + sku.length)
                            sb.append("Time out while launching billing flow: ; for sku: ")
                            sb.append(sku)
                            sb.append("; try to reconnect")
                            k.a.a.b.a.b(
                                "BillingClient",
                                sb.toString()
                            )
                            billingClient.a(z.o)
                            return
                        } catch (e: CancellationException) {
                            val sb = StringBuilder(68 + sku.length)
                            sb.append("Time out while launching billing flow: ; for sku: ")
                            sb.append(sku)
                            sb.append("; try to reconnect")
                            k.a.a.b.a.b(
                                "BillingClient",
                                sb.toString()
                            )
                            billingClient.a(z.o)
                            return
                        } catch (e: Exception) {
                            val sb = StringBuilder(69 + sku.length)
                            sb.append("Exception while launching billing flow: ; for sku: ")
                            sb.append(sku)
                            sb.append("; try to reconnect")
                            k.a.a.b.a.b(
                                "BillingClient",
                                sb.toString()
                            )
                            billingClient.a(z.n)
                            return
                        }
                    }
                }
            }
        }
    }

}
