// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.jdbc.util;

import com.nortavio.core.base.lang.ColumnInfo;
import com.nortavio.core.jdbc.lang.TableData;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Reads table metadata through java.sql.DatabaseMetaData. SQLException becomes unchecked.
 */
public final class JdbcUtil {
    private JdbcUtil() {
    }

    public static Connection getConnection(String driver, String url, String username, String password) {
        try {
            Class.forName(driver);
            return DriverManager.getConnection(url, username, password);
        } catch (ClassNotFoundException | SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The tables of the connection's database.
     */
    public static List<TableData> getAllTables(Connection connection) {
        List<TableData> tables = new ArrayList<>();
        try (ResultSet rs = connection.getMetaData().getTables(connection.getCatalog(), null, "%", new String[]{"TABLE"})) {
            while (rs.next()) {
                TableData table = new TableData();
                table.setName(rs.getString("TABLE_NAME"));
                table.setRemark(rs.getString("REMARKS"));
                table.setDatabase(rs.getString("TABLE_CAT"));
                tables.add(table);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return tables;
    }

    /**
     * The primary key columns in key order.
     */
    public static List<String> getPrimaryKeys(Connection connection, String database, String table) {
        TreeMap<Short, String> keys = new TreeMap<>();
        try (ResultSet rs = connection.getMetaData().getPrimaryKeys(database, null, table)) {
            while (rs.next()) {
                keys.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME"));
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return new ArrayList<>(keys.values());
    }

    /**
     * The columns of a table of the connection's database, in column order.
     */
    public static List<ColumnInfo> getALLColumns(Connection connection, String table) {
        List<ColumnInfo> columns = new ArrayList<>();
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            String pattern = table.replace("_", metaData.getSearchStringEscape() + "_");
            try (ResultSet rs = metaData.getColumns(connection.getCatalog(), null, pattern, "%")) {
                while (rs.next()) {
                    ColumnInfo column = new ColumnInfo();
                    column.setName(rs.getString("COLUMN_NAME"));
                    column.setRemark(rs.getString("REMARKS"));
                    column.setType(rs.getString("TYPE_NAME"));
                    column.setSize(rs.getInt("COLUMN_SIZE"));
                    column.setScale(rs.getInt("DECIMAL_DIGITS"));
                    columns.add(column);
                }
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return columns;
    }

    public static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException ignored) {
                // the connection is given up either way
            }
        }
    }
}
