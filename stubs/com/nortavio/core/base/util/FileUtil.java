// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.base.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Creates the folder with its missing parents.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
