/*
 * One saved search-history entry: the search text, the time it was last used, and a database key
 * that is null until set.
 */
package org.melvotro.geekTime.fuction.search;

public class SearchHistoryBean {
    private Long primaryKey;
    private String content;
    /**
     * SearchHistoryDaoManager.getAll sorts entries by the LastTime property in descending order.
     */
    private long lastTime;
    /**
     * Public and not set by either constructor, so it starts false.
     */
    public boolean isDelete;

    public SearchHistoryBean(Long primaryKey, String content, long lastTime) {
        this.primaryKey = primaryKey;
        this.content = content;
        this.lastTime = lastTime;
    }

    public SearchHistoryBean() {
    }

    public String getContent() {
        return content;
    }

    public long getLastTime() {
        return lastTime;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
