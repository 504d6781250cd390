/*
 * Checks how TableGenerator gets its settings and what tables() reads back. The no-argument
 * constructor loads the default settings file, a name or File loads another, and a Settings object
 * is taken as given. Bad input makes the constructor itself throw a RuntimeException. The last
 * test needs the sample MariaDB and its configured tables.
 */
package com.nortavio.devtools.generator;

import com.nortavio.core.base.lang.Metadata;
import com.nortavio.devtools.config.App;
import com.nortavio.devtools.config.Settings;
import com.nortavio.devtools.lang.PageMetadata;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/**
 * Loading settings and reading tables from the MariaDB that .ci/mariadb starts.
 */
public class BaseGeneratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void defaultFileIsReadAndBlankOutDirTakesTheDefault() {
        TableGenerator generator = new TableGenerator();
        assertEquals("com.example.demo", generator.settings.getApp().getBasePackage());
        assertEquals("nortavio", generator.settings.getApp().getJdbc().getUsername());
        assertEquals(System.getProperty("user.dir") + "/target/generated-sources/nortavio-generator/",
                generator.settings.getOutDir());
    }

    @Test
    public void missingMalformedOrEntityFileFailsConstruction() throws Exception {
        // A settings name that resolves to no file fails in the constructor, not later.
        assertThrows(RuntimeException.class, () -> new TableGenerator("no-such-settings.xml"));
        // The first text stops inside an open element. The second declares an external entity
        // pointing at pom.xml and uses it as the out dir, so loading must refuse it rather than
        // read that file in.
        for (String xml : Arrays.asList("<settings><out-dir>", "<!DOCTYPE settings [<!ENTITY e SYSTEM \"file:"
                + new File("pom.xml").getAbsolutePath() + "\">]><settings><out-dir>&e;</out-dir></settings>")) {
            File file = folder.newFile();
            Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
            assertThrows(RuntimeException.class, () -> new TableGenerator(file));
        }
    }

    @Test
    public void settingsBuiltInCodeAreKeptAndNoTablesGiveAnEmptyList() {
        Settings settings = new Settings();
        settings.setApp(new App());
        TableGenerator generator = new TableGenerator(settings);
        // The Settings object is kept as passed, and no default out dir is put into it on this
        // path.
        assertSame(settings, generator.settings);
        assertNull(settings.getOutDir());
        // No jdbc is set either, so this fails if it connects.
        assertTrue(generator.tables().isEmpty());
    }

    @Test
    public void tablesReadsTheConfiguredTablesIgnoringCase() {
        // The order is checked too, so order_item must come first.
        List<PageMetadata> tables = new TableGenerator().tables();
        // audit_log is not configured; USER_INFO names user_info.
        assertEquals(Arrays.asList("order_item", "user_info"),
                tables.stream().map(t -> t.getTable().getName()).collect(Collectors.toList()));

        PageMetadata order = tables.get(0);
        // Its switches follow the settings file, with entity and script on and request beans and
        // Vue pages off. It has no decimal or date column.
        assertEquals("item_no", order.getPrimaryKey());
        assertFalse(order.isHasDecimal() || order.isHasDate());
        assertFalse(order.getReq() || order.getVue());
        assertTrue(order.getEntity() && order.getSql());

        PageMetadata user = tables.get(1);
        assertEquals("id", user.getPrimaryKey());
        // Both camel forms are derived from the raw name, and the comment is the table remark.
        assertEquals(Arrays.asList("user_info", "userInfo", "UserInfo", "Registered users"), Arrays.asList(
                user.getTable().getName(), user.getTable().getSmallCamel(), user.getTable().getBigCamel(),
                user.getTable().getComment()));
        assertTrue(user.isHasDecimal() && user.isHasDate());
        assertTrue(user.getVue() && user.getSql() && user.getController());
        // Columns keep database order, which the lookups at index 2 and 1 below depend on.
        assertEquals(Arrays.asList("id", "user_name", "balance", "login_count", "created_at", "remark"),
                user.getColumnList().stream().map(Metadata::getName).collect(Collectors.toList()));
        Metadata balance = user.getColumnList().get(2);
        // A DECIMAL(10,2) column comes back as length 10 and scale 2.
        assertEquals(Arrays.asList("Account balance", "DECIMAL", 10, 2),
                Arrays.asList(balance.getComment(), balance.getType(), balance.getLength(), balance.getScale()));
        // user_name is declared 64 wide.
        assertEquals(64, (int) user.getColumnList().get(1).getLength());
    }
}
