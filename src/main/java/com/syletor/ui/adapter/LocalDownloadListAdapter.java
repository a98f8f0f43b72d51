/*
 * Lists downloaded videos held as OfflineData, numbering each row from 1 and showing its link, and
 * lets the user delete an entry through a confirm dialog. Each holder listens to its own delete
 * button. On confirmation it asks eMedicozDownloadManager to remove the stored data, drops the
 * entry from the shared list and rebinds every row so the numbers close up.
 */
package com.syletor.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemDownloadedvideoBinding;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.app.model.OfflineData;

import java.util.List;

public class LocalDownloadListAdapter extends RecyclerView.Adapter<LocalDownloadListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference, so deletions made here remove entries from that same
     * list.
     */
    private List<OfflineData> mList;
    private OnItemClickListener onItemClickListener;

    public LocalDownloadListAdapter(Context mContext, List<OfflineData> mArrayList, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mList = mArrayList;
        this.onItemClickListener = onItemClickListener;

    }

    public OfflineData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_downloadedvideo, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        ListItemDownloadedvideoBinding downloadedVideoBinding = ((ListItemDownloadedvideoBinding) holder.getBinding());
        try{
            downloadedVideoBinding.logo.setText(position+1+"");
            downloadedVideoBinding.name.setText(getItem(position).getLink());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewDataBinding binding;

        /**
         * The holder listens only on deleteVideo, so other clicks on the row are left to the
         * layout's bindings.
         */
        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            viewDataBinding.executePendingBindings();
            ((ListItemDownloadedvideoBinding) binding).deleteVideo.setOnClickListener(this);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View v) {

            getDownloadDeleteDialog(getAbsoluteAdapterPosition(), "Delete Video", "Are you sure you want to delete the download?");

        }

        public void getDownloadDeleteDialog(final int position, String str, String msg) {
            AlertDialog.Builder adb = new AlertDialog.Builder(mContext);
            adb.setTitle(str)
                    .setMessage(msg).setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            OfflineData offlineData = getItem(position);
                            eMedicozDownloadManager.removeOfflineData(offlineData.getId().replace("_Feeds",""), "Feeds", mContext,offlineData.getId());
                            mList.remove(getAbsoluteAdapterPosition());
                            notifyDataSetChanged();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            final AlertDialog dialog = adb.create();
            // Button colors are set in the show callback because the dialog's buttons are only
            // available once it is shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.color_theme_light));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.color_theme_light));
                }
            });
            dialog.show();
            // The title view is looked up by the platform id alertTitle after show, when the
            // dialog's views exist, and then centered.
            int titleId = mContext.getResources().getIdentifier("alertTitle", "id", "android");
            TextView dialogTitle = dialog.findViewById(titleId);
            dialogTitle.setGravity(Gravity.CENTER);
            dialogTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Passed to the layout as the itemClickListener binding variable; the adapter itself never
     * calls it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, OfflineData mobject);
    }

}
