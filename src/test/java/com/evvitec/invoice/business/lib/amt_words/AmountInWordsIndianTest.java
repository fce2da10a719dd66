/*
 * Checks amounts spelled out in words: the Indian form groups digits into crore, lakh, thousand
 * and hundred, and the Western form groups them by thousands. words() fixes the units to Rupees
 * and Paise and the prefix to INR.
 */
package com.evvitec.invoice.business.lib.amt_words;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountInWordsIndianTest {

    private static String words(String amount) {
        return AmountInWordsIndian.getIndianAmountWord(amount, "Rupees", "Paise", "INR");
    }

    @Test
    public void groupsByLakhAndCrore() {
        assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight Rupees And Fifty Paise Only",
                words("12345678.50"));
        assertEquals("Fifteen Lakh Rupees Only", words("1500000"));
        // A zero hundreds place is skipped rather than read as zero.
        assertEquals("One Thousand Five Rupees Only", words("1005"));
        // With no whole part, only the paise are spoken.
        assertEquals("Ninety Nine Paise Only", words("0.99"));
        // Without units the prefix leads and the sign is spoken.
        assertEquals("INR Negative Two Hundred Fifty Only",
                AmountInWordsIndian.getIndianAmountWord("-250", "", "", "INR"));
        // 100 crore and above has no words.
        assertEquals("", words("1000000000"));
    }

    @Test
    public void westernGroupsAreSeparatedByWords() {
        assertEquals("One Thousand Five Dollars Only",
                AmountToWordWestern.getWesternAmountInWord("1005", "Dollars", "Cents", "").trim());
        assertEquals("One Hundred Five Thousand One Hundred Twelve Dollars And Thirty Cents Only",
                AmountToWordWestern.getWesternAmountInWord("105112.30", "Dollars", "Cents", "").trim());
    }
}
