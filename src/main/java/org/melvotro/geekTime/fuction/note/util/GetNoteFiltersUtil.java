/*
 * Fetches the note filter options for a product id straight through EasyHttp, removes the filter
 * with id 3 when the caller is on tab 1, and reports the trimmed list to the caller's
 * NoteFilterView. A loading dialog is shown only when the context is a BaseActivity. The request
 * is fired and forgotten: nothing keeps the returned subscription.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList;

public class GetNoteFiltersUtil {
    private static final String NOTE_FILTER_URL = "serv/v3/note/filters";

    /**
     * The Disposable from subscribeWith is dropped, which is why the unused-result lint check is
     * silenced.
     */
    @SuppressLint("CheckResult")
    public static void getFilters(Context context, final int tab, long pid, final NoteFilterView loadingView) {
        EasyHttp.post(NOTE_FILTER_URL)
                .baseUrl("https://notes.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", pid)
                .execute(NoteFilterList.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    // The map comes after observeOn, so this filtering runs on the main thread.
                    List<NoteFilterList.NoteFilter> noteFilters = new LinkedList<>();
                    for (NoteFilterList.NoteFilter noteFilter : list.getFilters()) {
                        // Example: on tab 1 the ids [1, 2, 3, 4] become [1, 2, 4]; on any other
                        // tab the list is kept whole.
                        if (tab == 1 && noteFilter.getId() == 3) {
                            continue;
                        }
                        noteFilters.add(noteFilter);
                    }
                    // The trimmed list replaces the original in the same object, and that object
                    // is what is passed on.
                    list.setFilters(noteFilters);
                    return list;
                })
                .subscribeWith(new AppProgressSubScriber<NoteFilterList>(context, loadingView, NOTE_FILTER_URL, context instanceof BaseActivity ? loadingView : null) {
                    @Override
                    public void onResultSuccess(NoteFilterList result) {
                        // A null result is dropped quietly, with no callback to the view.
                        if (result == null) return;
                        loadingView.success(result);
                    }

                });
    }

    /**
     * Callback for callers: success carries the filtered list, and the BaseLoadingView part also
     * lets it act as the loading dialog.
     */
    public interface NoteFilterView extends BaseLoadingView {
        void success(NoteFilterList noteFilterList);
    }
}
