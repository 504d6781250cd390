/*
 * JAXB root element "settings", bound field by field: the out-dir that generated files are written
 * under, and the single app block that says what to generate.
 */
package com.nortavio.devtools.config;

import lombok.Getter;
import lombok.Setter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "settings")
public class Settings {
    @XmlElement(name = "out-dir")
    private String outDir;
    @XmlElement
    private App app;
}
