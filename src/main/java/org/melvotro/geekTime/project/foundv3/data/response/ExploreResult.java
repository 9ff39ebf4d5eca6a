/*
 * Wraps a response's list of explore blocks; without @SerializedName, list binds by field name and
 * may be null.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import java.io.Serializable;
import java.util.List;

public class ExploreResult implements Serializable {
    private List<ExploreBlockItem> list;

    public List<ExploreBlockItem> getList() {
        return list;
    }

    public void setList(List<ExploreBlockItem> list) {
        this.list = list;
    }
}
