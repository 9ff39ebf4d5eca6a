/*
 * Sends the column list query as a POST to the shared endpoint path and exposes the parsed
 * MineColumnResult as an Observable, leaving the choice of threads to the caller.
 */
package org.melvotro.geekTime.project.mine.minecolumn.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.mine.minecolumn.resultorbeans.MineColumnResult;

/**
 * <pre>
 *     desc   : 最爱专栏的model
 * </pre>
 */
public class MineColumnModel implements MineColumnContact.M {

    @Override
    public Observable<MineColumnResult> getColumnList(boolean desc, int expire, int last_learn, int learn_status, int prev, int size, int sort, String type, boolean show_remove) {
        // Each argument is sent under its own snake_case parameter name and converted by
        // GkParamConvert; no scheduler is set here, so the presenter decides where the request
        // runs and where results arrive.
        return EasyHttp.post(MineColumnContact.MY_COLUMN_URL)
                .baseUrl("https://app.example/")
                .params("desc", desc)
                .params("expire", expire)
                .params("last_learn", last_learn)
                .params("learn_status", learn_status)
                .params("prev", prev)
                .params("size", size)
                .params("sort", sort)
                .params("type", type)
                .params("show_remove", show_remove)
                .setParamConvert(new GkParamConvert())
                .execute(MineColumnResult.class);
    }
}
