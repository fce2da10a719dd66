package com.evvitec.invoice.business.lib.amt_words;

import com.evvitec.invoice.business.helper.decimal.BigUtils;
import com.evvitec.invoice.business.utilities.lib.LogUtils;

import java.math.BigDecimal;

/**
 * Indian grouping: the last three digits, then groups of two for Thousand, Lakh and Crore, so
 * 12345678 reads "One Crore Twenty Three Lakh Forty Five Thousand Six hundred Seventy Eight".
 */
public class AmountInWordsIndian
{
    private static final String[] placeValues = { "", "Thousand", "Lakh", "Crore" };

    public static String getIndianAmountWord(String amountStr, String macroUnit, String microUnit, String prefix)
    {
        CurrencyWord currencyWord = convertToIndianCurrency(amountStr);
        return AmtWordUtil.formatAmtWord(currencyWord, macroUnit, microUnit, prefix);
    }

    private static CurrencyWord convertToIndianCurrency(String amountStr)
    {
        CurrencyWord currencyWord = new CurrencyWord();

        // As in the Western form, zero is checked before the sign and never reads as negative.
        BigDecimal amount = BigUtils.getBigDecimalNo(amountStr);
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

        // 100 Crore and above has no place value here; the formatter turns the null into "".
        if (amount.compareTo(BigDecimal.valueOf(1000000000L)) >= 0)
        {
            LogUtils.Companion.debug("amt-to-word-indian", "Exceeded 100 Crore");
            return null;
        }

        long no = amount.longValue();
        // Digits past the second decimal are dropped: 12.345 gives 34 paise.
        int paise = amount.remainder(BigDecimal.ONE).movePointRight(2).intValue();

        // The first group holds three digits, every later group two. Each group is followed by a
        // space, so 1005 reads "One Thousand Five"; the formatter folds repeated spaces.
        String amtWholePart = "";
        int group = (int) (no % 1000);
        no /= 1000;
        int placeValueIndex = 0;
        while (true)
        {
            if (group != 0)
            {
                amtWholePart = AmountToWordWestern.getWordsUpToThreeDigitsOnly(group) + " " + placeValues[placeValueIndex] + " " + amtWholePart;
            }
            if (no == 0) break;
            group = (int) (no % 100);
            no /= 100;
            placeValueIndex++;
        }

        if (paise > 0)
        {
            currencyWord.setMicroWords(AmountToWordWestern.getWordsUpToThreeDigitsOnly(paise).trim());
        }

        // Trimmed, so an amount that starts with a teen or a tens word has no leading space.
        currencyWord.setMacroWords(amtWholePart.trim());

        return currencyWord;
    }
}
