/*
 * Shows a dialog where the user types a code that either adds one stamp or clears stamps on a
 * gadget, depending on a flag. newInstance packs the session, gadget, stamp and clear flag into
 * the fragment arguments, and onCreateView copies them into fields and wires the two buttons. Send
 * passes non-empty text to createOrClearStamp, which shows a blocking progress dialog and runs the
 * request through the spice manager. On success it toasts and closes the dialog; a 422 status
 * marks the field as wrong, and any other failure goes to the base listener.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lannoren.appmakerstorenative.BaseDialogFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CreateAndClearStampByTokenRequest;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.android.material.textfield.TextInputLayout;

public class StampCreateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by newInstance (writes) and onCreateView (reads), so a key must match
     * on both sides.
     */
    private static final String ID = "id";
    private static final String GADGET_ID = "gadgetId";
    private static final String SESSION_ID = "sessionId";
    private static final String CLEAR = "clear";
    public static final String ERROR_CODE = "422";

    /**
     * Filled from the arguments in onCreateView and read later by createOrClearStamp when the
     * request is built.
     */
    private String mSessionId;
    private long mGadgetId;
    private long mStampId;
    private boolean mIsClear;

    private EditText etCode;
    private TextInputLayout tilCode;
    private ProgressDialog progressDialog;

    /**
     * Values travel in the arguments Bundle rather than the constructor, so Android can restore
     * them when it recreates the fragment.
     */
    public static StampCreateDialogFragment newInstance(String sessionId, long gadgetId, long stampId, boolean isClear) {
        StampCreateDialogFragment fragment = new StampCreateDialogFragment();

        Bundle args = new Bundle();
        args.putString(SESSION_ID, sessionId);
        args.putLong(GADGET_ID, gadgetId);
        args.putLong(ID, stampId);
        args.putBoolean(CLEAR, isClear);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_stamp_create_dialog, container, false);

        // Assumes the arguments are present, which holds when the fragment was made through
        // newInstance.
        mSessionId = getArguments().getString(SESSION_ID);
        mGadgetId = getArguments().getLong(GADGET_ID);
        mStampId = getArguments().getLong(ID);
        mIsClear = getArguments().getBoolean(CLEAR);

        String title = getString(R.string.send);
        // For example "Send" plus "Code" lowercased gives the title "Send code".
        title = title + " " + getString(R.string.code).toLowerCase();
        getDialog().setTitle(title);

        etCode = view.findViewById(R.id.etCode);
        tilCode = view.findViewById(R.id.tilCode);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSend = view.findViewById(R.id.button_send);
        btnCancel.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        KeyboardUtil.show(etCode);

        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnCancel) {
            getDialog().dismiss();
        } else if (id == R.id.button_send) {
            String result = etCode.getText().toString();
            // TextUtils.isEmpty checks only length, so whitespace-only input is still sent.
            if (!TextUtils.isEmpty(result)) {
                createOrClearStamp(result);
            } else {
                Toaster.showError(getActivity(), getString(R.string.code_or_coordinates_are_not_present));
            }
        }
    }

    private void createOrClearStamp(final String code) {
        progressBarShow();

        // Clears any earlier "code is not correct" error before the new attempt.
        tilCode.setError(null);

        KeyboardUtil.hide(etCode);

        CreateAndClearStampByTokenRequest request = new CreateAndClearStampByTokenRequest(mSessionId, mGadgetId, mStampId,
                code, mIsClear);

        // The listener takes the activity and also handles failures this override passes to super.
        getSpiceManager().execute(request, new BaseErrorRequestListener<StampResponse.StampCreate>(getActivity()) {

            @Override
            public void onRequestSuccess(StampResponse.StampCreate stampCreate) {
                progressBarDismiss();
                // The same flag that chose add or clear on the server picks the success message.
                Toaster.showShort(getActivity(), mIsClear ? R.string.stamps_were_cleared
                        : R.string.stamp_was_added_successfully);
                getDialog().dismiss();
            }

            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                progressBarDismiss();
                // Status 422 is taken to mean a rejected code and is shown inline under the field
                // so the user can retry without the dialog closing.
                if (statusCode == 422) {
                    tilCode.setError(getString(R.string.code_is_not_correct));
                } else {
                    super.onRequestFailure(statusCode, errorResponse);
                }
            }
        });
    }

    private void progressBarShow() {
        // Not cancelable by back press or outside touch, so the user cannot act again until a
        // callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressdialog);
    }

    private void progressBarDismiss() {
        // Skips dismissing when the fragment is no longer attached to an activity.
        if (getActivity() != null && progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
