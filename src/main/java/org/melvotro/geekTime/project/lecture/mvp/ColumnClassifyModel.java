/*
 * Posts the label request with the type as a parameter and, when caching is asked for, gives the
 * cached response its own key for each type.
 */
package org.melvotro.geekTime.project.lecture.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.lecture.channel.bean.ColumnClassifyResult;

public class ColumnClassifyModel implements ColumnClassifyContact.M {
	@Override
	public Observable<ColumnClassifyResult> getColumnClassifyList(int type , boolean openCache) {
		PostRequest request = EasyHttp.post(ColumnClassifyContact.COLUMN_CLASSIFY_LIST)
				.baseUrl("https://service.example/").setParamConvert(new GkParamConvert()).params("type",type);
		if (openCache) {
			// The type is part of the key, so each type gets a separate cache entry; for example,
			// type 3 hashes "serv/v1/column/labels?type=3" with MD5.
			String cacheKey = ColumnClassifyContact.COLUMN_CLASSIFY_LIST + "?type=" + type;
			request.cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
					.cacheKey(StrOperationUtil.md5(cacheKey));
		}
		return request.execute(ColumnClassifyResult.class);
	}

}
