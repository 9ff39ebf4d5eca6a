package org.melvotro.geekTime.project.study.bean;

import org.melvotro.geekTime.project.study.learning.LearningResult;

/**
 * The product of one rated study-list entry: the same fields as a learning-list product.
 */
public class ProductModel extends LearningResult.SublistBean.ProductBean {
}
