/*
 * Shows a list of soccer matches in a RecyclerView and asks for more rows as the user scrolls near
 * the end. A scroll listener added in the constructor compares the last visible position with the
 * item count and, when close enough, calls the iLoadMore callback once and raises isLoading. A
 * null entry in the list stands for a loading row, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder pick either a match row or a spinner row. The caller must call setLoaded after
 * the next page arrives, or no further load is requested.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.hr.infoexchange.R;
import com.qs.hr.infoexchange.Tab.Interface.iLoadMore;
import com.qs.hr.infoexchange.Tab.Models.SoccerLive;

import java.util.List;

public class SoccerMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    List<SoccerLive> soccerLives;
    iLoadMore loadMore;
    /**
     * True from the moment a load is requested until setLoaded is called; while true, scrolling
     * never triggers another request.
     */
    boolean isLoading;
    Activity activity;
    int lastVisibleItem,totalItemCount; //giá trị kiểm tra xem item nào cuối cùng đang hiển thị và tổng số item hiện có

    private final int VIEW_TYPE_ITEM=0;            // trường hợp bình thường chưa có thằng load more bên dưới
    private final int VIEW_TYPE_LOADING=1;          //trường hợp hiển thị dòng load more, dùng 1 vòng tròn để chờ

    /**
     * With 20 items and last visible position 15, 20 <= 15 + 5 holds, so a load is requested five
     * rows before the end.
     */
    int visibleThreshold=5;




    public SoccerMatchAdapter(RecyclerView recyclerView, Activity activity, List<SoccerLive> soccerLives) {
        this.soccerLives = soccerLives;
        this.activity = activity;
        // The cast means the RecyclerView must already have a LinearLayoutManager set.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();//getItemCount trả về tổng số item hiện có trong adapter
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount<=lastVisibleItem+visibleThreshold) {
                    if (loadMore!=null)
                        loadMore.onLoadMore();
                    // The flag is raised even when no callback is registered.
                    isLoading=true;
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the spinner row, so the list itself decides where the loading
        // indicator shows.
        return soccerLives.get(position)==null?VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }

    public void setLoadMore(iLoadMore loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_soccer_list, parent, false);  // tạo ra 1 view
            return new MySoccerViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View loading = LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false); //nạp cái view này vào LoadingSoccerViewHolder
            return new LoadingSoccerViewHolder(loading);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  MySoccerViewHolder)
        {
            SoccerLive soccerLive =  soccerLives.get(position);
            MySoccerViewHolder viewHolder = (MySoccerViewHolder)holder; // ép kiểu holder về MySoccerViewHolder
            viewHolder.tvLeange.setText(soccerLive.getRound());
            viewHolder.tvteam1.setText(soccerLive.getHomeTeam());
            viewHolder.tvteam2.setText(soccerLive.getAwayTeam());
            // The score getters are passed straight to setText.
            viewHolder.tvscore1.setText(soccerLive.getGoalsHomeTeam());
            viewHolder.tvscore2.setText(soccerLive.getGoalsAwayTeam());
            viewHolder.tvstatus.setText(soccerLive.getStatus());
            viewHolder.tvwinstatus.setText(soccerLive.getFinal_score());

        }
        else if (holder instanceof LoadingSoccerViewHolder) // trường hợp dòng loading
        {
            LoadingSoccerViewHolder loadingViewHolder = (LoadingSoccerViewHolder)holder;
            // The spinner has no known progress, so it keeps spinning until its row is removed.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return soccerLives.size();
    }

    /**
     * Call after adding the new matches and removing the null loading row, so that the next scroll
     * near the end can start another load.
     */
    public void setLoaded() {
        isLoading=false;
    }
}
