/*
 * Serializable record of one match between a home and a visiting team, with the race name, grade
 * and time alongside each side's id, logo, name and score. The fields for the two sides mirror
 * each other one to one, and every value, scores included, is a String exposed publicly and
 * through getters and setters.
 */
package com.renvenia.vote.mvp.model.entity.net;

import java.io.Serializable;

public class GameCompetitionItemResp implements Serializable{

    /**
     * Each home field has a visiting counterpart; when adding a field for one side, add the other
     * side's field with its getter and setter so the pair stays symmetric.
     */
    public String homeTeamId;
    public String homeTeamLogo;
    public String homeTeamName;
    /**
     * Scores are Strings, so comparing them as text misorders results: "10" sorts before "9", so
     * parse them before deciding a winner.
     */
    public String homeTeamScore;
    public String id;
    public String raceGradename;
    public String raceName;
    /**
     * raceTime is raw text; this class neither parses nor validates its format.
     */
    public String raceTime;
    public String visitingTeamId;
    public String visitingTeamLogo;
    public String visitingTeamName;
    public String visitingTeamScore;

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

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
