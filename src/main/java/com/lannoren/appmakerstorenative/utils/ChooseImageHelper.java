/*
 * Lets a screen get an image or video from the camera or the media store and turn the result into
 * a file path. It is built on a Fragment or an Activity; selectImage shows a three-item dialog
 * leading to makePhoto or chooseFromGallery, and selectVideo opens the video picker. Each launch
 * first checks permissions; if any are missing it requests them with the same request code, and
 * onRequestPermissionsResult retries the launch once they are granted. onActivityResult maps the
 * request code to a path; for the camera it returns the file path that makePhoto stored, so the
 * same instance must receive both calls.
 */
package com.lannoren.appmakerstorenative.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lannoren.appmakerstorenative.R;

import java.io.File;
import java.io.IOException;

public class ChooseImageHelper {

    /**
     * Dialog item indices; they must match the order of R.array.take_image_helper: photo, gallery,
     * cancel.
     */
    private static final int MENU_PHOTO = 0;
    private static final int MENU_GALLERY = 1;
    private static final int MENU_CANCEL = 2;

    public static final String FILE_PROVIDER_AUTHORITY = "com.example.apps.storeapp.fileprovider";
    public static final String TAG = "ChooseImageHelper";
    public static final String JPG = ".jpg";

    /**
     * Each code is used both for the permission request and for the activity launch, so one number
     * routes both callbacks.
     */
    public static final int REQUEST_CAMERA = 111;
    public static final int REQUEST_GALLERY = 112;
    public static final int REQUEST_VIDEO = 113;

    /**
     * Null when built from an Activity; when set, permission requests and launches go through the
     * fragment so its callbacks receive the results.
     */
    private Fragment mFragment;
    private Activity mActivity;

    /**
     * Set by makePhoto just before the camera launch and read in onActivityResult; it is not reset
     * after being read.
     */
    private String mImageUrl;
    private boolean pickVideo;

    public static final String ARG_SELECTED_IMAGE = "arg_selected_image";

    public ChooseImageHelper(Fragment fragment) {
        mFragment = fragment;
        // getActivity can return null for an unattached fragment, in which case selectImage does
        // nothing and onActivityResult returns null.
        mActivity = fragment.getActivity();
    }

    public ChooseImageHelper(Activity activity) {
        mActivity = activity;
    }

    public void setPickVideo(boolean pickVideo) {
        this.pickVideo = pickVideo;
    }

    public void selectVideo() {
        // On a grant, the picker is opened from the REQUEST_VIDEO case in
        // onRequestPermissionsResult.
        if (!PermissionUtils.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_VIDEO);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        openStartActivityForResult(intent, REQUEST_VIDEO);
    }

    public void selectImage() {
        if (mActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(mActivity.getResources().getString(R.string.select_file));
            String[] items = mActivity.getResources().getStringArray(R.array.take_image_helper);
            // which is the index of the tapped item, compared against the MENU_ constants.
            builder.setItems(items, (dialog, which) -> {
                switch (which) {
                    case MENU_PHOTO:
                        makePhoto();
                        break;
                    case MENU_GALLERY:
                        chooseFromGallery();
                        break;
                    case MENU_CANCEL:
                        dialog.dismiss();
                        break;
                }
            });
            builder.show();

        }
    }

    private void requestPermissions(String[] permission, int requestCode) {
        if (mFragment != null) {
            mFragment.requestPermissions(permission, requestCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, permission, requestCode);
        }

    }

    private void chooseFromGallery() {
        // The write permission is checked here; on a grant, the REQUEST_GALLERY case retries this
        // method.
        if (!PermissionUtils.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_GALLERY);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openStartActivityForResult(intent, REQUEST_GALLERY);
    }

    private void makePhoto() {
        // Both permissions are requested together, so grantResults[0] is write storage and
        // grantResults[1] is camera, the order onRequestPermissionsResult checks.
        if (!PermissionUtils.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !PermissionUtils.hasPermission(mActivity, Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app to handle the capture intent, no file is created and nothing is
            // launched.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // createTempFile appends a random part and ".jpg" to the millisecond prefix, so
                // two calls in the same millisecond still get distinct files.
                File photoFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), JPG, dir);
                // The camera writes to the EXTRA_OUTPUT URI rather than returning the image, so
                // this path is how onActivityResult finds the photo.
                mImageUrl = photoFile.getAbsolutePath();
                Uri photoUri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The authority must match a FileProvider declared in the app manifest, or
                    // getUriForFile throws.
                    photoUri = FileProvider.getUriForFile(mActivity, FILE_PROVIDER_AUTHORITY, photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                openStartActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty grantResults array, as in an interrupted request, is ignored.
        if (mActivity == null || grantResults.length <= 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA:
                // Both entries must be granted; denying either one ends the flow without a retry.
                if (grantResults.length >= 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    makePhoto();
                }
                break;
            case REQUEST_GALLERY:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseFromGallery();
                }
                break;
            case REQUEST_VIDEO:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    openStartActivityForResult(intent, REQUEST_VIDEO);
                }
                break;
        }
    }

    /**
     * resultCode is passed as the request code. An ActivityNotFoundException becomes an error
     * toast, shown only when an activity is present.
     */
    private void openStartActivityForResult(Intent intent, int resultCode) {
        try {
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, resultCode);
            } else if (mActivity != null) {
                mActivity.startActivityForResult(intent, resultCode);
            }
        } catch (ActivityNotFoundException e) {
            if (mActivity != null) {
                Toaster.showError(mActivity, R.string.error_activity_not_found);
            }
        }
    }

    /**
     * No result code is taken, so a cancelled capture still returns the stored mImageUrl; the
     * return value is a path or null.
     */
    public String onActivityResult(int requestCode, Intent data) {
        if (mActivity == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            int column_index;
            switch (requestCode) {
                case REQUEST_CAMERA:
                    Log.d(TAG, "image url: " + mImageUrl);
                    if (data == null) {
                        Log.d(TAG, "intent is null");
                    } else {
                        if (data.getExtras() == null) {
                            Log.d(TAG, "intent extras is null");
                        } else {
                            Log.d(TAG, "intent: " + data.getExtras().toString());
                        }
                    }
                    // The extras fallback is used only when makePhoto never ran on this instance.
                    if (mImageUrl != null) {
                        return mImageUrl;
                    } else {
                        return data != null && data.getExtras() != null ? data.getExtras().getString("data") : null;
                    }

                case REQUEST_GALLERY:
                    if (data == null) {
                        return null;
                    }

                    Uri originUri = data.getData();
                    // The DATA column holds the file path of a media row.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    cursor = mActivity.getContentResolver().query(originUri, proj, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        column_index = cursor.getColumnIndex(proj[0]);
                        return cursor.getString(column_index);
                    } else {
                        return originUri.getPath();
                    }
                case REQUEST_VIDEO:
                    // A null data makes this call throw, and the catch below turns that into a
                    // null result.
                    Uri uri = data.getData();
                    return getRealPathFromURI(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns inside the switch, so the gallery
            // cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, which is why it is not closed
        // here; the Images DATA column name is the shared MediaColumns one, so video rows have it
        // too.
        Cursor cursor = mActivity.managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The moveToFirst result is not checked, so an empty cursor makes getString throw.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
}
