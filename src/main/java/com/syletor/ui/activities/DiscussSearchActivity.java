/*
 * Runs a search over community posts: the user types a term and presses the keyboard's search
 * action, DiscussPresenter is asked for matching posts, and the result returns through the
 * IDiscussView callbacks to fill listCommunity for DiscussAdapter. Row taps arrive in onItemClick.
 * From there they open DiscussDetailActivity with request code 100, send like, poll or bookmark
 * calls to the presenter, open an options popup, or share the post. Callback results update the
 * same listCommunity entry by its adapter position, and the like and poll results also redraw that
 * row. Without a connection, searching falls back to community data cached as JSON in
 * AppPreferenceManager.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.syletor.R;
import com.syletor.databinding.ActivityDiscussSearchBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.DiscussAdapter;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.presenter.DiscussPresenter;
import com.syletor.ui.view.IDiscussView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * Serves both as the presenter's view, receiving each IDiscussView callback (several are left
 * empty here), and as the adapter's click listener for CommunityItem rows.
 */
public class  DiscussSearchActivity extends BaseActivity implements IDiscussView, DiscussAdapter.OnItemClickListener<CommunityItem> {

    ActivityDiscussSearchBinding binding;
    DiscussPresenter presenter;
    /**
     * Backing list handed to DiscussAdapter in onCreate, so it is changed in place with clear,
     * addAll and set, followed by adapter notifications; positions from the adapter index straight
     * into it.
     */
    List<CommunityItem> listCommunity;
    DiscussAdapter adapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Reason code chosen in the report dialog: "1", "2" or "3" from the radio group, or empty
     * while nothing is picked, which blocks sending the report.
     */
    String reasonReport="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; passing the activity in lets the layout refer
        // to it, for example to reach its public onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discuss_search);
        binding.setActivity(this);
        presenter = new DiscussPresenter();
        // Gives the presenter this activity as its view, so results of the calls below come back
        // to the callback methods in this class.
        presenter.setView(this);

