/*
 * Stores one time registration as eighteen String fields in a Realm object. Each field is read and
 * written through a plain getter and setter pair. The setters store their argument as given, with
 * no parsing, range check or trimming. A field that was never set reads back as null. The class
 * keeps no rule linking one field to another, so totals and hour counts stay consistent only when
 * the caller keeps them so.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/** What a time registration field holds, kept as JSON in drafts. */
public class FormEditorTimeRegistration extends RealmObject {
    /**
     * timeStart and timeFinish are plain text. Ordering or format checks belong to the code that
     * fills or reads them.
     */
    private String timeStart;
    private String timeFinish;
    /**
     * timer and sumTimer are separate stored fields. Setting one never changes the other.
     */
    private String timer;
    private String arbeistid;
    private String betalteTimer;
    private String administration;
    private String plowing;
    private String course;
    private String training;
    private String puncture;
    private String damageRepair;
    /**
     * transportOf and transportTo are independent fields, each set and read on its own.
     */
    private String transportOf;
    private String transportTo;
    private String carwash;
    private String pause;
    private String tilgi;
    private String others;
    /**
     * sumTimer is not derived from the hour fields above. For example, setting plowing to "2" and
     * training to "1" leaves sumTimer at whatever was last set, or null.
     */
    private String sumTimer;

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeFinish() {
        return timeFinish;
    }

    public void setTimeFinish(String timeFinish) {
        this.timeFinish = timeFinish;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getArbeistid() {
        return arbeistid;
    }

    public void setArbeistid(String arbeistid) {
        this.arbeistid = arbeistid;
    }

    public String getBetalteTimer() {
        return betalteTimer;
    }

    public void setBetalteTimer(String betalteTimer) {
        this.betalteTimer = betalteTimer;
    }

    public String getAdministration() {
        return administration;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public String getPlowing() {
        return plowing;
    }

    public void setPlowing(String plowing) {
        this.plowing = plowing;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getTraining() {
        return training;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public String getPuncture() {
        return puncture;
    }

    public void setPuncture(String puncture) {
        this.puncture = puncture;
    }

    public String getDamageRepair() {
        return damageRepair;
    }

    public void setDamageRepair(String damageRepair) {
        this.damageRepair = damageRepair;
    }

    public String getTransportOf() {
        return transportOf;
    }

    public void setTransportOf(String transportOf) {
        this.transportOf = transportOf;
    }

    public String getTransportTo() {
        return transportTo;
    }

    public void setTransportTo(String transportTo) {
        this.transportTo = transportTo;
    }

    public String getCarwash() {
        return carwash;
    }

    public void setCarwash(String carwash) {
        this.carwash = carwash;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getTilgi() {
        return tilgi;
    }

    public void setTilgi(String tilgi) {
        this.tilgi = tilgi;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getSumTimer() {
        return sumTimer;
    }

    public void setSumTimer(String sumTimer) {
        this.sumTimer = sumTimer;
    }
}
