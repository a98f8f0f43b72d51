// Stand-in for Razorpay Checkout's ExternalWalletListener: told when the payer picks an outside wallet.
package com.razorpay;

public interface ExternalWalletListener {

    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
