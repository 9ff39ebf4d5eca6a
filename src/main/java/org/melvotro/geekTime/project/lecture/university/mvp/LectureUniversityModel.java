/*
 * Builds POST requests for story paging, offer refresh and training appointment, and returns each
 * as an Observable typed to its response bean. Every request encodes its parameters with
 * GkParamConvert.
 */
package org.melvotro.geekTime.project.lecture.university.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.CollectionUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;

public class LectureUniversityModel implements LectureUniversityContact.M {

    @Override
    public Observable<B26_UStoryBlockBean> getMoreStory(AbsBlockBean blockBean, long fromId) {
        // Story paging sends the block's id, fromId as prev and a fixed size of 5. blockBean is
        // dereferenced, so it must not be null.
        PostRequest request = EasyHttp.post("serv/v2/explore/list")
                .baseUrl("https://api.example/")
                .params("block_id", blockBean.getBlock_id())
                .params("prev", fromId)
                .params("size", 5)
                .setParamConvert(new GkParamConvert());

        return request.execute(B26_UStoryBlockBean.class);

    }

    @Override
    public Observable<B25_UOfferBlockBean> refreshOffer(AbsBlockBean blockBean, long fromId) {
        // The refresh asks for as many offers as the block currently lists; for example, a block
        // holding 3 offers requests size 3. An empty list falls back to 5.
        int blockSize = 5;
        if(blockBean!=null && !CollectionUtil.isEmpty(blockBean.getList()))
          blockSize = blockBean.getList().size();
        PostRequest request = EasyHttp.post("serv/v2/explore/list")
                .baseUrl("https://api.example/")
                .params("block_id", blockBean.getBlock_id())
                .params("prev", fromId)
                .params("size", blockSize)
                .setParamConvert(new GkParamConvert());

        return request.execute(B25_UOfferBlockBean.class);
    }

    @Override
    public Observable<BooleanResult> trainingAppoint(long sku, long spu) {
        // The appointment posts only sku and spu to the shared URL constant, and the reply is
        // parsed as a BooleanResult.
        PostRequest postRequest = EasyHttp.post(LectureUniversityContact.URL_TRAINING_APPOINT)
                .baseUrl("https://api.example/")
                .params("sku", sku)
                .params("spu", spu)
                .setParamConvert(new GkParamConvert());

        return postRequest.execute(BooleanResult.class);
    }
}
