package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;

/**
 * An answer whose payload sits under "info".
 *
 * @param <T> the payload type
 */
public class InfoResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
