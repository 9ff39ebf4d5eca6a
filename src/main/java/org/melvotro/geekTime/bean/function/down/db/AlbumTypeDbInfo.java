/*
 * Stores one album type: an int id, a description and a productTypes string, keyed by a nullable
 * Long primaryKey. It has a full constructor and a no-argument one that marks the id as unset.
 */
package org.melvotro.geekTime.bean.function.down.db;

import java.io.Serializable;

public class AlbumTypeDbInfo implements Serializable {

    /**
     * Fixed serialVersionUID, so serialized instances stay readable across compatible class
     * changes.
     */
    private static final long serialVersionUID = 6353658567594109896L;

    public Long primaryKey;

    public int albumTypeId;
    public String albumTypeDes;
    /**
     * productTypes is a single String, not a list, so any set of several product types has to be
     * encoded in it by the caller.
     */
    public String productTypes;

    public AlbumTypeDbInfo(Long primaryKey, int albumTypeId, String albumTypeDes, String productTypes) {
        this.primaryKey = primaryKey;
        this.albumTypeId = albumTypeId;
        this.albumTypeDes = albumTypeDes;
        this.productTypes = productTypes;
    }


    /**
     * Sets albumTypeId to -1 instead of leaving it 0, so an unfilled instance differs from a type
     * whose id is 0.
     */
    public AlbumTypeDbInfo() {
        albumTypeId = -1;
    }

    public String getAlbumTypeDes() {
        return albumTypeDes;
    }

    public int getAlbumTypeId() {
        return albumTypeId;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public String getProductTypes() {
        return productTypes;
    }

    public void setAlbumTypeDes(String albumTypeDes) {
        this.albumTypeDes = albumTypeDes;
    }

    public void setAlbumTypeId(int albumTypeId) {
        this.albumTypeId = albumTypeId;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProductTypes(String productTypes) {
        this.productTypes = productTypes;
    }

}
