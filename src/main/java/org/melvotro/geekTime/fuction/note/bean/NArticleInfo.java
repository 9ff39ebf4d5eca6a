/*
 * Adds no members; it is an ArticleInfo that is also marked Serializable.
 */
package org.melvotro.geekTime.fuction.note.bean;

import java.io.Serializable;

import org.melvotro.geekTime.bean.article.ArticleInfo;

public class NArticleInfo extends ArticleInfo implements Serializable {
}
