/*
 * Wraps Facebook login around one Activity. The constructor's init points the SDK at the app id
 * from the app's credentials, and hasActiveAppId tells whether that worked. startTracking then
 * runs the login from a fragment. The host must pass its activity results to deliverActivityResult
 * so the callback manager can finish the login. The static helpers use the SDK's current access
 * token to log out, fetch profile fields asynchronously and build the profile picture address.
 */
package com.lannoren.appmakerstorenative.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lannoren.appmakerstorenative.data.entity.AppCredentials;

import java.util.Arrays;

/** Facebook login for the app: the SDK is set up with the app id that the app's credentials hold. */
public class FacebookManager {

    private static final String TAG = "FacebookManager";
    private static final int PICTURE_SIZE = 512;

    private final Activity mActivity;
    /**
     * One callback manager per instance; the login callback is registered against it, so results
     * arrive only through deliverActivityResult of the same instance.
     */
    private final CallbackManager mCallbackManager = CallbackManager.Factory.create();
    private String mAppId;

    public FacebookManager(Activity activity) {
        mActivity = activity;
        init();
    }

    /** Sets the SDK up once the app's credentials name a Facebook app id. */
    public void init() {
        AppCredentials credentials = AppCredentials.getInstance();
        String appId = credentials != null ? credentials.getFacebookAppId() : null;
        if (mActivity == null || TextUtils.isEmpty(appId)) {
            return;
        }
        // Initialises again only when the SDK is not set up yet or was set up for another app id,
        // for example after the credentials change.
        if (!FacebookSdk.isInitialized() || !appId.equals(FacebookSdk.getApplicationId())) {
            FacebookSdk.setApplicationId(appId);
            FacebookSdk.sdkInitialize(mActivity.getApplicationContext());
        }
        // Set only once the SDK is ready, so hasActiveAppId stays false when there is no app id.
        mAppId = appId;
    }

    public boolean hasActiveAppId() {
        return mAppId != null && FacebookSdk.isInitialized();
    }

    /** Starts Facebook's login; the tracker hears of the new access token. */
    public void startTracking(Fragment fragment, AccessTokenTracker tracker) {
        // Without an app id, the tracker is stopped and no login starts.
        if (!hasActiveAppId()) {
            tracker.stopTracking();
            return;
        }
        if (!tracker.isTracking()) {
            tracker.startTracking();
        }
        // Success only logs, since the new token reaches the app through the tracker; cancel and
        // error stop the tracker because no token will come.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "login success");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "login cancelled");
                tracker.stopTracking();
            }

            @Override
            public void onError(FacebookException error) {
                Log.w(TAG, "login error: " + error.getMessage());
                tracker.stopTracking();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
    }

    public void deliverActivityResult(int requestCode, int resultCode, Intent data) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void logout(Context context) {
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }

    public static void getUserInfo(GraphRequest.GraphJSONObjectCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callback);
        Bundle parameters = new Bundle();
        // The Graph request returns only the fields listed here.
        parameters.putString("fields", "id,first_name,last_name,email,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static String getUserPictureURL() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return null;
        }
        // A 512×512 profile picture of the token's user; null when nobody is logged in.
        return ImageRequest.getProfilePictureUri(accessToken.getUserId(), PICTURE_SIZE, PICTURE_SIZE).toString();
    }
}
