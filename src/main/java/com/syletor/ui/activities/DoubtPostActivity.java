/*
 * Lets a user write or edit a question post ("doubt") made of text, an image, or both, and sends
 * it through DoubtPresenter. Images come from the camera, the gallery or a drawing screen. Each
 * image goes through the crop screen and then updateImage, which shows it and starts on-device
 * text recognition that fills scanText asynchronously. The ask button opens
 * SelectExamDialogFragment; the chosen topic later arrives in getTopicID, which posts or updates
 * the doubt, and onDoubtPostSuccess closes the screen with RESULT_OK. In edit mode the DoubtItem
 * extra prefills the form and the subject is looked up from stored group JSON.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityDoubtPostBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.syletor.ui.fragments.dialogs.SelectExamDialogFragment;
import com.syletor.ui.model.DoubtItem;
import com.syletor.ui.model.DoubtModel;
import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.GroupSubject;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.presenter.DoubtPresenter;
import com.syletor.ui.view.IDoubtView;
import com.syletor.utils.SystemUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields below hold the screen's state, which the click handlers, activity results,
 * recognition callbacks and presenter callbacks all share.
 */
public class DoubtPostActivity extends BaseActivity implements View.OnClickListener, IDoubtView {
    ActivityDoubtPostBinding binding;
    /**
     * Subject of the doubt, taken from the "object" extra; in edit mode getSubjectObject may
     * replace it with the matching stored subject. Its id is sent as the subject id for new posts.
     */
    GroupSubject object;
    /**
     * Uri of the locally cropped image, or null when no new image is attached. In edit mode a
     * server image shown by setData leaves this null, so getTopicID takes its branch without an
     * image.
     */
    Uri picturePath = null;
    /**
     * Exam id and name sent with the post, filled either by getExamID from the stored user group
     * or by setData from the edited item.
     */
    String examId = "";
    String examName = "";
    /**
     * Set by getTopicID just before it posts or updates.
     */
    String topicId;
    /**
     * Text recognized in the current image, built up by processTextRecognitionResult with a space
     * before each element. It is reset to "" whenever a new image is applied. While a picked image
     * has no text, submission is blocked.
     */
    String scanText = "";
    boolean isDoubtEdit = false;
    DoubtItem doubtItem;
    String baseUrl;
    /**
     * Request code for the drawing screen, handled in onActivityResult next to the crop code and
     * the camera (1001) and gallery (1002) codes.
     */
    public final int REQUEST_CODE_DRAW = 1010;
    /**
     * Server image name of the edited doubt, recorded when that image is removed or replaced and
     * passed to updateDoubts; "" is sent when unset.
     */
    String imageDeleteUrl;
    DoubtPresenter presenter;

