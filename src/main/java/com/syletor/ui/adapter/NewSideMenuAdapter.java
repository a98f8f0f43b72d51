/*
 * Builds a side menu whose first row is a user header and whose remaining rows come from the
 * side_menu_data titles and side_menu_icons arrays loaded in the constructor. getItemViewType
 * marks position 0 as type 1. onCreateViewHolder inflates a header or a menu row by that type, and
 * onBindViewHolder fills it in. Menu positions are shifted down by one to index the arrays. On
 * each bind the header reads the user's thumbnail, name and group name from AppPreferenceManager,
 * and clicks are reported as a zero-based menu index or a header callback.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.customviews.rmswitches.RMSwitch;
import com.syletor.extra.customCardView.AppCardView;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.model.GroupList;

import java.util.ArrayList;
import java.util.List;

public class NewSideMenuAdapter extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {

    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * The row count is this length plus one for the header.
     */
    private String[] navTitles; // String Resource for the navDrawerItems.
    /**
     * Must line up with navTitles by index; a missing icon entry returns the default resource id
     * 0.
     */
    private TypedArray navIcons; // Icons for the navDrawerItems.
    private int row_index = 0;
    private FragmentManager fm;
    List<GroupList> list = new ArrayList<>();

    public NewSideMenuAdapter(Context context, FragmentManager fm, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.fm = fm;
        navTitles = context.getResources().getStringArray(R.array.side_menu_data);
        navIcons = context.getResources().obtainTypedArray(R.array.side_menu_icons);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Type 1 is the header at position 0; every other type gets a menu row.
        if (viewType == 1) {
            View v = inflater.inflate(R.layout.header_side_menu, parent, false);
            vh = new HeaderViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.list_itme_new_side_menu, parent, false);
            vh = new SideViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof SideViewHolder) {
            SideViewHolder sideViewHolder = (SideViewHolder) holder;
            // Card styling is reapplied on every bind: a transparent gradient, rounded corners and
            // a hidden switch.
            sideViewHolder.appCardView.setBackgroundGradient(context.getResources().getColor(R.color.colorTrans), context.getResources().getColor(R.color.colorTrans));
            sideViewHolder.appCardView.setCornerRadius(100);
            sideViewHolder.rm_switch.setVisibility(View.GONE);

            // Position 0 is the header, so menu row 3 shows navTitles[2] and the icon at index 2.
            sideViewHolder.navTitle.setText(navTitles[position - 1]);
            sideViewHolder.navIcon.setImageResource(navIcons.getResourceId(position - 1, 0));

            sideViewHolder.ll_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the zero-based menu index, so tapping the first menu row (position
                    // 1) sends 0.
                    onItemClickListener.onItemClick(position - 1);
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // TextUtils.isEmpty treats both null and "" as empty, so a user without a stored
            // thumbnail gets the placeholder image.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context))) {
                DataBindingAdapter.setProfileUrl(headerViewHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else {
                headerViewHolder.img_user.setImageResource(R.drawable.ic_user_placeholder);
            }
            headerViewHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerViewHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));
            headerViewHolder.rl_group_layout.setVisibility(View.GONE);
            headerViewHolder.tv_change_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onGroupSettingClick();
                }
            });
            // The whole header block reports onUserSettingClick.
            headerViewHolder.rl_data_outer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onUserSettingClick();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One header row plus one row per title, so 5 titles give 6 rows at positions 0 to 5.
        return navTitles.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any other position returns the base adapter's default of 0, which onCreateViewHolder
        // treats as a menu row.
        if (position == 0)
            return 1;
        else
            return super.getItemViewType(position);
    }

    /**
     * Looks up the menu row's views once at creation so that binding does not repeat findViewById.
     */
    public class SideViewHolder extends RecyclerView.ViewHolder {
        TextView navTitle;
        ImageView navIcon;
        ImageView img_info;
        RMSwitch rm_switch;
        RelativeLayout ll_row;
        LinearLayout ll_data;
        AppCardView appCardView;

        public SideViewHolder(View itemView) {
            super(itemView);

            ll_row = itemView.findViewById(R.id.ll_row);
            ll_data = itemView.findViewById(R.id.ll_data);
            navTitle = itemView.findViewById(R.id.tv_list_name);
            navIcon = itemView.findViewById(R.id.img_logo);
            img_info = itemView.findViewById(R.id.img_info);
            rm_switch = itemView.findViewById(R.id.rm_switch);
            appCardView = itemView.findViewById(R.id.AppCardView);
        }
    }

    /**
     * Caches the header's views; onBindViewHolder refreshes them from preferences on every bind.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView img_user;
        TextView tv_name;
        TextView tv_group_name;
        TextView tv_change_group;
        RelativeLayout rl_data_outer;
        RelativeLayout rl_group_layout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.img_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            rl_data_outer = itemView.findViewById(R.id.rl_data_outer);
            tv_change_group = itemView.findViewById(R.id.tv_change_group);
            rl_group_layout = itemView.findViewById(R.id.rl_group_layout);
        }
    }


    /**
     * onItemClick receives the zero-based index into navTitles; the other two callbacks come from
     * the header.
     */
    public interface OnItemClickListener {
        void onItemClick(int value);
        void onGroupSettingClick();
        void onUserSettingClick();
    }
}
