/*
 * Holds a converted amount as whole-part words, fractional words and a sign flag;
 * AmountToWordWestern fills it and AmtWordUtil formats it.
 */
package com.evvitec.invoice.business.lib.amt_words;

class CurrencyWord {
    private String macroWords;
    /**
     * Stays null when the fraction truncates to zero, and AmtWordUtil then omits the fractional
     * part.
     */
    private String microWords;
    private boolean isNegative;

    public String getMacroWords() {
        return macroWords;
    }

    public void setMacroWords(String macroWords) {
        this.macroWords = macroWords;
    }

    public String getMicroWords() {
        return microWords;
    }

    public void setMicroWords(String microWords) {
        this.microWords = microWords;
    }

    public boolean isNegative() {
        return isNegative;
    }

    public void setNegative(boolean negative) {
        isNegative = negative;
    }
}
