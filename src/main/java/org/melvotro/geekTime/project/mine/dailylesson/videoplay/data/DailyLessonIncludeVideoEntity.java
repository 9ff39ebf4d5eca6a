package org.melvotro.geekTime.project.mine.dailylesson.videoplay.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.qcon.bean.TopicInfo;

/**
 * The "included in topics" block of the daily-lesson detail list: the topics that hold the current video.
 */
public class DailyLessonIncludeVideoEntity implements Serializable {

    private final List<DailyLessonIncludeVideoItemEntity> items = new ArrayList<>();

    public List<DailyLessonIncludeVideoItemEntity> getItems() {
        return items;
    }

    public static class DailyLessonIncludeVideoItemEntity implements Serializable {
        private TopicInfo topicInfo;

        public TopicInfo getTopicInfo() {
            return topicInfo;
        }

        public void setTopicInfo(TopicInfo topicInfo) {
            this.topicInfo = topicInfo;
        }
    }
}
