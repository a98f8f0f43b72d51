/*
 * Formats download progress as megabytes with two decimals; 5242880 of 10485760 bytes gives
 * "5.00M/10.00M".
 */
package com.syletor.extra;

import java.text.DecimalFormat;

public class Utilss {
    private static final DecimalFormat DF = new DecimalFormat("0.00");

    public static String getDownloadPerSize(long completedSize, long totalSize) {
        //MB
        float value = completedSize / (1024 * 1024f);
        float sumValue = totalSize / (1024 * 1024f);
        return DF.format(value) + "M" + '/' + DF.format(sumValue) + "M";
    }

}
