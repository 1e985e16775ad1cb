package com.obriren.lib.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to crash/ in the app's files, then hands it on.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".txt";
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
            e.printStackTrace(out);
        } catch (Exception ex) {
            Log.e("CrashHandler", "crash log not written", ex);
        }
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
