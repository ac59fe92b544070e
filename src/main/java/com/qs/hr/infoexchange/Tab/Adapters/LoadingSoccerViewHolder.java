/*
 * Holds the progress bar shown in the list's loading row, found once when the row is created.
 */
package com.qs.hr.infoexchange.Tab.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.qs.hr.infoexchange.R;

class LoadingSoccerViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingSoccerViewHolder(View itemView) {
        super(itemView);
        // The loading layout must contain a view with this id; otherwise progressBar is null and
        // binding the loading row would fail.
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
    }
}
