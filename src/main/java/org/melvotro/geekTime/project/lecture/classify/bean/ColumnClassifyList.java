package org.melvotro.geekTime.project.lecture.classify.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * des:栏目列表
 */

public class ColumnClassifyList extends ListResult<Label> {

}
