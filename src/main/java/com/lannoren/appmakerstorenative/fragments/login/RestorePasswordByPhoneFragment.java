/*
 * Resets a forgotten password in two stages. The user enters a phone number and a confirmation
 * code is requested for the dialing prefix plus that number. On success the code and new-password
 * fields appear, and a 60-second countdown keeps Send Code disabled. Continue requests a code
 * until one has been sent; after that it checks the passwords and submits the reset. A successful
 * reset hands the password and full phone back to the calling activity and finishes it. The prefix
 * comes from a Realm lookup of the device country and can be replaced through the phone code
 * chooser's result.
 */
package com.lannoren.appmakerstorenative.fragments.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.ThemedActivity;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.ForgotPasswordRequest;
import com.lannoren.appmakerstorenative.data.network.request.ResetPasswordRequest;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.METMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Case;

public class RestorePasswordByPhoneFragment extends BaseAppFragment implements View.OnClickListener {

    /**
     * Used in two places: as the hard input cap on etCode and as the value given to its length
     * validator and error message.
     */
    public static final int CODE_LENGTH = 4;

    public final static int REQUEST_CODE = 51;

    /**
     * Keys of the result extras set after a successful reset; EXTRA_PHONE carries the full phone,
     * prefix included.
     */
    public final static String EXTRA_PASSWORD = "extra_password";
    public final static String EXTRA_PHONE = "extra_phone";

    /**
     * Prefix prepended by getFullPhone; it stays null when neither the device country nor the
     * chooser supplied one.
     */
    private String mCurrentPhoneCode;
    private CountDownTimer mTimer;
    private TextView tvPhoneCode;
    private TextView tvCountDown;
    private MaterialEditText etPhone; private MaterialEditText etCode;
    private MaterialEditText etPassword;
    private MaterialEditText etConfirmPassword;


    private Button btnSendCode;
    private LinearLayout llSendAgain;

    /**
     * Decides what Continue does: request a code, or submit the reset. It is set true only after a
     * code request succeeds and is never cleared in this class.
     */
    private boolean mCodeIsSent;

    public static RestorePasswordByPhoneFragment newInstance() {
        Bundle args = new Bundle();
        RestorePasswordByPhoneFragment fragment = new RestorePasswordByPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hosts this fragment in ThemedActivity by class name with empty arguments, so the result is
     * delivered to the given fragment's onActivityResult.
     */
    public static void startInActivityForResult(Fragment fragment, int requestCode) {
        Intent intent = ThemedActivity.Companion.getStartIntent(fragment.getActivity(), RestorePasswordByPhoneFragment.class.getName(), Bundle.EMPTY);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_forgot_with_phone, container, false);

        tvPhoneCode = v.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvPhoneCode);
        tvCountDown = v.findViewById(R.id.tvCountDown);

        etPhone = v.findViewById(com.fridker.apps.appWingsSupremes.R.id.etPhone);
        etCode = v.findViewById(R.id.etCode);
        etPassword = v.findViewById(com.fridker.apps.appWingsSupremes.R.id.etPassword);
        etConfirmPassword = v.findViewById(R.id.etConfirmPassword);

        btnSendCode = v.findViewById(R.id.btnSendCode);
        llSendAgain = v.findViewById(R.id.llSendAgain);

        btnSendCode.setOnClickListener(this);
        tvPhoneCode.setOnClickListener(this);

        v.findViewById(com.fridker.apps.appWingsSupremes.R.id.btnContinue).setOnClickListener(this);

