/*
 * Requests the label list through the model and turns the flat reply into a two-level tree before
 * handing it to the view. The subscription is kept in mRxManage. On success covertResult can sort
 * the labels, takes those with pid 0 as parents and attaches each parent's children.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class LabelListPresenter extends LabelListContact.P  {

	/**
	 * Always returns a fresh result whose list holds only the parents; a null or empty reply
	 * yields an empty list rather than null.
	 */
	private DLLabelListResult covertResult(DLLabelListResult dlLabelListResult, boolean isNeedOrder) {
		DLLabelListResult labelListResult = new DLLabelListResult();
		List<LabelBean> possessList = new ArrayList<>();
		labelListResult.setList(possessList);
		if (dlLabelListResult == null || CollectionUtil.isEmpty(dlLabelListResult.getList()))
			return labelListResult;
		List<LabelBean> rawDataList = dlLabelListResult.getList();//源数据list

		if (isNeedOrder) {
			// Sorts the reply's own list in place by sort, highest first, so sort values 1, 5, 3
			// become 5, 3, 1; ties keep their order because Collections.sort is stable.
			Collections.sort(rawDataList, (o1, o2) -> {
				int Sort1 = o1.getSort();
				int Sort2 = o2.getSort();
				if (Sort1 > Sort2) {
					return -1;
				} else if (Sort1 < Sort2) {
					return 1;
				} else {
					return 0;
				}
			});
		}
		//地一层遍历
		for (int i = 0; i < rawDataList.size(); i++) {
			LabelBean rawDataBean = rawDataList.get(i);
			if (rawDataBean.getPid() != 0) {
				continue;
			}
			possessList.add(rawDataBean);  // 添加父级list
		}

		if (CollectionUtil.isEmpty(possessList)) return labelListResult;
		//移除父级
		rawDataList.removeAll(possessList);

		//第二层遍历
		for (int i = 0; i < possessList.size(); i++) {
			LabelBean possess = possessList.get(i);
			ArrayList<LabelBean> child = new ArrayList<>();
			for (int j = 0; j < rawDataList.size(); j++) {
				LabelBean rawData = rawDataList.get(j);
				// A label is attached only when its pid equals a parent's id, so the tree has just
				// two levels; a label whose pid points at a child or at an id not in the list is
				// left out.
				if (rawData.getPid() != possess.getId()) continue;
				rawData.setParent(possess);
				child.add(rawData);  // 添加子级list
			}
			//移除子级
			rawDataList.removeAll(child);
			//设置子级
			possess.setChilds(child);
		}
		return labelListResult;
	}

	@Override
	public void getLabelList(String ptype, boolean isTopic, boolean isNeedOrder) {
		mRxManage.add(mModel.getLabelList(ptype, isTopic, isNeedOrder)
				.subscribeWith(new AppProgressSubScriber<DLLabelListResult>(mContext, mView, LabelListContact.URL_LABEL_LIST) {
					@Override
					public void onResultSuccess(DLLabelListResult result) {
						mView.getLabelListSuccess(covertResult(result, isNeedOrder));
					}
				}));
	}
}
