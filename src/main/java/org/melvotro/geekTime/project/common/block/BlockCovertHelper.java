/*
 * Turns a cached JSON array of page blocks into the list of layout items that a block-based screen
 * shows. covert2BlockListWrapper parses the array and resolves each element's block_type through
 * BlockMapTable to a bean class. Gson then fills a fresh instance of that class, and the beans are
 * collected in a BlockListWrapper along with the cache flag. covert2Items passes each bean to
 * createItemByBlockBean, which picks the item class from the block type and sometimes the
 * block_name, fills the item with the bean and attaches the one shared listener when that object
 * implements the item's click interface. A block that throws during parsing or item creation is
 * handed to CatchHook and skipped, so the rest of the page still builds; news blocks are also
 * marked when one of their articles is the audio AudioPlayer is playing.
 */
package org.melvotro.geekTime.project.common.block;

import androidx.lifecycle.LifecycleOwner;

import com.core.app.BaseApplication;
import com.core.cache.model.CacheResult;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.JsonUtils;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.norsator.item.BaseLayoutItem;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B14_ReadhubBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B15_NewsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B16_RecommendBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B17_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B18_VideoCollectionBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B19_AdvBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B21_PathBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B22_UniversityBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B23_UTrainingBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B24_UExpBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B27_OpenCourseBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B29_QconBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B5_LiveBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B6_MallBlockBean;
import org.melvotro.geekTime.project.found.main.items.BlockItemAdv;
import org.melvotro.geekTime.project.found.main.items.BlockItemBanner;
import org.melvotro.geekTime.project.found.main.items.BlockItemDailyLesson;
import org.melvotro.geekTime.project.found.main.items.BlockItemLive;
import org.melvotro.geekTime.project.found.main.items.BlockItemMackTall;
import org.melvotro.geekTime.project.found.main.items.BlockItemMall;
import org.melvotro.geekTime.project.found.main.items.BlockItemNews;
import org.melvotro.geekTime.project.found.main.items.BlockItemOpenCourse;
import org.melvotro.geekTime.project.found.main.items.BlockItemProject;
import org.melvotro.geekTime.project.found.main.items.BlockItemQcon;
import org.melvotro.geekTime.project.found.main.items.BlockItemReadHub;
import org.melvotro.geekTime.project.found.main.items.BlockItemRecommend;
import org.melvotro.geekTime.project.found.main.items.BlockItemUniversity;
import org.melvotro.geekTime.project.found.main.items.BlockItemVideoCollection;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemColumnBanner;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemLectureColumnLearnPath;
import org.melvotro.geekTime.project.lecture.column.item.BlockItemLectureColumnLearnTag;
import org.melvotro.geekTime.project.lecture.dailylesson.item.DailyBanner;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLAllVideolItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLEditorRecommendItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLSubLabelItem;
import org.melvotro.geekTime.project.lecture.dailylesson.item.MainDLTopicTopItem;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUBanner;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUExp;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUOffer;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUService;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUStory;
import org.melvotro.geekTime.project.lecture.university.item.BlockItemUTraining;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.BlockItemDailyConVideo;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.BlockItemDailyMain;
import org.melvotro.geekTime.project.mine.dailylesson.main.item.BlockItemDailyRecommend;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helper made only of static methods, so callers can use it from any screen without
 * holding an instance; every call builds its own wrapper and item list.
 */
public class BlockCovertHelper {

