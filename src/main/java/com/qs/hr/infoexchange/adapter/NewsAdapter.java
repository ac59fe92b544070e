/*
 * Binds a list of News items to RecyclerView rows inflated from rv_home_newslist_layout. The
 * holder finds the three text views and the image view once per inflated row. Each bind sets the
 * header, content and subheading, and has Glide load the news url into the image.
 */
package com.qs.hr.infoexchange.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.hr.infoexchange.Model.News;
import com.qs.hr.infoexchange.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
    Context context;
    /**
     * Held by reference. getItemCount and onBindViewHolder read the current contents of the list.
     */
    private List<News> newsList;

    public NewsAdapter(Context context ,List<News> newsList) {
        this.newsList = newsList;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_home_newslist_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so the get call stays in
        // range while the list is unchanged.
        News news = newsList.get(position);

        holder.newsHeading.setText(news.getHeader());
        holder.newsContent.setText(news.getContent());
        holder.subheading.setText(news.getSubheading());


        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk, so a
        // rebound row can load from cache. Glide also cancels an earlier load aimed at the same
        // recycled image view.
        Glide
                .with(context)
                .load(news.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.newsImage);
    }


    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView newsHeading,newsContent, subheading;

        ImageView newsImage;

        public MyViewHolder(View view) {
            super(view);

            newsHeading = view.findViewById(R.id.newsHeading);
            newsContent = view.findViewById(R.id.newsContent);

            subheading = view.findViewById(R.id.subheading);


            newsImage =  view.findViewById(R.id.newsImage);

        }



    }
}
