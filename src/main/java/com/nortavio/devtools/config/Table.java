package com.nortavio.devtools.config;

import lombok.Getter;
import lombok.Setter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One configured table and its output switches. A switch left out of the file is false.
 */
@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
public class Table {
    @XmlAttribute
    private String name;
    @XmlAttribute
    private Boolean entity = false;
    @XmlAttribute
    private Boolean req = false;
    @XmlAttribute
    private Boolean resp = false;
    @XmlAttribute
    private Boolean mapper = false;
    @XmlAttribute
    private Boolean service = false;
    @XmlAttribute
    private Boolean controller = false;
    @XmlAttribute
    private Boolean vue = false;
    @XmlAttribute
    private Boolean sql = false;
}
