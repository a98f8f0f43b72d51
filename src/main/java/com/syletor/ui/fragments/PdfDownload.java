/*
 * Lists the files found in a "jrfpdf" folder under the public Downloads directory and opens a
 * tapped PDF in another app. onActivityCreated asks for storage access, builds the list and hooks
 * up pull-to-refresh. onResume and each swipe go through onRefresh, which empties the shared
 * arrayList and rescans with fatchDownloadedFile, and each scan builds a new adapter. Taps arrive
 * in onItemClick, which passes the file to a viewer through a FileProvider content URI.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syletor.R;
import com.syletor.databinding.FragmentPdfDownloadBinding;
import com.syletor.ui.adapter.VideoDownloadAdapter;
import com.syletor.ui.model.LocalVideodownload;
import com.syletor.utils.permission.PermissionCaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class PdfDownload extends BaseFragment implements VideoDownloadAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    FragmentPdfDownloadBinding binding;
    private String mParam1;
    private String mParam2;
    /**
     * Shared by the scan and onRefresh; fatchDownloadedFile only appends, so the list must be
     * cleared before each rescan or entries repeat.
     */
    ArrayList<LocalVideodownload> arrayList;
    VideoDownloadAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_download, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PermissionCaller.getInstance(getActivity()).isAccessReadWrite(100);

        arrayList = new ArrayList<>();
        fatchDownloadedFile();

        setSwipeColorScheme(binding.swipeRefreshLayout);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }



    public void onClick(View view) {
    }


    public void fatchDownloadedFile() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "//jrfpdf/" ;

        File directory = new File(path);

        // listFiles returns null when the folder is missing or unreadable; the else branch then
        // shows the noData view.
        File[] files = directory.listFiles();

        if (files != null && files.length > 0) {

            for (File file : files) {
                LocalVideodownload df = new LocalVideodownload();

                // Matches ".pdf" anywhere in the path, ignoring case, so "Notes.PDF" and
                // "a.pdf.bak" both pass; other files are still added below without any of these
                // setters called.
                if(file.getPath().toLowerCase().contains(".pdf")){
                    df.setFilePath(file.getPath());
                    df.setName(file.getName());
                    df.setParentFileName(file.getParentFile().getName());
                }

                arrayList.add(df);
            }

            binding.noData.setVisibility(View.GONE);
            binding.recyclerVideoList.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A fresh adapter over the same list is built on every scan, so the RecyclerView
            // always shows the latest contents.
            adapter = new VideoDownloadAdapter(getActivity(), arrayList, this::onItemClick);
            binding.recyclerVideoList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerVideoList.setAdapter(adapter);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerVideoList.setVisibility(View.GONE);
        }
        // Stops the spinner that onRefresh turned on, on both the list and the empty branch.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans so files added while the screen was away appear; on first display this runs
        // right after the scan in onActivityCreated, and the clear in onRefresh keeps the two from
        // doubling the list.
        onRefresh();

    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onItemClick(View view, int viewType, LocalVideodownload obj) {
        // When access is not reported, the tap does nothing and shows no message.
        if (PermissionCaller.getInstance(getActivity()).isAccessReadWrite(100)) {


            if (!TextUtils.isEmpty(obj.getFilePath())) {
                try {

                    File file = new File(obj.getFilePath());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // paths set up for this authority; the catch below turns that into a snackbar.
                    Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), "com.syletor.provider", file);
                    intent.setDataAndType(uri, "application/pdf");
                    // Lets the receiving app read the content URI without holding storage
                    // permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    SnackBar(binding.cordinatorLayout, "Unable to open this pdf right now");
                }
            } else {
                SnackBar(binding.cordinatorLayout, "Pdf is not vaild or unavailable right now");
            }
        }
    }


    @Override
    public void onRefresh() {
        if (arrayList != null && arrayList.size() > 0) {
            arrayList.clear();
        }
        // Shows the spinner even on calls from onResume; the scan always turns it off again.
        binding.swipeRefreshLayout.setRefreshing(true);
        fatchDownloadedFile();
    }
}
