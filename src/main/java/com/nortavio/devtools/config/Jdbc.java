/*
 * JAXB fills the driver class, URL, user name and password from child elements named after each
 * field, and Lombok supplies the accessors.
 */
package com.nortavio.devtools.config;

import lombok.Getter;
import lombok.Setter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
public class Jdbc {
    @XmlElement
    private String driver;
    @XmlElement
    private String url;
    @XmlElement
    private String username;
    @XmlElement
    private String password;
}
