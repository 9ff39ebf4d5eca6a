/*
 * Holds one article entry as plain mutable data. Text fields cover the cover, title, duration and
 * speaker; Long fields hold source, type and publish time; and lists of AuthorBean, LabelBean and
 * TopicBean hold the people, labels and topics attached to it. Each field has a plain getter and
 * setter with no checks or copying, so callers share the same list objects. Every field is an
 * object type, so any value never set reads as null.
 */
package org.melvotro.geekTime.project.infoq.result;

import java.util.List;

public class InfoQInfo {
    private String article_cover;
    private String article_cover_point;
    private String duration;
    private String no_author;
    private String speaker_title;
    private String speaker_introduce;
    private String article_title;
    /**
     * source, type and publish_time are boxed Long, so each can be null, and unboxing an unset one
     * into a long throws NullPointerException.
     */
    private Long source;
    private Long type;
    private Long publish_time;

    /**
     * planner, author and translator all use AuthorBean; any of the three lists may be null or
     * empty, so readers need to handle both cases.
     */
    private List<AuthorBean> planner;
    private List<AuthorBean> author;
    private List<AuthorBean> translator;
    private List<LabelBean> label;
    private List<TopicBean> topic;

    private String uuid;
    private String aid;

    public String getAid() {
        return aid;
    }

    public String getArticle_cover() {
        return article_cover;
    }

    public String getArticle_cover_point() {
        return article_cover_point;
    }

    public String getArticle_title() {
        return article_title;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * object.
     */
    public List<AuthorBean> getAuthor() {
        return author;
    }

    public String getDuration() {
        return duration;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public String getNo_author() {
        return no_author;
    }

    public List<AuthorBean> getPlanner() {
        return planner;
    }

    public Long getPublish_time() {
        return publish_time;
    }

    public Long getSource() {
        return source;
    }

    public String getSpeaker_introduce() {
        return speaker_introduce;
    }

    public String getSpeaker_title() {
        return speaker_title;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public List<AuthorBean> getTranslator() {
        return translator;
    }

    public Long getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setArticle_cover(String article_cover) {
        this.article_cover = article_cover;
    }

    public void setArticle_cover_point(String article_cover_point) {
        this.article_cover_point = article_cover_point;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getAuthor.
     */
    public void setAuthor(List<AuthorBean> author) {
        this.author = author;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public void setNo_author(String no_author) {
        this.no_author = no_author;
    }

    public void setPlanner(List<AuthorBean> planner) {
        this.planner = planner;
    }

    public void setPublish_time(Long publish_time) {
        this.publish_time = publish_time;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public void setSpeaker_introduce(String speaker_introduce) {
        this.speaker_introduce = speaker_introduce;
    }

    public void setSpeaker_title(String speaker_title) {
        this.speaker_title = speaker_title;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public void setTranslator(List<AuthorBean> translator) {
        this.translator = translator;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * One person attached to the article, used alike for planner, author and translator entries;
     * uid is a boxed Integer and can be null.
     */
    public static class AuthorBean {
        private String avatar;
        private String nickname;
        private String ucode;
        private String uri;
        private Integer uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUcode() {
            return ucode;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUri() {
            return uri;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUcode(String ucode) {
            this.ucode = ucode;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * A label attached to the article as an id and name pair; id is a boxed Long and may be null.
     */
    public static class LabelBean {
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A topic attached to the article, with alias alongside id and name, the same three values
     * LabelSelectionItem carries. LabelSelectionItem stores its id as an int, so moving a
     * TopicBean id into one means unboxing and narrowing this Long.
     */
    public static class TopicBean {
        private String alias;
        private Long id;
        private String name;

        public String getAlias() {
            return alias;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
