/*
 * Carries the full listing row for one match as 47 text values: match state and timing, series,
 * venue, each side's identity and look, and both sides' scores and overs. The only constructor
 * takes all 47 in declaration order and assigns each to the field of the same name, so an instance
 * is complete once built. Every value stays a String exactly as passed, including flags,
 * coordinates, dates and scores. No accessor converts, trims or validates, and any value may be
 * null. Getters and setters then read or replace single fields one at a time, with no link between
 * them.
 */
package com.qs.hr.infoexchange.Model;

/**
 * Without a no-argument constructor, any code that creates this type must supply all 47 arguments.
 * Object identity is the only equality, since equals and hashCode are inherited from Object.
 */
public class ModelMatchList {
    String matches_id;
    String matches_statisticsProvider;
    String matches_name;
    /**
     * Kept apart from matches_currentMatchState. The two are set and read independently, and
     * nothing here derives one from the other.
     */
    String matches_status;
    String matches_currentMatchState;

    /**
     * The is-prefixed fields from here down are Strings, not booleans. Callers test them with
     * string comparison and must handle null, and whatever text is passed comes back unchanged
     * from the getter.
     */
    String matches_isMultiDay;
    String matches_matchSummaryText;
    String matches_isLive;
    String matches_currentInningId;
    String matches_isMatchDrawn;

    String matches_isMatchAbandoned;
    /**
     * Stored as free text with no check against homeTeam_id or awayTeam_id; any link between them
     * is up to the caller.
     */
    String matches_winningTeamId;
    /**
     * The start and end timestamps and the separate local start date and time are four independent
     * strings. Nothing here converts one into another, so changing one does not update the rest.
     */
    String matches_startDateTime;

    String matches_endDateTime;
    String matches_localStartDate;
    String matches_localStartTime;

    String matches_isWomensMatch;
    String matches_isGamedayEnabled;
    String matches_removeMatch;

    /**
     * Each match instance holds its own series values rather than sharing them. Two matches from
     * one series each keep their own strings, and updating one through its setter does not change
     * the other.
     */
    String series_id;
    String series_name;
    String series_shortName;
    String series_shieldImageUrl;

    String venue_name;
    String venue_location;

    String venue_image;
    /**
     * Latitude and longitude are text, not numbers, so a caller that needs coordinates must parse
     * them and handle null or unparseable values itself.
     */
    String venue_latitude;

    String venue_longitude;
    String venue_antisocialPhoneNumber;

    /**
     * homeTeam_isBatting and awayTeam_isBatting are independent values. Nothing here keeps them
     * exclusive, so both may hold the same text.
     */
    String homeTeam_isBatting;

    /**
     * Team id, name and short name are separate texts. Changing the id through its setter does not
     * refresh the name or short name.
     */
    String homeTeam_id;
    String homeTeam_name;
    String homeTeam_shortName;

    /**
     * Image links and colour are stored as raw text; no URL or colour format is checked.
     */
    String homeTeam_logoUrl;
    String homeTeam_backgroundImageUrl;
    String homeTeam_teamColour;

    String awayTeam_isBatting;

    String awayTeam_id;
    String awayTeam_name;
    String awayTeam_shortName;

    String awayTeam_logoUrl;
    String awayTeam_backgroundImageUrl;
    String awayTeam_teamColour;

    /**
     * Each side has a score and an overs value held as separate strings. Updating a score through
     * its setter leaves the matching overs value as it was.
     */
    String scores_homeScore;

    String scores_homeOvers;
    String scores_awayScore;
    String scores_awayOvers;

