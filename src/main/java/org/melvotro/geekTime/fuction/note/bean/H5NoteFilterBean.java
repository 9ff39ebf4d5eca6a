/*
 * Holds a filter selection as a tab number plus a list of checked type codes, with plain getters
 * and setters.
 */
package org.melvotro.geekTime.fuction.note.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class H5NoteFilterBean implements Serializable {

    private int tab;
    /**
     * Gson maps this list to the JSON key checkedFilterTypes, so renaming the field does not
     * change the wire format.
     */
    @SerializedName("checkedFilterTypes")
    private List<Integer> types;

    public int getTab() {
        return tab;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }
}
