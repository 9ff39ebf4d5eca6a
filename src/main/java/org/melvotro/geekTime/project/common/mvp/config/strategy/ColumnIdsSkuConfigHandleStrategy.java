/*
 * Parses the content as a JSON map from integer id to long sku and hands it to AppParams. It then
 * fills in the sku of locally stored albums that have none yet. Any exception along the way goes
 * to CatchHook and stops the rest of the work.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;

public class ColumnIdsSkuConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {
        try{

            String content = bean.getContent();
            Type type = new TypeToken<Map<Integer, Long>>(){}.getType();
            // Gson reads the JSON object's keys as Integer and its values as Long, as the
            // TypeToken declares.
            Map<Integer, Long> map = GsonFaultCreator.createFaultGsonObject().create().fromJson(content, type);

            AppParams.getInstance().setCidSkuMap(map);

            //服务端协同更新数据库sku字段
            List<AlbumDbInfo> all = AlbumDaoManager.getInstance().getAll();
            // With no stored albums there is nothing to fill in, but the map has already been set
            // on AppParams by this point.
            if(CollectionUtil.isEmpty(all)){
                return;
            }
            for (AlbumDbInfo albumDbInfo : all) {
                if(albumDbInfo != null) {
                    // Only albums whose sku is 0 are filled. For example, with map {12: 34}, an
                    // album with business_id 12 and sku 0 becomes sku 34 and is updated in the
                    // database. An album that already has a non-zero sku keeps it.
                    if(albumDbInfo.sku == 0L) {
                        if (!CollectionUtil.isEmpty(map) && map.containsKey(albumDbInfo.business_id)) {
                            Long sku = map.get(albumDbInfo.business_id);
                            albumDbInfo.sku = sku;
                            AlbumDaoManager.getInstance().update(albumDbInfo);
                        }
                    }
                }
            }
        }catch (Exception e){
            CatchHook.catchHook(e);
        }
    }
}
