package org.melvotro.geekTime.project.lecture.channel.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * Description：专栏频道-专栏库
 */
public class ColumnClassifyList extends ListResult<Label> {
}
