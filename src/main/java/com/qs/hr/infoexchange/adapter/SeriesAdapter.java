/*
 * Pages through a list of Series in a ViewPager, one rv_series view per page showing the series
 * name. instantiateItem builds the page, adds it to the container and returns the view itself as
 * the page key. isViewFromObject matches that key by identity, and destroyItem removes it. Tapping
 * a page opens SeriesDetail with no extras on the Intent.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.hr.infoexchange.Homepage.SeriesDetail;
import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Series;

import java.util.List;

public class SeriesAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<Series> seriesList;

    public SeriesAdapter(Context context, List<Series> series) {
        mContext = context;
        seriesList = series;
    }

    @Override
    public int getCount() {
        return seriesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity test holds because instantiateItem returns the page view itself as its key
        // object.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = android.view.LayoutInflater.from(mContext).inflate(R.layout.rv_series, container, false);
        TextView seriesName = (TextView) itemView.findViewById(R.id.series_name);
        // If setting the name or the listener throws, the exception is dropped and the page is
        // still added, so it shows without text or click handling.
        try {
            seriesName.setText(seriesList.get(position).getSeries_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("position", "This page was clicked: " + position);
                    Intent detail = new Intent(mContext, SeriesDetail.class);
                    mContext.startActivity(detail);
                }
            });
        }catch (Exception e) {

        }
        // The page must be added to the container here, because the pager only displays views the
        // adapter has attached.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
