package com.qs.hr.infoexchange;

/**
 * A series as SeriesAdapter and PhotoAdapter list it: by its name.
 */
public class Series {
    private String series_name;

    public Series(String series_name) {
        this.series_name = series_name;
    }

    public String getSeries_name() {
        return series_name;
    }
}
