// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.base.lang;

import lombok.Data;

import java.io.Serializable;

/**
 * A table or column name with its camel forms, compared by value.
 */
@Data
public class Metadata implements Serializable {
    private String name;
    private String smallCamel;
    private String bigCamel;
    private String comment;
    private String type;
    private Integer length;
    private Integer scale;

    /**
     * Sets the raw name and its camel forms: user_info gives userInfo and UserInfo. An all upper
     * case name is read in lower case first.
     */
    public void name(String name) {
        this.name = name;
        String source = name.equals(name.toUpperCase()) ? name.toLowerCase() : name;
        StringBuilder camel = new StringBuilder();
        for (String part : source.split("_")) {
            if (!part.isEmpty()) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        this.bigCamel = camel.toString();
        this.smallCamel = bigCamel.isEmpty() ? bigCamel : Character.toLowerCase(bigCamel.charAt(0)) + bigCamel.substring(1);
    }
}
