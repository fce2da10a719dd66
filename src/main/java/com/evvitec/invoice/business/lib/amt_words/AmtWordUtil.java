package com.evvitec.invoice.business.lib.amt_words;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

/**
 * Joins a CurrencyWord's sign, whole and fractional words into one phrase ending in Only. If
 * either unit is blank, it uses the prefix with a Point form; otherwise it names both units joined
 * by and. Whitespace runs are then collapsed.
 */
class AmtWordUtil {

    public static String formatAmtWord(
            final CurrencyWord currencyWord,
            final String macroUnit,
            final String microUnit,
            final String prefix)
    {
        // A null value comes from amounts of one billion or more.
        if (currencyWord == null)
        {
            return "";
        }

        StringBuilder amtWordBuilder = new StringBuilder();

        // For example, with a prefix P and a blank unit, 12.50 reads P Twelve Point Fifty Only, so
        // the fraction is read as a whole number.
        if (StringUtil.Companion.isEmpty(macroUnit) || StringUtil.Companion.isEmpty(microUnit))
        {
            amtWordBuilder.append(prefix);

            if (currencyWord.isNegative())
            {
                amtWordBuilder.append(" Negative ");
            }

            if (!StringUtil.Companion.isEmpty(currencyWord.getMacroWords()))
            {
                amtWordBuilder.append(" ").append(currencyWord.getMacroWords());
            }
            if (!StringUtil.Companion.isEmpty(currencyWord.getMicroWords()))
            {
                amtWordBuilder.append(" Point ").append(currencyWord.getMicroWords());
            }
        }
        else
        {
            if (currencyWord.isNegative())
            {
                amtWordBuilder.append("Negative ");
            }

            if (!StringUtil.Companion.isEmpty(currencyWord.getMacroWords()))
            {
                amtWordBuilder.append(currencyWord.getMacroWords());
                amtWordBuilder.append(" ");
                amtWordBuilder.append(macroUnit);
            }
            if (!StringUtil.Companion.isEmpty(currencyWord.getMicroWords()))
            {
                // And is added only after earlier text, so 0.50 reads Fifty U2 Only, with no
                // leading and.
                if (!StringUtil.Companion.isEmpty(amtWordBuilder.toString()))
                {
                    amtWordBuilder.append(" and ");
                }
                amtWordBuilder.append(currencyWord.getMicroWords());
                amtWordBuilder.append(" ");
                amtWordBuilder.append(microUnit);
            }
        }

        String amtWord = "";
        if (!StringUtil.Companion.isEmpty(amtWordBuilder.toString()))
        {
            amtWord = amtWordBuilder.append(" Only").toString();
            // Collapses the padded and doubled spaces left by the per-group word building into
            // single spaces.
            amtWord = amtWord.replaceAll("\\s+", " ");
        }
        amtWord = StringUtil.Companion.capitalize(amtWord);

        return amtWord;
    }
}
