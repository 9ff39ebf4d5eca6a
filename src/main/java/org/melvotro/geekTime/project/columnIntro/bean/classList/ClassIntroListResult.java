/*
 * Binds the generic list result type to class entries and adds nothing else.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class ClassIntroListResult extends ListResult<ClassIntroBean> {

}
