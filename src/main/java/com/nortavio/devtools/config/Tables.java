package com.nortavio.devtools.config;

import lombok.Getter;
import lombok.Setter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import java.util.List;

@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
public class Tables {
    /**
     * Prints every output instead of writing files. False when the attribute is absent.
     */
    @XmlAttribute
    private Boolean console = false;
    @XmlElement
    private List<Table> table;
}
