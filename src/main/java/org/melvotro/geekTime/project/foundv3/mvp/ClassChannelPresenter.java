/*
 * Loads class channel content and keeps paging state between calls. Both requests parse the
 * response in map, read the page bean of the last parsed block into prev and hasMore, and convert
 * the blocks into list items. observeOn then delivers those items to the view's setItems on the
 * main thread. The tag request clears the cursor first, while the block request keeps whatever
 * cursor was last stored. getPrev() and isHasMore() expose that state so the next block request
 * can pass the cursor back.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.foundv3.FoundDataConverter;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassChannelPresenter extends ClassChannelContract.P {

    /**
     * Paging cursor taken from the last block's page bean score; it stays 0 after a tag request
     * whose response has no page bean.
     */
    private long prev;
    /**
     * Whether the last response that had a page bean reported more data; it is false until such a
     * response arrives.
     */
    private boolean hasMore;

    @Override
    public void requestData(String page, int tag_id){
        // Reset before the request, so a tag response without a page bean leaves the cursor at 0
        // rather than a value from an earlier listing.
        prev = 0L;
        mRxManage.add(mModel.requestData(page,tag_id)
                .map(result -> {
                    List<ExploreBlockItem> exploreBlockItems = FoundDataConverter.exploreResultFromJson( result);
                    if (!CollectionUtil.isEmpty(exploreBlockItems)) {
                        // Only the last block's page bean counts: with three blocks, blocks 0 and
                        // 1 are ignored for paging. The fields are set here, upstream of
                        // observeOn, so they are already current when setItems runs.
                        ExploreBlockItem lastItem = exploreBlockItems.get(exploreBlockItems.size() - 1);
                        PageBean pageBean = lastItem.getPage();
                        if (pageBean != null) {
                            prev = pageBean.getScore();
                            hasMore = pageBean.isMore();
                        }
                    }
                    return FoundDataConverter.covertFoundResultToFoundItems(exploreBlockItems);
                })
                .subscribeOn(Schedulers.io())//在不同线程分别建立订阅关系
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线中显示结果
                .subscribeWith(new AppProgressSubScriber<List<Object>>(mContext, mView, "serv/v3/explore/all", null) {
                    @Override
                    public void onResultSuccess(List<Object> items) {
                        ClassChannelPresenter.this.mView.setItems(items);
                    }
                }));
    }

    @Override
    public void requestData(String page_name, String block_name, int tag_id, int size, long prev) {
        mRxManage.add(mModel.requestData(page_name,block_name,tag_id,size,prev)
                .map(result -> {
                    // Parses only the single info object, so this list holds at most one block.
                    List<ExploreBlockItem> exploreBlockItems = topicResultFromJson( result);
                    if (!CollectionUtil.isEmpty(exploreBlockItems)) {
                        ExploreBlockItem lastItem = exploreBlockItems.get(exploreBlockItems.size() - 1);
                        PageBean pageBean = lastItem.getPage();
                        if (pageBean != null) {
                            // this.prev is the field, while plain prev is the parameter that was
                            // sent. Unlike the tag request, the field is not reset first, so a
                            // response without a page bean keeps the previous cursor.
                            this.prev = pageBean.getScore();
                            hasMore = pageBean.isMore();
                        }
                    }
                    return FoundDataConverter.covertFoundResultToFoundItems(exploreBlockItems);
                })
                .subscribeOn(Schedulers.io())//在不同线程分别建立订阅关系
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线中显示结果
                .subscribeWith(new AppProgressSubScriber<List<Object>>(mContext, mView, ClassChannelContract.EXPLORE_LIST, null) {
                    @Override
                    public void onResultSuccess(List<Object> items) {
                        ClassChannelPresenter.this.mView.setItems(items);
                    }
                }));
    }

    /**
     * Reads an asset file line by line into one string, dropping line breaks; any IOException
     * yields an empty string.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {

            AssetManager assets = mContext.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

    /**
     * Wraps the response's info object as one ExploreBlockItem. Empty input, a missing or empty
     * info, a null conversion or a JSONException each give an empty list: {"info":{...}} gives one
     * item, and {"data":{}} gives none.
     */
    public static List<ExploreBlockItem> topicResultFromJson(String jsonStr) {
        List<ExploreBlockItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(jsonStr) || StrOperationUtil.isEmpty(jsonStr)) {
            return items;
        }
        try {
            JSONObject json =new JSONObject(jsonStr);
            JSONObject jo_info =json.optJSONObject("info");
            if(!JsonUtils.joEmpty(jo_info)) {
                 ExploreBlockItem item = FoundDataConverter.covertToExploreItem(jo_info.toString());
                if (item!=null){
                    items.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    public long getPrev() {
        return prev;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
