/*
 * Describes one explore entry with a title, summary, view, comment and post counters, topic and
 * post ids, member avatars, and a list of options. Each option has a count and its own selected
 * flag. The entry-level isSelect and each option's isSelected both read "is_select", but from
 * different levels of the JSON. Nothing here sums the option counts or keeps totalVoteMums in step
 * with them. Changing one through a setter leaves the other as it was.
 */
package org.melvotro.geekTime.project.foundv3.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExploreProductB20 implements Serializable {
    @SerializedName(value = "comment_count")
    private long commentCount;
    /**
     * members, type, title, summary and id have no annotation, so Gson matches them by their field
     * names.
     */
    private List<Member> members;
    @SerializedName(value = "is_select")
    private boolean isSelect;
    /**
     * The key is "total_vote_nums", but the field and its accessors are spelled totalVoteMums.
     */
    @SerializedName(value = "total_vote_nums")
    private int totalVoteMums;
    private int type;
    private String title;
    private String summary;
    @SerializedName(value = "options")
    private List<OptionsBean> optionsBeans;
    @SerializedName(value = "view_count")
    private long viewCount;
    /**
     * topicId and postId are strings while id is a long, so comparisons with numeric ids must
     * convert first.
     */
    @SerializedName(value = "topic_id")
    private String topicId;
    @SerializedName(value = "post_id")
    private String postId;
    @SerializedName(value = "post_count")
    private int postCount;

    private long id;

    public long getCommentCount() {
        return commentCount;
    }

    public long getId() {
        return id;
    }

    /**
     * This returns the stored list itself, not a copy, so edits through it change this object. It
     * is null when the key was missing.
     */
    public List<Member> getMembers() {
        return members;
    }

    public List<OptionsBean> getOptionsBeans() {
        return optionsBeans;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getPostId() {
        return postId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTotalVoteMums() {
        return totalVoteMums;
    }

    public int getType() {
        return type;
    }

    public long getViewCount() {
        return viewCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public void setOptionsBeans(List<OptionsBean> optionsBeans) {
        this.optionsBeans = optionsBeans;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTotalVoteMums(int totalVoteMums) {
        this.totalVoteMums = totalVoteMums;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Member is not annotated, so "ucode" and "avatar" are matched by field name.
     */
    public static class Member {
        private String ucode;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getUcode() {
            return ucode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUcode(String ucode) {
            this.ucode = ucode;
        }
    }


    public static class OptionsBean {
        @SerializedName(value = "is_select")
        private boolean isSelected;
        @SerializedName(value = "id")
        private int id;
        /**
         * Each option's count is a long, while totalVoteMums is an int. No check ties the two
         * together or guards the narrower total.
         */
        @SerializedName(value = "nums")
        private long nums;
        @SerializedName(value = "name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getNums() {
            return nums;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNums(long nums) {
            this.nums = nums;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
