package com.obriren.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic and number formatting for amounts.
 */
public class DataUtil {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static String multiply(String a, String b) {
        return new BigDecimal(formatString(a)).multiply(new BigDecimal(formatString(b))).stripTrailingZeros().toPlainString();
    }

    /**
     * a / b to 8 decimal places.
     */
    public static double divide(double a, double b) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 8, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * At most two decimals, no trailing zeros: 12.5, 3, 0.33.
     */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * A number from the backend for display; empty or not a number shows as 0.
     */
    public static String formatNumber(String value) {
        try {
            return formatDouble(Double.parseDouble(formatString(value)));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * The number text, or "0" when empty.
     */
    public static String formatString(String value) {
        return TextUtils.isEmpty(value) ? "0" : value.trim();
    }
}
