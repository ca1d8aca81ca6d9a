/* Stand-in for the Midtrans payment SDK (a billing service, not served): no payment can be made; every payment flow ends cancelled unless a test sets its result. */
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public class MidtransSDK {
    private final TransactionFinishedCallback callback;
    private final UIKitCustomSetting uiKitCustomSetting = new UIKitCustomSetting();
    private TransactionRequest transactionRequest;
    private static TransactionResult nextResultForTest;
    private static MidtransSDK instance;

    public MidtransSDK(TransactionFinishedCallback callback) {
        this.callback = callback;
        instance = this;
    }

    /** The SDK that was built last, as the SDK keeps it. */
    public static MidtransSDK getInstance() {
        return instance;
    }

    public UIKitCustomSetting getUiKitCustomSetting() {
        return uiKitCustomSetting;
    }

    public TransactionRequest getTransactionRequest() {
        return transactionRequest;
    }

    public void setTransactionRequest(TransactionRequest transactionRequest) {
        this.transactionRequest = transactionRequest;
    }

    /** For a test only: the next payment flow ends with this result (e.g. paid) instead of cancelled. */
    public static void setNextResultForTest(TransactionResult result) {
        nextResultForTest = result;
    }

    /** The payment screens cannot be shown: the flow comes back cancelled, as when the user leaves it. */
    public void startPaymentUiFlow(Context context, String snapToken) {
        // context and snapToken are not used and no screen opens, unlike the real SDK, which shows
        // its payment pages for that token.
        final TransactionResult result = nextResultForTest != null ? nextResultForTest : new TransactionResult(true);
        nextResultForTest = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onTransactionFinished(result);
                }
            }
        });
    }
}
