/*
 * A chat screen for asking doubts in one category and reading the replies. onCreate reads the
 * category, the preparation item and the active status from the Intent. init then wires a
 * sticky-header list and starts the first load through DoubtPresenter, which answers through the
 * onSuccess and onDoubtPostSuccess callbacks. listDoubts holds the rows shown, including date
 * headers, and listDates keeps the day keys already given a header. Typed text and attachments
 * pass one gate, built from keyActiveStatus, the category id and the counts in the last loaded
 * doubtModel.
 */
package com.syletor.ui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.activity.VimeoActivity;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.ActivityDoubtChatBinding;
import com.syletor.db.Utills;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.DoubtChatAdapter;
import com.syletor.ui.model.DoubtCategory;
import com.syletor.ui.model.DoubtModel;
import com.syletor.ui.model.PreparationItem;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.presenter.DoubtPresenter;
import com.syletor.ui.view.IDoubtView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.recyclerview.TopSnappedStickyLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoubtChatActivity extends BaseActivity implements IDoubtView, DoubtChatAdapter.OnItemClickListener<DoubtModel.Doubt>, View.OnClickListener {
    ActivityDoubtChatBinding binding;
    DoubtPresenter presenter;
    /**
     * The category this chat belongs to. Its id goes with every request, and an id of "0" skips
     * the doubt-limit checks.
     */
    DoubtCategory.CategoryList item;
    /**
     * The last response from getMyDoubtData. The send gate reads its counts, and nothing is sent
     * while it is null.
     */
    DoubtModel doubtModel;
    DoubtChatAdapter adapter;
    /**
     * The adapter was given this same list object in init, so rows are added and cleared in place,
     * and the adapter is then notified.
     */
    ArrayList<DoubtModel.Doubt> listDoubts;
    /**
     * Day keys already given a header row: the first space-separated token of each doubt's date.
     */
    List<String> listDates;
    private PreparationItem preparationItem;
    /**
     * 1 lets every send through. 0 applies the count and lock checks. With any other value, and a
     * category id other than "0", a send does nothing.
     */
    int keyActiveStatus;
    /**
     * The attachment picked last. It goes with the next send and is reset to null after each load
     * and each successful post.
     */
    Uri picturePath=null;
    /**
     * onSuccess clears both lists only when this is 1, so a page-1 load replaces the chat instead
     * of adding to it.
     */
    public int CURRENT_PAGE =1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_chat);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        presenter = new DoubtPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            // KeyPreparation is read before init(), because getData inside init dereferences
            // preparationItem for the group id.
            if (getIntent().hasExtra("KeyPreparation")) {
                preparationItem = getIntent().getParcelableExtra("KeyPreparation");
            }
            if (getIntent().hasExtra("model")) {
                item = getIntent().getParcelableExtra("model");
                init();

            }
            if (getIntent().hasExtra("keyActiveStatus")) {
                keyActiveStatus = getIntent().getIntExtra("keyActiveStatus", 0);
            }
        }
    }

    void init() {
        binding.setItem(item);
        listDoubts = new ArrayList<>();
        // The category's name and id are passed with "" as the fallback when the category or its
        // field is null.
        adapter = new DoubtChatAdapter(this, listDoubts, this, item != null && item.getName() != null ? item.getName() : "", keyActiveStatus, item != null && item.getId() != null ? item.getId() : "");
        StickyLayoutManager layoutManager=new TopSnappedStickyLayoutManager(this, adapter);
        layoutManager.elevateHeaders(true);
        binding.rvChat.setLayoutManager(layoutManager);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(adapter);
        getData();
        // The guide dialog is shown as long as the chat-guide preference is false.
        if (!AppPreferenceManager.getChatGuide(this)) {
            SystemUtility.showGuideDialog(this);
        }
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button only shows for text that is not blank: a comment of only spaces
                // trims to length 0 and hides it.
                if (s.toString().trim().length() > 0) {
                    binding.rlSend.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.refreshChat.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.ivCapsule.setOnClickListener(this);
        binding.ivCamera.setOnClickListener(this);
        binding.rlSend.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.refreshChat:
                // Refresh reloads only when online. Unlike getData, it leaves the screen as it is
                // when offline.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.getMyDoubtData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                            preparationItem.getGroupId(), item.getId());
                }
                break;
            case R.id.menu:
                onBackPressed();
                break;
            case R.id.ivCamera:
                 getImage();
                break;
            case R.id.ivCapsule:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted. The result returns under request code 100 and skips
                // the crop.
                intent.setType("*/*");
                try
                {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    Log.e("tag", "No activity can handle picking a file. Showing alternatives.");
                }
                break;
            case R.id.rlSend:
                // The trimmed comment needs at least 5 characters: "why?" (4) gets the min-length
                // toast, while "why so" (6) goes on to the gate. When doubtModel is null, the same
                // toast is shown.
                if (doubtModel != null && binding.edtComment.getText().toString().trim().length() >= 5) {
                    // An active status of 1, or category "0", sends without checking any counts.
                    if (keyActiveStatus == 1 || (item != null && item.getId() != null && item.getId().equals("0"))) {
                        presenter.sendDoubt(this, AppPreferenceManager.getUserId(this),
                                binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(),picturePath);
                    } else {
                        // With status 0 and no solved doubts, a send is allowed when doubtsnum is
                        // 0, or when it is positive and at least one doubt is loaded. A doubtsnum
                        // of 3 with an empty list, or a null doubtsnum, ends in the limit toast
                        // and the lock dialog.
                        if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() == 0) {
                            if (doubtModel.getDoubtsnum() != null && (doubtModel.getDoubtsnum() == 0 || ((doubtModel.getDoubtsnum() > 0 && doubtModel.getDoubts() != null && doubtModel.getDoubts().size() > 0)))) {
                                presenter.sendDoubt(this, AppPreferenceManager.getUserId(this),
                                        binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(),picturePath);
                            } else {
                                toast(this, getResources().getString(R.string.doubt_limit_reached));
                                switchToPreparation(this);
                            }
                        } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() >= 1) {
                            toast(this, getString(R.string.doubt_locked));
                            switchToPreparation(this);
                        }
                    }
                } else {
                    toast(this, getResources().getString(R.string.doubt_min_length));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every entry in grantResults must be granted. An empty array leaves granted true.
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {
            //PERMISSION_GRANTED
            switch (requestCode) {
                // Request code 1001 starts the camera pick and 1002 the gallery pick.
                // onActivityResult handles the same two codes.
                case 1001:
                    try {
                        pickImageFromCamera();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        pickImageFromGallery();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            //PERMISSION_DENIED
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // On any denied permission, only a toast is shown and no pick starts.
            toast(DoubtChatActivity.this, getResources().getString(R.string.provide_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, leaving picturePath and the preview
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:

                    // The crop starts from captureMediaFile, the Uri held for the camera capture.
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        String selectedImagePath = new File(Uri.parse(data.getDataString()).toString()).toString();
                        // Gallery picks are cropped too. The cropped image returns under
                        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        startCropImage(data.getData());
                    }

                    break;
                case 100:
                    // A picked file need not be an image, so it is sent as it is, without the crop.
                    if (data != null) {
                        updateImage(data.getData());
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:

                    updateImage(CropImage.getActivityResult(data).getUri());
                     break;

            }

        }
    }

    /**
     * Stores and previews the attachment, then sends at once with whatever text is typed. There is
     * no 5-character minimum here, so an image can go with empty text. The gate matches the one on
     * the send button. When doubtModel is null, nothing is sent, but the Uri stays in picturePath
     * and in the preview.
     */
    private void updateImage(Uri uri) {
        picturePath=uri;
        binding.ivCamera.setImageURI(uri);
        if (doubtModel != null) {
            if (keyActiveStatus == 1 || (item != null && item.getId() != null && item.getId().equals("0"))) {
                presenter.sendDoubt(this, AppPreferenceManager.getUserId(this),
                        binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(),picturePath);
            } else {
                if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() == 0) {
                    if (doubtModel.getDoubtsnum() != null && (doubtModel.getDoubtsnum() == 0 || ((doubtModel.getDoubtsnum() > 0 && doubtModel.getDoubts() != null && doubtModel.getDoubts().size() > 0)))) {
                        presenter.sendDoubt(this, AppPreferenceManager.getUserId(this),
                                binding.edtComment.getText().toString().trim(), item.getId(), preparationItem.getGroupId(),picturePath);
                    } else {
                        toast(this, getResources().getString(R.string.doubt_limit_reached));
                        switchToPreparation(this);
                    }
                } else if (keyActiveStatus == 0 && doubtModel.getSloveDoubts() >= 1) {
                    toast(this, getString(R.string.doubt_locked));
                    switchToPreparation(this);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, final int position, DoubtModel.Doubt tag) {
        // Teacher rows and user rows open the same viewers: files go to VimeoActivity under "url",
        // and images go to ZoomActivity under "IMAGE".
        switch (view.getId()) {
            case R.id.teacherFile:
                Intent i = new Intent(this, VimeoActivity.class);
                i.putExtra("url", tag.getFile());
                i.putExtra("Home", "Home");
                startActivity(i);
                break;
            case R.id.teacherImg:
                Intent intent = new Intent(this, ZoomActivity.class);
                intent.putExtra("IMAGE", tag.getFile());
                startActivity(intent);
                break;
            case R.id.userFile:
                Intent userFileIntent = new Intent(this, VimeoActivity.class);
                userFileIntent.putExtra("url", tag.getFile());
                userFileIntent.putExtra("Home", "Home");
                startActivity(userFileIntent);
                break;
            case R.id.userImg:
                Intent userImageIntent = new Intent(this, ZoomActivity.class);
                userImageIntent.putExtra("IMAGE", tag.getFile());
                startActivity(userImageIntent);
                break;
        }
    }

    @Override
    public void onSuccess(DoubtModel doubtModel) {
        binding.rvChat.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.GONE);
        // The input and the attachment are reset on every load, refreshes included.
        binding.edtComment.getText().clear();
        binding.ivCamera.setImageResource(R.drawable.ic_camera_default);
        picturePath=null;
        if(CURRENT_PAGE ==1) {
            if (listDoubts == null) {
                listDoubts = new ArrayList<>();
            }
            if (listDates == null) {
                listDates = new ArrayList<>();
            }
            listDates.clear();

            listDoubts.clear();
        }
        // Stored before the rows are built, so the send gate uses the counts from this response.
        this.doubtModel = doubtModel;

        if (doubtModel != null && doubtModel.getDoubts() != null && this.doubtModel.getDoubts().size() > 0) {

            for (int i = 0; i < doubtModel.getDoubts().size(); i++) {
                // The day key is the text before the first space of the trimmed date. A header row
                // is inserted before the first doubt of each new key. For dates "A 10:00", "A
                // 11:30" and "B 09:00", the rows are: header A, doubt, doubt, header B, doubt.
                String[] time=doubtModel.getDoubts().get(i).getDate().trim().split(" ");
                if (listDates != null && !listDates.contains(time[0])) {
                    DoubtModel.Doubt doubt = new DoubtModel.DoubtDate();
                    doubt.setDate(doubtModel.getDoubts().get(i).getDate());
                    listDoubts.add(doubt);
                    listDates.add(time[0]);
                }
                listDoubts.add(doubtModel.getDoubts().get(i));
            }

            adapter.notifyDataSetChanged();
            // Jumps to the newest row at the bottom.
            binding.rvChat.scrollToPosition(listDoubts.size() - 1);

        } else {
            // An empty chat shows a header for today and a welcome message with chatType "1". Both
            // are built locally and are not sent.
            DoubtModel.Doubt doubt = new DoubtModel.DoubtDate();
            doubt.setDate(Utills.getToday());
            listDoubts.add(doubt);
            listDates.add(Utills.getToday().split(" ")[0]);

            DoubtModel.Doubt doubt1 = new DoubtModel.Doubt();
            doubt1.setDoubtsContant(getString(R.string.doubt_welcome_message));
            doubt1.setFile("");
            doubt1.setChatType("1");
            doubt1.setDate(Utills.getToday());
            listDoubts.add(doubt1);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onDoubtPostSuccess(final SendChatData data) {
        // Both lists are created if missing, so a post that lands before the first load can still
        // be added.
        if (listDoubts == null) {
            listDoubts = new ArrayList<>();
        }
        if (listDates == null) {
            listDates = new ArrayList<>();
        }
        binding.edtComment.getText().clear();
        binding.ivCamera.setImageResource(R.drawable.ic_camera_default);
        picturePath=null;
        toast(this,getResources().getString(R.string.doubt_sent));

        // The new row is built from the server's details rather than the typed text, so it shows
        // the stored content, file and date.
        if (data != null && data.getDetails() != null) {
            DoubtModel.Doubt doubt = new DoubtModel.Doubt();
            doubt.setDoubtsId(data.getDetails().getDoubtsId());
            doubt.setDoubtsContant(data.getDetails().getDlbUdContent());
            doubt.setFile(data.getDetails().getDlbUdFile());
            doubt.setDate(data.getDetails().getDlbUdDate());
            doubt.setStatus(data.getDetails().getDlbUdStatus());
            doubt.setStatusText("");
            doubt.setSubjectId(data.getDetails().getDlbDsId());
            doubt.setXmId(data.getDetails().getDlbXmId());
            doubt.setChatType(data.getDetails().getChatType());
            String[] time=data.getDetails().getDlbUdDate().trim().split(" ");
            // A header is added first if the post's day has none yet. Each insert is notified at
            // its own last index: with 10 rows, a new day puts the header at 10 and the doubt at
            // 11.
            if (listDates != null && !listDates.contains(time[0])) {
                DoubtModel.Doubt header = new DoubtModel.DoubtDate();
                header.setDate(data.getDetails().getDlbUdDate());
                listDoubts.add(header);
                listDates.add(time[0]);
                adapter.notifyItemInserted(listDoubts.size() == 0 ? 0 : listDoubts.size() - 1);
            }
            // doubtModel is not updated here, so the send gate keeps the counts from the last load
            // until the next getMyDoubtData response.
            listDoubts.add(doubt);
            adapter.notifyItemInserted(listDoubts.size() == 0 ? 0 : listDoubts.size() - 1);
            binding.rvChat.scrollToPosition(listDoubts.size() - 1);
        }
    }

    /**
     * The lock dialog, which back and outside touches cannot close. The cross only dismisses it,
     * while the button returns RESULT_OK to the caller and finishes this screen.
     */
    public void switchToPreparation(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_doubt_lock);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Only the blur bit is cleared, and the other window flags are kept.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView iv_cross = dialog.findViewById(R.id.cancel);

        TextView text = dialog.findViewById(R.id.btnPreparation);
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dialog.dismiss();
             }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);
                finish();

            }
        });

        dialog.show();
    }

    public void getImage() {
        // A bottom sheet for choosing the image source. Each option dismisses the sheet before
        // starting its pick.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_photo_dialog);
        final TextView camera = dialog.findViewById(R.id.textCamera);
        final TextView galery = dialog.findViewById(R.id.textGallery);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galery.setOnClickListener(view -> {
            dialog.dismiss();
            pickImageFromGallery();
        });
        camera.setOnClickListener(view -> {
            dialog.dismiss();
            pickImageFromCamera();
        });
        dialog.show();
        // The cancel listener is set after show() and still handles later cancels by back or
        // outside touch.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {

                dialog.dismiss();

            }
        });
    }

    public void getData() {
        // Loads only for a category with a non-empty id. When offline, the list is replaced by the
        // no-connection message, which onSuccess hides again on the next load.
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getMyDoubtData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        preparationItem.getGroupId(), item.getId());
            } else {
                binding.rvChat.setVisibility(View.GONE);
                binding.message.setVisibility(View.VISIBLE);
                binding.message.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }
}
