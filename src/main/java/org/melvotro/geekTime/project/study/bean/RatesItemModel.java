/*
 * Pairs a product's learning progress with the product it describes.
 */
package org.melvotro.geekTime.project.study.bean;

public class RatesItemModel {
    public RateModel rate;
    public ProductModel product;
}