    /**
     * Parameter order follows field declaration order: 19 match values, 4 series, 6 venue, 7 home
     * team, 7 away team, then 4 scores. Because every parameter is a String, swapping two
     * arguments still compiles and silently stores values in the wrong fields. For example,
     * passing series_name where series_id is expected leaves getSeries_id returning the name.
     */
    public ModelMatchList(String matches_id, String matches_statisticsProvider, String matches_name, String matches_status, String matches_currentMatchState, String matches_isMultiDay, String matches_matchSummaryText, String matches_isLive, String matches_currentInningId, String matches_isMatchDrawn, String matches_isMatchAbandoned, String matches_winningTeamId, String matches_startDateTime, String matches_endDateTime, String matches_localStartDate, String matches_localStartTime, String matches_isWomensMatch, String matches_isGamedayEnabled, String matches_removeMatch, String series_id, String series_name, String series_shortName, String series_shieldImageUrl, String venue_name, String venue_location, String venue_image, String venue_latitude, String venue_longitude, String venue_antisocialPhoneNumber, String homeTeam_isBatting, String homeTeam_id, String homeTeam_name, String homeTeam_shortName, String homeTeam_logoUrl, String homeTeam_backgroundImageUrl, String homeTeam_teamColour, String awayTeam_isBatting, String awayTeam_id, String awayTeam_name, String awayTeam_shortName, String awayTeam_logoUrl, String awayTeam_backgroundImageUrl, String awayTeam_teamColour, String scores_homeScore, String scores_homeOvers, String scores_awayScore, String scores_awayOvers) {
        // Every assignment needs this because each parameter shadows the field of the same name.
        // Without the prefix the parameter would be assigned to itself and the field would stay
        // null.
        this.matches_id = matches_id;
        this.matches_statisticsProvider = matches_statisticsProvider;
        this.matches_name = matches_name;
        this.matches_status = matches_status;
        this.matches_currentMatchState = matches_currentMatchState;
        this.matches_isMultiDay = matches_isMultiDay;
        this.matches_matchSummaryText = matches_matchSummaryText;
        this.matches_isLive = matches_isLive;
        this.matches_currentInningId = matches_currentInningId;
        this.matches_isMatchDrawn = matches_isMatchDrawn;
        this.matches_isMatchAbandoned = matches_isMatchAbandoned;
        this.matches_winningTeamId = matches_winningTeamId;
        this.matches_startDateTime = matches_startDateTime;
        this.matches_endDateTime = matches_endDateTime;
        this.matches_localStartDate = matches_localStartDate;
        this.matches_localStartTime = matches_localStartTime;
        this.matches_isWomensMatch = matches_isWomensMatch;
        this.matches_isGamedayEnabled = matches_isGamedayEnabled;
        this.matches_removeMatch = matches_removeMatch;
        this.series_id = series_id;
        this.series_name = series_name;
        this.series_shortName = series_shortName;
        this.series_shieldImageUrl = series_shieldImageUrl;
        this.venue_name = venue_name;
        this.venue_location = venue_location;
        this.venue_image = venue_image;
        this.venue_latitude = venue_latitude;
        this.venue_longitude = venue_longitude;
        this.venue_antisocialPhoneNumber = venue_antisocialPhoneNumber;
        this.homeTeam_isBatting = homeTeam_isBatting;
        this.homeTeam_id = homeTeam_id;
        this.homeTeam_name = homeTeam_name;
        this.homeTeam_shortName = homeTeam_shortName;
        this.homeTeam_logoUrl = homeTeam_logoUrl;
        this.homeTeam_backgroundImageUrl = homeTeam_backgroundImageUrl;
        this.homeTeam_teamColour = homeTeam_teamColour;
        this.awayTeam_isBatting = awayTeam_isBatting;
        this.awayTeam_id = awayTeam_id;
        this.awayTeam_name = awayTeam_name;
        this.awayTeam_shortName = awayTeam_shortName;
        this.awayTeam_logoUrl = awayTeam_logoUrl;
        this.awayTeam_backgroundImageUrl = awayTeam_backgroundImageUrl;
        this.awayTeam_teamColour = awayTeam_teamColour;
        this.scores_homeScore = scores_homeScore;
        this.scores_homeOvers = scores_homeOvers;
        this.scores_awayScore = scores_awayScore;
        this.scores_awayOvers = scores_awayOvers;
    }

    /**
     * Getters return the stored reference directly. Since String is immutable, callers cannot
     * change an instance through a returned value.
     */
    public String getMatches_id() {
        return matches_id;
    }

