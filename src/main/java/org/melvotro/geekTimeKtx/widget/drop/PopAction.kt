package org.melvotro.geekTimeKtx.widget.drop

/**
 * Tells OnPopListener why the popup changed; EXTEND is the only opening action.
 */
enum class PopAction {
    MANUAL_CLOSE, //手动关闭
    SAME_CLOSE, //相同菜单关闭
    MASK_CLOSE, //遮罩关闭
    EXTEND, //菜单展开
}
