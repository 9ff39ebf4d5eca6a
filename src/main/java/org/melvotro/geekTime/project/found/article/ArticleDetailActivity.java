/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package org.melvotro.geekTime.project.found.article;

public class ArticleDetailActivity {}
