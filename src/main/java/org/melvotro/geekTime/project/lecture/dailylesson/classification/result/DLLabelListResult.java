package org.melvotro.geekTime.project.lecture.dailylesson.classification.result;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

/**
 * The daily-lesson labels: a flat list of LabelBean (parents have pid 0) that the presenter
 * groups into parents with their children.
 */
public class DLLabelListResult extends ListResult<LabelBean> {
}
