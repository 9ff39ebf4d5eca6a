/*
 * Loads a course's chapter list and relays request start and end notifications to fragments of the
 * intro activity. refreshChapterList fetches the chapters for a product, stores them in
 * columnChapterList and tells the catalogue fragment whether this was a refresh. synStartRequest
 * and synEndRequest copy the given fragments and set or clear the shared isAcRequesting flag when
 * the activity's hasSubFragment is among them. Each then polls on an IO thread, for up to 2000 ms,
 * until every SynListener fragment has a view, and delivers the callback on the main thread. A
 * later start or end flips the flag and cuts short any earlier poll that is still waiting.
 */
package org.melvotro.geekTime.project.university.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.melvotro.geekTime.bean.article.ChapterInfo;
import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

public class PublicRequestSyncHelper {
    /**
     * Callbacks for the chapter list; getChaptersSuc receives the refresh flag that was passed in.
     */
    public interface PublicRequestView extends BaseLoadingView {
        void getChaptersFail();

        void getChaptersSuc(boolean pdata);
    }

    /**
     * Fragments that implement this get start and end notifications; any other fragments passed in
     * are skipped.
     */
    public interface SynListener {
        void endRequest(boolean isSuccess, String url);

        void startRequest(String url);
    }

    public static final String URL_CHAPTER_LIST = "serv/v3/article/chapters";

    private UniversityIntroActivity acInstance;


    /**
     * Replaced on each successful load, and null until the first success.
     */
    public List<ChapterInfo> columnChapterList;

    /**
     * Bound to the main looper in the constructor, so work posted to it runs on the UI thread no
     * matter which thread built the helper.
     */
    public final Handler uiHandler;

    /**
     * Written on the caller's thread and read inside the IO-thread polling loops, hence volatile;
     * it is true between a start and an end that both include the activity's hasSubFragment.
     */
    private volatile boolean isAcRequesting = false;

