/*
 * Collects an answer's text and an optional image and returns them to the caller as the activity
 * result. onCreate fills the editor from the intent extras. The image button opens a
 * camera-or-gallery sheet, the picked picture goes through CropImage, and updateImage shows the
 * crop and runs on-device text recognition on it. Clearing and updateImage both move the current
 * doubtImage into imageDeleteUrl, and submit packs the fields; only a newly set picture adds its
 * URI and scanned text.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityAnswerEditBinding;
import com.syletor.ui.model.DoubtItem;
import com.syletor.utils.SystemUtility;

import java.io.InputStream;

/**
 * Writes a new answer to a doubt or edits one ("editText", "doubtImage" under "baseImageUrl").
 * Submit hands back "text", "flagAddNew" and, for a picked image, "image" with the text read from
 * it as "sacntext"; a removed or replaced old image goes back as "imageDeleteUrl".
 */
public class AnswerEditActivity extends BaseActivity implements View.OnClickListener {
    ActivityAnswerEditBinding binding;
    boolean flagAddNew;
    /**
     * These start as empty strings rather than null, so submit always puts a String for
     * imageDeleteUrl and scanText can be concatenated from the start.
     */
    String doubtImage = "", imageDeleteUrl = "", scanText = "";
    /**
     * Null means no new picture has been picked on this screen; the existing remote image is not
     * held here.
     */
    Uri picturePath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_edit);
        Intent intent = getIntent();
        binding.setItem((DoubtItem) intent.getParcelableExtra("doubtItem"));
        flagAddNew = intent.getBooleanExtra("flagAddNew", false);
        binding.title.setText(getString(intent.getBooleanExtra("isEdit", false) ? R.string.tv_Edit : R.string.answer));
        binding.edtComment.setText(intent.getStringExtra("editText"));
        // With no existing image, the preview area starts hidden; submit later checks its
        // visibility to decide whether an image is present.
        if (!TextUtils.isEmpty(intent.getStringExtra("doubtImage"))) {
            doubtImage = intent.getStringExtra("doubtImage");
            DataBindingAdapter.setSrcUrlDoubt(binding.doubtPostImg, intent.getStringExtra("baseImageUrl") + doubtImage);
        } else {
            binding.imageLayout.setVisibility(View.GONE);
        }
        binding.doubtback.setOnClickListener(this);
        binding.doubtTakeImg.setOnClickListener(this);
        binding.clearImg.setOnClickListener(this);
        binding.doubtsubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.doubtback:
                onBackPressed();
                break;
            case R.id.doubt_take_img:
                getImage();
                break;
            case R.id.clear_img:
                // Clearing drops any newly picked picture and marks the original image, if there
                // was one, for deletion; with no original image, imageDeleteUrl stays empty.
                picturePath = null;
                imageDeleteUrl = doubtImage;
                binding.imageLayout.setVisibility(View.GONE);
                break;
            case R.id.doubtsubmit:
                String text = binding.edtComment.getText().toString().trim();
                // Submit is refused only when the trimmed text is empty and no image is shown;
                // either text alone or an image alone is enough.
                if (TextUtils.isEmpty(text) && binding.imageLayout.getVisibility() != View.VISIBLE) {
                    toast(this, getString(R.string.no_text));
                    return;
                }
                Intent data = new Intent();
                data.putExtra("text", text);
                data.putExtra("flagAddNew", flagAddNew);
                data.putExtra("imageDeleteUrl", imageDeleteUrl);
                // Only a picture picked here adds image and sacntext; when the original image is
                // kept, neither extra is present.
                if (picturePath != null) {
                    data.putExtra("image", picturePath.toString());
                    data.putExtra("sacntext", scanText);
                }
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    private void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.add_profile_image_dialog);
        TextView txtCamera = dialog.findViewById(R.id.txt_camera);
        TextView txtGallery = dialog.findViewById(R.id.txt_gallery);
        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });
        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here with a toast; an empty grantResults array skips the
        // loop and goes on to the request code check.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                toast(this, getString(R.string.allow_permission));
                return;
            }
        }
        // Once every permission is granted, 1001 retries the camera pick and 1002 the gallery
        // pick; other codes do nothing.
        if (requestCode == 1001) {
            pickImageFromCamera();
        } else if (requestCode == 1002) {
            pickImageFromGallery();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                // The camera result is read from captureMediaFile rather than from data, and the
                // gallery result from data's URI; both are cropped before use.
                startCropImageOFF(captureMediaFile);
                break;
            case 1002:
                if (data != null) startCropImageOFF(data.getData());
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                updateImage(CropImage.getActivityResult(data).getUri());
                break;
        }
    }

    /**
     * A new image replaces the old one, so the old one is marked for deletion, and its text is
     * read again from scratch.
     */
    private void updateImage(Uri uri) {
        picturePath = uri;
        imageDeleteUrl = doubtImage;
        scanText = "";
        binding.imageLayout.setVisibility(View.VISIBLE);
        binding.doubtPostImg.setImageURI(uri);
        // try-with-resources closes the stream once it is decoded; recognition runs on the decoded
        // bitmap, so closing the stream does not affect it.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(BitmapFactory.decodeStream(in));
            // Recognition finishes asynchronously, so scanText holds only what onSuccess has
            // appended by the time submit reads it.
            FirebaseVision.getInstance().getOnDeviceTextRecognizer().processImage(image)
                    .addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                        @Override
                        public void onSuccess(FirebaseVisionText texts) {
                            // Each recognised word is appended with a leading space, in block,
                            // line and word order; for example, the words "a" and "b" give " a b".
                            for (FirebaseVisionText.TextBlock block : texts.getTextBlocks())
                                for (FirebaseVisionText.Line line : block.getLines())
                                    for (FirebaseVisionText.Element element : line.getElements())
                                        scanText = scanText.concat(" ").concat(element.getText());
                        }
                    });
        } catch (Exception e) {
            // A failure to open or decode the image is only logged; the preview and picturePath
            // stay set, and scanText stays empty.
            e.printStackTrace();
        }
    }
}
