/*
 * Binds the block base to PlayListBean items and adds no members.
 */
package org.melvotro.geekTime.project.common.block.beans;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class B15_NewsBlockBean extends AbsBlockBean<PlayListBean> {
}
