/* Stand-in for the Midtrans payment SDK (a billing service, not served): no payment can be made; every payment flow ends cancelled unless a test sets its result. */
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.TransactionResponse;

public class TransactionResult {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_INVALID = "invalid";

    private final boolean transactionCanceled;
    private TransactionResponse response;
    private String status = STATUS_INVALID;

    public TransactionResult(boolean transactionCanceled) {
        this.transactionCanceled = transactionCanceled;
    }

    /** A finished payment (only a test makes one, see MidtransSDK.setNextResultForTest). */
    public TransactionResult(TransactionResponse response, String status) {
        this(false);
        this.response = response;
        this.status = status;
    }

    /** Only a finished payment has a response; a cancelled one has none. */
    public TransactionResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTransactionCanceled() {
        return transactionCanceled;
    }
}
