/*
 * Spells a decimal amount string in English words. The converter splits the absolute value into a
 * whole part, named three digits at a time, and two truncated fractional digits. It stores both
 * parts and the sign in a CurrencyWord, which AmtWordUtil formats with the units and prefix.
 */
package com.evvitec.invoice.business.lib.amt_words;

import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.utilities.lib.LogUtils;

import java.math.BigDecimal;

public class AmountToWordWestern
{
    private static final String[] units = { "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine" };
    private static final String[] twoDigits = { "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen" };
    /**
     * Indexed by the tens digit; the first two slots are empty because 0 to 19 come from the other
     * tables.
     */
    private static final String[] tenMultiples = { "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety" };
    /**
     * Indexed by how many three-digit groups lie below the current one.
     */
    private static final String[] placeValues = { "", "Thousand", "Million", "Billion", "Trillion" };

    public static String getWesternAmountInWord(String amountStr, String macroUnit, String microUnit, String prefix)
    {
        CurrencyWord currencyWord = convertToWesternCurrency(amountStr);
        return AmtWordUtil.formatAmtWord(currencyWord, macroUnit, microUnit, prefix);
    }

    private static CurrencyWord convertToWesternCurrency(String amountStr)
    {
        CurrencyWord currencyWord = new CurrencyWord();

        BigDecimal amount = BigUtils.getBigDecimalNo(amountStr);
        // Zero returns early with no fractional words.
        if (amount.compareTo(BigDecimal.ZERO) == 0)
        {
            currencyWord.setMacroWords("Zero");
            return currencyWord;
        }
        else if (amount.compareTo(BigDecimal.ZERO) < 0)
        {
            amount = amount.abs();
            currencyWord.setNegative(true);
        }

        // Amounts of one billion or more return null here, and AmtWordUtil turns that into an
        // empty string.
        if (amount.compareTo(BigDecimal.valueOf(1000000000L)) >= 0)
        {
            LogUtils.Companion.debug("amt-to-word-inter", "Exceeded 1 Billion");
            return null;
        }

        long no = amount.longValue();
        BigDecimal divisor = BigDecimal.valueOf(1);
        BigDecimal remainder = amount.remainder(divisor);
        // The fraction is multiplied by 100 and truncated: 12.345 gives 34, and 12.5 gives 50.
        int centStr = remainder.movePointRight(2).intValue();

        int hundreds;
        int placeValueIndex = 0;

        String amtWholePart = "";
        do
        {
            hundreds = (int) (no % 1000);
            if (hundreds != 0)
            {
                // Each non-zero group is prepended with its place name, so 1,000,005 gives One
                // Million Five; AmtWordUtil collapses any doubled spaces.
                amtWholePart = getWordsUpToThreeDigitsOnly(hundreds) + " " + placeValues[placeValueIndex] + " " + amtWholePart;
            }
            placeValueIndex++;
            no /= 1000;
        }
        while (no > 0);

        if (centStr > 0)
        {
            String microWords = getWordsUpToThreeDigitsOnly(centStr);
            currencyWord.setMicroWords(microWords);
        }

        currencyWord.setMacroWords(amtWholePart);

        return currencyWord;
    }

    /**
     * Expects 0 to 999, and the words may carry leading or doubled spaces; for example, 234 gives
     * " Two hundred  Thirty Four".
     */
    public static String getWordsUpToThreeDigitsOnly(int number) // Ex. 123
    {
        String tens;
        int remainder = number % 100; // "23"

        if (remainder < 10)
        {
            tens = units[remainder]; // One, Two, ...
        }
        else if (remainder < 20)
        {
            // Numbers from 10 to 19 are picked by their last digit.
            tens = " " + twoDigits[remainder % 10];
        }
        else
        {
            tens = " " + tenMultiples[remainder / 10] + " " + units[remainder % 10]; // Twenty Four ..
        }

        number /= 100; //1
        if (number > 0)
        {
            tens = " " + units[number] + " hundred " + tens;
        }

        return tens;
    }
}
