/*
 * Accepts a file when its lower-cased name ends in a dot plus one of six picture extensions; only
 * the name is checked, not the contents.
 */
package com.syletor.cropimage;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts picture files by their extension.
 */
public class ImageFileFilter implements FileFilter {

    private static final String[] EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    @Override
    public boolean accept(File file) {
        // Locale.ENGLISH keeps lower-casing independent of the device locale.
        String name = file.getName().toLowerCase(Locale.ENGLISH);
        for (String extension : EXTENSIONS) {
            if (name.endsWith("." + extension))
                return true;
        }
        return false;
    }
}
