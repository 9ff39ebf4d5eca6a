/*
 * Builds the paged note-list request: it picks article or pid lookup, adds paging fields and
 * serialises the filter ids into a JSON array before executing.
 */
package org.melvotro.geekTime.fuction.note.mvp.model;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteListResult;
import org.melvotro.geekTime.fuction.note.mvp.NoteListContact;
import org.json.JSONArray;

public class NoteListModel implements NoteListContact.M {

    @Override
    public Observable<NoteListResult> getNoteList(int type, long aid, long pid,
                                                  int sort, int size, long prev, List<Integer> filters) {
        PostRequest postRequest = EasyHttp.post(NoteListContact.NOTE_LIST_URL)
                .baseUrl("https://notes-api.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true);
        // 有 aid 时按文章查询，否则按 pid 查询
        if (aid > 0) {
            // Only one id goes out non-zero. With aid=42 and pid=7 the request sends aid 42 and
            // pid 0; with aid 0 or negative it sends aid 0 and pid 7.
            postRequest.params("aid", aid);
            postRequest.params("pid", 0);
        } else {
            postRequest.params("aid", 0);
            postRequest.params("pid", pid);
        }
        postRequest.params("type", type);
        postRequest
                .params("sort", sort)
                .params("size", size)
                .params("prev", prev);
        // Filters are sent as one JSONArray, so [1, 3] becomes [1,3] and an empty list sends []; a
        // null list throws NullPointerException in the loop.
        JSONArray jsonArray = new JSONArray();
        for (Integer item : filters) {
            jsonArray.put(item);
        }
        postRequest.params("filters", jsonArray);
        // Nothing is sent until the returned stream is subscribed.
        return postRequest.execute(NoteListResult.class);
    }
}
