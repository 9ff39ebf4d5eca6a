/*
 * Declares no fields of its own, so an instance carries no state.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import java.io.Serializable;

/**
 * A live channel.
 */
public class ZbChannelBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