    /**
     * Rounds a downscale ratio down to a power of two for inSampleSize, never returning less than
     * 1. Example: ratio 3.0 floors to 3 and highestOneBit gives 2; ratio 0.5 floors to 0,
     * highestOneBit gives 0, so 1 is returned.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_post);
        binding.setActivity(this);
        // Extras are read before any UI setup because the title, edit mode and prefill all depend
        // on them.
        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                object = getIntent().getParcelableExtra("object");
            }
            if (getIntent().hasExtra("isEdit")) {
                isDoubtEdit = getIntent().getBooleanExtra("isEdit", false);
            }
            if (getIntent().hasExtra("item")) {
                doubtItem = getIntent().getParcelableExtra("item");
            }
            if (getIntent().hasExtra("baseImageUrl")) {
                baseUrl = getIntent().getStringExtra("baseImageUrl");
            }
        }
        binding.toolbar.overflow.setVisibility(View.GONE);
        if (null != object) {
            if (!TextUtils.isEmpty(object.getName())) {
                binding.toolbar.title.setText(object.getName());
            }
        }

        // The presenter must exist before any submit can happen; setView lets it call back into
        // this activity's IDoubtView methods.
        presenter = new DoubtPresenter();
        presenter.setView(this);
        // Both toolbar targets go through onBackPressed, so an unscanned image is discarded the
        // same way as on a hardware back press.
        binding.toolbar.rlOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The ask button stays enabled under 10 characters only while an image is shown.
                // For example, 9 characters with no image disables it, while 9 characters with an
                // image keeps it enabled.
                if (s.length() < 10 && binding.imageLayout.getVisibility() != View.VISIBLE) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.color_darkgrey));
                } else {
                    binding.doubtAsk.setEnabled(true);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimary));
                }
            }
        });
        // setData clears the toolbar title, so getSubjectObject must run after it to put the
        // subject name back when a match is found.
        if (isDoubtEdit && doubtItem != null) {
            setData();
            getSubjectObject();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Removing the image clears the local Uri. In edit mode it also records the server
            // image name so that updateDoubts receives it as imageDeleteUrl. The ask button is
            // disabled again if the text alone is under 10 characters.
            case R.id.doubt_crossImg:
                picturePath = null;
                if (isDoubtEdit) {
                    if (doubtItem != null) {
                        imageDeleteUrl = doubtItem.getDlbDtsImage();
                    }
                }
                binding.imageLayout.setVisibility(View.GONE);
                if (binding.edtComment.getText().toString().length() < 10) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.color_darkgrey));
                }
                break;
            case R.id.doubt_post_image:
                getImage();
                break;
            case R.id.doubtPostImg:
                // The preview passes the local Uri string under IMAGEPATH when a new image exists;
                // otherwise it passes the edited item's stored image name under IMAGE.
                Intent testIntent = new Intent(getApplicationContext(), ZoomActivity.class);
                if (picturePath != null) {
                    testIntent.putExtra("IMAGEPATH", picturePath + "");
                } else {
                    testIntent.putExtra("IMAGE", doubtItem.getDlbDtsImage() + "");
                }
                startActivity(testIntent);
                break;
            case R.id.doubtAsk:
                // Both branches open the same exam selection dialog, and an attached image lifts
                // the 10-character minimum. In edit mode the item's exam and topic ids are added
                // along with the isDoubtEdit flag.
                if (binding.imageLayout.getVisibility() == View.VISIBLE) {
                    SelectExamDialogFragment fragmentobject = new SelectExamDialogFragment();
                    Bundle mbundle = new Bundle();
                    mbundle.putParcelable("object", object);
                    if (isDoubtEdit) {
                        if (doubtItem != null) {
                            mbundle.putString("exam_id", doubtItem.getDlbXmId());
                            mbundle.putString("topic_id", doubtItem.getDlbToId());
                            mbundle.putBoolean("isDoubtEdit", true);
                        }
                    }
                    fragmentobject.setArguments(mbundle);
                    fragmentobject.show(getSupportFragmentManager(), "SelectExamDialogFragment");
                } else {
                    if (binding.edtComment.getText().toString().length() >= 10) {
                        SelectExamDialogFragment fragmentobject = new SelectExamDialogFragment();
                        Bundle mbundle = new Bundle();
                        mbundle.putParcelable("object", object);
                        if (isDoubtEdit) {
                            if (doubtItem != null) {
                                mbundle.putString("exam_id", doubtItem.getDlbXmId());
                                mbundle.putString("topic_id", doubtItem.getDlbToId());
                                mbundle.putBoolean("isDoubtEdit", true);
                            }
                        }
                        fragmentobject.setArguments(mbundle);
                        fragmentobject.show(getSupportFragmentManager(), "SelectExamDialogFragment");
                    } else {
                        if (binding.edtComment.getText().toString().length() < 10) {
                            SnackBarLayout("min Char length of Doubt post is 10");
                        } else {
                            SnackBarLayout("write your doubt please");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a bottom sheet offering camera, gallery and draw, stretched to full width with a
     * transparent window background. Each choice dismisses the sheet first. Camera and gallery
     * show the validate_text_properties message before calling the inherited pickers, and draw
     * starts DrawColorBookActivity for REQUEST_CODE_DRAW.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        final TextView cameraOption = dialog.findViewById(R.id.option_camera);
        final TextView galleryOption = dialog.findViewById(R.id.option_gallery);
        final RelativeLayout drawOption = dialog.findViewById(R.id.option_draw);
        drawOption.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The current window attributes are copied first so that only size and gravity change and
        // the other attributes are kept.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galleryOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.validate_text_properties));
                pickImageFromGallery();
            }
        });
        cameraOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SystemUtility.toastMessage(getApplicationContext(), getString(R.string.validate_text_properties));
                pickImageFromCamera();
            }
        });
        drawOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(DoubtPostActivity.this, DrawColorBookActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DRAW);
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // crop result
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    updateImage(resultUri);
                    break;
                case REQUEST_CODE_DRAW:
                    // The drawing screen returns the picture as encoded bytes in the "bitmap"
                    // extra, which are decoded here.
                    byte[] bytes = data.getByteArrayExtra("bitmap");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    try {
                        // The drawing is saved as a PNG named with the current time in
                        // milliseconds, in an "Android Draw" folder under the public Pictures
                        // directory, so the crop step gets a file Uri. mkdirs has to run before
                        // createNewFile, otherwise the file cannot be created inside a folder that
                        // does not exist yet.
                        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Android Draw/");
                        File path = new File(file, "draw_" + System.currentTimeMillis() + ".png");
                        file.mkdirs();
                        path.createNewFile();
                        FileOutputStream ostream = new FileOutputStream(path);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                        ostream.flush();
                        ostream.close();
                        startCropImage(Uri.fromFile(path));
                    } catch (IOException e) {
                        // A failed save shows a toast and skips cropping, so the previous image
                        // state is kept.
                        e.printStackTrace();
                        Toast.makeText(this, "Unable to save the drawing", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // camera result
                case 1001:
                    // For the camera, the captured image is read from the inherited
                    // captureMediaFile rather than from the result intent.
                    startCropImage(captureMediaFile);
                    break;
                // gallery result
                case 1002:
                    // A gallery result without an intent is ignored.
                    if (data == null) return;
                    startCropImage(data.getData());
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermissionGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false;
                break;
            }
        }
        if (isPermissionGranted) {
            switch (requestCode) {
                case 1001:
                    SystemUtility.toastMessage(getApplicationContext(), getString(R.string.validate_text_properties));
                    pickImageFromCamera();
                    break;
                case 1002:
                    SystemUtility.toastMessage(getApplicationContext(), getString(R.string.validate_text_properties));
                    pickImageFromGallery();
                    break;
            }
        } else {
            toast(this, getResources().getString(R.string.msg_permission));
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean showProgress, String message) {
        super.enableLoadingBar(context, showProgress, message);
    }

    @Override
    public void onSuccess(DoubtModel doubtData) {

    }

    /**
     * Sets examId and examName from the stored user group id and name, overwriting any values
     * setData took from an edited item.
     */
    public void getExamID(String sub, String examid) {
        examId = AppPreferenceManager.getUserGroupId(this);
        examName = AppPreferenceManager.getUserGroupName(this);
    }

