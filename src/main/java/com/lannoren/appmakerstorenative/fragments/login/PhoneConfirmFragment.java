/*
 * Confirms the user's phone number with an SMS code. Callers open it through
 * `startInActivityForResult`, which hosts it in a `ThemedActivity`. A 60-second countdown starts
 * when the view is created and again on each resend; while it runs the resend button is disabled.
 * Continue checks the code length and sends `ConfirmUserSmsRequest`. On success the fragment sets
 * `RESULT_OK` and finishes the host activity, which the caller receives under `REQUEST_CODE`.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.ThemedActivity;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.ConfirmUserSmsRequest;
import com.lannoren.appmakerstorenative.data.network.request.GetNewSmsCodeRequest;
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.METMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ThemedEditText;

public class PhoneConfirmFragment extends BaseAppFragment implements View.OnClickListener {
    /**
     * Request code the calling fragment should match in `onActivityResult`.
     */
    public static final int REQUEST_CODE = 52;
    private TextView tvCountDown;
    private Button btnSendCode;
    private ThemedEditText etCode;
    private CountDownTimer mTimer;

    public static PhoneConfirmFragment newInstance() {
        Bundle args = new Bundle();
        PhoneConfirmFragment fragment = new PhoneConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity is started only when `CustomAppVerifier.INSTANCE.isWeGou()` is true. Otherwise
     * an error toast is shown and the caller never receives a result.
     */
    public static void startInActivityForResult(Fragment fragment) {
        if(CustomAppVerifier.INSTANCE.isWeGou()) {
            Intent intent = ThemedActivity.Companion.getStartIntent(fragment.getActivity(), PhoneConfirmFragment.class.getName(), Bundle.EMPTY);
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            Toaster.showError(fragment.getActivity(), R.string.error_phone_confirmation_is_not_available);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phone_confirm, container, false);

        tvCountDown = v.findViewById(R.id.tvCountDown);
        btnSendCode = v.findViewById(R.id.btnSendCode);

        v.findViewById(com.fridker.apps.appWingsSupremes.R.id.btnContinue).setOnClickListener(this);
        btnSendCode.setOnClickListener(this);

        etCode = v.findViewById(R.id.etCode);
        // The length filter stops input beyond `RestorePasswordByPhoneFragment.CODE_LENGTH`
        // characters, and the validator's message states that same count as the minimum.
        etCode.addValidator(new METMassValidator.LengthValidator(
                getString(R.string.formvalidations_length_min, RestorePasswordByPhoneFragment.CODE_LENGTH),
                RestorePasswordByPhoneFragment.CODE_LENGTH));
        etCode.setFilters(new InputFilter[] { new InputFilter.LengthFilter(RestorePasswordByPhoneFragment.CODE_LENGTH) });
        // Starts the countdown at once, so resend stays unavailable for the first 60 seconds on
        // this screen.
        runTimer();
        return v;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.confirm_phone_number));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendCode:
                sendSmsCode();
                break;
            case com.fridker.apps.appWingsSupremes.R.id.btnContinue:
                if (etCode.validate()) {
                    confirmUser();
                }
                break;
        }
    }

    private void sendSmsCode() {
        // The timer restarts before the request is sent, so the button stays disabled even if the
        // request fails. Errors are handled by `BaseErrorRequestListener`, and success needs no
        // action.
        runTimer();
        getSpiceManager().execute(new GetNewSmsCodeRequest(), new BaseErrorRequestListener<Void>(getActivity()) {
            @Override
            public void onRequestSuccess(Void result) {

            }
        });
    }

    private void confirmUser() {
        String code = etCode.getText().toString();
        getSpiceManager().execute(new ConfirmUserSmsRequest(code), new BaseErrorRequestListener<Void>(getActivity()) {

            @Override
            public void onRequestSuccess(Void result) {
                KeyboardUtil.hide(getView());

                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    private void runTimer() {
        btnSendCode.setEnabled(false);
        tvCountDown.setVisibility(View.VISIBLE);

        setCountDownText(60);

        // Runs for 60,000 ms with 1,000 ms ticks. Integer division turns a remaining 59,400 ms
        // into 59 seconds. The previous timer needs no cancel here because resend is only
        // clickable after `onFinish`.
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setCountDownText((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Guards against the timer finishing after the fragment has been detached, when
                // its views should no longer be touched.
                if(isAdded()) {
                    btnSendCode.setEnabled(true);
                    tvCountDown.setVisibility(View.GONE);
                }
            }
        };

        mTimer.start();
    }

    private void setCountDownText(int seconds) {
        // `getString` throws if the fragment is not attached, so ticks that arrive after detach
        // are ignored.
        if(isAdded()) {
            tvCountDown.setText(getString(R.string.it_takes_some_time_to_deliver_a_message, seconds));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // Cancels the timer so no tick or finish callbacks run after the fragment is
            // destroyed.
            mTimer.cancel();
        }
    }
}
