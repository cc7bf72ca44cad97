/*
 * Shows the subscription screen and runs the purchase flow for one subscription SKU through the
 * Checkout billing library. Each onResume builds and starts a fresh Checkout, opens its purchase
 * flow and loads inventory. InventoryCallback then decides from the purchase state whether the
 * screen offers buying or managing. It writes that result to the shared static
 * Application.sdkReady flag, which the button handler and the settings screen both read. A
 * successful purchase also sets the flag and closes the screen, while onActivityResult forwards
 * billing results to the current Checkout and onDestroy stops it.
 */
package com.prinono.talke.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talke.R;
import com.prinono.talke.Application;
import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.binding.BaseSubscriptionBinding;
import com.prinono.talke.util.InputValidator;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

public class PremiumActivity extends BaseActivity {

    private ActivityCheckout checkout;
    private BaseSubscriptionBinding binding;

    /**
     * Replaces the field with a new, started Checkout. The purchase flow is created before
     * inventory loads, so the button's later purchase call can pass checkout.getPurchaseFlow().
     * The inventory request asks for all purchases plus the "sku_01" details of the "subs"
     * product.
     */
    private void startCheckout() {
        checkout = Checkout.forActivity(this, getApp().getBilling());
        checkout.start();
        checkout.createPurchaseFlow(new PurchaseListener());
        checkout.loadInventory(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus("subs", "sku_01"), new InventoryCallback());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the billing screen's result to Checkout so the purchase flow can finish and reach
        // PurchaseListener; without this forwarding, onSuccess is never called.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);

        setupToolbar(binding.toolbar);

        // This instance is only created, not started. onResume replaces it through startCheckout
        // before the user can interact, so the click handler below uses whichever instance the
        // field holds at click time.
        checkout = Checkout.forActivity(this, getApp().getBilling());

        binding.subscribeButton.setOnClickListener(v -> {
            // The flag is true when the subscription is owned, so the button opens the store's
            // subscription management page instead of buying again.
            if (Application.sdkReady) {
                openSubscriptionManagement("sku_01");
            } else {
                // whenReady defers the purchase request until billing is connected, then passes
                // the flow created in startCheckout.
                checkout.whenReady(new Checkout.EmptyListener() {
                    @Override
                    public void onReady(BillingRequests requests) {
                        requests.purchase("subs", "sku_01", null, checkout.getPurchaseFlow());
                    }
                });
            }
        });
    }

    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(Purchase purchase) {
            // Only the expected SKU closes the screen and marks the app as subscribed; any other
            // purchase leaves everything unchanged.
            if (purchase.sku.equals("sku_01")){
                PremiumActivity.this.finish();
                Application.sdkReady = true;
                Toast.makeText(PremiumActivity.this, "Purchase Successful", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(int response, Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        checkout.stop();
        super.onDestroy();
    }

    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(Inventory.Products products) {
            Inventory.Product subscriptions = products.get("subs");
            // Each load overwrites the shared flag with what was found, so a subscription no
            // longer owned sets it back to false.
            if (subscriptions.isPurchased("sku_01")) {
                Application.sdkReady = true;
                binding.subscribeLabel.setText("Manage Subscription");
                binding.subscribedView.setVisibility(View.VISIBLE);
                binding.subscriptionInfo.setVisibility(View.GONE);
            } else {
                Sku productPremium = subscriptions.getSku("sku_01");
                Application.sdkReady = false;
                binding.subscribeLabel.setText("Become Premium");
                binding.subscribedView.setVisibility(View.INVISIBLE);
                String info = "";
                // Each remote-config SUB_INFO part becomes one line. A newline is added only once
                // text exists, so leading empty parts add no blank line. "A;B" gives "A\nB", while
                // an unset value splits into one empty part and leaves info empty.
                String[] subInfo = FirebaseRemoteConfig.getInstance().getString("SUB_INFO").split(";");
                for (int i = 0; i < subInfo.length; i++) {
                    if (InputValidator.isNotNullOrEmpty(info)) {
                        info = info + "\n";
                    }
                    info += subInfo[i];
                }

                // With price "1.99" and info "A\nB", the label reads "1.99 / Month\nA\nB". If
                // reading the price throws, the catch shows only the info text.
                try {
                    String price = productPremium.price + " / Month";
                    if (InputValidator.isNotNullOrEmpty(info)) {
                        price += "\n" + info;
                    }
                    binding.subscriptionInfo.setText(price);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.subscriptionInfo.setText(info);
                }
                binding.subscriptionInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCheckout();
    }

    private void openSubscriptionManagement(String sku) {
        // The SKU and the package go in as query parameters so the store can open this
        // subscription's page.
        String url = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=com.talke";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
