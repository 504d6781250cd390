/*
 * Drives code generation for every table that tables() returns, rendering a fixed sequence of
 * FreeMarker templates per table. The templates cover Java entity, request, response, mapper,
 * service and controller classes, a MyBatis-style mapper XML, a MySQL table script, and Vue page
 * files. Each per-artifact method checks its own flag on the PageMetadata, builds the target path
 * and passes it to out(), which writes the file or prints it. All templates for one table share a
 * single parameter map, so anything added to the map later is visible only to the templates
 * rendered after that point.
 */
package com.nortavio.devtools.generator;

import com.nortavio.core.base.lang.Metadata;
import com.nortavio.core.base.util.PathUtil;
import com.nortavio.devtools.config.Settings;
import com.nortavio.devtools.lang.PageMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableGenerator extends BaseGenerator {
    public TableGenerator() {
        super();
    }

    public TableGenerator(String settingsFilePath) {
        super(settingsFilePath);
    }

    public TableGenerator(File settings) {
        super(settings);
    }

    public TableGenerator(Settings settings) {
        super(settings);
    }

    /**
     * The database is queried once, through tables(); after that each table's files are generated
     * independently, and a failure in any template stops the remaining tables.
     */
    public void execute() {
        List<PageMetadata> tables = tables();
        for (PageMetadata table : tables) {
            // A new map per table; the Java and SQL templates see basePackage, param and lombok,
            // while the Vue templates additionally see searchColumnList.
            Map<String, Object> param = new HashMap<>(16);
            param.put("basePackage", settings.getApp().getBasePackage());
            param.put("param", table);
            param.put("lombok", settings.getApp().isLombok());

            // outDir is concatenated without a separator, so it must end in one. With the default
            // out-dir, the Java files land under .../generated-sources/nortavio-generator/java/,
            // followed by the directory that PathUtil.package2Dir derives from the base package
            // and a trailing separator.
            StringBuilder basePath = new StringBuilder();
            basePath.append(settings.getOutDir());
            basePath.append("java");
            basePath.append(File.separator);
            basePath.append(PathUtil.package2Dir(settings.getApp().getBasePackage()));
            basePath.append(File.separator);

            // 实体类
            outEntity(basePath, table, param);

            // 新增参数
            outAddReq(basePath, table, param);

            // 编辑参数
            outEditReq(basePath, table, param);

            // 列表参数
            outListReq(basePath, table, param);

            // 详情返回值
            outDetailResp(basePath, table, param);

            // 列表返回值
            outListResp(basePath, table, param);

            // Mapper 接口
            outMapper(basePath, table, param);

            // Mapper 方法XML
            outMapperXml(table, param);

            // Service 接口
            outService(basePath, table, param);

            // Service 实现
            outServiceImpl(basePath, table, param);

            // Controller 类
            outController(basePath, table, param);

            // 建表语句SQL
            outSql(table, param);

            // Added only after the Java, XML and SQL outputs, so those templates cannot rely on
            // it; the Vue templates that follow can.
            param.put("searchColumnList", searchColumnList(table.getColumnList()));

            // VUE index.js
            outVueIndex(table, param);

            // VUE Page
            outVuePage(table, param);

            // VUE Add
            outVueAdd(table, param);

            // VUE Detail
            outVueDetail(table, param);

            // VUE Edit
            outVueEdit(table, param);
        }
    }

    /**
     * Writes edit.vue into a per-table folder named by the table's small camel form, under vue/ in
     * the output directory; skipped when the vue flag is off.
     */
    private void outVueEdit(PageMetadata table, Map<String, Object> param) {
        if (table.getVue()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("vue/");
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(File.separator);
            filePath.append("edit.vue");

            out(table.getTable().getName() + " edit.vue", "vue/edit", filePath.toString(), param);
        }
    }

    /**
     * Same folder and vue flag as the edit page, rendering the vue/detail template into
     * detail.vue.
     */
    private void outVueDetail(PageMetadata table, Map<String, Object> param) {
        if (table.getVue()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("vue/");
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(File.separator);
            filePath.append("detail.vue");

            out(table.getTable().getName() + " detail.vue", "vue/detail", filePath.toString(), param);
        }
    }

    /**
     * Same folder and vue flag as the other Vue outputs, rendering vue/add into add.vue.
     */
    private void outVueAdd(PageMetadata table, Map<String, Object> param) {
        if (table.getVue()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("vue/");
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(File.separator);
            filePath.append("add.vue");

            out(table.getTable().getName() + " add.vue", "vue/add", filePath.toString(), param);
        }
    }

    /**
     * The list page's file is named after the table itself, so a table whose small camel form is
     * userInfo gives vue/userInfo/userInfo.vue.
     */
    private void outVuePage(PageMetadata table, Map<String, Object> param) {
        if (table.getVue()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("vue/");
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(File.separator);
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(".vue");

            out(table.getTable().getName() + ".vue", "vue/page", filePath.toString(), param);
        }
    }

    /**
     * Renders the vue/index template into index.js beside the pages, under the same vue flag.
     */
    private void outVueIndex(PageMetadata table, Map<String, Object> param) {
        if (table.getVue()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("vue/");
            filePath.append(table.getTable().getSmallCamel());
            filePath.append(File.separator);
            filePath.append("index.js");

            out(table.getTable().getName() + " index.js", "vue/index", filePath.toString(), param);
        }
    }

    /**
     * Splits the columns into rows of at most four, preserving order, presumably for a grid
     * layout. For example, 10 columns give rows of 4, 4 and 2, and no columns give an empty outer
     * list. The initial row list is a placeholder that is replaced at i = 0 and never added
     * itself.
     */
    private List<List<Metadata>> searchColumnList(List<Metadata> columnList) {
        List<List<Metadata>> searchColumnList = new ArrayList<>();

        List<Metadata> row = new ArrayList<>();
        for (int i = 0; i < columnList.size(); i++) {
            // A new row starts at indices 0, 4, 8, and so on, so every row except possibly the
            // last holds exactly four columns.
            if (i % 4 == 0) {
                row = new ArrayList<>();
                searchColumnList.add(row);
            }

            row.add(columnList.get(i));
        }

        return searchColumnList;
    }

    /**
     * The SQL script is named by the raw table name rather than a camel form, and it uses the
     * MySQL-specific table template; gated by the sql flag.
     */
    private void outSql(PageMetadata table, Map<String, Object> param) {
        if (table.getSql()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("sql/table/");
            filePath.append(File.separator);
            filePath.append(table.getTable().getName());
            filePath.append(".sql");

            out(table.getTable().getName() + ".sql", "sql/table-mysql", filePath.toString(), param);
        }
    }

    /**
     * Each Java output copies basePath into its own builder, so its appended sub-path does not
     * leak into the shared basePath used by the later outputs.
     */
    private void outController(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getController()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("controller/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("Controller.java");

            out(table.getTable().getName() + "Controller", "java/controller", filePath.toString(), param);
        }
    }

    /**
     * Shares the service flag with the service interface, so the two are always generated or
     * skipped together.
     */
    private void outServiceImpl(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getService()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("service/impl/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("ServiceImpl.java");

            out(table.getTable().getName() + "ServiceImpl", "java/service-impl", filePath.toString(), param);
        }
    }

    private void outService(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getService()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("service/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("Service.java");

            out(table.getTable().getName() + "Service", "java/service", filePath.toString(), param);
        }
    }

    /**
     * Written under resources/mappers in the output directory, not inside the Java package tree,
     * and only when the mapper flag is on (the same flag as the mapper interface).
     */
    private void outMapperXml(PageMetadata table, Map<String, Object> param) {
        if (table.getMapper()) {
            StringBuilder filePath = new StringBuilder();
            filePath.append(settings.getOutDir());
            filePath.append("resources");
            filePath.append(File.separator);
            filePath.append("mappers");
            filePath.append(File.separator);
            filePath.append(table.getTable().getBigCamel());
            filePath.append("Mapper.xml");

            out(table.getTable().getName() + "Mapper.xml", "xml/mapper-mysql", filePath.toString(), param);
        }
    }

    /**
     * Mapper interface under the package's mapper/ directory, named by the table's big camel form
     * plus "Mapper".
     */
    private void outMapper(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getMapper()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("mapper/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("Mapper.java");

            out(table.getTable().getName() + "Mapper", "java/mapper", filePath.toString(), param);
        }
    }

    /**
     * The list and detail response classes both depend on the resp flag and go to bean/resp/.
     */
    private void outListResp(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getResp()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/resp/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("ListResp.java");

            out(table.getTable().getName() + "ListResp", "java/resp-list", filePath.toString(), param);
        }
    }

    /**
     * Detail response counterpart of the list response, under the same resp flag and directory.
     */
    private void outDetailResp(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getResp()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/resp/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("DetailResp.java");

            out(table.getTable().getName() + "DetailResp", "java/resp-detail", filePath.toString(), param);
        }
    }

    /**
     * The add, edit and list request classes all depend on the single req flag and go to
     * bean/req/.
     */
    private void outListReq(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getReq()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/req/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("ListReq.java");

            out(table.getTable().getName() + "ListReq", "java/req-list", filePath.toString(), param);
        }
    }

    /**
     * Edit request class; written only when the add and list request classes are too, since all
     * three share the req flag.
     */
    private void outEditReq(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getReq()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/req/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("EditReq.java");

            out(table.getTable().getName() + "EditReq", "java/req-edit", filePath.toString(), param);
        }
    }

    /**
     * Add request class, named by the big camel form plus "AddReq".
     */
    private void outAddReq(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getReq()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/req/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("AddReq.java");

            out(table.getTable().getName() + "AddReq", "java/req-add", filePath.toString(), param);
        }
    }

    /**
     * Entity class under bean/entity/, gated by the entity flag; it is rendered first in
     * execute(), but nothing depends on that order.
     */
    private void outEntity(StringBuilder basePath, PageMetadata table, Map<String, Object> param) {
        if (table.getEntity()) {
            StringBuilder filePath = new StringBuilder(basePath);
            filePath.append("bean/entity/");
            filePath.append(table.getTable().getBigCamel());
            filePath.append("Entity.java");

            out(table.getTable().getName() + "Entity", "java/entity", filePath.toString(), param);
        }
    }
}
