/*
 * Shows the points-table screen by inflating R.layout.pointtable and returning it, with no data
 * loading or view binding, so whatever appears comes from the layout itself.
 */
package com.qs.hr.infoexchange.Homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.hr.infoexchange.R;

public class PointTable extends Fragment {
    private static final int CODE_GET_REQUEST = 1024;
    private static final int CODE_POST_REQUEST = 1025;

    String bid;
    int user;

    public static PointTable newInstance() {
        return new PointTable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment framework.
        View v = inflater.inflate(R.layout.pointtable, container, false);
        super.onCreate(savedInstanceState);


        return v;
    }


}
