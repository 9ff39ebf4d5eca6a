/*
 * Defines the contract for loading the list of course packages for a product. The model returns a
 * ColumnPackageListResult as an Observable, the view receives it, and the presenter connects the
 * two.
 */
package org.melvotro.geekTime.project.columnIntro.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageListResult;

/**
 * des:课程包列表
 */
@SuppressWarnings("AlibabaAvoidManuallyCreateThread")
public interface ColumnPackageContact {
    String URL_PACKAGE_LIST = "serv/v4/package/list";

    interface V extends BaseLoadingView {
        /**
         * 课程包列表
         * @param data 解析
         */
        void getPackageListSuccess(ColumnPackageListResult data);
    }

    interface M extends BaseModel {
        /**
         * productType is sent as a string parameter alongside the numeric product id.
         */
        Observable<ColumnPackageListResult> getPackageList(long productId, String productType);
    }

    //P层接口定义
    abstract class P extends BasePresenter<M, V> {
        //课程包列表接口
        public abstract void getPackageList(long productId, String productType);
    }
}
