/*
 * Shows the picture from the source extra in a CropImageView built in code, with Cancel and OK
 * buttons beneath it, and answers CropImage with a result. The picture is read in two passes,
 * first its size and then its pixels at a sample size that keeps it within MAX_SIDE. OK writes the
 * crop to a new JPEG file and returns its Uri, while Cancel, an unreadable source or a failed
 * write end with RESULT_CANCELED.
 */
package com.syletor.cropimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syletor.utils.SystemUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The crop screen that CropImage starts: the picture in a CropImageView with Cancel and OK. OK
 * saves the cropped part as a JPEG in the app's temp media folder and returns its Uri.
 */
public class CropImageActivity extends AppCompatActivity {

    /**
     * Pictures are read scaled down to at most this many pixels a side.
     */
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An empty or absent title keeps the activity's own label.
        if (!TextUtils.isEmpty(intent.getStringExtra(CropImage.EXTRA_TITLE)))
            setTitle(intent.getStringExtra(CropImage.EXTRA_TITLE));

        cropImageView = new CropImageView(this);
        cropImageView.setBackgroundColor(Color.BLACK);
        // Guidelines.valueOf throws IllegalArgumentException for a name that is not one of the
        // enum's constants.
        if (intent.hasExtra(CropImage.EXTRA_GUIDELINES))
            cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(intent.getStringExtra(CropImage.EXTRA_GUIDELINES)));
        cropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(crop);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the picture all the height that the button row leaves.
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Bitmap bitmap = load((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    private Bitmap load(Uri uri) {
        if (uri == null)
            return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This pass reads only the width and height, so no pixels are held in memory.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits: a 5000 by 3000 picture gives
            // 5000, then 2500, both over 2048, then 1250, so inSampleSize ends at 4; if the size
            // could not be read, outWidth is -1 and the loop never runs.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE)
                options.inSampleSize *= 2;
            // A second stream is opened because the first one was read to its end.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void crop() {
        Bitmap cropped = cropImageView.getCroppedImage();
        // With nothing cropped, the screen stays open and no result is set.
        if (cropped == null)
            return;
        // The time in the name gives each crop a new file instead of overwriting the last one.
        File file = new File(SystemUtility.getTempMediaDirectory(this), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Uri.fromFile gives a file: Uri, which CropImage.getActivityResult hands back unchanged.
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
