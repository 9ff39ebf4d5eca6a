/*
 * Holds seven optional typed payloads: article, post, image, column, vote, live and code info.
 * TribeDetailAttach carries one TribeExtra. Each field starts null, and nothing here limits how
 * many are set at once.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeExtra extends GkBean {
    public UploadArticleInfo article_info;
    public UploadPostInfo post_info;
    /**
     * The same UploadImgInfo type that ImageUploadAttach holds.
     */
    public UploadImgInfo image_info;
    public UploadColumnInfo column_info;
    /**
     * An UploadVoteInfo, whose options list holds TribeVoteOption entries.
     */
    public UploadVoteInfo vote_info;
    public UploadLivePlayInfo live_info;
    public UploadCodeInfo code_info;

    public UploadArticleInfo getArticle_info() {
        return article_info;
    }

    public UploadCodeInfo getCode_info() {
        return code_info;
    }

    public UploadColumnInfo getColumn_info() {
        return column_info;
    }

    public UploadImgInfo getImage_info() {
        return image_info;
    }

    public UploadLivePlayInfo getLive_info() {
        return live_info;
    }

    public UploadPostInfo getPost_info() {
        return post_info;
    }

    public UploadVoteInfo getVote_info() {
        return vote_info;
    }

    public void setArticle_info(UploadArticleInfo article_info) {
        this.article_info = article_info;
    }

    public void setCode_info(UploadCodeInfo code_info) {
        this.code_info = code_info;
    }

    public void setColumn_info(UploadColumnInfo column_info) {
        this.column_info = column_info;
    }

    public void setImage_info(UploadImgInfo image_info) {
        this.image_info = image_info;
    }

    public void setLive_info(UploadLivePlayInfo live_info) {
        this.live_info = live_info;
    }

    public void setPost_info(UploadPostInfo post_info) {
        this.post_info = post_info;
    }

    public void setVote_info(UploadVoteInfo vote_info) {
        this.vote_info = vote_info;
    }
}
