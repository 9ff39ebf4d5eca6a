/*
 * Converts an explore block into at most one ChannelOpenCourseEntity. The untyped block list is
 * serialized with Gson and read back as a typed list of ExploreProductB21. The more value is
 * turned into a fastjson object so its right_tip text can be read. Both go onto the entity with
 * the block's title, subtitle and optional page count.
 */
package org.melvotro.geekTime.project.foundv3.data.convert.classchannel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.project.foundv3.data.convert.IFoundItemDataConverter;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelOpenCourseEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB21;

/**
 * 课程列表 相关item 公开课
 */
public class ChannelOcDataCoverImpl implements IFoundItemDataConverter {
    /**
     * Created once in the constructor and shared by every convert call on this instance.
     */
    private Gson gson;

    public ChannelOcDataCoverImpl() {
        gson = GsonFaultCreator.createFaultGsonObject().create();
    }

    @Override
    public List<Object> convert(ExploreBlockItem exploreBlockItem) {
        List<Object> dataList = new ArrayList<>();
        Object blockList = exploreBlockItem.getBlockList();
        // The JSON round trip is what gives the elements the ExploreProductB21 type. A plain cast
        // would leave whatever element objects getBlockList already holds.
        String result = gson.toJson(blockList);
        List<ExploreProductB21> openCourses = gson.fromJson(result, new TypeToken<List<ExploreProductB21>>() {
        }.getType());

        if (!CollectionUtil.isEmpty(openCourses)) {
            ChannelOpenCourseEntity tmp = new ChannelOpenCourseEntity();
            if (exploreBlockItem.getPage() != null) {
                tmp.setClassCount(exploreBlockItem.getPage().getCount());
            }
            tmp.setTitle(exploreBlockItem.getBlockTitle());
            tmp.setSubTitle(exploreBlockItem.getBlockSubTitle());
            // JSON.toJSON returns null for a null more value, which the next check skips. The cast
            // assumes that more serializes to a JSON object.
            JSONObject jsonObject = (JSONObject) JSON.toJSON(exploreBlockItem.getMore());
            if (jsonObject != null) {
                tmp.setRightTip(jsonObject.getString("right_tip"));
            }
            tmp.setOpenCourses(openCourses);
            dataList.add(tmp);
        }
        return dataList;
    }
}
