/*
 * Scales and center-crops bitmaps to a target size, from an in-memory bitmap or an image file.
 * Both resizeAndCrop overloads work out a sample size from the ratio of actual to target size.
 * They estimate the bytes the result needs at 4 per pixel, compare this with freeMemory, and halve
 * the target when it does not fit. ThumbnailUtils.extractThumbnail then crops to the exact size.
 * The file overload also reads the EXIF orientation and rotates the result. drawableToBitmap turns
 * any drawable into a bitmap.
 */
package com.lannoren.appmakerstorenative.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Debug;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap resizeAndCrop(Bitmap scaled, int targetwidth, int targethight) {
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // Round-trips through PNG so the decode below fills bmpOptions.outWidth and outHeight.
        scaled.compress(Bitmap.CompressFormat.PNG, 100, blob);
        byte[] imgarray = blob.toByteArray();

        BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
        Bitmap scaledBitmap = BitmapFactory.decodeByteArray(imgarray, 0, imgarray.length, bmpOptions);

        // The decode already ran, so these flags and inSampleSize do not change scaledBitmap; here
        // the sample size only feeds the memory estimate.
        bmpOptions.inJustDecodeBounds = true;

        final int actualHeight = bmpOptions.outHeight;
        final int actualWidth = bmpOptions.outWidth;

        int inSampleSize = 1;

        if (actualWidth > targetwidth || actualHeight > targethight) {

            final int heightRatio = Math.round((float) actualHeight / (float) targethight);
            final int widthRatio = Math.round((float) actualWidth / (float) targetwidth);
            // Takes the smaller ratio. For 1000x500 with target 300x300, heightRatio = round(1.67)
            // = 2 and widthRatio = round(3.33) = 3, so inSampleSize = 2.
            inSampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
        }
        // A ratio can round to 0, for example 1000x100 with target 300x300 gives heightRatio
        // round(0.33) = 0; 0 is reset to 1.
        if (inSampleSize == 0) {
            inSampleSize = 1;
        }
        bmpOptions.inSampleSize = inSampleSize;

        bmpOptions.inJustDecodeBounds = false;

        // Width and height after sampling times 4 bytes for ARGB_8888. In the 1000x500 example:
        // 500 * 250 * 4 = 500000.
        final int newsize = (actualWidth / inSampleSize) * (actualHeight / inSampleSize) * 4;
        try {
            final long freemem = freeMemory();
            // If the estimate exceeds free memory, the output is half the requested size in each
            // dimension.
            if (freemem < newsize) {
                targethight = targethight / 2;
                targetwidth = targetwidth / 2;
            }
            // Scales and center-crops to exactly the target size; OPTIONS_RECYCLE_INPUT recycles
            // the intermediate decoded bitmap.
            scaledBitmap = ThumbnailUtils.extractThumbnail(scaledBitmap, targetwidth, targethight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (OutOfMemoryError e) {
            Log.e("BitmapDecode", "Decoding bitmap failed, Out of memory");
            return null;
        }

        return scaledBitmap;
    }

    /**
     * Same sizing steps as the bitmap overload, but the sample size is applied when the file is
     * decoded. If EXIF cannot be read, the rotation stays 0.
     */
    public static Bitmap resizeAndCrop(String path, int newWidth, int newHeight) {
        int m_Rotation = 0;

        BitmapFactory.Options bmpOptions = new BitmapFactory.Options();

        try {
            ExifInterface exif = new ExifInterface(path);
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            m_Rotation = exifToDegrees(rotation);
        } catch (IOException e) {
            Log.e("BitmapUtils", "Cannot open EXIF from photo");
        }

        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        bmpOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, bmpOptions);

        final int actualHeight = bmpOptions.outHeight;
        final int actualWidth = bmpOptions.outWidth;

        int inSampleSize = 1;
        if (actualWidth > newWidth || actualHeight > newHeight) {

            final int heightRatio = Math.round((float) actualHeight / (float) newHeight);
            final int widthRatio = Math.round((float) actualWidth / (float) newWidth);

            inSampleSize = (heightRatio< widthRatio) ? heightRatio : widthRatio;
        }
        if (inSampleSize == 0) {
            inSampleSize = 1;
        }
        bmpOptions.inSampleSize = inSampleSize;
        bmpOptions.inJustDecodeBounds = false;

        final int newsize = (actualWidth / inSampleSize) * (actualHeight / inSampleSize) * 4;
        try {
            final long freemem = BitmapUtils.freeMemory();
            if (freemem < newsize) {
                newWidth = newWidth / 2;
                newHeight = newHeight / 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, bmpOptions);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, newWidth, newHeight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

            // Rotation happens after cropping, so a 90 or 270 degree image comes out as newHeight
            // by newWidth.
            if (m_Rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate(m_Rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            return bitmap;
        } catch (OutOfMemoryError e) {
            Log.e("BitmapDecode", "Decoding bitmap failed, Out of memory");
            return null;
        }
    }

    /**
     * Estimate only: the Java heap limit minus the bytes allocated on the native heap.
     */
    public static long freeMemory() {
        return Runtime.getRuntime().maxMemory() - Debug.getNativeHeapAllocatedSize();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap object when it has one, so no new bitmap is made.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size, such as plain colors, are drawn into a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Changes the bounds of the caller's drawable as a side effect.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Orientations other than the three plain rotations, including flips, map to 0 degrees.
     */
    private static int exifToDegrees(int rotation) {
        if (rotation == ExifInterface.ORIENTATION_ROTATE_90){
            return 90;
        }else if (rotation == ExifInterface.ORIENTATION_ROTATE_180){
            return 180;
        }else if (rotation == ExifInterface.ORIENTATION_ROTATE_270){
            return 270;
        }else {
            return 0;
        }
    }

}
