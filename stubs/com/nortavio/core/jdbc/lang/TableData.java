// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.jdbc.lang;

import lombok.Data;

@Data
public class TableData {
    private String name;
    private String remark;
    private String database;
}
