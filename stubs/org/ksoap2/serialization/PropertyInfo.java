// Stand-in for ksoap2-android's PropertyInfo: one named parameter of a request.
package org.ksoap2.serialization;

public class PropertyInfo {
    String name;
    Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Every value is written as its text, so the type changes nothing here. */
    public void setType(Object type) {
    }
}
