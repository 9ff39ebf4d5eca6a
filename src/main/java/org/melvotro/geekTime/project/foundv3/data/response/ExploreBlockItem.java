/*
 * Describes one block of an explore page as decoded by Gson: identity, icon and display text, an
 * integer block type, and a payload held in list and more whose shape is left untyped. Paging data
 * sits in page. The fields isFirstPage, pageNum and scene have no key annotation, so they map by
 * their Java field names. The getters and setters are plain field access, and nothing here
 * interprets blockType or converts the payload.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.melvotro.geekTime.bean.framework.rv.PageBean;

public class ExploreBlockItem implements Serializable {
    @SerializedName("block_icon")
    private String blockIcon;
    @SerializedName("block_id")
    private long blockId;
    /**
     * Declared as Object, so Gson fills it with its generic tree types: maps, lists, strings,
     * booleans and doubles. Numbers arrive as Double, for example 42 becomes 42.0, so a consumer
     * must convert the value to a concrete class itself.
     */
    @SerializedName("list")
    private Object blockList;
    @SerializedName("block_name")
    private String blockName;
    @SerializedName("block_sub_title")
    private String blockSubTitle;
    @SerializedName("block_title")
    private String blockTitle;
    @SerializedName("block_type")
    private int blockType;
    /**
     * There is no annotation, so Gson matches the JSON key "isFirstPage" literally. The accessor
     * pair is isFirstPage() and setFirstPage(), which does not affect Gson because Gson reads
     * fields.
     */
    private boolean isFirstPage;
    /**
     * Typed as Object like blockList, so the same generic Gson decoding applies to it.
     */
    @SerializedName("more")
    private Object more;
    /**
     * Starts as a fresh PageBean, so getPage() is non-null for a new instance and when the
     * response omits page. setPage(null) can still clear it.
     */
    @SerializedName("page")
    private PageBean page = new PageBean();
    private int pageNum;
    private String scene;

    public String getBlockIcon() {
        return blockIcon;
    }

    public long getBlockId() {
        return blockId;
    }

    public Object getBlockList() {
        return blockList;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockSubTitle() {
        return blockSubTitle;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public int getBlockType() {
        return blockType;
    }

    public Object getMore() {
        return more;
    }

    public PageBean getPage() {
        return page;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getScene() {
        return scene;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setBlockIcon(String blockIcon) {
        this.blockIcon = blockIcon;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
    }

    public void setBlockList(Object blockList) {
        this.blockList = blockList;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBlockSubTitle(String blockSubTitle) {
        this.blockSubTitle = blockSubTitle;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setMore(Object more) {
        this.more = more;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
