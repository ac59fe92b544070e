/*
 * Holds a summary of one fixture as plain text: ids and names for the match, its series and the
 * two sides, plus several status values and the teams' short names and logo links. The
 * seven-argument constructor fills only the ids and full names. Every other field starts as null
 * and is filled, if at all, by its setter. Accessors do no parsing, checking or copying, so each
 * getter returns exactly the reference last stored, null included. Fields have package access, so
 * other classes in the same package can change them without going through the setters.
 */
package com.qs.hr.infoexchange.Model;

/**
 * There is no no-argument constructor, so any new instance needs the seven constructor values.
 * equals and hashCode are inherited from Object, so two instances holding the same text still
 * compare unequal.
 */
public class MatchData {
    String matches_id;
    String matches_statisticsProvider;
    String matches_name;

    String ss;
    /**
     * status and matches_status are separate fields with separate accessors. Setting one leaves
     * the other unchanged, and the constructor sets neither.
     */
    String status;
    String matches_status;

    String series_id;
    String series_name;
    String series_shortName;


    String homeTeam_id;
    String homeTeam_name;
    String homeTeam_shortName;
    String homeTeam_logoUrl;

    String awayTeam_id;
    String awayTeam_name;
    String awayTeam_shortName;
    String awayTeam_logoUrl;

    /**
     * Arguments are stored as given, null included. The match name, statistics provider, series
     * short name and both teams' short names and logo links are not parameters here, so they
     * remain null until set.
     */
    public MatchData(String matches_id, String series_id, String series_name, String homeTeam_id, String homeTeam_name, String awayTeam_id, String awayTeam_name) {
        this.matches_id = matches_id;
        this.series_id = series_id;
        this.series_name = series_name;

        this.homeTeam_id = homeTeam_id;
        this.homeTeam_name = homeTeam_name;
        this.awayTeam_id = awayTeam_id;
        this.awayTeam_name = awayTeam_name;

    }

    public String getMatches_id() {
        return matches_id;
    }

    public void setMatches_id(String matches_id) {
        this.matches_id = matches_id;
    }

    public String getMatches_statisticsProvider() {
        return matches_statisticsProvider;
    }

    public void setMatches_statisticsProvider(String matches_statisticsProvider) {
        this.matches_statisticsProvider = matches_statisticsProvider;
    }

    public String getMatches_name() {
        return matches_name;
    }

    public void setMatches_name(String matches_name) {
        this.matches_name = matches_name;
    }

    /**
     * The accessor pair uses SS in upper case while the field is ss, so tools that derive property
     * names from getter and setter names see a name that differs in case from the field.
     */
    public String getSS() {
        return ss;
    }

    public void setSS(String ss) {
        this.ss = ss;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatches_status() {
        return matches_status;
    }

    public void setMatches_status(String matches_status) {
        this.matches_status = matches_status;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSeries_shortName() {
        return series_shortName;
    }

    public void setSeries_shortName(String series_shortName) {
        this.series_shortName = series_shortName;
    }

    public String getHomeTeam_id() {
        return homeTeam_id;
    }

    public void setHomeTeam_id(String homeTeam_id) {
        this.homeTeam_id = homeTeam_id;
    }

    public String getHomeTeam_name() {
        return homeTeam_name;
    }

    public void setHomeTeam_name(String homeTeam_name) {
        this.homeTeam_name = homeTeam_name;
    }

    public String getHomeTeam_shortName() {
        return homeTeam_shortName;
    }

    public void setHomeTeam_shortName(String homeTeam_shortName) {
        this.homeTeam_shortName = homeTeam_shortName;
    }

    public String getHomeTeam_logoUrl() {
        return homeTeam_logoUrl;
    }

    public void setHomeTeam_logoUrl(String homeTeam_logoUrl) {
        this.homeTeam_logoUrl = homeTeam_logoUrl;
    }

    public String getAwayTeam_id() {
        return awayTeam_id;
    }

    public void setAwayTeam_id(String awayTeam_id) {
        this.awayTeam_id = awayTeam_id;
    }

    public String getAwayTeam_name() {
        return awayTeam_name;
    }

    public void setAwayTeam_name(String awayTeam_name) {
        this.awayTeam_name = awayTeam_name;
    }

    public String getAwayTeam_shortName() {
        return awayTeam_shortName;
    }

    public void setAwayTeam_shortName(String awayTeam_shortName) {
        this.awayTeam_shortName = awayTeam_shortName;
    }

    public String getAwayTeam_logoUrl() {
        return awayTeam_logoUrl;
    }

    public void setAwayTeam_logoUrl(String awayTeam_logoUrl) {
        this.awayTeam_logoUrl = awayTeam_logoUrl;
    }
}
