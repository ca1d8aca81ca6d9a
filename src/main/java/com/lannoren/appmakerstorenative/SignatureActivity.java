/*
 * Collects a handwritten signature, saves it as a PNG temp file in the external cache directory
 * and returns that file's path to the calling activity in the "result_path" extra with RESULT_OK.
 * Cancel returns RESULT_CANCELED with an empty intent, and saving is refused with a short toast
 * while the canvas is blank. A separate helper crops a bitmap to the bounding box of pixels that
 * differ from a background colour.
 */
package com.lannoren.appmakerstorenative;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.lannoren.appmakerstorenative.utils.Toaster;
import com.kyanogen.signatureview.SignatureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SignatureActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        initToolbar();

        final SignatureView signatureView = findViewById(R.id.signature_view);

        findViewById(com.fridker.apps.appWingsSupremes.R.id.btnCancel).setOnClickListener(v -> sendCancelResult());
        findViewById(R.id.btnClear).setOnClickListener(v -> signatureView.clearCanvas());
        findViewById(com.fridker.apps.appWingsSupremes.R.id.btnSave).setOnClickListener(v -> {
            if(signatureView.isBitmapEmpty()) {
                Toaster.showShort(this, "Signature must not be empty");
                return;
            }
            // On any exception saveBitmap returns an empty string, and that empty path is still
            // logged and sent back as an OK result.
            String path = saveBitmap(signatureView.getSignatureBitmap());
            Log.e("path", path);
            sendOkResult(path);
        });
    }

    private void sendOkResult(String resultPath) {
        Intent intent = new Intent();
        intent.putExtra("result_path", resultPath);
        // The result must be set before finish() so the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void sendCancelResult() {
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();
    }

    private String saveBitmap(Bitmap signatureBitmap) {
        try {
            // createTempFile puts a unique part between the prefix and suffix, so repeated saves
            // create new files rather than overwriting one.
            File tmpFile = File.createTempFile("signature", ".png", getExternalCacheDir());
            OutputStream fOut = new FileOutputStream(tmpFile);
            // PNG is lossless, so the quality value 85 does not change the output.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            // Closing flushes the bytes to disk before the path is handed back.
            fOut.close();
            return tmpFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Crops away the outer rows and columns that contain only backgroundColor.
    public Bitmap TrimBitmap(Bitmap bmp, int backgroundColor) {
        int imgHeight = bmp.getHeight();
        int imgWidth  = bmp.getWidth();
        int smallX=0;
        int largeX=0;
        int smallY=0;
        int largeY=0;
        int i, j;

        boolean imgHasStartedAtX = false;
        // The flag in the loop condition stops the column scan at the first column holding a
        // non-background pixel; with ink first seen in column 3, smallX is 3.
        for (i = 0; i < imgWidth && !imgHasStartedAtX; i++) {
            for (j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i, j) != backgroundColor) {
                    imgHasStartedAtX = true;
                    smallX = i;
                    break;
                }
            }
        }

        boolean imgHasEndedAtX = false;
        // Same scan from the right edge inward to find the last inked column.
        for (i = imgWidth-1; i >= 0 && !imgHasEndedAtX; i--) {
            for (j = 0; j < imgHeight; j++) {
                if (bmp.getPixel(i, j) != backgroundColor) {
                    imgHasEndedAtX = true;
                    largeX = i;
                    break;
                }
            }
        }

        boolean imgHasStartedAtY = false;
        for (i = 0; i < imgHeight && !imgHasStartedAtY; i++) {
            for (j = 0; j < imgWidth; j++) {
                // getPixel takes (x, y), so here j walks across columns within row i.
                if (bmp.getPixel(j, i) != backgroundColor) {
                    imgHasStartedAtY = true;
                    smallY = i;
                    break;
                }
            }
        }

        boolean imgHasEndedAtY = false;
        for (i = imgHeight-1; i >= 0 && !imgHasEndedAtY; i--)
        {
            for (j = 0; j < imgWidth; j++) {
                if (bmp.getPixel(j, i) != backgroundColor) {
                    imgHasEndedAtY = true;
                    largeY = i;
                    break;
                }
            }
        }

        // The four bounds found above become the crop rectangle's origin and size.
        return Bitmap.createBitmap(bmp,smallX,smallY,largeX-smallX,largeY-smallY);
    }
}