    /**
     * Setters replace one field and touch nothing else. Passing null is accepted and makes the
     * matching getter return null.
     */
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

    public String getMatches_status() {
        return matches_status;
    }

    public void setMatches_status(String matches_status) {
        this.matches_status = matches_status;
    }

    public String getMatches_currentMatchState() {
        return matches_currentMatchState;
    }

    public void setMatches_currentMatchState(String matches_currentMatchState) {
        this.matches_currentMatchState = matches_currentMatchState;
    }

    public String getMatches_isMultiDay() {
        return matches_isMultiDay;
    }

    public void setMatches_isMultiDay(String matches_isMultiDay) {
        this.matches_isMultiDay = matches_isMultiDay;
    }

    public String getMatches_matchSummaryText() {
        return matches_matchSummaryText;
    }

    public void setMatches_matchSummaryText(String matches_matchSummaryText) {
        this.matches_matchSummaryText = matches_matchSummaryText;
    }

    /**
     * Returns the raw text given for the live flag, not a boolean, so a null or unexpected value
     * reaches the caller unchanged.
     */
    public String getMatches_isLive() {
        return matches_isLive;
    }

    public void setMatches_isLive(String matches_isLive) {
        this.matches_isLive = matches_isLive;
    }

    public String getMatches_currentInningId() {
        return matches_currentInningId;
    }

    public void setMatches_currentInningId(String matches_currentInningId) {
        this.matches_currentInningId = matches_currentInningId;
    }

    public String getMatches_isMatchDrawn() {
        return matches_isMatchDrawn;
    }

    public void setMatches_isMatchDrawn(String matches_isMatchDrawn) {
        this.matches_isMatchDrawn = matches_isMatchDrawn;
    }

    public String getMatches_isMatchAbandoned() {
        return matches_isMatchAbandoned;
    }

    public void setMatches_isMatchAbandoned(String matches_isMatchAbandoned) {
        this.matches_isMatchAbandoned = matches_isMatchAbandoned;
    }

    public String getMatches_winningTeamId() {
        return matches_winningTeamId;
    }

    public void setMatches_winningTeamId(String matches_winningTeamId) {
        this.matches_winningTeamId = matches_winningTeamId;
    }

    public String getMatches_startDateTime() {
        return matches_startDateTime;
    }

    public void setMatches_startDateTime(String matches_startDateTime) {
        this.matches_startDateTime = matches_startDateTime;
    }

    public String getMatches_endDateTime() {
        return matches_endDateTime;
    }

    public void setMatches_endDateTime(String matches_endDateTime) {
        this.matches_endDateTime = matches_endDateTime;
    }

    /**
     * Returns only the date text as given. Combine it with getMatches_localStartTime yourself, as
     * no method here joins them.
     */
    public String getMatches_localStartDate() {
        return matches_localStartDate;
    }

    public void setMatches_localStartDate(String matches_localStartDate) {
        this.matches_localStartDate = matches_localStartDate;
    }

    public String getMatches_localStartTime() {
        return matches_localStartTime;
    }

    public void setMatches_localStartTime(String matches_localStartTime) {
        this.matches_localStartTime = matches_localStartTime;
    }

    public String getMatches_isWomensMatch() {
        return matches_isWomensMatch;
    }

    public void setMatches_isWomensMatch(String matches_isWomensMatch) {
        this.matches_isWomensMatch = matches_isWomensMatch;
    }

    public String getMatches_isGamedayEnabled() {
        return matches_isGamedayEnabled;
    }

    public void setMatches_isGamedayEnabled(String matches_isGamedayEnabled) {
        this.matches_isGamedayEnabled = matches_isGamedayEnabled;
    }

    public String getMatches_removeMatch() {
        return matches_removeMatch;
    }

