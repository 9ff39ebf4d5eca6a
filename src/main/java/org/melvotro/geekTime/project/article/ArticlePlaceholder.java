/*
 * An empty final class with no members, so nothing can extend it.
 */
package org.melvotro.geekTime.project.article;

public final class ArticlePlaceholder {
}
