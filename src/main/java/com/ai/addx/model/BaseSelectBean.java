/*
 * Base of the list items that can be picked in a multi-select list (records, album media).
 */
package com.ai.addx.model;

import java.io.Serializable;

public class BaseSelectBean implements Serializable {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
