/*
 * One titled section of progress items, with a flag for more.
 */
package org.melvotro.geekTime.project.study.bean;

import java.util.List;

public class RatesModel {
    public boolean more;

    public List<RatesItemModel> list;

    public String title;
    public String product_type_prefix;
}
