/*
 * Static helpers for screens: a megabyte download-progress label, a dismissible expiry alert, a
 * check for network-provided device time and a local timestamp string. The methods share no state,
 * so they can be called in any order.
 */
package com.syletor.db;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import com.syletor.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utills {
    public static String sdcard_path = "/Android/data/com.syletor/files/";
    public static String User_ID = "User_ID";

    /**
     * Each byte count is divided by 1024 twice and printed with two decimals, total size first:
     * 1572864 and 524288 bytes give "1.50M/0.50M".
     */
    public static String getDownloadPerSize(long fileBytes, long downloadBytes) {
        String s = "";
        NumberFormat numberFormat = new DecimalFormat("0.00");
        float fileSize = fileBytes / 1024f / 1024f;
        float downloadSize = downloadBytes / 1024f / 1024f;
        s += numberFormat.format(fileSize) + "M" + "/" + numberFormat.format(downloadSize) + "M";
        return s;
    }

    /**
     * The only button is a positive one labelled CANCEL that just dismisses. Because the dialog is
     * cancelable, back also closes it.
     */
    public static void AlertPrimeMessage(final Activity context)
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        dialog.setTitle("Attention!!! ");
        dialog.setCancelable(true);
        dialog.setMessage("Your Purchased video package is Expired!.\nFor any query, Call/WhatsApp:5550000000");
        dialog.setPositiveButton("CANCEL", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * A missing AUTO_TIME setting reads as 0, so this is true only when the global setting is
     * exactly 1.
     */
    public static boolean isTimeAutomatic(Context c) {
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Formats the current instant in the default time zone with a 24-hour clock, as year-month-day
     * then hours:minutes:seconds.
     */
    public static String getToday(){
        String date;
        Date cdate = Calendar.getInstance().getTime();
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = curFormater.format(cdate);

        return date;
    }
}
