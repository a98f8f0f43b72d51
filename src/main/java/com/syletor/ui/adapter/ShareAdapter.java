/*
 * Lists the apps that can receive a share, showing each ResolveInfo's icon and label loaded from
 * the package manager. A single click listener is set with click and attached to each row view
 * when its holder is created, and each row view carries its holder as its tag so the listener can
 * find the clicked row.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {

    //    Context
    private Context context;
    //    LayoutInflater
    private LayoutInflater inflater;
    //    List
    private List<ResolveInfo> listing;

//    OnClickListener
    private View.OnClickListener onClick;


    public ShareAdapter(Context context, List<ResolveInfo> listing) {
        this.listing = listing;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so it does not receive layout parameters from the
        // RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.share_app_item,null));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        viewHolder1.img.setImageDrawable(listing.get(i).loadIcon(context.getPackageManager()));
        viewHolder1.txt.setText(listing.get(i).loadLabel(context.getPackageManager()));
    }


    @Override
    public int getItemCount() {
        return listing.size();
    }

    /**
     * Applies only to holders created after this call, because the listener is attached in the
     * ViewHolder constructor.
     */
    public void click(View.OnClickListener onClick){
        this.onClick = onClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout mainLayout;
        ImageView img;
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            img  = itemView.findViewById(R.id.icon);
            txt = itemView.findViewById(R.id.label);
            mainLayout = itemView.findViewById(R.id.mainLayout);

            itemView.setOnClickListener(onClick);

            // The tag gives the shared listener its way back from the clicked view to this holder
            // and its position.
            itemView.setTag(this);
        }
    }
}
