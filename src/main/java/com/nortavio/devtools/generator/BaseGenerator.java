/*
 * Loads generator settings from an XML file through JAXB, reads live JDBC metadata for the
 * configured tables, and renders FreeMarker templates either to the console or to files.
 * Subclasses call tables() to get one PageMetadata per matched table, and then call out() once per
 * template. Each PageMetadata carries the per-artifact flags, the first primary key, column
 * metadata and decimal/date markers. The settings field, set once by a constructor, is shared by
 * both steps. tables() opens and closes its own connection on each call.
 */
package com.nortavio.devtools.generator;

import com.nortavio.core.base.lang.ColumnInfo;
import com.nortavio.core.base.lang.Metadata;
import com.nortavio.core.base.util.CollectionUtil;
import com.nortavio.core.base.util.PathUtil;
import com.nortavio.core.base.util.StringUtil;
import com.nortavio.core.jdbc.lang.TableData;
import com.nortavio.core.jdbc.util.JdbcUtil;
import com.nortavio.devtools.config.Jdbc;
import com.nortavio.devtools.config.Settings;
import com.nortavio.devtools.config.Table;
import com.nortavio.devtools.config.Tables;
import com.nortavio.devtools.lang.PageMetadata;
import com.nortavio.devtools.util.FreemarkerUtil;

import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public abstract class BaseGenerator {

    /**
     * Filled by exactly one constructor and read by tables(), out() and subclasses; the
     * Settings-taking constructor stores whatever it is given.
     */
    protected Settings settings;

    /**
     * Falls back to the config file under the test resources directory that PathUtil resolves.
     */
    public BaseGenerator() {
        this(PathUtil.srcTestPath() + "resources/nortavio-generator-config.xml");
    }

    public BaseGenerator(String settingsFilePath) {
        this(new File(settingsFilePath));
    }

    /**
     * Parses the file through a StAX reader rather than handing the FileReader straight to JAXB,
     * so the factory properties set below govern how the XML is read.
     */
    public BaseGenerator(File settings) {
        try (FileReader fileReader = new FileReader(settings)) {
            JAXBContext jaxbContext = JAXBContext.newInstance(Settings.class);
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            // No DTDs or external entities in the settings file
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            XMLStreamReader reader = inputFactory.createXMLStreamReader(fileReader);
            this.settings = (Settings) unmarshaller.unmarshal(reader);
            // A blank or absent out-dir is replaced by a directory under the build target path;
            // the value ends in a slash because subclasses append sub-paths directly to it.
            if (StringUtil.isBlank(this.settings.getOutDir())) {
                this.settings.setOutDir(PathUtil.targetPath() + "generated-sources/nortavio-generator/");
            }
        } catch (Exception e) {
            // Any I/O, XML or binding failure becomes an unchecked exception, so the generator
            // cannot be built from a bad file.
            throw new RuntimeException(e);
        }
    }

    /**
     * No out-dir default is applied here, so the caller must supply a complete Settings with
     * outDir already set.
     */
    public BaseGenerator(Settings settings) {
        this.settings = settings;
    }

    /**
     * Returns an empty list, without opening a connection, when no tables are configured.
     * Otherwise every table in the database is compared against every configured name; each match
     * yields one entry. A name configured twice therefore yields two entries that share the same
     * table Metadata.
     */
    public List<PageMetadata> tables() {
        List<PageMetadata> resultList = new ArrayList<>();

        List<Table> tableList = new ArrayList<>();

        Jdbc jdbc = settings.getApp().getJdbc();

        Connection connection = null;

        try {
            Tables tables = settings.getApp().getTables();
            if (tables != null && CollectionUtil.isNotEmpty(tables.getTable())) {
                tableList = tables.getTable();
            }

            // Early exit before any connection is made; the finally block still runs with
            // connection still null.
            if (CollectionUtil.isEmpty(tableList)) {
                return resultList;
            }

            connection = JdbcUtil.getConnection(jdbc.getDriver(), jdbc.getUrl(), jdbc.getUsername(), jdbc.getPassword());

            List<TableData> tableDataList = JdbcUtil.getAllTables(connection);

            for (TableData table : tableDataList) {
                Metadata metaTable = new Metadata();
                metaTable.name(table.getName());
                metaTable.setComment(table.getRemark());

                for (Table t : tableList) {
                    // Matching ignores case, so a configured "USER" picks up a database table
                    // named "user"; blank configured names never match.
                    if (StringUtil.isNotBlank(t.getName()) && t.getName().equalsIgnoreCase(table.getName())) {
                        PageMetadata metadata = new PageMetadata();
                        metadata.setTable(metaTable);

                        metadata.setEntity(t.getEntity());
                        metadata.setReq(t.getReq());
                        metadata.setResp(t.getResp());
                        metadata.setMapper(t.getMapper());
                        metadata.setService(t.getService());
                        metadata.setController(t.getController());
                        metadata.setVue(t.getVue());
                        metadata.setSql(t.getSql());

                        // Only the first key reported is kept, so a composite key such as
                        // (order_id, line_no) is reduced to order_id.
                        List<String> primaryKeys = JdbcUtil.getPrimaryKeys(connection, table.getDatabase(), table.getName());
                        if (CollectionUtil.isNotEmpty(primaryKeys)) {
                            metadata.setPrimaryKey(primaryKeys.get(0));
                        }

                        List<ColumnInfo> columnDataList = JdbcUtil.getALLColumns(connection, table.getName());

                        List<Metadata> columnList = new ArrayList<>();

                        for (ColumnInfo data : columnDataList) {
                            Metadata column = new Metadata();
                            column.name(data.getName());
                            column.setComment(data.getRemark());
                            column.setType(data.getType());

                            // Substring test on the lower-cased type name: "DECIMAL(10,2)" sets
                            // hasDecimal, and both "DATE" and "DATETIME" set hasDate; the flags
                            // only ever turn on.
                            if (data.getType().toLowerCase().contains("decimal")) {
                                metadata.setHasDecimal(true);
                            }
                            if (data.getType().toLowerCase().contains("date")) {
                                metadata.setHasDate(true);
                            }

                            column.setLength(data.getSize());
                            column.setScale(data.getScale());

                            columnList.add(column);
                        }

                        metadata.setColumnList(columnList);

                        resultList.add(metadata);
                    }
                }
            }
        } finally {
            // Runs on every exit path, including the early empty return and any JDBC failure.
            JdbcUtil.close(connection);
        }

        return resultList;
    }

    /**
     * The name is used only for the console banner. When the tables block's console flag is on,
     * nothing is written to disk and filePath is ignored.
     */
    public void out(String name, String template, String filePath, Object param) {
        if (settings.getApp().getTables().getConsole()) {
            System.out.println("↓↓↓↓↓↓ " + name + " Start ↓↓↓↓↓↓");
            System.out.println();
            FreemarkerUtil.print(template, param);
            System.out.println();
            System.out.println("↑↑↑↑↑↑ " + name + "  End  ↑↑↑↑↑↑");
            System.out.println();
            System.out.println();
        } else {
            FreemarkerUtil.out(new File(filePath), template, param);
        }
    }

}