    /**
     * 转化并返回一个ItemList
     */
    public static List<BaseLayoutItem> covert2Items(CacheResult<String> cacheResult, Object listener, LifecycleOwner lifecycleOwner, ExposureManager exposureManager) {
        // The result keeps the JSON array order, minus any block that produced no item, so an
        // array of five blocks with one unknown type yields four items in the same relative order.
        List<BaseLayoutItem> items = new ArrayList<>();

        // A null cacheResult, empty data or unparsable JSON all come back as a wrapper with no
        // beans, so this method then returns an empty list instead of null.
        BlockListWrapper wrapper = covert2BlockListWrapper(cacheResult);
        if (!CollectionUtil.isEmpty(wrapper.list)) {
            for (AbsBlockBean block: wrapper.list) {
                // The try sits inside the loop so that one block whose item construction throws,
                // for example through an unchecked listener cast, loses only that block and not
                // the whole page.
                try {
                    BaseLayoutItem layoutItem = createItemByBlockBean(block, listener, lifecycleOwner, exposureManager);
                    // createItemByBlockBean returns null for unknown types, unmatched block names
                    // and empty Qcon lists; those blocks are left out rather than added as empty
                    // rows.
                    if (layoutItem != null) {
                        items.add(layoutItem);
                    }
                } catch (Exception e) {
                    // Exceptions are reported through CatchHook and swallowed; the caller never
                    // sees them and only notices the missing item.
                    CatchHook.catchHook(e);
                }
            }
        }
        return items;
    }

