/*
 * Serializable base whose toString renders the object as JSON via the shared BaseFunction.gson,
 * falling back to Object's default text on any exception.
 */
package org.melvotro.geekTime.bean;

import com.core.app.BaseFunction;

import java.io.Serializable;

public class GkBean implements Serializable {
    @Override
    public String toString() {
        try {
            return BaseFunction.gson.toJson(this);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