    /**
     * Discards the current image, disables the ask button if the text is under 10 characters, and
     * reopens the picker sheet so the user can choose another image.
     */
    public void getTextinImageTryAgainCall() {
        picturePath = null;
        binding.imageLayout.setVisibility(View.GONE);
        if (binding.edtComment.getText().toString().length() < 10) {
            binding.doubtAsk.setEnabled(false);
            binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.color_darkgrey));
        }
        getImage();
    }

    @Override
    public void onBackPressed() {
        // An attached image with no recognized text is dropped before the default back handling.
        // An image with text, or no image at all, leaves the state unchanged.
        if (null != picturePath && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
            if (scanText.trim().length() == 0) {
                picturePath = null;
                binding.imageLayout.setVisibility(View.GONE);
                if (binding.edtComment.getText().toString().length() < 10) {
                    binding.doubtAsk.setEnabled(false);
                    binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.color_darkgrey));
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Final submit step, which receives the chosen topic. A local image (not null, not the string
     * "null", not Uri.EMPTY) requires recognized text; with empty scanText the non-cancelable
     * error dialog is shown instead of posting. Without a local image, the post goes out with
     * whatever scanText holds and a null Uri. New posts use the current subject id. Edits use the
     * item's doubt and subject ids and pass imageDeleteUrl, or "" when it is empty.
     */
    public void getTopicID(String topic) {
        topicId = topic;
        if (null != picturePath && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
            // scanText is filled asynchronously, so a submit made before recognition finishes also
            // sees it empty here.
            if (scanText.length() > 0) {
                if (!isDoubtEdit) {
                    presenter.postDoubts(this,
                            AppPreferenceManager.getUserId(getApplicationContext()),
                            AppPreferenceManager.getUserGroupId(getApplicationContext()),
                            examId,
                            object.getId(),
                            topicId,
                            AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()),
                            examName,
                            binding.edtComment.getText().toString().trim(),
                            scanText,
                            picturePath);
                } else {
                    presenter.updateDoubts(this,
                            AppPreferenceManager.getUserId(getApplicationContext()),
                            doubtItem.getDlbDtsId(),
                            AppPreferenceManager.getUserGroupId(getApplicationContext()),
                            examId,
                            doubtItem.getDlbCId(),
                            topicId,
                            AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()),
                            examName,
                            binding.edtComment.getText().toString().trim(),
                            scanText,
                            picturePath,
                            !TextUtils.isEmpty(imageDeleteUrl) ? imageDeleteUrl : "");
                }
            } else {
                DoubtPostErrorFragment obj = new DoubtPostErrorFragment();
                obj.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("fromScreen", DoubtPostActivity.class.getSimpleName());
                obj.setArguments(bundle);
                obj.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
            }
        } else {
            if (!isDoubtEdit) {
                presenter.postDoubts(this,
                        AppPreferenceManager.getUserId(getApplicationContext()),
                        AppPreferenceManager.getUserGroupId(getApplicationContext()),
                        examId,
                        object.getId(),
                        topicId,
                        AppPreferenceManager.getUserName(getApplicationContext()),
                        AppPreferenceManager.getUserThumb(getApplicationContext()),
                        examName,
                        binding.edtComment.getText().toString().trim(),
                        scanText,
                        picturePath);
            } else {
                presenter.updateDoubts(this,
                        AppPreferenceManager.getUserId(getApplicationContext()),
                        doubtItem.getDlbDtsId(),
                        AppPreferenceManager.getUserGroupId(getApplicationContext()),
                        examId,
                        doubtItem.getDlbCId(),
                        topicId,
                        AppPreferenceManager.getUserName(getApplicationContext()),
                        AppPreferenceManager.getUserThumb(getApplicationContext()),
                        examName,
                        binding.edtComment.getText().toString().trim(),
                        scanText,
                        picturePath,
                        !TextUtils.isEmpty(imageDeleteUrl) ? imageDeleteUrl : "");
            }
        }
    }

    @SuppressLint("NewApi")
    private void updateImage(Uri resultUri) {
        binding.imageLayout.setVisibility(View.VISIBLE);
        picturePath = resultUri;
        if (isDoubtEdit) {
            if (doubtItem != null) {
                imageDeleteUrl = doubtItem.getDlbDtsImage();
            }
        }
        binding.doubtPostImg.setImageURI(resultUri);
        // scanText is cleared before recognition starts because results are appended to it, not
        // assigned.
        scanText = "";
        try {
            Bitmap thumb = getThumbnail(resultUri);
            runTextRecognition(thumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.doubtAsk.setEnabled(true);
        binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimary));
        // This block only logs the JPEG-compressed size of the full image, and any decode failure
        // is caught.
        try {
            File imgFile = new File(picturePath.toString());
            String pathString = imgFile.getPath();
            Bitmap thePhotoBitmap = BitmapFactory.decodeFile(picturePath.getPath());
            long bitmapLength = BitMapLenght(thePhotoBitmap);
            Log.e("BitMap WithCompressed ", bitmapLength + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the byte count of the bitmap after JPEG compression at quality 100 into memory;
     * nothing is written to disk.
     */
    public long BitMapLenght(Bitmap yourBitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        yourBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray.length;
    }

    /**
     * Decodes the image twice: first only the bounds to learn its size, then with an inSampleSize
     * chosen from the longer side. Returns null when the bounds cannot be read, that is when width
     * or height is -1.
     */
    public Bitmap getThumbnail(Uri uri) throws IOException {
        InputStream input = this.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1)) {
            return null;
        }
        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;
        // The division is done in integers. For example, a 3500-pixel long side gives 3500/1000 =
        // 3, which becomes sample size 2 and a 1750-pixel result; 1999 gives 1, so there is no
        // downscaling.
        double ratio = (originalSize > 1000) ? (originalSize / 1000) : 1.0;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The stream is opened again because the bounds pass consumed the first one.
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * Runs on-device text recognition, whose result arrives later through a listener, so scanText
     * is not ready when this method returns. A failure is only logged and leaves scanText empty.
     */
    private void runTextRecognition(Bitmap bitmap) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance()
                .getOnDeviceTextRecognizer();
        detector.processImage(image)
                .addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                    @Override
                    public void onSuccess(FirebaseVisionText texts) {
                        processTextRecognitionResult(texts);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Task failed with an exception
                e.printStackTrace();
            }
        });

    }

    private void processTextRecognitionResult(FirebaseVisionText texts) {
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        // With no text blocks, a toast and the non-cancelable error dialog are shown and scanText
        // stays empty.
        if (blocks.size() == 0) {
            Toast.makeText(this, "No text", Toast.LENGTH_SHORT).show();
            DoubtPostErrorFragment obj = new DoubtPostErrorFragment();
            obj.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putString("fromScreen", DoubtPostActivity.class.getSimpleName());
            obj.setArguments(bundle);
            obj.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
            return;
        }
        // Every element of every line of every block is appended with a leading space. For
        // example, elements "x", "=" and "2" give " x = 2", which is why callers trim before
        // testing for content.
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    Log.e("DrawText:-", elements.get(k).getText() + "");
                    scanText = scanText.concat(" ").concat(elements.get(k).getText());
                }
            }
        }
    }


    @Override
    public void onDoubtPostSuccess(SendChatData data) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }


    /**
     * Shows a long snackbar at the top of topLayout with a colorPrimaryDark background. The cast
     * requires the snackbar view's layout params to be FrameLayout.LayoutParams; any other type
     * throws ClassCastException.
     */
    void SnackBarLayout(String data) {
        Snackbar snackbar = Snackbar.make(binding.topLayout, data, Snackbar.LENGTH_LONG);
        View snackbarLayout = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        snackbarLayout.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Prefills the form from the edited item: its text, the server image loaded from baseUrl plus
     * the stored image name, and the exam id and name. The ask button is enabled unconditionally,
     * even for short text without an image, until the text watcher next runs.
     */
    private void setData() {
        binding.edtComment.setText(doubtItem.getDlbDtsText());
        binding.toolbar.title.setText("");
        if (!TextUtils.isEmpty(doubtItem.getDlbDtsImage())) {
            binding.imageLayout.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrl(binding.doubtPostImg, baseUrl + "" + doubtItem.getDlbDtsImage());
        } else {
            binding.imageLayout.setVisibility(View.GONE);
        }
        binding.doubtAsk.setEnabled(true);
        binding.doubtAsk.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.colorPrimary));
        examId = doubtItem.getDlbXmId();
        examName = doubtItem.getDlbXmName();
    }

    /**
     * Recovers the subject of the edited doubt from the stored group JSON. Subjects of every group
     * whose id equals the item's group id are collected, and the one whose id matches the item's
     * subject id (ignoring case) becomes object and the toolbar title. If several match, the last
     * one wins; if none match, object keeps the value from the intent.
     */
    private void getSubjectObject() {
        if (isDoubtEdit && doubtItem != null) {
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(this))) {
                Gson gson = new Gson();
                Type filmsListType = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(this), filmsListType);
                    if (list == null) {
                        return;
                    }
                } catch (Exception e) {
                    // If the typed parse fails, the JSON is parsed again as a raw list whose map
                    // elements are each converted to GroupList, skipping those that do not match.
                    // Null after the typed attempt stops the lookup.
                    try {
                        // If this fallback also throws, list stays the empty list created above,
                        // so the loops below find nothing.
                        list = SystemUtility.groupListFromPlainJson(gson, AppPreferenceManager.getRawGroupData(this));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    if (list == null) {
                        return;
                    }
                }
                List<GroupSubject> subjectsList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDlbGrpId().equals(doubtItem.getDlbGrpId())) {
                        subjectsList.addAll(list.get(i).getSub());
                    }
                }
                if (subjectsList.size() > 0) {
                    for (int j = 0; j < subjectsList.size(); j++) {
                        if (subjectsList.get(j).getId().equalsIgnoreCase(doubtItem.getDlbCId())) {
                            object = subjectsList.get(j);
                            binding.toolbar.title.setText(object.getName());
                        }
                    }
                }
            }
        }
    }
}
