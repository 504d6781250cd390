/*
 * JAXB field-bound block for one application's generation settings: the base package, the JDBC
 * connection block, the tables to generate and a lombok attribute flag.
 */
package com.nortavio.devtools.config;

import lombok.Getter;
import lombok.Setter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
public class App {
    @XmlElement(name = "base-package")
    private String basePackage;
    @XmlElement
    private Jdbc jdbc;
    @XmlElement
    private Tables tables;
    @XmlAttribute
    private boolean lombok;
}