        // Until a search returns rows, the screen shows the empty layout with a search icon above
        // the title, and the result list stays hidden.
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_search_white_24px), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.no_search));
        binding.emptyData.description.setText(getResources().getString(R.string.empty_search));
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.searchList.setVisibility(View.GONE);
        // The adapter keeps this exact list instance, so later changes to listCommunity are what
        // the list displays.
        listCommunity = new ArrayList<>();
        adapter = new DiscussAdapter(getApplicationContext(), listCommunity, this);
        dataLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.searchList.setLayoutManager(dataLayoutManager);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        binding.searchList.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds text; the clear click
                // empties the field, which runs this again and hides the button.
                if (s.toString().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                } else {
                    binding.clear.setVisibility(View.GONE);

                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Run the search when the keyboard's search action is pressed
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the request is made; returning true marks the
                    // action as handled, while any other action returns false and keeps its
                    // default handling.
                    SystemUtility.hideVirtualKeyboard(DiscussSearchActivity.this);
                    getData();
                    return true;
                }
                return false;
            }
        });
        // The filter is a field assigned at declaration, so it is already set when onCreate
        // reaches this line, even though it is written below in the class.
        binding.etSearch.setFilters(new InputFilter[]{filter});

    }

    /**
     * Each character in this string is rejected by the input filter on the search field.
     */
    private String blockCharacterSet = "~#^|$%&*!";
    private InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Drops every blocked character from the inserted text, so a typed "#" is removed and
            // a pasted "a#" is kept as "a". Returning null keeps the edit as entered.
            return SystemUtility.withoutBlockedCharacters(source, start, end, blockCharacterSet);
        }
    };

    /**
     * Click handler for the back arrow and the clear button; any other view id falls through the
     * switch and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.clear:
                binding.etSearch.setText("");
                break;
        }
    }

    /**
     * Holds the date last passed to checkNewUpdate; it starts empty.
     */
    String currentDate = "";
    /**
     * Builds a popup from menu_community anchored on the tapped view; MenuBuilder and
     * MenuPopupHelper are restricted appcompat classes, which is what the lint suppression covers.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View itemView, final int position) {

        MenuBuilder menuBuilder = new MenuBuilder(getApplicationContext());
        MenuInflater inflater = new MenuInflater(getApplicationContext());
        inflater.inflate(R.menu.menu_community, menuBuilder);
        // The popup is themed with MyPopup through a wrapper context, and forcing icons makes item
        // icons show in the popup list.
        Context wrapper = new ContextThemeWrapper(getApplicationContext(), R.style.MyPopup);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, itemView);
        optionsMenu.setForceShowIcon(true);
        MenuItem bookmark = menuBuilder.findItem(R.id.item_bookmark);
        MenuItem share = menuBuilder.findItem(R.id.item_share);
        // Share and bookmark entries are hidden here, yet their branches remain in the callback
        // below.
        share.setVisible(false);
        bookmark.setVisible(false);
        // Picks the bookmark title from the row's bookmarked flag: a null or 0 flag gives the
        // remove_bookmark title, while any other value or an out-of-range position gives the
        // bookmark title and grey icon. The chosen title is read back later to pick the request
        // mode.
        if (listCommunity != null && position != -1 && listCommunity.size() > position
                && (listCommunity.get(position).getBookmarked() == null || listCommunity.get(position).getBookmarked() == 0)) {
            bookmark.setTitle(getResources().getString(R.string.remove_bookmark));
        } else {
            bookmark.setTitle(getResources().getString(R.string.bookmark));
            bookmark.setIcon(R.drawable.ic_bookmark_grey_24dp);
        }
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.item_bookmark) {
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        if(listCommunity!=null && position !=-1 && position < listCommunity.size()) {
                            // The mode sent is "1" when the item's title matches remove_bookmark
                            // ignoring case and "2" otherwise; the position is passed along so
                            // onBookmarkSuccess can update the same row, and the bounds check
                            // skips the call for -1 or a position past the list end.
                            presenter.bookmarkCommunityData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(position).getId(),  listCommunity.get(position).getType() + "", item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.remove_bookmark)) ? "1" : "2", position);
                        }
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                    return true;
                } else if (id == R.id.item_share) {
                    if(listCommunity!=null && position !=-1 && position < listCommunity.size()) {
                        // Shares the post's copy link as plain text through the system chooser;
                        // appending "" turns a null link into the text "null" instead of failing.
                        ShareCompat.IntentBuilder.from(DiscussSearchActivity.this)
                                .setType("text/plain")
                                .setText(listCommunity.get(position).getCopyLink() + "")
                                .setSubject(getResources().getString(R.string.checkout_convirza)+listCommunity.get(position).getCopyLink() + "")
                                .setChooserTitle(getResources().getString(R.string.app_name))
                                .startChooser();
                    }
                    return true;
                } else if (id == R.id.item_report) {
                    // The position is carried into the report dialog so the report targets the
                    // same row.
                    reportFeed(position);
                    return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsMenu.show();
    }

    /**
     * Shows the report dialog for the row at pos and sends the chosen reason plus optional free
     * text through the presenter.
     */
    private void reportFeed(int pos) {
        // Cleared on each open so a reason picked in an earlier dialog cannot be sent with this
        // one.
        reasonReport="";
        final Dialog dialog = new Dialog(DiscussSearchActivity.this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // Copies the dialog window's current attributes and sets full width, wrapped height and
        // horizontal centring; the transparent window background leaves only the layout's own
        // background visible.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        RadioGroup rgBlog = dialog.findViewById(R.id.rg_blog);
        rgBlog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps each radio button to its reason code; any other id leaves the previous code
                // in place.
                switch (checkedId) {
                    case R.id.rb_inappropriate:
                        reasonReport= "1";
                        break;

                    case R.id.rb_sexual_harassment:
                        reasonReport= "2";
                        break;

                    case R.id.rb_false_news:
                        reasonReport= "3";
                        break;
                }
            }
        });
        final EditText edt_textArea = dialog.findViewById(R.id.edt_textArea);
        final TextView post = dialog.findViewById(R.id.post);
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so a missing reason shows a toast and the
                // user has to reopen the dialog to pick one.
                dialog.cancel();
                if(TextUtils.isEmpty(reasonReport)) {
                    toast(getApplicationContext(), getResources().getString(R.string.select_reason));
                }else  if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    if(listCommunity!=null && pos !=-1 && pos < listCommunity.size()) {
                        // Free text is trimmed and sent only when the field is not empty;
                        // otherwise an empty string is sent.
                        presenter.reportCommunityData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(pos).getId(),  listCommunity.get(pos).getType() + "", reasonReport, edt_textArea.getText().length() > 0 ? edt_textArea.getText().toString().trim() : "");
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
            }
        });
        dialog.show();
    }
    /**
     * Runs a search for the current field text when online, or shows cached data when offline.
     */
    public void getData()
    {
        if(NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // The trimmed text needs at least three characters: "ab " trims to "ab" and only
            // produces the less_character snackbar.
            if (binding.etSearch.getText().toString().trim().length() > 2) {
                // The 0 is passed as the first page, and the search text is sent trimmed.
                presenter.getCommunitySeachData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), 0, AppPreferenceManager.getUserGroupId(getApplicationContext()), binding.etSearch.getText().toString().trim());
            } else {
                showSnackBar(getResources().getString(R.string.less_character), null, null);
            }
        }else{
            // Offline, the cached JSON is parsed into CommunityData and shown through
            // onListSuccess like a fresh result, without filtering by the search text; with no
            // cache, the empty layout is shown.
            if (!TextUtils.isEmpty(AppPreferenceManager.getCommunityData(getApplicationContext()))) {
                Gson gson = new Gson();
                CommunityData obj = gson.fromJson(AppPreferenceManager.getCommunityData(getApplicationContext()), CommunityData.class);
                onListSuccess(obj);
            } else {

                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the list contents with the page returned by the presenter or read from the cache.
     */
    @Override
    public void onListSuccess(CommunityData data) {
        // Clearing first means an empty or null result also drops the rows of the previous search.
        listCommunity.clear();
        if(data!=null && data!=null && data.getHomedata()!=null && data.getHomedata()!=null && data.getHomedata().size()>0){
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.searchList.setVisibility(View.VISIBLE);

            // The rows are copied into the adapter's list instead of assigning a new list, so the
            // adapter keeps showing listCommunity.
            listCommunity.addAll(data.getHomedata());
            adapter.notifyDataSetChanged();
        }else{
            binding.searchList.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBookmarkSuccess(String result, int pos) {
        // The server's result string decides the new flag: "Unbookmarked" in any letter case sets
        // 0, and every other string sets 1; pos is the position sent with the request.
        if(result.equalsIgnoreCase("Unbookmarked")) {
            toast(this, getResources().getString(R.string.removed_from_bookmark));
            listCommunity.get(pos).setBookmarked(0);
        }else{
            toast(this,getResources().getString(R.string.added_to_bookmark));
            listCommunity.get(pos).setBookmarked(1);
        }
    }

    @Override
    public void onExtractSuccess(String url, StreamInfo streamInfo) {

    }
    @Override
    public void onReportSuccess(String result) {
        // Shows a fixed confirmation; the result string is not used.
        toast(this, getResources().getString(R.string.reported_mail));
    }
    @Override
    public void onLikeSuccess(LikeData data, int pos) {
        // Copies the server's like count as text and the user's own vote into the row, then
        // redraws only that row.
        if(data!=null) {
            listCommunity.get(pos).setTotalLike(data.getTotalLike()+"");
            listCommunity.get(pos).setMyLke(data.getMyLike());
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onCommentLikeSuccess(LikeData data, int pos) {

    }

    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onReplyPostSuccess(String result) {

    }

    @Override
    public void onCommentPostSuccess(CommentData data) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse data, int pos, String objId) {
        // Shows the server message, stores the new option percentages and records objId as the
        // attempted answer; once that is set, onItemClick ignores further option taps on this
        // poll.
        if(data!=null) {
            toast(this, data.getMsg());
            listCommunity.get(pos).getData().setOptPer(data.getOptPer());
            listCommunity.get(pos).getData().setMcqAttemptedAns(objId);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {

    }

    /**
     * Left empty, so no progress indicator is shown while requests run.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String flag) {
    }

    /**
     * Dispatches a tap inside a row by the id of the tapped child view; position is the adapter
     * index into listCommunity and item is that row's object.
     */
    @Override
    public void onItemClick(final View view, final int position, final CommunityItem item) {

        Intent intent;
        switch (view.getId()) {
            // Opens the detail screen with isComment set; the comment case builds the same intent,
            // while dataOuter and shareComments2 leave isComment out. Request code 100 is matched
            // in onActivityResult.
            case R.id.lyrCommentLayout:
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("object",  item);
                intent.putExtra("index",  position);
                intent.putExtra("isComment",  true);
                startActivityForResult(intent, 100);
                break;

            case R.id.llOption1:
                // A poll option is sent only when the item has poll data and no recorded answer
                // yet; the value sent is the option's string resource, not an index.
                if(item.getData()!=null && TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_1), position);
                }
                break;
            case R.id.llOption2:
                if(item.getData()!=null && TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_2), position);
                }
                break;
            case R.id.llOption3:
                if(item.getData()!=null && TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_3), position);
                }
                break;
            case R.id.llOption4:
                if(item.getData()!=null && TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_4), position);
                }
                break;
            case R.id.llOption5:
                if(item.getData()!=null && TextUtils.isEmpty(item.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_5), position);
                }
                break;

            case R.id.shareComments2:
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("object", item);
                intent.putExtra("index", position);
                startActivityForResult(intent, 100);
                break;
            case R.id.like:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Toggles the like: a current vote of 1 or null sends 0, and anything else
                    // sends 1, so a disliked post (-1) becomes liked (1) in one tap.
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN,  AppPreferenceManager.getUserId(getApplicationContext()),  item.getId(), item.getType() + "",  item.getMyLke()==null || item.getMyLke()==1?0:1,position);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;

            case R.id.dislike:
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Mirror of like: a current vote of -1 or null sends 0, and anything else
                    // sends -1, so a liked post (1) becomes disliked in one tap.
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN,  AppPreferenceManager.getUserId(getApplicationContext()),  item.getId(), item.getType() + "",  item.getMyLke()==null || item.getMyLke()==-1?0:-1,position);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;
            case R.id.comment:
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("object",  item);
                intent.putExtra("index",  position);
                intent.putExtra("isComment",  true);
                startActivityForResult(intent, 100);
                break;
            case R.id.dataOuter:
                intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("object",  item);
                intent.putExtra("index",  position);
                startActivityForResult(intent, 100);
                break;
            case R.id.more:
                showMenuOption(view,  position);
                break;

            case R.id.whatsapp:
                // Posts with an attached file share an image plus text; posts without one share
                // text only.
                if(!TextUtils.isEmpty(item.getFile())) {
                    final Drawable shareIcon = ((ImageView) view).getDrawable();
                    // Loads the file as a bitmap scaled to fit 250 by 400 through the tapped share
                    // icon's ImageView, caching both source and result on disk.
                    Glide.with(view.getContext())
                            .asBitmap()
                            .load(item.getFile())
                            .override(250, 400)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.error_image)
                            .listener(new RequestListener<Bitmap>() {
                                          @Override
                                          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                              // Returning false leaves the failure to Glide, which
                                              // puts the error drawable into the target view.
                                              return false;
                                          }

                                          @Override
                                          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                              // Returning true stops Glide from setting the bitmap
                                              // on the view; the saved icon is set back as well,
                                              // so the share button keeps its look.
                                              prepareShareIntent(resource, item);
                                              AppCompatImageView appCompatImageView = view.findViewById(R.id.whatsapp);
                                              appCompatImageView.setImageDrawable(shareIcon);
                                              return true;
                                          }
                                      }
                            ).into((ImageView) view);
                }else{
                    try {
                        // Text-only share aimed at the WhatsApp package; a missing post URL leaves
                        // just the title and a trailing newline, and any exception while starting
                        // it shows a toast.
                        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                        whatsappIntent.setType("text/plain");
                        String shareBody =item.getTitle()+"\n"+(!TextUtils.isEmpty(item.getPost_url()) ? item.getPost_url():"");
                        whatsappIntent.setPackage("com.whatsapp");
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(whatsappIntent, "Share Post"));
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "WhatsApp not Installed",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Writes the bitmap to a temporary file and starts an image share to WhatsApp with the post
     * title and URL as text; the read-permission flag lets the receiving app open the URI.
     */
    private void prepareShareIntent(Bitmap resource, CommunityItem item)
    {
        Uri bmpUri = getLocalBitmapUri(resource);
        Intent shareIntent = new Intent();
        String shareBody =item.getTitle()+"\n"+(!TextUtils.isEmpty(item.getPost_url()) ? item.getPost_url():"");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Post"));
    }

    /**
     * Creates a uniquely named .png in the app's temp media directory, writes the bitmap into it
     * and returns a URI for that file.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        File file=null;
        try {
            file =  File.createTempFile(
                    "image",  /* prefix */
                    ".png",         /* suffix */
                    new File(SystemUtility.getTempMediaDirectory(getApplicationContext()))      /* directory */
            );

            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            bmpUri = FileProvider.getUriForFile(getApplicationContext(), "com.syletor.provider" , file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            FileOutputStream out =new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmpUri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
    /**
     * Sends the chosen option text for the row at position; the position travels with the request
     * so the row can be found again when the answer result arrives.
     */
    public void setPollAnswer(String answer, final int position)
    {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            presenter.answerCommunityPoll(getApplicationContext(),  Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(position).getId(), answer,position);
        }else{
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
    }

    /**
     * Takes back the edited item from DiscussDetailActivity and puts it into the list at its
     * index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
                // Both extras must be present and the index must lie inside the current list; a
                // null item is ignored, and exceptions are caught and printed so bad extras do not
                // crash the screen.
                if (listCommunity != null && data.hasExtra("index")&& data.getIntExtra("index", 0) != -1){
                    if(data.hasExtra("object")) {
                        int index = data.getIntExtra("index", -1);
                        CommunityItem item = data.getParcelableExtra("object");
                        if (listCommunity != null && listCommunity.size() > 0 && index != -1 && index < listCommunity.size()) {
                            if (adapter != null && item != null) {
                                adapter.notifyItemChanged(index);
                                listCommunity.set(index, item);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the date is kept; the version, config and count arguments are ignored on this screen.
     */
    @Override
    public void checkNewUpdate(int currentVersionCode, int updateVersionCode, int isForce, String currentDate, ConfigData data, String detailsLink, int pendingCount, Integer configBean) {
        this.currentDate=currentDate;
    }

    /**
     * Shows a long snackbar on the coordinator layout with white text; an action in yellow is
     * added only when a listener is given, and getData passes none.
     */
    public void showSnackBar(String message, String actionMessage, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);

        // Changing message text color
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        snackBarTextView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionMessage, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        // Showing the Snackbar
        snackbar.show();
    }
}
