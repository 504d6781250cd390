/*
 * Renders FreeMarker templates from the classpath folder /template, either into a file or to
 * standard output. One static Configuration is built once in the static block, and every call
 * loads its template from it. Callers pass a template name without the .ftl suffix plus a data
 * model, and any failure surfaces as a RuntimeException.
 */
package com.nortavio.devtools.util;

import com.nortavio.core.base.util.FileUtil;
import com.nortavio.core.base.util.StreamUtil;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

public final class FreemarkerUtil {

    private static final Configuration configuration = new Configuration(Configuration.DEFAULT_INCOMPATIBLE_IMPROVEMENTS);

    static {
        configuration.setDefaultEncoding(StandardCharsets.UTF_8.name());
        // Template names resolve against /template through this class's loader, and template files
        // are read as UTF-8.
        configuration.setClassForTemplateLoading(FreemarkerUtil.class, "/template");
    }

    private FreemarkerUtil() {
    }

    private static Template getTemplate(String name) {
        try {
            // For example, the name "entity" loads /template/entity.ftl. Checked loading and parse
            // errors are wrapped as unchecked exceptions.
            return configuration.getTemplate(name + ".ftl");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static void out(File file, String name, Object param) {
        BufferedWriter writer = null;
        try {
            // Parent directories are created only when the file does not exist yet. An existing
            // file is overwritten, because FileOutputStream truncates it.
            if (!file.exists()) {
                FileUtil.createDir(file.getParent());
                file.createNewFile();
            }
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            Template template = getTemplate(name);
            template.process(param, writer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // Closing the writer flushes buffered output to disk. It runs even when rendering
            // fails, so the file keeps whatever was written up to that point.
            StreamUtil.closeQuietly(writer);
        }
    }


    public static void print(String name, Object param) {
        try {
            Template template = getTemplate(name);
            template.process(param, new PrintWriter(System.out));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
