package com.obriren.core.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * The items joined with commas.
     */
    public static String join(List<String> items) {
        return String.join(",", items);
    }

    /**
     * The files ready to upload, one for each given file, in the same order: those that exist.
     */
    public static List<File> prepareFiles(List<File> files) {
        List<File> ready = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                ready.add(file);
            }
        }
        return ready;
    }
}