    /**
     * Only replaces the stored text; setting this value does not remove the instance from anything
     * that holds it.
     */
    public void setMatches_removeMatch(String matches_removeMatch) {
        this.matches_removeMatch = matches_removeMatch;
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

    public String getSeries_shieldImageUrl() {
        return series_shieldImageUrl;
    }

    public void setSeries_shieldImageUrl(String series_shieldImageUrl) {
        this.series_shieldImageUrl = series_shieldImageUrl;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public String getVenue_image() {
        return venue_image;
    }

    public void setVenue_image(String venue_image) {
        this.venue_image = venue_image;
    }

    /**
     * Returns the latitude as text. A caller parsing it with Double.parseDouble gets a
     * NumberFormatException on non-numeric text and a NullPointerException on null.
     */
    public String getVenue_latitude() {
        return venue_latitude;
    }

    public void setVenue_latitude(String venue_latitude) {
        this.venue_latitude = venue_latitude;
    }

    public String getVenue_longitude() {
        return venue_longitude;
    }

    public void setVenue_longitude(String venue_longitude) {
        this.venue_longitude = venue_longitude;
    }

    /**
     * The number is kept as plain text with no format check.
     */
    public String getVenue_antisocialPhoneNumber() {
        return venue_antisocialPhoneNumber;
    }

    public void setVenue_antisocialPhoneNumber(String venue_antisocialPhoneNumber) {
        this.venue_antisocialPhoneNumber = venue_antisocialPhoneNumber;
    }

    public String getHomeTeam_isBatting() {
        return homeTeam_isBatting;
    }

    public void setHomeTeam_isBatting(String homeTeam_isBatting) {
        this.homeTeam_isBatting = homeTeam_isBatting;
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

    public String getHomeTeam_backgroundImageUrl() {
        return homeTeam_backgroundImageUrl;
    }

    public void setHomeTeam_backgroundImageUrl(String homeTeam_backgroundImageUrl) {
        this.homeTeam_backgroundImageUrl = homeTeam_backgroundImageUrl;
    }

    public String getHomeTeam_teamColour() {
        return homeTeam_teamColour;
    }

    public void setHomeTeam_teamColour(String homeTeam_teamColour) {
        this.homeTeam_teamColour = homeTeam_teamColour;
    }

    /**
     * Read alongside getHomeTeam_isBatting. The two values are stored separately, so a caller
     * working out the batting side must check both.
     */
    public String getAwayTeam_isBatting() {
        return awayTeam_isBatting;
    }

    public void setAwayTeam_isBatting(String awayTeam_isBatting) {
        this.awayTeam_isBatting = awayTeam_isBatting;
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

    public String getAwayTeam_backgroundImageUrl() {
        return awayTeam_backgroundImageUrl;
    }

    public void setAwayTeam_backgroundImageUrl(String awayTeam_backgroundImageUrl) {
        this.awayTeam_backgroundImageUrl = awayTeam_backgroundImageUrl;
    }

    public String getAwayTeam_teamColour() {
        return awayTeam_teamColour;
    }

    public void setAwayTeam_teamColour(String awayTeam_teamColour) {
        this.awayTeam_teamColour = awayTeam_teamColour;
    }

    /**
     * Returns the score text as passed in; any arithmetic on scores requires the caller to parse
     * it first.
     */
    public String getScores_homeScore() {
        return scores_homeScore;
    }

    public void setScores_homeScore(String scores_homeScore) {
        this.scores_homeScore = scores_homeScore;
    }

    public String getScores_homeOvers() {
        return scores_homeOvers;
    }

    public void setScores_homeOvers(String scores_homeOvers) {
        this.scores_homeOvers = scores_homeOvers;
    }

    public String getScores_awayScore() {
        return scores_awayScore;
    }

    public void setScores_awayScore(String scores_awayScore) {
        this.scores_awayScore = scores_awayScore;
    }

    public String getScores_awayOvers() {
        return scores_awayOvers;
    }

    /**
     * Like every setter above, this is not synchronized, so instances shared between threads need
     * outside coordination.
     */
    public void setScores_awayOvers(String scores_awayOvers) {
        this.scores_awayOvers = scores_awayOvers;
    }
}
