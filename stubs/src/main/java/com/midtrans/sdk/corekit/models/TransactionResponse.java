/* Stand-in for the Midtrans payment SDK (a billing service, not served): no payment can be made; every payment flow ends cancelled. */
package com.midtrans.sdk.corekit.models;

public class TransactionResponse {
    private String transactionId;
    private String statusMessage;

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
