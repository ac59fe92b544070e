package com.qs.hr.infoexchange.Model;

/**
 * One betting event: its id, time status ("0" upcoming, "1" in play, "3" ended), league, the two
 * team names and our_event_id, which is the text "null" when the event has none.
 */
public class BetsLiveHome {
    private String id;
    private String time_status;
    private String league_name;
    private String home_name;
    private String away_name;
    private String our_event_id;

    public BetsLiveHome(String id, String time_status, String league_name, String home_name, String away_name, String our_event_id) {
        this.id = id;
        this.time_status = time_status;
        this.league_name = league_name;
        this.home_name = home_name;
        this.away_name = away_name;
        this.our_event_id = our_event_id;
    }

    public String getId() {
        return id;
    }

    public String getTime_status() {
        return time_status;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getOur_event_id() {
        return our_event_id;
    }
}
