package org.melvotro.geekTime.view.extend.adapter;

/**
 * The image adapter MyApplication hands to the Weex engine in its InitConfig. Nothing in this tree
 * asks it for an image, so it offers no member beyond its constructor.
 */
public class FrescoImageAdapter {
}
