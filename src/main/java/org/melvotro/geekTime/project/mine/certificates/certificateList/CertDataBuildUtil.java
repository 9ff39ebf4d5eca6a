/*
 * Builds the mixed row list of the certificate list screen and tells the adapter exactly which
 * rows changed. The rows are section titles, a soon-to-finish block, certificate entries and an
 * empty, loading or error placeholder. A refresh runs buildRequestList for the loading state, then
 * buildSoonCertList to reset the list, then buildCertificateList to append the title and a page;
 * requestBuildException handles failures. Every method mutates mDatas, which the activity passes
 * to the adapter as its item list, and takes the adapter's size before adding as the insert
 * position.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.mine.certificates.certificateList.adapter.CertListAdapter;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertListTitleBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateBean;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.CertificateList;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.EmptyItemData;
import org.melvotro.geekTime.project.mine.certificates.certificateList.bean.SoonCertList;

public class CertDataBuildUtil {

    /**
     * Appends one title row; with a null result or page the count text is empty, otherwise the
     * count is wrapped in a colored font tag.
     */
    private static void addCertListTitle(CertListAdapter mAdapter, List<Object> mDatas, CertificateList result){
        //证书总数
        String title = BaseApplication.getContext().getString(R.string.certificate_block_title);
        String count = result==null || result.getPage() == null? "" :
                BaseApplication.getContext().getString(R.string.certificate_finish_count,
                        "<font color='#fa8919'>"+result.getPage().getCount()+"</font>");

        // Read before the add, so it equals the new row's index; this relies on getItems() being
        // the same list as mDatas.
        int positionStart = mAdapter.getItems().size();
        mDatas.add(new CertListTitleBean(title, count));
        mAdapter.notifyItemRangeInserted(positionStart, 1);
    }

    public static void buildCertificateList(boolean isRefresh, CertListAdapter mAdapter, List<Object> mDatas, CertificateList result){
        List<CertificateBean> data = null;
        if(result == null){
            data = new ArrayList<>();
        }else {
            data = result.getList();
        }
        // On refresh the title is added if rows already exist (the soon block) or this page has
        // certificates; with no certificates it gets null and a blank count. With both lists empty
        // there is no title, only the empty placeholder.
        if(isRefresh && (mAdapter.getItems().size()>0 || !CollectionUtil.isEmpty(data))){
            addCertListTitle(mAdapter, mDatas, CollectionUtil.isEmpty(data)?null:result);
        }

        int positioStart = mAdapter.getItems().size();
        if(isRefresh) {
            if (!CollectionUtil.isEmpty(data)) {
                mDatas.addAll(data);
                mAdapter.notifyItemRangeInserted(positioStart, data.size());
            } else {
                // Both flags false marks a plain empty state; the first flag is set on loading
                // paths and the second only on failure paths.
                EmptyItemData emptyItemData = new EmptyItemData(false, false, mDatas);
                mDatas.add(emptyItemData);
                mAdapter.notifyItemRangeInserted(positioStart, 1);
            }
        }else {
            // A load-more page with no certificates adds nothing.
            if(!CollectionUtil.isEmpty(data)){
                mDatas.addAll(data);
                mAdapter.notifyItemRangeInserted(positioStart, data.size());
            }
        }
    }

    /**
     * Only a refresh shows loading: an empty list gets a new loading placeholder at index 0;
     * otherwise every existing placeholder is switched to loading in place and re-bound, leaving
     * other rows as they are.
     */
    public static void buildRequestList(boolean isRefresh, CertListAdapter mAdapter, List<Object> mDatas){
        if(!isRefresh){
            return;
        }
        if(CollectionUtil.isEmpty(mDatas)){
            EmptyItemData emptyItemData = new EmptyItemData(true, false, mDatas);
            mDatas.add(emptyItemData);
            mAdapter.notifyItemRangeInserted(0, 1);
        }else {
            for (int i = 0; i < mDatas.size(); i++) {
                Object bean = mDatas.get(i);
                if(bean instanceof EmptyItemData){
                    EmptyItemData emptyItemData = (EmptyItemData)bean;
                    emptyItemData.setLoading(true);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * A refresh clears the whole list, notifying removal with the old size, and if there are
     * soon-to-finish certificates adds their title at 0 and the SoonCertList itself at 1; the
     * certificate page is appended after them later. Non-refresh calls change nothing.
     */
    public static void buildSoonCertList(boolean isRefresh, CertListAdapter mAdapter, List<Object> mDatas, SoonCertList result){
        if(isRefresh) {
            int positioStart = mAdapter.getItems().size();
            mDatas.clear();
            mAdapter.notifyItemRangeRemoved(0, positioStart);
            if(!CollectionUtil.isEmpty(result.getList())){
                String title = BaseApplication.getContext().getString(R.string.certificate_soon_block_title);
                mDatas.add(new CertListTitleBean(title, ""));
                mAdapter.notifyItemRangeInserted(0, 1);
                mDatas.add(result);
                mAdapter.notifyItemRangeInserted(1, 1);
            }
        }
    }

    /**
     * Handles failures by API path: a failed soon request on refresh replaces the whole list with
     * an error placeholder; a failed certificate list request appends a blank-count title when
     * rows exist, then an error placeholder at the end.
     */
    public static void requestBuildException(String apiName, boolean isRefresh, CertListAdapter mAdapter, List<Object> mDatas){
        if("serv/v4/cert/get_soon".equals(apiName)){
            if(isRefresh) {
                int positioStart = mAdapter.getItems().size();
                mDatas.clear();
                mAdapter.notifyItemRangeRemoved(0, positioStart);
                EmptyItemData emptyItemData = new EmptyItemData(false, true, mDatas);
                mDatas.add(emptyItemData);
                mAdapter.notifyItemRangeInserted(0, 1);
            }
        }else if("serv/v3/certificate/list".equals(apiName)){
            if(mAdapter.getItems().size()>0){
                addCertListTitle(mAdapter, mDatas, null);
            }
            int positioStart = mAdapter.getItems().size();
            EmptyItemData emptyItemData = new EmptyItemData(false, true, mDatas);
            mDatas.add(emptyItemData);
            mAdapter.notifyItemRangeInserted(positioStart, 1);
        }
    }

}
