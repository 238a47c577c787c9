/*
 * Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper,
 * not served by any registry): shows the source image in a CropImageView; the crop menu item
 * saves the chosen square (at the requested size) as a PNG in the cache and returns its file URI
 * as a CropImage.ActivityResult; the rotate item, when rotation is allowed, turns the image by 90
 * degrees.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int MENU_CROP = 1;
    private static final int MENU_ROTATE = 2;

    private CropImageView cropImageView;
    private Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        if (options == null) {
            options = new Bundle();
        }
        cropImageView = new CropImageView(this);
        String guidelines = options.getString("guidelines");
        if (guidelines != null) {
            cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        setContentView(cropImageView);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            // A source that cannot be decoded ends with RESULT_CANCELED and no result extra. The
            // library instead returns result code 204 (CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) with
            // the error in its result.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        CharSequence title = options.getCharSequence("cropButtonTitle");
        menu.add(0, MENU_CROP, 0, title != null ? title : "Crop").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The allowFlipping option is ignored and no flip item is shown, whereas the library
        // offers flip actions when flipping is allowed.
        if (options.getBoolean("allowRotation", true)) {
            menu.add(0, MENU_ROTATE, 1, "Rotate").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ROTATE) {
            cropImageView.rotateImage(90);
            return true;
        }
        if (item.getItemId() == MENU_CROP) {
            Bitmap cropped = cropImageView.getCroppedImage(options.getInt("requestedWidth"), options.getInt("requestedHeight"));
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // The crop is always written as a PNG at quality 100, while the library's default
                // output is JPEG at quality 90.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file))));
            } catch (Exception e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