        // One validator instance is shared by the phone and password fields; etConfirmPassword
        // gets none and is only compared for equality.
        METMassValidator.EmptyValidator emptyValidator = new METMassValidator.EmptyValidator(
                getString(R.string.formvalidations_empty));
        etPhone.addValidator(emptyValidator);
        etPassword.addValidator(emptyValidator);
        etCode.addValidator(new METMassValidator.LengthValidator(
                getString(R.string.formvalidations_length_min, CODE_LENGTH),
                CODE_LENGTH));
        etCode.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CODE_LENGTH) });

        // Runs after tvPhoneCode is bound because it may set that view's text.
        initCountries();

        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendCode:
                validatePhoneAndRequestCode();
                break;
            case com.fridker.apps.appWingsSupremes.R.id.tvPhoneCode:
                PhoneCodeChooserFragment.Companion.startInActivityForResult(this);
                break;
            case com.fridker.apps.appWingsSupremes.R.id.btnContinue:
                processContinueButton();
                break;

        }

    }

    private void validatePhoneAndRequestCode() {
        if (etPhone.validate()) {
            requestConfirmationCode();
        }
    }

    /**
     * The mismatch check runs before validation, so a toast appears even when the code is empty.
     * The && short-circuits, so a failing code hides any password error until the code passes.
     */
    private void processContinueButton() {
        if (mCodeIsSent) {
            if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                Toaster.showError(getActivity(), R.string.passwords_do_not_match);
            } else if (etCode.validate() && etPassword.validate()) {
                resetPassword();
            }
        } else {
            validatePhoneAndRequestCode();
        }
    }


    private void resetPassword()
    {
        final String password = etPassword.getText().toString();
        String code = etCode.getText().toString();
        final String phone = getFullPhone();

        // Only success is overridden; error handling is left to BaseErrorRequestListener.
        getSpiceManager().execute(new ResetPasswordRequest(password, code, phone), new BaseErrorRequestListener<Void>(getActivity()) {

            @Override
            public void onRequestSuccess(Void result) {
                // Hides the keyboard before the activity finishes.
                KeyboardUtil.hide(getView());
                Intent intent = new Intent();
                intent.putExtra(EXTRA_PASSWORD, password);
                intent.putExtra(EXTRA_PHONE, phone);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current prefix as it was.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // result of PhoneCodeChooserFragment
                case 12:
                    // An empty or missing extra leaves mCurrentPhoneCode empty or null, so the
                    // label falls back to the generic code string and getFullPhone adds no prefix.
                    mCurrentPhoneCode = data.getStringExtra("arg_phone_code");
                    if(!TextUtils.isEmpty(mCurrentPhoneCode)) {
                        tvPhoneCode.setText(mCurrentPhoneCode);
                    } else {
                        tvPhoneCode.setText(R.string.code);
                    }
            }
        }
    }

    private void initCountries() {
        // The match is case-insensitive, so "us" finds "US". When no country matches, the prefix
        // stays null and the label keeps its layout text.
        String aUserCountry = PhoneCodeChooserFragment.Companion.getDeviceCountryIso(getActivity());

        if(!TextUtils.isEmpty(aUserCountry)) {
            Country country = getRealm().where(Country.class)
                    .equalTo("iso2", aUserCountry, Case.INSENSITIVE)
                    .findFirst();
            if(country != null) {
                mCurrentPhoneCode = country.getPhoneCode();
                if(!TextUtils.isEmpty(mCurrentPhoneCode)) {
                    tvPhoneCode.setText(mCurrentPhoneCode);
                }
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(R.string.password_reset));
    }

    /**
     * For example, prefix "+44" and typed "123" give "+44123"; a null prefix gives just "123".
     */
    private String getFullPhone() {
        String fullPhonNumber = "";
        if(mCurrentPhoneCode != null) {
            fullPhonNumber += mCurrentPhoneCode;
        }
        fullPhonNumber += etPhone.getText().toString();
        return fullPhonNumber;
    }

    private void requestConfirmationCode() {
        // 1 requests the code by SMS
        getSpiceManager().execute(new ForgotPasswordRequest(1, getFullPhone()), new BaseErrorRequestListener<Void>(getActivity()) {

            @Override
            public void onRequestSuccess(Void result) {
                processSuccessCodeRetrieval();
            }
        });
    }

    /**
     * The flag is set first so that Continue switches to the reset path as soon as the fields are
     * revealed.
     */
    private void processSuccessCodeRetrieval() {
        mCodeIsSent = true;
        llSendAgain.setVisibility(View.VISIBLE);
        etCode.setVisibility(View.VISIBLE);
        etPassword.setVisibility(View.VISIBLE);
        etConfirmPassword.setVisibility(View.VISIBLE);

        runTimer();
    }

    /**
     * Only Send Code is disabled during the countdown; Continue stays usable for submitting the
     * reset.
     */
    private void runTimer() {
        btnSendCode.setEnabled(false);
        tvCountDown.setVisibility(View.VISIBLE);

        // Shows the full 60 seconds before the timer's first tick arrives.
        setCountDownText(60);

        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms remaining shows as 59.
                setCountDownText((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The timer can finish after the fragment is detached, so its views are touched
                // only while it is still added.
                if(isAdded()) {
                    btnSendCode.setEnabled(true);
                    tvCountDown.setVisibility(View.GONE);
                }
            }
        };

        mTimer.start();
    }

    private void setCountDownText(int seconds) {
        // Also guards getString, which needs an attached fragment.
        if(isAdded()) {
            tvCountDown.setText(getString(R.string.it_takes_some_time_to_deliver_a_message, seconds));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no further callbacks reach a destroyed fragment.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
