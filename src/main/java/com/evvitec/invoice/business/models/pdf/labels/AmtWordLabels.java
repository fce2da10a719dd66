/*
 * Holds two heading strings, H1 and H2; both stay null until their setters run.
 */
package com.evvitec.invoice.business.models.pdf.labels;

public class AmtWordLabels {

    private String H1,H2;

    public String getH1() {
        return H1;
    }

    public void setH1(String h1) {
        H1 = h1;
    }

    public String getH2() {
        return H2;
    }

    public void setH2(String h2) {
        H2 = h2;
    }
}
