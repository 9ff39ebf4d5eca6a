/*
 * Fetches the lesson tag hierarchy as a raw JSON string and builds a tree of tags up to three
 * levels deep. The response object is keyed by parent tid: the array under "0" holds the root
 * tags, and the array under each tag's tid holds that tag's children. Parsing runs on the io
 * scheduler, and the list is delivered on the Android main thread.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.json.JSONArray;
import org.json.JSONObject;

public class DailyClassifyModel implements DailyClassifyContact.M {
    @Override
    public Observable<List<DailyClassifyTagBean>> getTags(boolean isCache) {
        PostRequest request = EasyHttp.post(DailyClassifyContact.DAILY_GET_TAG_URL).baseUrl("https://api.lessons.example/");
        if (isCache) {
            // The request has no parameters, so the cache key is the md5 of the path alone, giving
            // one cache entry.
            request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT).cacheKey(StrOperationUtil.md5(DailyClassifyContact.DAILY_GET_TAG_URL));
        }
        return request.execute(String.class).map(new Function<String, List<DailyClassifyTagBean>>() {
            @Override
            public List<DailyClassifyTagBean> apply(String s) throws Exception {
                // Logs the raw response before parsing.
                PrintLog.json(s);
                List<DailyClassifyTagBean> dailyClassifyTagBeanList = new ArrayList<>();
                //通过构造方法创建 JSONObject
                JSONObject jsonObject = new JSONObject(s);
                // An empty object, or one with no "0" array, yields an empty list rather than an
                // error.
                if (!JsonUtils.joEmpty(jsonObject)) {
                    JSONArray rootCategoryArray = jsonObject.optJSONArray("0");
                    if (!JsonUtils.jaEmpty(rootCategoryArray)) {
                        for (int i = 0; i < rootCategoryArray.length(); i++) {
                            JSONObject rootCategoryObject = rootCategoryArray.optJSONObject(i);
                            // Each element goes back to a string so that Gson can map it onto
                            // DailyClassifyTagBean.
                            String rootCategory = rootCategoryObject.toString();
                            // Built once per root element and reused for that root's second and
                            // third levels.
                            Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                            DailyClassifyTagBean dailyClassifyTagBean = gson.fromJson(rootCategory, DailyClassifyTagBean.class);
                            if (dailyClassifyTagBean != null) {
                                // Children are found by the parent's tid as a string key. For
                                // example, a root with tid 12 takes its children from the array
                                // under "12".
                                JSONArray secondCategoryArray = jsonObject.optJSONArray(dailyClassifyTagBean.getTid() + "");
                                if (!JsonUtils.jaEmpty(secondCategoryArray)) {
                                    List<DailyClassifyTagBean> secondCategoryList = new ArrayList<>();
                                    for (int j = 0; j < secondCategoryArray.length(); j++) {
                                        JSONObject secondCategoryObject = secondCategoryArray.optJSONObject(j);
                                        String secondCategory = secondCategoryObject.toString();
                                        DailyClassifyTagBean secondDailyClassifyTagBean = gson.fromJson(secondCategory, DailyClassifyTagBean.class);
                                        if (secondDailyClassifyTagBean != null) {
                                            // The third level is looked up the same way, by the
                                            // second-level tid. Deeper arrays are never read, so
                                            // the tree stops at three levels.
                                            JSONArray thirdCategoryArray = jsonObject.optJSONArray(secondDailyClassifyTagBean.getTid() + "");
                                            if (!JsonUtils.jaEmpty(thirdCategoryArray)) {
                                                List<DailyClassifyTagBean> thirdCategoryList = new ArrayList<>();
                                                for (int k = 0; k < thirdCategoryArray.length(); k++) {
                                                    JSONObject thirdCategoryObject = thirdCategoryArray.optJSONObject(k);
                                                    String thirdCategory = thirdCategoryObject.toString();
                                                    DailyClassifyTagBean thirdDailyClassifyTagBean = gson.fromJson(thirdCategory, DailyClassifyTagBean.class);
                                                    if (thirdDailyClassifyTagBean != null) {
                                                        thirdCategoryList.add(thirdDailyClassifyTagBean);
                                                    }
                                                }
                                                // setChilds is called only when children exist.
                                                // Otherwise the tag keeps whatever Gson gave it.
                                                secondDailyClassifyTagBean.setChilds(thirdCategoryList);
                                            }
                                            // A second-level tag is kept whether or not it has
                                            // children.
                                            secondCategoryList.add(secondDailyClassifyTagBean);
                                        }
                                    }
                                    dailyClassifyTagBean.setChilds(secondCategoryList);
                                }
                                // A root tag is added even when it has no children.
                                dailyClassifyTagBeanList.add(dailyClassifyTagBean);
                            }
                        }
                    }
                }
                return dailyClassifyTagBeanList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
