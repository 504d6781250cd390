package com.nortavio.devtools.example;

import com.nortavio.devtools.generator.TableGenerator;

/**
 * Reads src/test/resources/nortavio-generator-config.xml and writes every switched-on output to
 * target/generated-sources/nortavio-generator/.
 */
public class GeneratorExample {
    public static void main(String[] args) {
        new TableGenerator().execute();
    }
}
