/*
 * Runs the phone-number OTP screen. When the view is created it starts a three-minute resend
 * countdown and asks Firebase PhoneAuthProvider to text a code, keeping the verification id and
 * resend token that the callbacks hand back. A code can be filled in automatically by
 * onVerificationCompleted, arrive through the event bus, or be typed and submitted.
 * verifyVerificationCode pairs it with the stored verification id, signs in with Firebase, fetches
 * a fresh ID token and passes that to OtpViewModel.verifyOtpToken. The fragment then follows the
 * view model's LiveData events to show progress, restart the countdown, and move to the
 * login-success or registration screen, or to a dialog that restarts LoginActivity.
 */
package in.cyvino.app.ui.otp;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.internal.zzbe;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.databinding.OtpFragmentBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.login.LoginActivity;
import in.cyvino.app.ui.login_success.LoginSuccessFragment;
import in.cyvino.app.ui.registration.RegistrationFragment;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.event_bus.EventBusLiveData;
import in.cyvino.app.utils.event_bus.MessageEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Binding, view model, showMessage, the progress dialog and keyboard helpers all come from the
 * inherited base fragment.
 */
public class OtpFragment extends BaseFragment<OtpFragmentBinding, OtpViewModel> {

    private static final String TAG = OtpFragment.class.getName();
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Holds the one countdown that drives the resend label. startTimer cancels it before replacing
     * it, so an old timer cannot keep rewriting the label.
     */
    CountDownTimer countDownTimer;
    @Inject
    AppPreferencesHelper appPreferencesHelper;
    private FirebaseAuth mAuth;
    /**
     * mVerificationId stays null until onCodeSent runs, and verifyVerificationCode refuses to
     * build a credential while it is null. phoneNumber is read from the arguments in onCreate.
     */
    private String mVerificationId, phoneNumber;
    /**
     * Saved from onCodeSent and attached to the next sendVerificationCode request, so a resend
     * reuses the earlier session.
     */
    private PhoneAuthProvider.ForceResendingToken forceResendingToken;
    /**
     * One callback object is shared by every sendVerificationCode call, so each field it writes
     * always reflects the most recent request.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // The credential may carry no SMS code, for example when Firebase verifies the number
            // without a text message. In that case nothing is filled in or submitted.
            String code = credential.getSmsCode();
            // A code that arrives after the user has left the screen is dropped.
            if (code != null && getContext() != null) {
                getViewDataBinding().optEt.setText(code);
                verifyVerificationCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            e.printStackTrace();
            Log.w(TAG, "onVerificationFailed", e);
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                // Invalid request
            } else if (e instanceof FirebaseTooManyRequestsException) {
                // The SMS quota for the project has been exceeded
            }
            // A null context means the fragment is no longer attached, so the view binding is not
            // touched.
            if (getContext() == null) {
                return;
            }
            showMessage(getString(R.string.some_wrong_resend));
            // Stops the countdown and re-enables the resend button straight away, so the user can
            // retry without waiting out the three minutes.
            cancelTimer();
            getViewDataBinding().resendOTP.setText("Resend");
            getViewDataBinding().resendOTP.setEnabled(true);
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            Log.i(TAG, "onVerification Send" + verificationId);
            // Overwritten on every send, so a code is always checked against the id from the
            // latest request.
            mVerificationId = verificationId;
            forceResendingToken = token;
        }
    };

    /**
     * onCreate reads the number back from the "phoneNumber" argument, so the fragment must be
     * built here for getArguments to be non-null.
     */
    public static OtpFragment newInstance(String phoneNumber) {
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OtpViewModel getViewModel() {
        // Resolved through a ViewModelProvider scoped to this fragment, so repeated calls give
        // back the same OtpViewModel and share its LiveData.
        return new ViewModelProvider(this, factory).get(OtpViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        phoneNumber = getArguments().getString("phoneNumber");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().optEt.setText(appPreferencesHelper.getString("otp"));
        getViewDataBinding().phonenumberTv.setText(phoneNumber);
        // Each event carries a Pair of an OtpViewModel code and a message. When
        // getContentIfNotHandled yields null, nothing happens.
        getViewModel()._navigateToHome.observe(getViewLifecycleOwner(), event -> {
            hideKeyboard();
            Pair<Integer, String> msg = event.getContentIfNotHandled();
            if (msg != null) {
                // LAUNCH_HOME opens the login-success screen and LAUNCH_REG opens registration,
                // each recording its own analytics event. LIMIT_REACHED shows a dialog and returns
                // before the toast. ERROR has no branch of its own, so it only shows the message.
                if (msg.first == OtpViewModel.LAUNCH_HOME) {
                    Analytics.track(Analytics.AnalyticsEvents.LOGIN);
                    FragmentUtils.replaceFragment(requireActivity(), new LoginSuccessFragment(), R.id.fragment_container, true, false, 4);
                } else if (msg.first == OtpViewModel.LAUNCH_REG) {
                    Analytics.track(Analytics.AnalyticsEvents.SIGN_UP);
                    FragmentUtils.replaceFragment(requireActivity(), new RegistrationFragment(), R.id.fragment_container, true, false, 4);
                } else if (msg.first == OtpViewModel.LIMIT_REACHED) {
                    showAlertDialog(msg.second, () -> {
                        // Closing the dialog finishes the current activity and starts a new
                        // LoginActivity, which sends the user back to the start of login.
                        requireActivity().finish();
                        startActivity(new Intent(requireContext(), LoginActivity.class));
                    });
                    return;
                }
                if (!TextUtils.isEmpty(msg.second))
                    showMessage(msg.second);

            }
        });
        // Only a true event shows the progress dialog. False or a null content hides it.
        getViewModel().progressDialog.observe(getViewLifecycleOwner(), booleanEvent -> {
            hideKeyboard();
            Boolean show = booleanEvent.getContentIfNotHandled();
            if (show != null && show) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }

        });
        // Set by OtpViewModel.resend when its request ends. Only true restarts the countdown.
        getViewModel().resendOtp.observe(getViewLifecycleOwner(), show -> {
            Boolean isResend = show.getContentIfNotHandled();
            if (isResend != null && isResend) {
                getViewDataBinding().resendOTP.setEnabled(false);
                startTimer();
            }

        });

        // Accepts only an entry of exactly six characters. The characters are not checked here.
        getViewDataBinding().submitOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = getViewDataBinding().optEt.getText().toString();
                if (code.length() == 6) {
                    verifyVerificationCode(code);
                } else {
                    showMessage(getString(R.string.invalid_otp));
                }
            }
        });
        // The countdown starts before the first SMS request, so the resend button is already
        // disabled while the code is on its way.
        startTimer();
        // Event type 1 carries an OTP received from outside this screen
        EventBusLiveData.getAddEvtListeners(getViewLifecycleOwner(), new Observer<MessageEvent>() {
            @Override
            public void onChanged(MessageEvent msg) {
                // For event type 1 the code travels in the id field. It is only filled in, not
                // submitted.
                if (msg.getEventType() == 1) {
                    String code = msg.getId();
                    Log.i(TAG, "onChanged");
                    getViewDataBinding().optEt.setText(code);
                }
            }

        });
        // A new SMS is requested every time the view is created. The resend token is attached only
        // if an earlier onCodeSent stored one on this instance.
        sendVerificationCode();
        // Resend goes straight to Firebase with the stored token and restarts the countdown,
        // without calling OtpViewModel.resend.
        getViewDataBinding().resendOTP.setOnClickListener(view1 -> {
            startTimer();
            sendVerificationCode();
        });
    }

    /**
     * Builds a nonce from 24 SecureRandom bytes followed by the bytes of data in the platform
     * default charset. For a 30-byte data string the result is 54 bytes. Returns null if writing
     * to the buffer throws.
     */
    private byte[] getRequestNonce(String data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] randomBytes = new byte[24];
        SecureRandom random = new SecureRandom();
        random.nextBytes(randomBytes);
        try {
            bytes.write(randomBytes);
            bytes.write(data.getBytes());
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }


    /**
     * Requests a SafetyNet attestation only when Google Play services passes the version check.
     * Every outcome is only logged, and nothing on the screen changes.
     */
    void checkSafetynet() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext(), 13000000) == ConnectionResult.SUCCESS) {
            // Your app uses the SafetyNet Attestation API.
            String apiKey = "YOUR_API_KEY";
            // Adding the current time makes the nonce data differ on each call.
            String nonceData = "Safety Net Sample: " + System.currentTimeMillis();

            byte[] nonce = getRequestNonce(nonceData);
            String nonceValue = new String(nonce, StandardCharsets.UTF_8);
            System.out.println("nonce nonce");
            System.out.println(nonceValue);
            // The listeners are registered against the activity, so the Task API drops them when
            // the activity stops.
            SafetyNet.getClient(requireActivity())
                    .attest(nonce, apiKey)
                    .addOnSuccessListener(requireActivity(), new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
                        @Override
                        public void onSuccess(SafetyNetApi.AttestationResponse response) {
                            String result = response.getJwsResult();
                            Log.d(TAG, "Success! SafetyNet result:\n" + result + "\n");
                            if (!TextUtils.isEmpty(response.getJwsResult())) {
                                // Parse the JWS payload locally to read the basic integrity verdict
                                // and any advice returned with it.
                                zzbe data = zzbe.zza(response.getJwsResult());
                                // There are three logged outcomes: the payload could not be
                                // parsed, it failed basic integrity, or it passed but came with
                                // advice.
                                if (data == null) {
                                    Log.e(TAG, "Unable to parse SafetyNet AttestationResponse");
                                } else if (!data.zzb()) {
                                    Log.e(TAG, "SafetyNet Attestation fails basic integrity.");
                                } else if (!TextUtils.isEmpty(data.zzc())) {
                                    Log.e(TAG, "SafetyNet Attestation has advice: \n" + data.zzc());
                                }
                            } else {
                                // No JwsResult was returned.
                                Log.e(TAG, "No SafetyNet AttestationResponse passed.");

                            }
                        }
                    })
                    .addOnFailureListener(requireActivity(), new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            e.printStackTrace();
                            if (e instanceof ApiException) {
                                // An error occurred while communicating with the service.
                                ApiException apiException = (ApiException) e;
                            }
                            Log.d(TAG, "Error: " + e.getMessage());
                        }
                    });
        } else {
            // Google Play services is missing or too old.
            Log.d(TAG, "Error: play v low ");
        }
    }

    /**
     * Runs for 180000 ms (3 * 60 * 1000) and ticks once every second, disabling resend for the
     * whole run.
     */
    private void startTimer() {
        getViewDataBinding().resendOTP.setEnabled(false);
        cancelTimer();
        countDownTimer = new CountDownTimer(3 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can outlive the view, so ticks after detaching are ignored.
                if (getContext() == null || isDetached()) {
                    return;
                }
                long sec = (millisUntilFinished / 1000);
                long minutes = sec / 60;
                long seconds = sec;
                if (minutes != 0) {
                    // Example: 150000 ms left gives sec 150 and minutes 2, so seconds = 150 % 120
                    // = 30 and the label reads "Resend in 2:30". Below 60 seconds minutes is 0,
                    // and the modulo is skipped to avoid dividing by zero.
                    seconds = sec % (minutes * 60);
                }
                getViewDataBinding().resendOTP.setText(String.format("Resend in %d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                if (getContext() == null || isDetached()) {
                    return;
                }
                getViewDataBinding().resendOTP.setText("Resend");
                getViewDataBinding().resendOTP.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing if no timer has been created yet.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancels the countdown so its callbacks stop once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    /**
     * Starts or repeats Firebase phone verification with a 120-second auto-retrieval timeout, tied
     * to the current activity and reporting to mCallbacks.
     */
    private void sendVerificationCode() {
        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(120L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(mCallbacks);
        // Null until the first onCodeSent, so the first request always goes out without a token.
        if (forceResendingToken != null)
            builder.setForceResendingToken(forceResendingToken);
        PhoneAuthProvider.verifyPhoneNumber(builder.build());

    }

    /**
     * Called both from automatic completion and from the submit button. It hides the keyboard
     * before either path continues.
     */
    private void verifyVerificationCode(String code) {

        hideKeyboard();
        // A null id means no onCodeSent has arrived yet. The user is told to resend and the button
        // is re-enabled at once.
        if (mVerificationId != null) {
            if (isNetworkConnected()) {
                PhoneAuthCredential mCredential = PhoneAuthProvider.getCredential(mVerificationId, code);
                signInWithPhoneAuthCredential(mCredential);
            } else {
                showMessage(getString(R.string.check_internet));
            }
        } else {
            showMessage("Please Resend OTP");
            cancelTimer();
            getViewDataBinding().resendOTP.setText("Resend");
            getViewDataBinding().resendOTP.setEnabled(true);
        }

    }

    /**
     * Shows progress before signing in. Each failure path here hides it again, while on success
     * hiding is left to OtpViewModel.verifyOtpToken.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        getViewModel().progressDialog.setValue(Event.data(true));
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            // Passing true forces Firebase to issue a fresh ID token rather than
                            // reuse a cached one.
                            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                                    .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                        @Override
                                        public void onComplete(@NonNull Task<GetTokenResult> task) {
                                            if (task.isSuccessful()) {
                                                String idToken = task.getResult().getToken();
                                                getViewModel().verifyOtpToken(idToken);
                                            } else {
                                                getViewModel().progressDialog.setValue(Event.data(false));
                                                showMessage("Something is wrong");
                                            }
                                        }
                                    });

                        } else {
                            getViewModel().progressDialog.setValue(Event.data(false));
                            String msg;
                            // Sign in failed, display a message
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                                msg = "Invalid code entered";
                            } else {
                                msg = "Something went wrong";
                            }
                            showMessage(msg);
                        }
                    }
                });
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.otp_fragment;
    }

}
