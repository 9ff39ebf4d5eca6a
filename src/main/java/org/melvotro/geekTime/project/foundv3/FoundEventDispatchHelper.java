/*
 * Routes clicks on the found page to their destinations: block titles by an integer block type,
 * and block items by their concrete ExploreProduct class. Destinations are reached through
 * activity comeIn helpers, through router URIs passed to RouterUtil.rootPresenterActivity, or
 * through AdJumpHelper with a redirect bean. dispatchFoundBlockItemClicked hands ExploreProductB14
 * items to dispatchTopicProductClicked and ExploreProductB18 items to dispatchArticleClicked,
 * which choose the screen from product flags or a product type code. All methods are static and
 * keep no state.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.core.app.BaseFunction;
import com.core.util.ModuleStartActivityUtil;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.RedirectBean;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB20;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.topic.TopicCommentActivity;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListActivity;

public class FoundEventDispatchHelper {
    /**
     * What tag means depends on blockType: a column id for 6, a redirect object for 7, a mall url
     * for 9, and unused otherwise; types not listed do nothing.
     */
    public static void dispatchTitleClicked(int blockType, Object tag, Context context) {
        switch (blockType) {
            case 4:
                //直播
                LiveListActivity.comeIn(context, 1);
                break;
            case 5:
                RankingActivity.comeIn(context);
                break;
            case 6:
                //卖桃者说
                ClickExploreResource.getInstance(context).put("show_position","发现页").put("position_name","卖桃者说(发现页)").put("click_content","更多(MT)").report();
                // The click is reported before navigating; tag becomes text through
                // String.valueOf, so a null tag appears as "null" in the URI.
                String cId = String.valueOf(tag);
                RouterUtil.rootPresenterActivity(context, "time://mactalkList?cId=" + cId);
                break;
            case 7:
                // The report is sent for every type 7 click, whether or not a redirect follows.
                ClickExploreResource.getInstance(context).put("show_position","发现页").put("position_name","更多体验课").put("position_num","第1个").report();
                if (tag != null) {
                    // fastjson turns tag into a JSON object, which Gson then reads as a
                    // RedirectBean; a successful read jumps and returns, skipping the default
                    // route.
                    JSONObject jsonObject = (JSONObject) JSON.toJSON(tag);
                    try {
                        RedirectBean redirectBean = BaseFunction.gson.fromJson(jsonObject.toJSONString(), RedirectBean.class);
                        if (redirectBean != null) {
                            AdJumpHelper.adJump(context, redirectBean);
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
                // Reached when tag is null, when conversion throws or when it yields null: the
                // click falls back to the university tab.
                RouterUtil.rootPresenterActivity(context, "time://classroom?tab=university");
                break;
            case 8:
                //更多课程
                RouterUtil.rootPresenterActivity(context, "time://classroom?tab=openClass");
                break;
            case 9:
                // tag is appended to the URI as it is, without encoding.
                RouterUtil.rootPresenterActivity(context, "time://mall?url=" + tag);
                break;
            case 10:
                // Starts MainActivity with found_page_tag set to 2 through ModuleStartActivityUtil
                // rather than through the router.
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("found_page_tag",2);
                ModuleStartActivityUtil.startActivity(context,intent);
                break;
            case 13:
                RouterUtil.rootPresenterActivity(context, "time://classroom?tab=1");
                break;
            case 14:
                RouterUtil.rootPresenterActivity(context, "time://classroom?tab=qconPlus");
                break;
            case 15:
                RouterUtil.rootPresenterActivity(context, "time://classroom?tab=0");
                break;
            case 16:
                // 班级
                TribeMainActivity.comeIn(context);
                break;
            default:
                break;
        }
    }

    public static void dispatchFoundBlockItemClicked(Context context, Object item) {
        // The checks run in this order and the first matching class wins; an item of none of these
        // classes is ignored.
        if(item instanceof ExploreProductB14) {
            // The B14 item is handled as a ProductInfo, so the cast requires it to be one.
            ProductInfo productInfo = (ProductInfo) item;
            dispatchTopicProductClicked(context,productInfo);
        } else if(item instanceof ExploreProductB8) {
            ExploreProductB8 exploreProductB8 = (ExploreProductB8) item;
            // Only p30, p29 and p35 are routed; a B8 item of any other type does nothing.
            if ("p30".equals(exploreProductB8.getPtype())) {
                OcVideoDetailActivity.comeIn(context, exploreProductB8.getPid(), 0L, false);
            } else if ("p29".equals(exploreProductB8.getPtype()) || "p35".equals(exploreProductB8.getPtype())) {
                OcIntroActivity.comeIn(context, exploreProductB8.getPid(), exploreProductB8.getPtype(), exploreProductB8.isHasSub(), false);
            }
        } else if(item instanceof  ExploreProductB13) {
            ExploreProductB13 exploreProductB13 = (ExploreProductB13) item;
            // A positive sub SKU opens the university intro; otherwise the item's url goes through
            // AdJumpHelper as a url-type banner redirect.
            if (exploreProductB13.getSubSku() > 0) {
                UniversityIntroActivity.comeIn(context, exploreProductB13.getSubSku(), 0, false);
            } else {
                B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                bannerBlockBean.setBanner_redirect_type("url");
                bannerBlockBean.setBanner_redirect_param(exploreProductB13.getUrl());
                AdJumpHelper.adJump(context, bannerBlockBean);
            }
        } else if(item instanceof ExploreProductB18) {
            dispatchArticleClicked(context,(ExploreProductB18) item);
        } else if(item instanceof ExploreProductB20) {
            ExploreProductB20 exploreProductB20 = (ExploreProductB20) item;
            // Type 1 opens the topic comment screen by topic id; any other type opens a post
            // detail by post id.
            if (exploreProductB20.getType() == 1) {
                TopicCommentActivity.comeIn(context, exploreProductB20.getTopicId());
            } else {
                RouterUtil.rootPresenterActivity(context, "time://hordePostDetail?postId=" + exploreProductB20.getPostId());
            }
        } else if(item instanceof ExploreProductB10) {
            //长文
            RouterUtil.rootPresenterActivity(context, "time://articleInfoQ?url=" + ((ExploreProductB10) item).getUrl());
        }
    }

    public static void dispatchArticleClicked(Context context, ExploreProductB18 data) {
        // Product type codes are compared in order; any code not listed, including null, falls
        // through to the plain article route by article id.
        if ("q".equals(data.getProductType())) {
            QConVideoDetailActivity.comeIn(context, data.getSku(), false);
        } else if ("d".equals(data.getProductType())) {
            DailyLessonVideoDetailActivity.comeIn(context, data.getSku(), false);
        } else if ("c3".equals(data.getProductType()) || "u27".equals(data.getProductType())) {
            // c3 and u27 both open course detail with the column id and the article id.
            RouterUtil.rootPresenterActivity(context, "time://courseDetail?id=" + data.getColumnId() + "&aid=" + data.getArticleId());
        } else if ("p30".equals(data.getProductType())) {
            OcVideoDetailActivity.comeIn(context, data.getSku(), data.getArticleId(),false);
        } else if ("p29".equals(data.getProductType())) {
            // p29 passes the column id rather than the sku as the id.
            OcIntroActivity.comeIn(context, data.getColumnId(), data.getProductType(), false, false);
        } else if ("p35".equals(data.getProductType())) {
            // The article id is narrowed to int for this screen.
            OcPlusVideoDetailActivity.comeIn(context, data.getSku(), (int) data.getArticleId(), false);
        } else {
            RouterUtil.rootPresenterActivity(context, "time://article?id=" + data.getArticleId());
        }
    }

    public static void dispatchTopicProductClicked(Context context, ProductInfo product) {
        // The flags are tested in order, so a product with several flags set goes to the first
        // match; every branch but qconp and dailylesson reads getExtra() or getUniversity(), which
        // must then be non-null.
        if (product.isIs_column()) {
            //专栏
            ColumnIntroActivity.comeIn(context, product.getId(), product.getExtra().getSub().isHad_done(), false);
        } else if (product.isIs_opencourse()) {
            OcIntroActivity.comeIn(context, product.getId(), product.getType(), product.getExtra().getSub().isHad_done(), false);
        } else if (product.isIs_qconp()) {
            //QCon
            QConVideoDetailActivity.comeIn(context, product.getId(), false);
        } else if (product.isIs_dailylesson()) {
            DailyLessonVideoDetailActivity.comeIn(context, product.getId(), false);
        } else if (product.getExtra().getUniversity().getSub_sku() > 0) {
            UniversityIntroActivity.comeIn(context, product.getExtra().getUniversity().getSub_sku(), 0, false);
        } else {
            B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
            bannerBlockBean.setBanner_redirect_type(product.getUniversity().getRedirect_type());
            bannerBlockBean.setBanner_redirect_param(product.getUniversity().getRedirect_param());
            AdJumpHelper.adJump(context, bannerBlockBean);
        }
    }
}
