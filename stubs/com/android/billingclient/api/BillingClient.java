// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): the
// library is not served here and the Play store can't be had. It answers as a store where nothing
// has been bought and nothing gets bought: the connection comes up OK, SKU details come from the
// small table below, purchase queries answer an empty list, and a purchase flow ends with
// USER_CANCELED. Only a test can change that, through completeNextPurchaseForTest.
// Answers arrive later on the main looper, as the real client's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /** The store's catalogue: sku id -> sku type, for the product ids the backend hands out. */
    private static final Map<String, String> CATALOGUE = Map.of(
            "inapp_purchase_archive_monthly", SkuType.INAPP,
            "inapp_purchase_archive_half_yearly", SkuType.INAPP,
            "inapp_purchase_archive_yearly", SkuType.INAPP,
            "subscription_monthly", SkuType.SUBS,
            "subscription_yearly", SkuType.SUBS);

    private static boolean completeNextPurchase;
    private static String nextPurchaseSku;
    private static int orderCounter;

    /**
     * Test hook: the next launchBillingFlow (of any client) ends with one bought, unacknowledged
     * Purchase instead of USER_CANCELED. sku names the product bought; null means the one the flow
     * was launched for. Only a test calls this.
     */
    public static void completeNextPurchaseForTest(String sku) {
        completeNextPurchase = true;
        nextPurchaseSku = sku;
    }

    /** Test hook: drops a purchase set up by completeNextPurchaseForTest that was not used. */
    public static void resetForTest() {
        completeNextPurchase = false;
        nextPurchaseSku = null;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        if (ready) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            return;
        }
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** The app asks only about SUBSCRIPTIONS, which this store supports. */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /** Nothing has been bought in this store, so the list is always empty. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), new ArrayList<>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onSkuDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skusList) {
            if (params.skuType.equals(CATALOGUE.get(sku))) {
                found.add(new SkuDetails(sku));
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (completeNextPurchase) {
            String sku = nextPurchaseSku != null ? nextPurchaseSku : params.skuDetails.getSku();
            final Purchase purchase = purchase(sku, SkuType.SUBS.equals(CATALOGUE.get(sku)));
            resetForTest();
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener responseListener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        mainHandler.post(() -> responseListener.onConsumeResponse(result(code), params.purchaseToken));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    private Purchase purchase(String sku, boolean subscription) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", String.format("GPA.0000-0000-0000-%05d", ++orderCounter));
            json.put("packageName", context.getPackageName());
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "local-purchase-" + UUID.randomUUID());
            json.put("quantity", 1);
            json.put("autoRenewing", subscription);
            json.put("acknowledged", false);
            String originalJson = json.toString();
            // There is no Play key to sign with: the "signature" is a digest of the JSON, which no
            // server accepts as a Play signature.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(originalJson.getBytes(StandardCharsets.UTF_8));
            return new Purchase(originalJson, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
