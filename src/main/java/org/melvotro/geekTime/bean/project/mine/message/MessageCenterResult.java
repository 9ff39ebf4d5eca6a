/*
 * Fixes ListResult's item type to MessageCenterBean and adds nothing else.
 */
package org.melvotro.geekTime.bean.project.mine.message;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class MessageCenterResult extends ListResult<MessageCenterBean> {
}
