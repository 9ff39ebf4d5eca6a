package org.melvotro.geekTime.project.lecture.classify.bean;

import java.io.Serializable;

/**
 * One navigation entry of the column classify page, as the api returns it; the screens keep the
 * list without reading its entries.
 */
public class LabelNav implements Serializable {
}
