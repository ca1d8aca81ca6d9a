/* Stand-in for the Midtrans payment SDK (a billing service, not served): no payment can be made; every payment flow ends cancelled. */
package com.midtrans.sdk.corekit.core;

public class TransactionRequest {
    private final String orderId;
    private final double amount;

    public TransactionRequest(String orderId, double amount) {
        this.orderId = orderId;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