    /**
     * 把CacheResult转化成BlockListWrapper
     */
    public static BlockListWrapper covert2BlockListWrapper(CacheResult<String> cacheResult) {
        // A new wrapper per call, so the beans it holds can later be mutated (show counts, playing
        // flags) without affecting other calls.
        BlockListWrapper wrapper = new BlockListWrapper();
        if (cacheResult != null) {
            // The cache flag is copied before the data is examined, so even a cached result with
            // empty or broken JSON still reports where it came from.
            wrapper.isFromCache = cacheResult.isFromCache;

            String jsonData = cacheResult.data;
            // Empty data skips parsing entirely and the wrapper is returned with only isFromCache
            // set.
            if (!StrOperationUtil.isEmpty(jsonData)) {
                JSONArray jsonArr = null;
                try {
                    // Only the top level must be a JSON array; if it is an object or malformed
                    // text the exception is printed, jsonArr stays null and no beans are produced.
                    jsonArr = new JSONArray(jsonData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each element gets its own try below, so a bad element at index 2 of 5 still lets
                // indexes 3 and 4 be parsed.
                if (jsonArr != null) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        //----------------> 异常防护
                        try {
                            // optJSONObject yields null instead of throwing when the element at i
                            // is not an object, such as a bare number or string in the array.
                            JSONObject jo = jsonArr.optJSONObject(i);
                            if (!JsonUtils.joEmpty(jo)) {
                                // optInt returns 0 when block_type is missing or not numeric, so
                                // such an element depends on BlockMapTable having no entry for 0
                                // to be skipped.
                                BlockType blockType = BlockMapTable.getBlockTypeByBlockType(jo.optInt("block_type"));
                                // Types with no mapping are dropped silently, which lets the
                                // server send newer block types that older clients simply ignore.
                                if (blockType != null) {
                                    // The bean returned by the block type serves only as a
                                    // template whose runtime class tells Gson which concrete
                                    // subclass to build; the instance itself is replaced on the
                                    // next lines.
                                    AbsBlockBean blockBean = blockType.getBlockBean();
                                    if (blockBean != null) {
                                        String blockJson = jo.toString();
                                        // A Gson instance is built from GsonFaultCreator for each
                                        // element, so every block is parsed with the same
                                        // configuration regardless of earlier elements.
                                        Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                                        // The whole element, including block_type and block_name,
                                        // is re-serialized and parsed into the concrete class, so
                                        // createItemByBlockBean later switches on the values read
                                        // here.
                                        blockBean = gson.fromJson(blockJson, blockBean.getClass());
                                        wrapper.list.add(blockBean);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or mapping failure for this element is reported and the
                            // loop moves on to the next index.
                            CatchHook.catchHook(e);
                        }
                        //----------------<
                    }
                }
            }
        }
        // The list may be shorter than the JSON array: non-objects, unmapped types and elements
        // that failed to parse are all missing.
        return wrapper;
    }

    /**
     * 通过AbsBlockBean创建对应的ItemType
     */
    private static BaseLayoutItem createItemByBlockBean(AbsBlockBean block, Object listener, LifecycleOwner lifecycleOwner, ExposureManager exposureManager) {
        // A null block falls straight through to the final return null.
        if (block != null) {
            // Each case checks instanceof before casting, so a bean whose class does not match its
            // type number falls to break and yields null instead of a ClassCastException.
            switch (block.getBlock_type()) {
                case 1:
                    //mainBanner
                    if (block instanceof B1_BannerBlockBean) {
                        // Type 1 is the only case that passes lifecycleOwner and exposureManager
                        // to its item; block_name chooses between four banner items, and any name
                        // other than the three matched ones, including null, gets the main-page
                        // BlockItemBanner.
                        B1_BannerBlockBean bannerBlockBean = (B1_BannerBlockBean) block;
                        if("training_banner".equals(block.getBlock_name())){
                            //大学训练营banner
                            BlockItemUBanner blockItemUBanner=new BlockItemUBanner();
                            blockItemUBanner.setData(bannerBlockBean);//加入填充
                            blockItemUBanner.setLifecycleOwner(lifecycleOwner);
                            blockItemUBanner.setExposureManager(exposureManager);
                            if(listener instanceof BlockItemUBanner.BannerOnClickListener){//加入点击监听
                                blockItemUBanner.setBannerOnClickListener((BlockItemUBanner.BannerOnClickListener) listener);
                            }
                            return blockItemUBanner;
                        }else if("daily_lesson_banner".equals(block.getBlock_name())){
                            //每日一课的banner
                            DailyBanner blockItemDailyBanner=new DailyBanner();
                            blockItemDailyBanner.setData(bannerBlockBean);//加入填充
                            blockItemDailyBanner.setLifecycleOwner(lifecycleOwner);
                            blockItemDailyBanner.setExposureManager(exposureManager);
                            if(listener instanceof DailyBanner.BannerOnClickListener){//加入点击监听
                                blockItemDailyBanner.setBannerOnClickListener((DailyBanner.BannerOnClickListener) listener);
                            }
                            return blockItemDailyBanner;
                        }else if("lecture_banner_v2".equals(block.getBlock_name())){
                            //VIP 课程banner
                            BlockItemColumnBanner blockItemUBanner=new BlockItemColumnBanner();
                            blockItemUBanner.setData(bannerBlockBean);//加入填充
                            blockItemUBanner.setLifecycleOwner(lifecycleOwner);
                            blockItemUBanner.setExposureManager(exposureManager);
                            if(listener instanceof BlockItemColumnBanner.BannerOnClickListener){//加入点击监听
                                blockItemUBanner.setBannerOnClickListener((BlockItemColumnBanner.BannerOnClickListener) listener);
                            }
                            return blockItemUBanner;
                        }else{
                            //mainBanner
                            BlockItemBanner blockItemBanner = new BlockItemBanner();
                            blockItemBanner.setData(bannerBlockBean);//加入填充
                            blockItemBanner.setLifecycleOwner(lifecycleOwner);
                            blockItemBanner.setExposureManager(exposureManager);
                            // Every listener attachment follows this pattern: the single listener
                            // object is tested against the item's own interface, so one screen
                            // object can serve several block types by implementing several
                            // interfaces, and items whose interface it lacks get no click handler.
                            if (listener instanceof BlockItemBanner.BannerOnClickListener) {//加入点击监听
                                blockItemBanner.setBannerOnClickListener((BlockItemBanner.BannerOnClickListener) listener);
                            }
                            return blockItemBanner;
                        }
                    }
                    // Reached only when a type-1 block did not parse into B1_BannerBlockBean; the
                    // method then returns null.
                    break;
                case 4:
                    //项目
                    if (block instanceof B4_ProjectBlockBean) {
                        B4_ProjectBlockBean projectBlockBean = (B4_ProjectBlockBean) block;
                        // The show count is written onto the bean itself before it is handed to
                        // the item, limiting project blocks to two entries whatever the server
                        // sends.
                        projectBlockBean.setShowCount(2);//只展示两个
                        BlockItemProject blockItemProject = new BlockItemProject();
                        blockItemProject.setData(projectBlockBean);//加入填充
                        if (listener instanceof BlockItemProject.ProjectClickListener) {//加入点击监听
                            blockItemProject.setProjectClickListener((BlockItemProject.ProjectClickListener) listener);
                        }
                        return blockItemProject;
                    }
                    break;
                case 5:
                    //直播
                    if (block instanceof B5_LiveBlockBean) {
                        B5_LiveBlockBean liveBlockBean = (B5_LiveBlockBean) block;
                        BlockItemLive blockItemLive = new BlockItemLive();
                        blockItemLive.setData(liveBlockBean);//加入填充
                        if (listener instanceof BlockItemLive.LiveOnClickListener) {//加入点击监听
                            blockItemLive.setLiveOnClickListener((BlockItemLive.LiveOnClickListener) listener);
                        }
                        return blockItemLive;
                    }
                    break;
                case 6:
                    //小商店
                    if (block instanceof B6_MallBlockBean) {
                        B6_MallBlockBean mallBlockBean = (B6_MallBlockBean) block;
                        BlockItemMall blockItemMall = new BlockItemMall();
                        blockItemMall.setData(mallBlockBean);//加入填充
                        if (listener instanceof BlockItemMall.MallOnClickListener) {//加入点击监听
                            blockItemMall.setMallOnClickListener((BlockItemMall.MallOnClickListener) listener);
                        }
                        return blockItemMall;
                    }
                    break;
                case 14:
                    //readhub
                    if (block instanceof B14_ReadhubBlockBean) {
                        // Types 4 through 29 that have no special rules all follow the same steps:
                        // cast, create the item, set data, attach the listener when it matches,
                        // return.
                        B14_ReadhubBlockBean readhubBlockBean = (B14_ReadhubBlockBean) block;
                        BlockItemReadHub blockItemReadHub = new BlockItemReadHub();
                        blockItemReadHub.setData(readhubBlockBean);//加入填充
                        if (listener instanceof BlockItemReadHub.ReadHubOnClickListener) {//加入点击监听
                            blockItemReadHub.setReadHubOnClickListener((BlockItemReadHub.ReadHubOnClickListener) listener);
                        }
                        return blockItemReadHub;
                    }
                    break;
                case 15:
                    //新闻列表 mac_talk geek_news_1
                    if (block instanceof B15_NewsBlockBean) {
                        B15_NewsBlockBean list = (B15_NewsBlockBean) block;

                        //改变已经存在音频的状态
                        changePlayingInfo(list);
                        // The playing flags are set before the name check, so a news block with an
                        // unmatched name still has its beans updated even though it produces no
                        // item.
                        String blockName = list.getBlock_name();
                        // An empty or missing block_name ends this case with no item, as does any
                        // name other than mac_talk and geek_news_1.
                        if (StrOperationUtil.isEmpty(blockName)) break;

                        if ("mac_talk".equals(blockName)) {
                            BlockItemMackTall blockItemMackTall = new BlockItemMackTall();
                            // The show count depends on the layout: mac_talk shows a single entry,
                            // while geek_news_1 on the next branch shows four.
                            list.setShowCount(1);
                            blockItemMackTall.setData(list);//加入填充

                            if (listener instanceof BlockItemMackTall.MackTallOnClickListener) {//加入点击监听
                                blockItemMackTall.setMackTallOnClickListener((BlockItemMackTall.MackTallOnClickListener) listener);
                            }
                            return blockItemMackTall;
                        }

                        if ("geek_news_1".equals(blockName)) {
                            BlockItemNews blockItemNews = new BlockItemNews();
                            list.setShowCount(4);
                            blockItemNews.setData(list);//加入填充

                            if (listener instanceof BlockItemNews.NewsOnClickListener) {//加入点击监听
                                blockItemNews.setNewsOnClickListener((BlockItemNews.NewsOnClickListener) listener);
                            }
                            return blockItemNews;
                        }
                    }
                    // Also the path for a type-15 block whose bean is not B15_NewsBlockBean.
                    break;
                case 16:
                    //策选
                    if (block instanceof B16_RecommendBlockBean) {
                        B16_RecommendBlockBean recommend = (B16_RecommendBlockBean) block;
                        BlockItemRecommend blockItemRecommend = new BlockItemRecommend();
                        blockItemRecommend.setData(recommend);//加入填充

                        if (listener instanceof BlockItemRecommend.RecommendOnClickListener) {//加入点击监听
                            blockItemRecommend.setRecommendOnClickListener((BlockItemRecommend.RecommendOnClickListener) listener);
                        }
                        return blockItemRecommend;
                    }
                    break;
                case 17:
                    //每日一课
                    if (block instanceof B17_DailyLessonBlockBean) {
                        B17_DailyLessonBlockBean dailyLesson = (B17_DailyLessonBlockBean) block;

                        //读取已获得的vip会员信息
                        String dailylesson_vip_tip = (String) SPUtil.get(BaseApplication.getContext(), "dailylesson_vip_tip", "");
                        // A stored VIP tip replaces the bean's content only when non-empty; with
                        // the default empty string the server-provided value is kept. The stored
                        // value is cast to String, so a non-string stored under that key throws
                        // and the block is skipped by covert2Items.
                        if (!StrOperationUtil.isEmpty(dailylesson_vip_tip)) {
                            dailyLesson.setDailyVipContent(dailylesson_vip_tip);
                        }

                        BlockItemDailyLesson blockItemDailyLesson = new BlockItemDailyLesson();
                        blockItemDailyLesson.setData(dailyLesson);//加入填充

                        if (listener instanceof BlockItemDailyLesson.DailyOnClickListener) {//加入点击监听
                            blockItemDailyLesson.setDailyOnClickListener((BlockItemDailyLesson.DailyOnClickListener) listener);
                        }
                        return blockItemDailyLesson;
                    }
                    break;
                case 18:
                    //视频集锦
                    if (block instanceof B18_VideoCollectionBlockBean) {
                        B18_VideoCollectionBlockBean videoCollection = (B18_VideoCollectionBlockBean) block;
                        BlockItemVideoCollection blockItemVideoCollection = new BlockItemVideoCollection();
                        blockItemVideoCollection.setData(videoCollection);

                        if (listener instanceof BlockItemVideoCollection.VideoCollectionClickListener) {
                            blockItemVideoCollection.setVideoCollectionClickListener((BlockItemVideoCollection.VideoCollectionClickListener) listener);
                        }
                        return blockItemVideoCollection;
                    }
                    break;
                case 19:
                    //小广告 adv
                    if (block instanceof B19_AdvBlockBean) {
                        B19_AdvBlockBean advBean = (B19_AdvBlockBean) block;
                        BlockItemAdv blockItemAdv = new BlockItemAdv();
                        blockItemAdv.setData(advBean);

                        if (listener instanceof BlockItemAdv.AdvOnClickListener) {
                            blockItemAdv.setAdvOnClickListener((BlockItemAdv.AdvOnClickListener) listener);
                        }
                        return blockItemAdv;
                    }
                    break;
                case 20:
                    //vip-tag标签
                    if (block instanceof B20_TagBlockBean) {
                        B20_TagBlockBean tagBean = (B20_TagBlockBean) block;
                        // Type 20 shares one bean class across four layouts chosen by block_name:
                        // cm_lecture_tag, cm_dl_cat, cm_dl_con or cm_dl_con_1 (both to the same
                        // item), and cm_uservice; any other name ends the case at the break below
                        // with no item.
                        if("cm_lecture_tag".equals(block.getBlock_name())){
                            //vip tab
                            BlockItemLectureColumnLearnTag blockItemLectureColumnLearnTag = new BlockItemLectureColumnLearnTag();
                            blockItemLectureColumnLearnTag.setData(tagBean);
                            if (listener instanceof BlockItemLectureColumnLearnTag.OnColumnLearnTagItemClickListener) {
                                blockItemLectureColumnLearnTag.setOnColumnLearnTagItemClickListener((BlockItemLectureColumnLearnTag.OnColumnLearnTagItemClickListener) listener);
                            }
                            return blockItemLectureColumnLearnTag;
                        }else if("cm_dl_cat".equals(block.getBlock_name())){
                            //每日一课
                            BlockItemDailyRecommend blockItemDailyRecommend = new BlockItemDailyRecommend();
                            blockItemDailyRecommend.setData(tagBean);
                            if (listener instanceof BlockItemDailyRecommend.DailyRecommendOnClickListener) {
                                blockItemDailyRecommend.setDailyRecommendOnClickListener((BlockItemDailyRecommend.DailyRecommendOnClickListener) listener);
                            }
                            return blockItemDailyRecommend;
                        }else if("cm_dl_con".equals(block.getBlock_name())||"cm_dl_con_1".equals(block.getBlock_name())){
                            //编辑推荐
                            BlockItemDailyConVideo blockItemDailyConVideo = new BlockItemDailyConVideo();
                            // Both cm_dl_con and cm_dl_con_1 are rendered by this same item class
                            // and listener.
                            blockItemDailyConVideo.setData(tagBean);
                            if (listener instanceof BlockItemDailyConVideo.DailyConVideoOnClickListener) {
                                blockItemDailyConVideo.setDailyConVideoOnClickListener((BlockItemDailyConVideo.DailyConVideoOnClickListener) listener);
                            }
                            return blockItemDailyConVideo;
                        }else if("cm_uservice".equals(block.getBlock_name())){
                            //底部服务信息
                            BlockItemUService blockItemUService = new BlockItemUService();
                            blockItemUService.setData(tagBean);
                            if (listener instanceof BlockItemUService.ServiceOnClickListener) {
                                blockItemUService.setServiceOnClickListener((BlockItemUService.ServiceOnClickListener) listener);
                            }
                            return blockItemUService;
                        }
                    }
                    // A type-20 block with an unmatched block_name, or a bean of another class,
                    // ends here and gives null.
                    break;
                case 21:
                    //vip-path 学习路径
                    if (block instanceof B21_PathBlockBean) {
                        B21_PathBlockBean pathBean = (B21_PathBlockBean) block;
                        BlockItemLectureColumnLearnPath blockItemLectureColumnLearnPath = new BlockItemLectureColumnLearnPath();
                        blockItemLectureColumnLearnPath.setData(pathBean);
                        if (listener instanceof BlockItemLectureColumnLearnPath.OnColumnLearnPathItemClickListener) {
                            blockItemLectureColumnLearnPath.setOnColumnLearnPathItemClickListener((BlockItemLectureColumnLearnPath.OnColumnLearnPathItemClickListener) listener);
                        }
                        return blockItemLectureColumnLearnPath;
                    }
                    break;
                case 22:
                    //大学课程
                    if (block instanceof B22_UniversityBlockBean) {
                        B22_UniversityBlockBean universityBean = (B22_UniversityBlockBean) block;
                        BlockItemUniversity blockItemUniversity = new BlockItemUniversity();
                        blockItemUniversity.setData(universityBean);
                        if (listener instanceof BlockItemUniversity.UniversityOnClickListener) {
                            blockItemUniversity.setUniversityOnClickListener((BlockItemUniversity.UniversityOnClickListener) listener);
                        }
                        return blockItemUniversity;
                    }
                    break;
                case 23:
                    //大学跟踪培训营
                    if (block instanceof B23_UTrainingBlockBean) {
                        B23_UTrainingBlockBean trainingBean = (B23_UTrainingBlockBean) block;
                        BlockItemUTraining blockItemUTraining = new BlockItemUTraining();
                        blockItemUTraining.setData(trainingBean);
                        if (listener instanceof BlockItemUTraining.TrainingOnClickListener) {
                            blockItemUTraining.setTrainingOnClickListener((BlockItemUTraining.TrainingOnClickListener) listener);
                        }
                        return blockItemUTraining;
                    }
                    break;
                case 24:
                    //大学-追分享
                    if (block instanceof B24_UExpBlockBean) {
                        B24_UExpBlockBean expBlockBean = (B24_UExpBlockBean) block;
                        BlockItemUExp blockItemUExp = new BlockItemUExp();
                        blockItemUExp.setData(expBlockBean);
                        if (listener instanceof BlockItemUExp.ExpOnClickListener) {
                            blockItemUExp.setExpOnClickListener((BlockItemUExp.ExpOnClickListener) listener);
                        }
                        return blockItemUExp;
                    }
                    break;
                case 25:
                    //大学-百宝箱
                    if (block instanceof B25_UOfferBlockBean) {
                        B25_UOfferBlockBean offerBlockBean = (B25_UOfferBlockBean) block;
                        BlockItemUOffer blockItemUOffer = new BlockItemUOffer();
                        blockItemUOffer.setData(offerBlockBean);
                        if (listener instanceof BlockItemUOffer.OfferOnClickListener) {
                            blockItemUOffer.setOfferOnClickListener((BlockItemUOffer.OfferOnClickListener) listener);
                        }
                        return blockItemUOffer;
                    }
                    break;
                case 26:
                    //大学-极客故事
                    if (block instanceof B26_UStoryBlockBean) {
                        B26_UStoryBlockBean StoryBlockBean = (B26_UStoryBlockBean) block;
                        BlockItemUStory blockItemUStory = new BlockItemUStory();
                        blockItemUStory.setData(StoryBlockBean);
                        if (listener instanceof BlockItemUStory.StoryOnClickListener) {
                            blockItemUStory.setStoryOnClickListener((BlockItemUStory.StoryOnClickListener) listener);
                        }
                        return blockItemUStory;
                    }
                    break;
                case 27:
                    //公开课
                    if (block instanceof B27_OpenCourseBlockBean) {
                        B27_OpenCourseBlockBean openCourseBlockBean = (B27_OpenCourseBlockBean) block;
                        BlockItemOpenCourse blockItemOpenCourse = new BlockItemOpenCourse();
                        blockItemOpenCourse.setData(openCourseBlockBean);
                        if (listener instanceof BlockItemOpenCourse.OpenCourseOnClickListener) {
                            blockItemOpenCourse.setOpenCourseOnClickListener((BlockItemOpenCourse.OpenCourseOnClickListener) listener);
                        }
                        return blockItemOpenCourse;
                    }
                    break;
                case 13:
                    //每日一课主信息
                    if (block instanceof B13_DailyMainBlockBean) {
                        // Case order inside the switch does not matter; type 13 is matched by
                        // value like the others even though it is listed after 27.
                        B13_DailyMainBlockBean dailyMainBlockBean = (B13_DailyMainBlockBean) block;
                        BlockItemDailyMain blockItemDailyMain = new BlockItemDailyMain();
                        blockItemDailyMain.setData(dailyMainBlockBean);
                        if (listener instanceof BlockItemDailyMain.DailyMainOnClickListener) {
                            blockItemDailyMain.setDailyMainOnClickListener((BlockItemDailyMain.DailyMainOnClickListener) listener);
                        }
                        return blockItemDailyMain;
                    }
                    break;
                case 30:
                    //编辑推荐
                    if (block instanceof B30_DailyLessonBlockBean) {
                        B30_DailyLessonBlockBean mBean = (B30_DailyLessonBlockBean) block;
                        MainDLEditorRecommendItem item = new MainDLEditorRecommendItem();
                        item.setData(mBean);

                        // Unlike the other cases, the listener is cast without an instanceof test:
                        // a null listener is set as null, but a non-null one lacking this
                        // interface throws ClassCastException, which covert2Items catches,
                        // dropping this block.
                        item.setSelectedListener((MainDLEditorRecommendItem.IEditorRecommendListener) listener);

                        return item;
                    }
                    break;
                case 31:
                    //话题头部
                    if(block instanceof B31_DailyLessonBlockBean){
                        B31_DailyLessonBlockBean mBean = (B31_DailyLessonBlockBean) block;
                        MainDLTopicTopItem item = new MainDLTopicTopItem();
                        item.setData(mBean);

                        // Same unchecked cast as for type 30, so a listener that does not
                        // implement ITopicTopListner causes this topic header to be skipped by the
                        // caller's catch.
                        item.setListener((MainDLTopicTopItem.ITopicTopListner) listener);
                        return item;
                    }
                    break;
                case 32:
                    //子标签
                    if(block instanceof B32_DailyLessonBlockBean){
                        B32_DailyLessonBlockBean mBean = (B32_DailyLessonBlockBean) block;

                        //无list字段时，表示全部视频
                        if (CollectionUtil.isEmpty(mBean.getList())) {
                            // An empty or absent list selects the all-videos item; for example a
                            // block {"block_type":32} with no list renders MainDLAllVideolItem,
                            // while one with three list entries renders MainDLSubLabelItem.
                            // Neither item gets a listener here.
                            MainDLAllVideolItem item = new MainDLAllVideolItem();
                            item.setData(mBean);
                            return item;
                        }

                        // Reached only with a non-empty list, so this item always receives at
                        // least one entry.
                        MainDLSubLabelItem item = new MainDLSubLabelItem();
                        item.setData(mBean);
                        return item;
                    }
                    break;
                case 29:
                    //Qcon list
                    if (block instanceof B29_QconBlockBean) {
                        B29_QconBlockBean qconBlockBean = (B29_QconBlockBean) block;
                        // An empty Qcon list gives no item at all instead of an empty section, and
                        // covert2Items skips the null.
                        if (CollectionUtil.isEmpty(qconBlockBean.getList())){
                            return null;
                        }

                        BlockItemQcon blockItemQcon = new BlockItemQcon();
                        blockItemQcon.setData(qconBlockBean);//加入填充

                        if (listener instanceof BlockItemQcon.QconOnClickListener) {//加入点击监听
                            blockItemQcon.setQconOnClickListener((BlockItemQcon.QconOnClickListener) listener);
                        }
                        return blockItemQcon;
                    }
                    break;
                // Types without a case, such as 2 or 28, produce no item.
                default:
                    break;
            }
        }
        // Single exit for every unmatched type, name or bean class; callers treat null as "show
        // nothing for this block".
        return null;
    }


    /**
     * 把已经存在音频的播放状态改变
     */
    private static void changePlayingInfo(B15_NewsBlockBean b15_newsBlockBean) {
        // Nothing is changed unless audio is playing, so the flags keep whatever value Gson parsed
        // when playback is stopped.
        if (AudioPlayer.isPlaying()) {
            // Null beans and empty lists are left as they are.
            if (b15_newsBlockBean != null && !CollectionUtil.isEmpty(b15_newsBlockBean.getList())) {
                List<PlayListBean> list = b15_newsBlockBean.getList();
                // The current audio is fetched once, outside the loop, and compared against every
                // entry of the list.
                PlayListBean playListBean = AudioPlayer.getCurrentAudio();
                for (int i = 0; i < list.size(); i++) {
                    PlayListBean bean = list.get(i);
                    String playId = playListBean.getArticle_id();
                    String id = bean.getArticle_id();
                    // Matching needs both ids non-empty and equal as strings; for example a
                    // playing article id "123" marks the entry whose id is "123", while an entry
                    // with an empty id is never marked.
                    if (!StrOperationUtil.isEmpty(playId) && !StrOperationUtil.isEmpty(id) && playId.equals(id)) {
                        // Entries are only ever switched on here; a non-matching entry is not set
                        // to false, and more than one entry can be marked if several share the
                        // playing id.
                        bean.setPlaying(true);
                    }
                }
            }
        }
    }
}
