/*
 * Shares content through the system chooser. For pictures, Glide downloads the URL as a bitmap,
 * the callback writes it as a JPEG temp file in the app's external pictures directory, and
 * FileProvider turns that file into a content URI that is attached to a send intent. The
 * fragment's progress indicator starts before the request and stops once the bitmap is handled or
 * the load fails. Inside the callback the fragment is reachable only through a weak reference, so
 * a pending download does not keep it alive.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class ShareUtils {

    private static final int MAX_DESCRIPTION_LENGTH = 160;
    private static final String SHARE_ITEM_FACEBOOK = "Facebook";
    private static final String SHARE_ITEM_INSTAGRAM = "Instagram";
    private static final String IMAGE_MIME_TYPE = "image/*";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String URL_INSTAGRAM_ANDROID =
            "https://play.google.com/store/apps/details?id=com.instagram.android";

    public static void loadAndSharePicture(BaseAppFragment fragment, String picUrl) {
        WeakReference<BaseAppFragment> fragmentRef = new WeakReference<>(fragment);
        // Built before the load and captured by the callback, which adds the image stream once the
        // file exists.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType(IMAGE_MIME_TYPE);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        fragment.startProgress();

        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                FileOutputStream fos = null;
                File imageTempFile;
                BaseAppFragment fragment = fragmentRef.get();
                try {
                    Context context = fragment.getActivity();
                    File cachePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // createTempFile adds its own random suffix after the timestamp prefix, so two
                    // shares in the same millisecond still get distinct names.
                    imageTempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", cachePath);
                    fos = new FileOutputStream(imageTempFile);
                    // Quality 100 is the highest JPEG setting, trading file size for no visible
                    // loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    // The authority must match a provider declared in the manifest, otherwise this
                    // throws IllegalArgumentException, which the catch below absorbs.
                    Uri uriToImage = FileProvider.getUriForFile(context,
                            ChooseImageHelper.FILE_PROVIDER_AUTHORITY,
                            imageTempFile);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                    context.startActivity(
                            Intent.createChooser(sharingIntent, context.getString(R.string.share))
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Running in finally stops the progress indicator whether writing and
                        // sharing succeeded or threw.
                        fragment.stopProgress(false);
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The weak reference may already be cleared, so the progress indicator is stopped
                // only for a fragment that still exists.
                BaseAppFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    fragment.stopProgress(false);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // not implemented
            }
        };

        // Glide.with(fragment) binds the request to the fragment's lifecycle, so destroying the
        // fragment cancels the load instead of delivering the bitmap.
        Glide.with(fragment)
                .asBitmap()
                .load(picUrl)
                .into(target);
    }

    /**
     * The intent carries no FLAG_ACTIVITY_NEW_TASK, so the caller must pass a context that can
     * start activities directly, such as an Activity.
     */
    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share)));
    }
}
