/*
 * Drives a navigation drawer list: position 0 is a profile header filled from stored user
 * preferences, and each later position p shows entry p - 1 of the side_menu_data titles and the
 * nav_drawer_icons icons, both read once in the constructor. Row taps, switch clicks and the
 * header's group and profile areas all report back through the one OnItemClickListener passed in
 * by the caller. Item clicks carry the title index, not the adapter position. The night mode and
 * notifications rows show a switch whose state is reread from AppPreferenceManager on every bind,
 * so a full refresh (notifyList) is enough to bring the switches in line with stored settings.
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

public class SideMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    Context context;
    private String[] navTitles; // string array of menu titles
    private TypedArray navIcons; // typed array of menu icons
    private FragmentManager fm;
    /**
     * Starts at 0, the header position; notifyList and row taps write it.
     */
    private int row_index = 0;

    List<GroupList> list = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public SideMenuAdapter(Context mContext, FragmentManager fm, OnItemClickListener onItemClickListener)
    {
        this.context = mContext;
        this.fm = fm;
        // Titles and icons are matched by index, so both arrays must list entries in the same
        // order; the row count comes from the titles alone (see getItemCount).
        navTitles = context.getResources().getStringArray(R.array.side_menu_data);
        navIcons = context.getResources().obtainTypedArray(R.array.nav_drawer_icons);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the given position and rebinds every row, which also makes each switch reread its
     * preference.
     */
    public void notifyList(int selectPos)
    {
        row_index = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0) // index 0 is the header
            return 1;
        // Every other position gets the base type, 0, so onCreateViewHolder inflates a menu row
        // for it.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than 1 gets the menu row layout; only type 1, that is position 0, gets
        // the header.
        if (viewType != 1)
            return new SideViewHolder(mInflater.inflate(R.layout.list_item_side_menu, parent, false));
        return new HeaderViewHolder(mInflater.inflate(R.layout.list_menu_header, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof SideViewHolder)
        {
            final SideViewHolder genericViewHolder = (SideViewHolder) holder;
            genericViewHolder.appCardView.setBackgroundGradient(context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.colorPrimary));
            genericViewHolder.appCardView.setCornerRadius(100);
            // Position p maps to title and icon p - 1 because the header holds position 0; e.g.
            // position 3 shows title 2. A missing icon entry resolves to resource 0.
            genericViewHolder.navTitle.setText(navTitles[position - 1]);
            genericViewHolder.navIcon.setImageResource(navIcons.getResourceId(position - 1, 0));
            genericViewHolder.ll_row.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Taps on title indexes 0 and 1 are dropped: neither row_index nor the
                    // listener is touched. For position 4 the listener gets 3.
                    if (position - 1 != 0 && position - 1 != 1)
                    {
                        row_index = position;
                        onItemClickListener.onItemClick(v, position - 1);
                    }
                }
            });

            // Rows are matched by localized title text, ignoring case, so the switch follows the
            // title string rather than its index.
            if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.night_mode)))
            {
                // Any stored theme other than "day" leaves the switch checked.
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);
                // switch reflects the current app theme
                if (AppPreferenceManager.getAppTheme(context).equals("day"))
                {
                    genericViewHolder.rm_switch.setChecked(false);
                } else
                {
                    genericViewHolder.rm_switch.setChecked(true);
                }
            } else if (navTitles[position - 1].equalsIgnoreCase(context.getResources().getString(R.string.notifications)))
            {
                genericViewHolder.rm_switch.setVisibility(View.VISIBLE);

                // switch reflects the notification setting
                if (AppPreferenceManager.getUserNotification(context))
                {
                    genericViewHolder.rm_switch.setChecked(true);
                } else
                {
                    genericViewHolder.rm_switch.setChecked(false);
                }
            } else
            {
                // Hiding it for every other title resets rows that were last bound as switch rows.
                genericViewHolder.rm_switch.setVisibility(View.GONE);
            }

            // This listener is installed on every row, whether its switch is visible or not.
            genericViewHolder.rm_switch.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Title index 2 flips the stored PiP flag and then reads it back to set the
                    // switch, so the switch shows the saved value; any other title passes the
                    // click on with its title index.
                    if (position - 1 == 2)
                    {
                        AppPreferenceManager.setUserPipMode(context, !AppPreferenceManager.getUserPipMode(context));
                        genericViewHolder.rm_switch.setChecked(AppPreferenceManager.getUserPipMode(context));
                    } else
                    {
                        onItemClickListener.onItemClick(v, position - 1);
                    }
                }
            });


        } else if (holder instanceof HeaderViewHolder)
        {
            HeaderViewHolder headerHolder = ((HeaderViewHolder) holder);
            // An empty or null thumbnail falls back to the bundled default_user image.
            if (!TextUtils.isEmpty(AppPreferenceManager.getUserThumb(context)))
            {
                DataBindingAdapter.setProfileUrl(headerHolder.img_user, AppPreferenceManager.getUserThumb(context));
            } else
            {
                headerHolder.img_user.setImageResource(R.drawable.default_user);
            }

            headerHolder.tv_name.setText(AppPreferenceManager.getUserName(context));
            headerHolder.tv_group_name.setText(AppPreferenceManager.getUserGroupName(context));

            // The change-group text and the whole group layout both fire onGroupSettingClick, so
            // either target triggers the same action.
            headerHolder.tv_change_group.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onItemClickListener.onGroupSettingClick();
                }
            });

            headerHolder.rl_group_layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onItemClickListener.onGroupSettingClick();
                }
            });

            // Tapping the profile block reports onUserSettingClick.
            headerHolder.rl_data_outer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onItemClickListener.onUserSettingClick();
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return navTitles.length + 1; // total number of items is the number of titles plus the header view
    }

    /**
     * Looks up the row's views once, at creation, so binding does no view searches.
     */
    public class SideViewHolder extends RecyclerView.ViewHolder
    {
        TextView navTitle;
        ImageView navIcon, img_info;
        RelativeLayout ll_row;
        RMSwitch rm_switch;
        LinearLayout ll_data;
        AppCardView appCardView;

        public SideViewHolder(View view)
        {
            super(view);
            ll_row = itemView.findViewById(R.id.row);
            ll_data = itemView.findViewById(R.id.llData);
            navTitle = itemView.findViewById(R.id.txt);
            navIcon = itemView.findViewById(R.id.img);
            img_info = itemView.findViewById(R.id.imgInfo);
            rm_switch = itemView.findViewById(R.id.rmSwitch);
            appCardView = itemView.findViewById(R.id.imgLayout);
        }
    }

    /**
     * Looks up the header's views once, at creation.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        ImageView img_user;
        TextView tv_name, tv_group_name, tv_change_group;
        RelativeLayout rl_data_outer, rl_group_layout;

        public HeaderViewHolder(View view)
        {
            super(view);
            img_user = itemView.findViewById(R.id.imgUser);
            tv_name = itemView.findViewById(R.id.tvName);
            tv_group_name = itemView.findViewById(R.id.tvGroupName);
            rl_data_outer = itemView.findViewById(R.id.profileLayout);
            rl_group_layout = itemView.findViewById(R.id.rlGroupOuter);
            tv_change_group = itemView.findViewById(R.id.txtChangeGroup);
        }
    }

    /**
     * onItemClick gets the title index (adapter position minus 1) from both row taps and switch
     * clicks; the other two callbacks come only from the header.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);

        void onGroupSettingClick();

        void onUserSettingClick();
    }
}
