package org.melvotro.geekTime.modle.beans;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An event that carries data to sync between pages: a map from event name to that event's
 * parameters.
 */
public class DataSynEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private HashMap hashMap;

    public DataSynEvent(HashMap hashMap) {
        this.hashMap = hashMap;
    }

    public HashMap getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }
}
