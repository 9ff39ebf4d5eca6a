/*
 * Tags an EditText to say whether its next text change came from code or from the keyboard.
 */
package org.melvotro.geekTimeKtx.framework.bingdingadapter

enum class EditInputType{
    CODE,
    KEYBOARD//键盘输入
}
