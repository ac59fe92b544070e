/*
 * Holds one football fixture as nineteen strings fixed at construction; getters expose the round,
 * the team names, the status, each team's goals and the final score.
 */
package com.qs.hr.infoexchange.Tab.Models;

/**
 * One football fixture, with its fields as the fixtures endpoint names them.
 */
public class SoccerLive {
    /**
     * Every value is a String, so goals or elapsed time must be parsed by any caller that needs a
     * number.
     */
    private String fixture_id, event_timestamp, event_date, league_id, round, homeTeam_id, awayTeam_id,
            homeTeam, awayTeam, status, statusShort, goalsHomeTeam, goalsAwayTeam, halftime_score,
            final_score, penalty, elapsed, firstHalfStart, secondHalfStart;

    /**
     * The nineteen arguments are positional and all strings, so a call that swaps two of them,
     * such as homeTeam_id and awayTeam_id, still compiles and stores each under the wrong field.
     */
    public SoccerLive(String fixture_id, String event_timestamp, String event_date, String league_id, String round,
                      String homeTeam_id, String awayTeam_id, String homeTeam, String awayTeam, String status,
                      String statusShort, String goalsHomeTeam, String goalsAwayTeam, String halftime_score,
                      String final_score, String penalty, String elapsed, String firstHalfStart, String secondHalfStart) {
        this.fixture_id = fixture_id;
        this.event_timestamp = event_timestamp;
        this.event_date = event_date;
        this.league_id = league_id;
        this.round = round;
        this.homeTeam_id = homeTeam_id;
        this.awayTeam_id = awayTeam_id;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.status = status;
        this.statusShort = statusShort;
        this.goalsHomeTeam = goalsHomeTeam;
        this.goalsAwayTeam = goalsAwayTeam;
        this.halftime_score = halftime_score;
        this.final_score = final_score;
        this.penalty = penalty;
        this.elapsed = elapsed;
        this.firstHalfStart = firstHalfStart;
        this.secondHalfStart = secondHalfStart;
    }

    public String getRound() {
        return round;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getStatus() {
        return status;
    }

    public String getGoalsHomeTeam() {
        return goalsHomeTeam;
    }

    public String getGoalsAwayTeam() {
        return goalsAwayTeam;
    }

    public String getFinal_score() {
        return final_score;
    }
}
