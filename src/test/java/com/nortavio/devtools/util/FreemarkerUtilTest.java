/*
 * Renders the vue/index template straight to a file two missing folders deep. It then appends a
 * line to that file and renders again, to show that out() replaces the content rather than keeping
 * or appending to it.
 */
package com.nortavio.devtools.util;

import com.nortavio.core.base.lang.Metadata;
import com.nortavio.devtools.lang.PageMetadata;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FreemarkerUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void outMakesMissingFoldersAndOverwritesAnOldFile() throws Exception {
        Metadata table = new Metadata();
        // name() also sets the camel form orderItem, which the template puts into the request
        // path.
        table.name("order_item");
        PageMetadata page = new PageMetadata();
        page.setTable(table);
        // The template reads the page under the key param.
        Map<String, Object> model = Collections.singletonMap("param", page);
        File file = new File(folder.getRoot(), "vue/orderItem/index.js");

        FreemarkerUtil.out(file, "vue/index", model);
        String rendered = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(rendered, rendered.contains("axios.get('/orderItem/list', { params })"));

        // With the extra line present, the equality below holds only if the second render replaced
        // it.
        Files.write(file.toPath(), (rendered + "// an old line\n").getBytes(StandardCharsets.UTF_8));
        FreemarkerUtil.out(file, "vue/index", model);
        assertEquals(rendered, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
