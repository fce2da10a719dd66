/*
 * Stand-in (stubs/start, test class path) for Google Play Billing, whose Play Store service no
 * device here has: a Robolectric shadow of BillingClient.Builder whose build() gives a plain client
 * (the library's own client can't be instrumented by Robolectric). It connects; it answers
 * subscription product details for the product ids asked that have a price in
 * stubs/start/data/play-prices.json; it owns no purchase and has an empty purchase history, so the
 * device is unpaid; a purchase flow answers that the user cancelled. It never produces a purchase.
 * Answers come on the main looper. Used by the start command and by the tests that name it.
 */
package stubs.start;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The shadow keeps the listener given to setListener and hands it to a new Client at build(). That
 * Client keeps only a ready flag, and it posts each answer to the main looper, so a listener hears
 * nothing until that looper runs its queue.
 */
@Implements(BillingClient.Builder.class)
public class PlayBilling {
    @RealObject private BillingClient.Builder builder;
    private PurchasesUpdatedListener purchasesUpdated;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        purchasesUpdated = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        // The library's build() throws when no purchases listener or pending-purchase support was
        // set; this build() checks neither.
        return new Client(purchasesUpdated);
    }

    /** The client: the members the app calls answer; the others are never called. */
    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdated;
        private boolean ready;

        Client(PurchasesUpdatedListener purchasesUpdated) {
            this.purchasesUpdated = purchasesUpdated;
        }

        @Override public boolean isReady() {
            return ready;
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            // ready turns true at once, before the setup answer is even posted, whereas the
            // library's client is ready only after it has connected to the Play Store.
            ready = true;
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override public void endConnection() {
            ready = false;
        }

        /** Details of each subscription asked for that has a price (7.1.1 names the getters of the list and of a product zza, zzb). */
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            try {
                // The prices are read again on each query, by a path relative to the working
                // directory, instead of coming from the Play Store.
                JsonObject prices = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/start/data/play-prices.json")), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Object asked : params.zza()) {
                    QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) asked;
                    String id = product.zza();
                    if (!ProductType.SUBS.equals(product.zzb()) || !prices.has(id)) continue;
                    String currency = prices.getAsJsonObject(id).get("currency").getAsString();
                    BigDecimal amount = prices.getAsJsonObject(id).get("price").getAsBigDecimal();
                    NumberFormat format = NumberFormat.getCurrencyInstance();
                    format.setCurrency(Currency.getInstance(currency));
                    JSONObject phase = new JSONObject().put("priceAmountMicros", amount.movePointRight(6).longValueExact())
                            .put("priceCurrencyCode", currency).put("formattedPrice", format.format(amount));
                    JSONObject offer = new JSONObject().put("offerIdToken", "offer-" + id).put("pricingPhases", new JSONArray().put(phase));
                    String json = new JSONObject().put("productId", id).put("type", ProductType.SUBS)
                            .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString();
                    details.add(ReflectionHelpers.callConstructor(ProductDetails.class, ClassParameter.from(String.class, json)));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
        }

        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }

        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
            post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), new ArrayList<>()));
        }

        /** The flow opens, and the user leaves it: the app's listener hears USER_CANCELED, with no purchase. */
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            post(() -> purchasesUpdated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }

        /** This device owns nothing, so there is nothing to acknowledge. */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
        }

        /**
         * Where the library's client answers these calls, this one throws
         * UnsupportedOperationException.
         */
        @Override public int getConnectionState() { throw unused(); }
        @Override public BillingResult isFeatureSupported(String feature) { throw unused(); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw unused(); }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { throw unused(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw unused(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw unused(); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw unused(); }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw unused(); }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw unused(); }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw unused(); }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw unused(); }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { throw unused(); }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { throw unused(); }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { throw unused(); }

        private static UnsupportedOperationException unused() {
            return new UnsupportedOperationException("the app does not call this");
        }

        private static void post(Runnable answer) {
            new Handler(Looper.getMainLooper()).post(answer);
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }
    }
}
