/*
 * Holds one entry of the label selection list: either a bare row with only a type and text, or a
 * full label with id, alias, is_sub flag, cover, ctime and score. itemType, set to one of the
 * TYPE_LABEL_ constants, says which kind of row it is. Every field is plain mutable data behind a
 * getter and setter, with no validation and no derived state.
 */
package org.melvotro.geekTime.project.infoq.label.data;

public class LabelSelectionItem {

    private String name;

    /**
     * Both constructors and setItemType accept any int; nothing here checks it against the six
     * constants below, which run from 1 to 6.
     */
    private int itemType;
    private int id;
    private String alias;
    private boolean is_sub;
    private String cover;
    private long ctime;
    private long score;

    public static final int TYPE_LABEL_UNSELECTED = 1;                  // 未选择类型
    public static final int TYPE_LABEL_SELECTED = 2;                    // 已选择类型
    public static final int TYPE_LABEL_SELECTED_TITLE = 3;              // 我的标签Title
    public static final int TYPE_LABEL_UNSELECTED_TITLE = 4;            // 标签库Title文字
    public static final int TYPE_LABEL_ALWAYS_SELECTED = 5;             // 始终属于已选择的item
    public static final int TYPE_LABEL_CHECK_ALL = 6;                   // 始终属于已选择的 全选

    /**
     * Leaves every other field at its Java default, so for items built this way getId, getCtime
     * and getScore return 0, isIs_sub returns false, and getAlias and getCover return null.
     */
    public LabelSelectionItem(int itemType, String name) {
        this.itemType = itemType;
        this.name = name;
    }

    /**
     * Fills all fields at once and stores each argument as given, with no checks or conversion.
     */
    public LabelSelectionItem(int itemType, int id, String name, String alias, boolean is_sub, String cover, long ctime, long score) {
        this.itemType = itemType;
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.is_sub = is_sub;
        this.cover = cover;
        this.ctime = ctime;
        this.score = score;
    }

    public String getAlias() {
        return alias;
    }

    public String getCover() {
        return cover;
    }

    public long getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public long getScore() {
        return score;
    }

    public boolean isIs_sub() {
        return is_sub;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_sub(boolean is_sub) {
        this.is_sub = is_sub;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(long score) {
        this.score = score;
    }
}
