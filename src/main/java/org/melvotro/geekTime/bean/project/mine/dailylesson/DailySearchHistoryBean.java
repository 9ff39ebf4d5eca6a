/*
 * Search history entry holding a content string, a long lastTime and a boxed Long primaryKey,
 * built either empty or with all three values at once.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

public class DailySearchHistoryBean {
    /**
     * Boxed Long so it can be null, which it is after the no-argument constructor; unboxing it to
     * long in that state throws NullPointerException.
     */
    private Long primaryKey;
    private String content;
    private long lastTime;

    public DailySearchHistoryBean(Long primaryKey, String content, long lastTime) {
        this.primaryKey = primaryKey;
        this.content = content;
        this.lastTime = lastTime;
    }

    public DailySearchHistoryBean() {
    }

    public String getContent() {
        return this.content;
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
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
