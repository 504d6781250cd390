/*
 * Runs execute() end to end against the sample database, with the output moved under a JUnit
 * temporary folder. generator() builds each instance from the default settings file and then sets
 * console and Lombok mode, and written() and read() inspect what landed on disk. The tests check
 * the exact set of files written, that the bean sources compile with javac in both Lombok modes,
 * that the SQL scripts recreate their tables with unchanged metadata, and that console mode prints
 * instead of writing.
 */
package com.nortavio.devtools.generator;

import com.nortavio.core.jdbc.util.JdbcUtil;
import com.nortavio.devtools.config.Jdbc;
import com.nortavio.devtools.lang.PageMetadata;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import javax.tools.ToolProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.*;

/**
 * execute() over the sample tables, as the settings file configures it: every output of user_info,
 * only the entity and the script of order_item.
 */
public class TableGeneratorTest {
    /**
     * Folder of the generated Java sources: the base package com.example.demo as folders below
     * java/.
     */
    private static final String JAVA = "java/com/example/demo/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TableGenerator generator(String outDir, boolean console, boolean lombok) {
        TableGenerator generator = new TableGenerator();
        // The value ends in a separator, like the default out dir.
        generator.settings.setOutDir(new File(folder.getRoot(), outDir) + File.separator);
        generator.settings.getApp().getTables().setConsole(console);
        generator.settings.getApp().setLombok(lombok);
        return generator;
    }

    /**
     * Sorted relative paths of every regular file under the out dir. A missing out dir gives an
     * empty set instead of the NoSuchFileException that Files.walk would throw, which the console
     * test relies on.
     */
    private Set<String> written(String outDir) throws IOException {
        Path root = new File(folder.getRoot(), outDir).toPath();
        if (!Files.exists(root)) {
            return new TreeSet<>();
        }
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(p -> root.relativize(p).toString())
                    .collect(Collectors.toCollection(TreeSet::new));
        }
    }

    private String read(String outDir, String file) throws IOException {
        return new String(Files.readAllBytes(new File(new File(folder.getRoot(), outDir), file).toPath()),
                StandardCharsets.UTF_8);
    }

    @Test
    public void fileModeWritesEachSwitchedOnOutputAndNoOther() throws IOException {
        generator("out", false, true).execute();
        Set<String> expected = new TreeSet<>();
        for (String bean : Arrays.asList("entity/UserInfoEntity", "req/UserInfoAddReq", "req/UserInfoEditReq",
                "req/UserInfoListReq", "resp/UserInfoDetailResp", "resp/UserInfoListResp", "entity/OrderItemEntity")) {
            expected.add(JAVA + "bean/" + bean + ".java");
        }
        expected.addAll(Arrays.asList(JAVA + "mapper/UserInfoMapper.java", JAVA + "service/UserInfoService.java",
                JAVA + "service/impl/UserInfoServiceImpl.java", JAVA + "controller/UserInfoController.java",
                "resources/mappers/UserInfoMapper.xml", "sql/table/user_info.sql", "sql/table/order_item.sql",
                "vue/userInfo/index.js", "vue/userInfo/userInfo.vue", "vue/userInfo/add.vue",
                "vue/userInfo/detail.vue", "vue/userInfo/edit.vue"));
        // This is equality rather than containment, so either an extra file or a missing one
        // fails.
        assertEquals(expected, written("out"));

        // Six columns give a search row of four and one of two.
        String[] rows = read("out", "vue/userInfo/userInfo.vue").split("<el-row");
        assertEquals(3, rows.length);
        assertEquals(4, rows[1].split("<el-col").length - 1);
        assertEquals(2, rows[2].split("<el-col").length - 1);
    }

    @Test
    public void generatedBeansCompileWithAndWithoutLombok() throws Exception {
        // The Lombok jar is the only classpath entry, so javac finds the annotations and Lombok's
        // processor there. The beans may then use nothing beyond the JDK.
        String lombokJar = lombok.Getter.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        for (boolean lombok : new boolean[]{true, false}) {
            // A separate out dir per mode keeps the second run's files apart from the first.
            String outDir = "lombok-" + lombok;
            generator(outDir, false, lombok).execute();
            String entity = read(outDir, JAVA + "bean/entity/UserInfoEntity.java");
            assertEquals(lombok, entity.contains("@Getter"));
            // Without Lombok the getters are written out; balance is DECIMAL, so its getter
            // returns BigDecimal.
            assertEquals(!lombok, entity.contains("public BigDecimal getBalance()"));

            List<String> args = new ArrayList<>(Arrays.asList("-classpath", lombokJar, "-d",
                    folder.newFolder().getPath()));
            for (String file : written(outDir)) {
                // Only sources under bean/ are compiled.
                if (file.contains("/bean/")) {
                    args.add(new File(new File(folder.getRoot(), outDir), file).getPath());
                }
            }
            // Null streams make javac use System.in, System.out and System.err, and a result of
            // zero means every file compiled.
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        }
    }

    @Test
    public void generatedScriptRecreatesTheTable() throws Exception {
        TableGenerator generator = generator("out", false, true);
        // The metadata is read before execute() so it can be compared with a read made after the
        // tables are rebuilt from their scripts.
        List<PageMetadata> before = generator.tables();
        generator.execute();
        Jdbc jdbc = generator.settings.getApp().getJdbc();
        Connection connection = JdbcUtil.getConnection(jdbc.getDriver(), jdbc.getUrl(), jdbc.getUsername(), jdbc.getPassword());
        try (Statement statement = connection.createStatement()) {
            for (PageMetadata table : before) {
                // Each table is dropped first because its script creates it, and the whole script
                // goes to execute() as one string.
                statement.execute("DROP TABLE " + table.getTable().getName());
                statement.execute(read("out", "sql/table/" + table.getTable().getName() + ".sql"));
            }
        } finally {
            JdbcUtil.close(connection);
        }
        // The lists are equal only if each script restores every property that PageMetadata
        // compares.
        assertEquals(before, generator.tables());
    }

    @Test
    public void consoleModePrintsEveryOutputAndWritesNoFile() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // UTF-8 keeps the arrow markers intact. The finally puts the real System.out back even if
        // execute() throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            generator("out", true, true).execute();
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        // Each output is framed by an arrow line naming the table and the output with Start, then
        // a blank line, then the content.
        assertTrue(text.contains("↓↓↓↓↓↓ user_infoEntity Start ↓↓↓↓↓↓\n\npackage com.example.demo.bean.entity;"));
        assertTrue(text.contains("public class UserInfoEntity {"));
        assertTrue(text.contains("CREATE TABLE `order_item` ("));
        assertTrue(text.contains("↑↑↑↑↑↑ user_info edit.vue  End  ↑↑↑↑↑↑"));
        // Console mode never creates the out dir, so written() finds nothing.
        assertTrue(written("out").isEmpty());
    }
}
