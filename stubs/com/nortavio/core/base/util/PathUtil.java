// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.base.util;

import java.io.File;

/**
 * Paths under the working directory, each ending in a separator.
 */
public final class PathUtil {
    private PathUtil() {
    }

    public static String srcTestPath() {
        return projectPath() + "src" + File.separator + "test" + File.separator;
    }

    public static String targetPath() {
        return projectPath() + "target" + File.separator;
    }

    /**
     * "a.b.c" gives "a/b/c".
     */
    public static String package2Dir(String packageName) {
        return packageName.replace('.', File.separatorChar);
    }

    private static String projectPath() {
        return System.getProperty("user.dir") + File.separator;
    }
}
