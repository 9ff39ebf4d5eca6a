/*
 * Reports the "click_oc_btn" analytics event for buttons shown around open courses. The two
 * simpleUpdate overloads take either a ColumnIntroResult or a ProductInfo. Each builds a new event
 * and fills in the show position, button name, second category, SKU and title, then reports it at
 * once. Both return without reporting when the source object is null. The second category comes
 * from the matching getSecondCate overload, which maps the product type code to a SecondCateDic
 * key id.
 */
package org.melvotro.geekTime.bury.opencourse;

import android.content.Context;

import com.core.app.BaseApplication;
import com.bramelor.AbsEvent;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.burycoredics.SecondCateDic;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public class ClickExploreOcBtnClick extends AbsEvent {

    /**
     * 按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "button_name";

    /**
     * Values for PARAM_BUTTON_NAME.
     */
    public static final String VALUE_BUTTON_NAME_GET_FREE = "免费领取";
    public static final String VALUE_BUTTON_NAME_GIVE_ONE_TO_GET_ONE = "赠一得一";
    public static final String VALUE_BUTTON_NAME_GO_TO_LEARN = "去学习";

    public static final String VALUE_BUTTON_NAME_GO_TO_DETAIL_PAGE = "进入详情页";
    public static final String VALUE_BUTTON_NAME_GO_TO_SHARE = "去分享";

    public static final String PARAM_SHOW_POSITION = "show_position";

    /**
     * Values for PARAM_SHOW_POSITION: the first two name dialogs, the last two name detail pages.
     */
    public static final String VALUE_SHOW_POSITION_GET_CLASS_DIALOG = "获取课程弹窗";
    public static final String VALUE_SHOW_POSITION_GET_CLASS_SUC_DIALOG = "已获得弹窗";

    public static final String VALUE_SHOW_POSITION_CLASS_DETAIL = "课程详情页";
    public static final String VALUE_SHOW_POSITION_CLASS_PRE_READ_DETAIL = "试看详情页";


    /**
     * A null column, or one not flagged as an open course, maps to "其它" before the type is read,
     * so a "p29" column without the flag still yields "其它". Types "p29", "p30" and "p35" map to
     * their open-course categories, and any other type falls back to "其它".
     */
    public static String getSecondCate(ColumnIntroResult columnBean){
        if(null == columnBean || !columnBean.isIs_opencourse()){
            return SecondCateDic.getKeyId("其它");
        }
        if ("p29".equals(columnBean.getType())) {
            return SecondCateDic.getKeyId("专栏公开课");
        }
        if ("p30".equals(columnBean.getType())) {
            return SecondCateDic.getKeyId("单视频公开课");
        }
        if ("p35".equals(columnBean.getType())) {
            return SecondCateDic.getKeyId("视频公开课");
        }
        return SecondCateDic.getKeyId("其它");
    }


    /**
     * Builds the event with BaseApplication's context, so callers pass no Context. A null column
     * returns without reporting. The SKU is the column id and the goods name is its title.
     */
    public static void simpleUpdate(String showPosition,String buttonName,ColumnIntroResult columnBean){
        if(null == columnBean){
            return;
        }
        ClickExploreOcBtnClick.getInstance(BaseApplication.getContext())
                .put(ClickExploreOcBtnClick.PARAM_SHOW_POSITION,showPosition)
                .put(ClickExploreOcBtnClick.PARAM_BUTTON_NAME,buttonName)
                .put(ClickExploreOcBtnClick.PARAM_GOODS_SECONDCATE,ClickExploreOcBtnClick.getSecondCate(columnBean))
                .put(ClickExploreOcBtnClick.PARAM_GOODS_SKU,columnBean.getId())
                .put(ClickExploreOcBtnClick.PARAM_GOODS_NAME,columnBean.getTitle())
                .report();
    }

    /**
     * Same steps as the column overload, but reads a ProductInfo; its category comes from the
     * ProductInfo getSecondCate, which checks no open-course flag.
     */
    public static void simpleUpdate(String showPosition,String buttonName,ProductInfo productInfo){
        if(null == productInfo){
            return;
        }
        ClickExploreOcBtnClick.getInstance(BaseApplication.getContext())
                .put(ClickExploreOcBtnClick.PARAM_SHOW_POSITION,showPosition)
                .put(ClickExploreOcBtnClick.PARAM_BUTTON_NAME,buttonName)
                .put(ClickExploreOcBtnClick.PARAM_GOODS_SECONDCATE,ClickExploreOcBtnClick.getSecondCate(productInfo))
                .put(ClickExploreOcBtnClick.PARAM_GOODS_SKU,productInfo.getId())
                .put(ClickExploreOcBtnClick.PARAM_GOODS_NAME,productInfo.getTitle())
                .report();
    }



    /**
     * Only null is checked before the type, unlike the ColumnIntroResult version. For example, a
     * ProductInfo of type "p30" yields the id for "单视频公开课" whatever else it holds.
     */
    public static String getSecondCate(ProductInfo payCourse){

        if(null == payCourse){
            return SecondCateDic.getKeyId("其它");
        }

        if ("p29".equals(payCourse.getType())) {
            return SecondCateDic.getKeyId("专栏公开课");
        }
        if ("p30".equals(payCourse.getType())) {
            return SecondCateDic.getKeyId("单视频公开课");
        }
        if ("p35".equals(payCourse.getType())) {
            return SecondCateDic.getKeyId("视频公开课");
        }
        return SecondCateDic.getKeyId("其它");
    }

    /**
     * Goods keys; simpleUpdate fills SKU, second category and name, while SPU is only declared
     * here.
     */
    public static final String PARAM_GOODS_SKU = "goods_sku";

    public static final String PARAM_GOODS_SPU = "goods_spu";

    public static final String PARAM_GOODS_SECONDCATE = "goods_secondcate";


    public static final String PARAM_GOODS_NAME = "goods_name";

    /**
     * A new instance per call, so each report starts with no parameters.
     */
    public static ClickExploreOcBtnClick getInstance(Context context) {
        return new ClickExploreOcBtnClick(context);
    }

    public ClickExploreOcBtnClick(Context context) {
        super(context);
    }

    @Override
    public String eventName() {
        return "click_oc_btn";
    }
}
