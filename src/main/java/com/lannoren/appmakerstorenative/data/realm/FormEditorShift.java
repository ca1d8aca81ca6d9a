/*
 * Stores one shift entry as seventeen String fields in a Realm object. Each field is read and
 * written through a plain getter and setter pair. No setter checks, trims or converts its value,
 * so times, hour counts and the other entries keep exactly the text the caller passes in. A field
 * that is never set reads back as null. Nothing in the class ties one field to another, so the
 * object accepts any combination of values.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/** What a shift field holds, kept as JSON in drafts. */
public class FormEditorShift extends RealmObject {
    /**
     * timeStart and timeFinish are text, not time types. Any check on their format, or that the
     * start comes before the finish, has to happen where they are entered or read.
     */
    private String timeStart;
    private String timeFinish;
    private String antallTimer;
    private String factureBareTimer;
    private String car3;
    private String aksling;
    private String carAndTrailer;
    private String semi;
    private String redRiver;
    private String etMachine;
    private String etLaborLeader;
    private String etDriver;
    private String etChauffeur;
    /**
     * pause is a free string like the others, so nothing here subtracts it from any hour count.
     */
    private String pause;
    private String maintance;
    private String others;
    /**
     * sumTimer is stored, not computed. Changing the other hour fields leaves it unchanged, so it
     * matches them only when the caller sets it as well.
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

    public String getAntallTimer() {
        return antallTimer;
    }

    public void setAntallTimer(String antallTimer) {
        this.antallTimer = antallTimer;
    }

    public String getFactureBareTimer() {
        return factureBareTimer;
    }

    public void setFactureBareTimer(String factureBareTimer) {
        this.factureBareTimer = factureBareTimer;
    }

    public String getCar3() {
        return car3;
    }

    public void setCar3(String car3) {
        this.car3 = car3;
    }

    public String getAksling() {
        return aksling;
    }

    public void setAksling(String aksling) {
        this.aksling = aksling;
    }

    public String getCarAndTrailer() {
        return carAndTrailer;
    }

    public void setCarAndTrailer(String carAndTrailer) {
        this.carAndTrailer = carAndTrailer;
    }

    public String getSemi() {
        return semi;
    }

    public void setSemi(String semi) {
        this.semi = semi;
    }

    public String getRedRiver() {
        return redRiver;
    }

    public void setRedRiver(String redRiver) {
        this.redRiver = redRiver;
    }

    public String getEtMachine() {
        return etMachine;
    }

    public void setEtMachine(String etMachine) {
        this.etMachine = etMachine;
    }

    public String getEtLaborLeader() {
        return etLaborLeader;
    }

    public void setEtLaborLeader(String etLaborLeader) {
        this.etLaborLeader = etLaborLeader;
    }

    public String getEtDriver() {
        return etDriver;
    }

    public void setEtDriver(String etDriver) {
        this.etDriver = etDriver;
    }

    public String getEtChauffeur() {
        return etChauffeur;
    }

    public void setEtChauffeur(String etChauffeur) {
        this.etChauffeur = etChauffeur;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getMaintance() {
        return maintance;
    }

    public void setMaintance(String maintance) {
        this.maintance = maintance;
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
