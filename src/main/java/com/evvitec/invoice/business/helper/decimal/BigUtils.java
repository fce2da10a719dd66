/*
 * Parses numeric text into BigDecimal and formats amounts back to text. String overloads parse
 * through getBigDecimalNo, which never returns null, then delegate to the BigDecimal overload of
 * the same scale. Rounding goes through getBigDecimalNoByScale and trimmed text through
 * getTextDecimalScaleTrimZeros, both half-up.
 */
package com.evvitec.invoice.business.helper.decimal;

import androidx.annotation.NonNull;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * This class has necessary conversion methods for {@link BigDecimal}
 * <p>
 */
 public class BigUtils
{
    /**
     * Gets {@link BigDecimal}
     *
     */
    @NonNull
    public static BigDecimal getBigDecimalNo(String no)
    {
        // Passing 0 as the default means empty text and unparseable text both come back as zero.
        return getBigDecimalNo(no, 0);
    }

    @NonNull
    public static BigDecimal getBigDecimalNo2(String no)
    {
        return getBigDecimalNo2(getBigDecimalNo(no));
    }

    @NonNull
    public static BigDecimal getBigDecimalNo2(String no, int defaultNo)
    {
        return getBigDecimalNo2(getBigDecimalNo(no, defaultNo));
    }

    @NonNull
    public static BigDecimal getBigDecimalNo2(@NonNull BigDecimal big)
    {
        // Half-up to two places: 2.345 becomes 2.35, 2.344 becomes 2.34 and 5 becomes 5.00; the
        // No3 and No4 variants differ only in the scale.
        return getBigDecimalNoByScale(big, 2);
    }

    @NonNull
    public static BigDecimal getBigDecimalNo3(String no)
    {
        return getBigDecimalNo3(getBigDecimalNo(no));
    }

    @NonNull
    public static BigDecimal getBigDecimalNo3(String no, int defaultNo)
    {
        return getBigDecimalNo3(getBigDecimalNo(no, defaultNo));
    }

    @NonNull
    public static BigDecimal getBigDecimalNo3(@NonNull BigDecimal big)
    {
        return getBigDecimalNoByScale(big, 3);
    }

    @NonNull
    public static BigDecimal getBigDecimalNo4(String no)
    {
        return getBigDecimalNo4(getBigDecimalNo(no));
    }

    @NonNull
    public static BigDecimal getBigDecimalNo4(@NonNull BigDecimal big)
    {
        return getBigDecimalNoByScale(big, 4);
    }

    /**
     * Gets {@link BigDecimal}
     *
     */
    @NonNull
    public static BigDecimal getBigDecimalNo(String no, int defaultNo) {
        if (StringUtil.Companion.isEmpty(no)) {
            // Empty text gives the default as a whole number with scale 0, e.g. defaultNo 5 gives
            // 5.
            return new BigDecimal(defaultNo);
        }

        BigDecimal big;
        try {
            big = new BigDecimal(no);
        } catch (Exception e) {
            big = null;
            e.printStackTrace();
        }

        // A parse failure is printed and returns zero rather than defaultNo, so
        // getBigDecimalNo("abc", 5) gives 0.
        if (big == null) {
            return new BigDecimal(0);
        }
        return big;
    }

    @NonNull
    private static BigDecimal getBigDecimalNoByScale(@NonNull BigDecimal big, int scale)
    {
        return big.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    @NonNull
    public static String getTextDecimalScale2(@NonNull BigDecimal big)
    {
        big = big.setScale(2, BigDecimal.ROUND_HALF_UP);

        return big.toPlainString();
    }

    @NonNull
    public static String getTextDecimalScale2(String no)
    {
        return getTextDecimalScale2(getBigDecimalNo(no, 0));
    }

    @NonNull
    public static String getTextDecimal2TrimZeros(@NonNull BigDecimal big)
    {
        return getTextDecimalScaleTrimZeros(big, 2);
    }

    @NonNull
    public static String getTextDecimal2TrimZeros(String no)
    {
        return getTextDecimalScaleTrimZeros(getBigDecimalNo(no), 2);
    }

    @NonNull
    public static String getTextDecimal3Currency(String no)
    {
        return getTextDecimal3Currency(getBigDecimalNo(no));
    }

    @NonNull
    public static String getTextDecimal3Currency(BigDecimal big)
    {
        DecimalFormat df = new DecimalFormat("0.00########");
        // Rounds half-up to three places, strips trailing zeros, then the pattern pads back to at
        // least two decimals: "12.5" gives 12.50 and "1.23456" gives 1.235. Symbols follow the
        // default locale.
        return df.format(getBigDecimalNo3(big).stripTrailingZeros());
    }

    @NonNull
    public static String getTextDecimal3TrimZeros(String no)
    {
        return getTextDecimal3TrimZeros(getBigDecimalNo(no));
    }

    @NonNull
    public static String getTextDecimal3TrimZeros(@NonNull BigDecimal big)
    {
        return getTextDecimalScaleTrimZeros(big, 3);
    }

    @NonNull
    public static String getTextDecimal4TrimZeros(String no)
    {
        return getTextDecimalScaleTrimZeros(getBigDecimalNo(no), 4);
    }

    @NonNull
    public static String getTextDecimal4TrimZeros(@NonNull BigDecimal big)
    {
        return getTextDecimalScaleTrimZeros(big, 4);
    }

    @NonNull
    private static String getTextDecimalScaleTrimZeros(@NonNull BigDecimal big, int scale)
    {
        big = big.setScale(scale, BigDecimal.ROUND_HALF_UP);
        big = stripFix(big);

        // After stripping, 1200.00 is held as 1.2E+3, so toPlainString is needed to print 1200;
        // with scale 2, 2.499 prints as 2.5.
        return big.toPlainString();
    }

    @NonNull
    private static BigDecimal stripFix(@NonNull BigDecimal big)
    {
        BigDecimal ZERO = BigDecimal.ZERO;
        // Any zero, such as 0.000, is replaced by BigDecimal.ZERO so it prints as plain 0 whatever
        // stripTrailingZeros does with a scaled zero.
        if (big.compareTo(ZERO) != 0)
            big = big.stripTrailingZeros();
        else
            big = ZERO;
        return big;
    }

    @NonNull
    public static BigDecimal calcPercentAmt(@NonNull BigDecimal percent, @NonNull BigDecimal price)
    {
        // Either input zero returns ZERO; otherwise the result is unrounded, e.g. 15 and 200 give
        // 0.15 times 200 = 30.00. Division by 100 always terminates, so divide cannot throw.
        if (percent.compareTo(BigDecimal.ZERO) != 0 && price.compareTo(BigDecimal.ZERO) != 0)
            return percent.divide(new BigDecimal(100)).multiply(price);

        return BigDecimal.ZERO;
    }

    @NonNull
    public static BigDecimal calcPercentAmt(String percent, String price)
    {
        // Unparseable text becomes zero here, so bad input yields ZERO instead of an exception.
        return calcPercentAmt(getBigDecimalNo(percent), getBigDecimalNo(price));
    }
}
