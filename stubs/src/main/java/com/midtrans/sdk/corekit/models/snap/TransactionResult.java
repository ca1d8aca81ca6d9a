/* Stand-in for the Midtrans payment SDK (a billing service, not served): no payment can be made; every payment flow ends cancelled. */
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.TransactionResponse;

public class TransactionResult {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_INVALID = "invalid";

    private final boolean transactionCanceled;

    public TransactionResult(boolean transactionCanceled) {
        this.transactionCanceled = transactionCanceled;
    }

    /** Only a finished payment has a response; a cancelled one has none. */
    public TransactionResponse getResponse() {
        return null;
    }

    public String getStatus() {
        return STATUS_INVALID;
    }

    public boolean isTransactionCanceled() {
        return transactionCanceled;
    }
}
