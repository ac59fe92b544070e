/*
 * Feeds fragments to a pager and builds the custom tab views for each page. addFragment appends a
 * fragment, a title and an icon resource to three parallel lists, and every other method indexes
 * those lists by position. getTabView and getSelectedTabView inflate a fresh tab view on each
 * call. The selected variant differs only in tinting both the text and the icon yellow.
 */
package com.qs.hr.infoexchange.Tab;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.hr.infoexchange.R;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStatePagerAdapter {
    /**
     * The three lists grow together in addFragment, so the same index names one page's fragment,
     * title and icon.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<Integer> mFragmentIconList = new ArrayList<>();
    private Context context;

    TabAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Call order sets tab order. Fragments must be added before the pager reads getCount, or the
     * added pages are not shown.
     */
    public void addFragment(Fragment fragment, String title, int icon) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentIconList.add(icon);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // No text title is supplied; tab labels come only from the custom views below.
        return null;
    }

    public View getTabView(int position) {
        // A new view is inflated with no parent on every call, so each tab gets its own instance.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tabTextView);
        txt_title.setText(mFragmentTitleList.get(position));
        ImageView img_title = (ImageView) view.findViewById(R.id.tabImageView);
        img_title.setImageResource(mFragmentIconList.get(position));
        return view;
    }

    public View getSelectedTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tabTextView);
        txt_title.setText(mFragmentTitleList.get(position));
        // The title and icon are tinted the same yellow; SRC_ATOP keeps the icon's shape and
        // replaces its colour.
        txt_title.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        ImageView img_title = (ImageView) view.findViewById(R.id.tabImageView);
        img_title.setImageResource(mFragmentIconList.get(position));
        img_title.setColorFilter(ContextCompat.getColor(context, R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        return view;
    }
}
