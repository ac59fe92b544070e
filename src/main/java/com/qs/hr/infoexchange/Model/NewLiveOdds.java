/*
 * Holds one row of seven strings that can be built empty and filled by setters, or filled at once
 * by the seven-argument constructor in field order. Nothing is parsed or checked, so each getter
 * returns exactly the text last stored, null included.
 */
package com.qs.hr.infoexchange.Model;

public class NewLiveOdds {
    String sid;
    String matchName1;
    String matchName2;
    String sss;
    String shome_od;
    String saway_od;
    String sadd_time;

    /**
     * All fields stay null until their setters run.
     */
    public NewLiveOdds() {
    }

    /**
     * Arguments are positional and all Strings, so swapping shome_od and saway_od compiles and
     * stores each value under the other name.
     */
    public NewLiveOdds(String sid, String matchName1, String matchName2, String sss, String shome_od, String saway_od, String sadd_time) {
        this.sid = sid;
        this.matchName1 = matchName1;
        this.matchName2 = matchName2;
        this.sss = sss;
        this.shome_od = shome_od;
        this.saway_od = saway_od;
        this.sadd_time = sadd_time;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMatchName1() {
        return matchName1;
    }

    public void setMatchName1(String matchName1) {
        this.matchName1 = matchName1;
    }

    public String getMatchName2() {
        return matchName2;
    }

    public void setMatchName2(String matchName2) {
        this.matchName2 = matchName2;
    }

    public String getSss() {
        return sss;
    }

    public void setSss(String sss) {
        this.sss = sss;
    }

    public String getShome_od() {
        return shome_od;
    }

    public void setShome_od(String shome_od) {
        this.shome_od = shome_od;
    }

    public String getSaway_od() {
        return saway_od;
    }

    public void setSaway_od(String saway_od) {
        this.saway_od = saway_od;
    }

    public String getSadd_time() {
        return sadd_time;
    }

    public void setSadd_time(String sadd_time) {
        this.sadd_time = sadd_time;
    }
}
