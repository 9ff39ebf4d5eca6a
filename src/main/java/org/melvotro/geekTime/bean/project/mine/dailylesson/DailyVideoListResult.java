/*
 * Subclass of ListResult typed to DailyVideoInfo whose toString renders the object as JSON through
 * a Gson from GsonFaultCreator's builder, falling back to the default Object string whenever any
 * exception is thrown.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import com.core.http.utils.GsonFaultCreator;
import com.google.gson.Gson;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class DailyVideoListResult extends ListResult<DailyVideoInfo> {
    @Override
    public String toString() {
        try {
            Gson gson = GsonFaultCreator.createFaultGsonObject().create();
            return gson.toJson(this);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
