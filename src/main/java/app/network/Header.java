/*
 * Immutable name/value pair with value equality; equals uses TextUtils.equals, so two null fields
 * compare equal, and it matches only objects whose class is exactly Header.
 */
package app.network;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Header.class != o.getClass()) {
            return false;
        }

        Header header = (Header) o;

        return TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value);
    }


    @Override
    public int hashCode() {
        // Combines the name hash and the value hash with the multiplier 31, so equal headers hash
        // alike and swapping name and value changes the hash.
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