    @SuppressLint("CheckResult")
    private void chapterListRequest(Context context, long productId, boolean refresh, PublicRequestView
            listener) {

        // The network call runs on IO and the callbacks on the main thread, so the listener can
        // touch views.
        getClassChapterList(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribeWith(new AppProgressSubScriber<ChapterListResult>(context, listener,
                URL_CHAPTER_LIST, null) {
            @Override
            public void onError(Throwable e) {
                // super runs first so the base subscriber's error handling happens before the
                // listener hears about the failure.
                super.onError(e);
                listener.getChaptersFail();
            }

            @Override
            public void onResultSuccess(ChapterListResult chapterListResult) {
                // A null result becomes an empty list instead of leaving the previous list in
                // place.
                columnChapterList = chapterListResult == null ? new ArrayList<>() :
                        chapterListResult.getList();
                listener.getChaptersSuc(refresh);
            }
        });
    }

    private Observable<ChapterListResult> getClassChapterList(long productId) {
        return EasyHttp.post(URL_CHAPTER_LIST)
                .baseUrl("https://api.service.example/")
                .setParamConvert(new GkParamConvert())
                .params("pid", productId)
                .execute(ChapterListResult.class);
    }

    /**
     * Returns null when the activity is missing or finishing, or when its hasSubFragment is absent
     * or not added; otherwise returns that fragment's catalogueTabFragment, which may itself be
     * null.
     */
    public CatalogueTabFragment getClassListFragment() {
        if (acInstance == null || acInstance.isFinishing()) {
            return null;
        }

        Fragment hasSubFragment = acInstance.hasSubFragment;

        if (hasSubFragment != null && hasSubFragment.isAdded()) {
            return acInstance.hasSubFragment.catalogueTabFragment;
        }

        return null;
    }

    public void refreshChapterList(CatalogueTabFragment
                                           classListFragment, long productId, boolean refresh) {

        // With no fragment there is nothing to receive the result, so no request is made.
        if (classListFragment == null) {
            return;
        }

        // The fragment supplies both the context and the PublicRequestView listener, so
        // CatalogueTabFragment must implement that interface.
        chapterListRequest(classListFragment.getContext(), productId, refresh,
                classListFragment);
    }

    @SuppressLint("CheckResult")
    public void synEndRequest(boolean isSuccess, String url, Fragment... fragments) {
        if (fragments == null || fragments.length == 0) {
            return;
        }

        // Copied into an ArrayList because the poll removes entries and Arrays.asList is
        // fixed-size; the caller's array is left untouched.
        List<Fragment> fs = new ArrayList<>(Arrays.asList(fragments));
        for (int i = 0; i < fs.size(); i++) {
            Fragment fragment = fs.get(i);
            // Only the activity's own hasSubFragment clears the flag; other fragments leave it as
            // the last start set it.
            if (fragment != null && fragment == acInstance.hasSubFragment) {
                isAcRequesting = false;
                break;
            }

        }

        Observable.create(new ObservableOnSubscribe<Fragment>() {
            @Override
            public void subscribe(ObservableEmitter<Fragment> emitter) throws Exception {
                if (emitter == null || fs.size() == 0) {
                    return;
                }
                long startTime = System.currentTimeMillis();
                // Wait (at most 2s) until each listener fragment has a view, then emit it
                while (true) {
                    if (fs.size() <= 0) {
                        break;
                    }
                    int i = 0;
                    while (i < fs.size()) {
                        // Stops the whole poll when a new start has set the flag again or 2000 ms
                        // have passed; fragments still without a view then get no endRequest.
                        if (isAcRequesting || System.currentTimeMillis() - startTime > 2000) {
                            fs.clear();
                            break;
                        }
                        Fragment fragment = fs.get(i);
                        // Removing without i++ keeps index i on the element that shifted into this
                        // slot.
                        if (!(fragment instanceof SynListener)) {
                            fs.remove(i);
                            continue;
                        } else if (fragment.getView() != null) {
                            if (fragment.isAdded()) {
                                // A fragment that has a view but is no longer added is dropped
                                // without a callback.
                                emitter.onNext(fragment);
                            }
                            fs.remove(i);
                            continue;
                        }
                        i++;
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Fragment>() {
            @Override
            public void accept(Fragment fragment) throws Exception {
                // The cast holds because only SynListener instances are ever emitted.
                SynListener synListener = (SynListener) fragment;
                synListener.endRequest(isSuccess, url);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void synStartRequest(String url, Fragment... fragments) {
        // Nothing is delivered when the activity is missing or finishing, or when no fragments are
        // given.
        if (acInstance == null || acInstance.isFinishing() || fragments == null || fragments.length == 0) {
            return;
        }

        List<Fragment> fs = new ArrayList<>(Arrays.asList(fragments));

        for (int i = 0; i < fs.size(); i++) {
            Fragment fragment = fs.get(i);
            if (fragment != null && fragment == acInstance.hasSubFragment) {
                // When hasSubFragment is not among the fragments, the flag keeps its previous
                // value, and the poll below delivers only while it is true.
                isAcRequesting = true;
                break;
            }

        }
        Observable.create(new ObservableOnSubscribe<Fragment>() {
            @Override
            public void subscribe(ObservableEmitter<Fragment> emitter) throws Exception {
                long startTime = System.currentTimeMillis();
                // Wait (at most 2s) until each listener fragment has a view, then emit it
                while (true) {
                    if (fs.size() <= 0) {
                        break;
                    }
                    int i = 0;
                    while (i < fs.size()) {
                        // Mirrors the end check: the poll stops once an end for the activity's
                        // fragment clears the flag, or after 2000 ms.
                        if (!isAcRequesting || System.currentTimeMillis() - startTime > 2000) {
                            fs.clear();
                            break;
                        }
                        Fragment fragment = fs.get(i);
                        if (!(fragment instanceof SynListener)) {
                            fs.remove(i);
                            continue;
                        } else if (fragment.getView() != null) {
                            if (fragment.isAdded()) {
                                emitter.onNext(fragment);
                            }
                            fs.remove(i);
                            continue;
                        }
                        i++;
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Fragment>() {
            @Override
            public void accept(Fragment fragment) throws Exception {
                SynListener synListener = (SynListener) fragment;
                // Runs on the main thread, so listeners may update views directly.
                synListener.startRequest(url);
            }
        });
    }

    public PublicRequestSyncHelper(UniversityIntroActivity acInstance) {
        uiHandler = new Handler(Looper.getMainLooper());
        this.acInstance = acInstance;
    }
}
