/*
 * Marker type with no state; only its type carries meaning.
 */
package org.melvotro.geekTime.project.foundv3.data.entity;

public class FoundRecommendLabelEntity {
}
