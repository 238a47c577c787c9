/*
 * Builder helper of the app's merged mapping lambdas: b collects parts, and build() gives the text
 * they make together (MappingFunction kinds 1 and 2 map a builder to what it builds).
 */
package com.squareup.javapoet;

public final class a_2 {
    private a_2() {
    }

    public static final class b {
        private final StringBuilder parts = new StringBuilder();

        public b add(Object part) {
            parts.append(part);
            return this;
        }

        public String build() {
            return parts.toString();
        }
    }
}
