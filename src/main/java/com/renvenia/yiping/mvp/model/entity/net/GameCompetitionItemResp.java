/*
 * Describes one match as a serializable bean. The home and visiting sides each carry the same four
 * fields (id, logo, name and score), alongside the race's id, name, grade name and time. Every
 * value is text and is stored and returned unchanged by the accessors, so any parsing or
 * formatting is left to the caller.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class GameCompetitionItemResp implements Serializable {
    /**
     * The home team fields mirror the visiting team fields one for one, so code that handles one
     * side can be reused for the other by switching getters.
     */
    private String homeTeamId;
    private String homeTeamLogo;
    private String homeTeamName;
    /**
     * Scores are text, so parse both before deciding a winner. Compared as strings, "10" sorts
     * before "9" and the wrong side would appear to lead.
     */
    private String homeTeamScore;
    private String id;
    private String raceGradename;
    private String raceName;
    /**
     * Stored as received text, since no date parsing happens in this bean.
     */
    private String raceTime;
    private String visitingTeamId;
    private String visitingTeamLogo;
    private String visitingTeamName;
    /**
     * Like homeTeamScore, this reads null until its setter runs, so check for null before parsing.
     */
    private String visitingTeamScore;

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    /**
     * Returns the raw score string, which may be null or any text the setter was given.
     */
    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getId() {
        return id;
    }

    public String getRaceGradename() {
        return raceGradename;
    }

    public String getRaceName() {
        return raceName;
    }

    public String getRaceTime() {
        return raceTime;
    }

    public String getVisitingTeamId() {
        return visitingTeamId;
    }

    public String getVisitingTeamLogo() {
        return visitingTeamLogo;
    }

    public String getVisitingTeamName() {
        return visitingTeamName;
    }

    public String getVisitingTeamScore() {
        return visitingTeamScore;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRaceGradename(String raceGradename) {
        this.raceGradename = raceGradename;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public void setRaceTime(String raceTime) {
        this.raceTime = raceTime;
    }

    public void setVisitingTeamId(String visitingTeamId) {
        this.visitingTeamId = visitingTeamId;
    }

    public void setVisitingTeamLogo(String visitingTeamLogo) {
        this.visitingTeamLogo = visitingTeamLogo;
    }

    public void setVisitingTeamName(String visitingTeamName) {
        this.visitingTeamName = visitingTeamName;
    }

    public void setVisitingTeamScore(String visitingTeamScore) {
        this.visitingTeamScore = visitingTeamScore;
    }
}
