/*
 * Five label strings, each read and written only through its own getter and setter; nothing is
 * checked, so empty or null text is stored as given.
 */
package com.evvitec.invoice.business.models.pdf.labels;

/**
 * Column labels of the printed shipping table. Any label never set reads back as null.
 */
public class ShippingTable {

    /**
     * No setter touches another field, so labels can be filled in any order or left out one by
     * one.
     */
    private String date, amt, via, track, fob;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public String getFob() {
        return fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }
}
