package org.melvotro.geekTime.project.study.main;

/**
 * Callbacks from StudyHomeRvAdapter; clicks are dropped while no listener is set.
 */
public interface StudyHomeListener {
    /**
     * header处的播放图标
     */
    void onPlayBtnClicked();

    /**
     * 订阅
     */
    void onSubscribe();

    /**
     * 点击了笔记
     */
    void onNotesClicked();

    /**
     * 点击了消息
     */
    void onMessageClicked();

    /**
     * 点击了收藏
     */
    void onCollectionClicked();

    /**
     * 点击了下载
     */
    void onDownloadClicked();

    /**
     * 专栏查看更多
     */
    void onColumnMoreClicked();

    /**
     * 每日一课查看更多
     */
    void onDailyMoreClicked();

    /**
     * 点击专栏item
     * @param id item的id
     */
    void onColumnItemClicked(long id);

    /**
     * 点击每日一课item
     * @param id item的id
     */
    void onDailyLessionItemClicked(long id);
}
