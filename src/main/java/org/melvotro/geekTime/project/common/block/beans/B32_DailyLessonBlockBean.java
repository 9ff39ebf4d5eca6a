/*
 * Block 32 data: the label items from the block base, plus a list of video products and a
 * ProductListResult for each label id.
 */
package org.melvotro.geekTime.project.common.block.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

/**
 * Block 32 (daily lesson sub-labels); an empty list means all videos. The videos of each label are kept by label id.
 */
public class B32_DailyLessonBlockBean extends AbsBlockBean<B32_DailyLessonBlockBean.LessonLabelBean> {

	/**
	 * Both fields stay null until they are set, so callers must check before reading them.
	 */
	private List<ProductInfo> productInfos;
	/**
	 * Keys are Integer, so a lookup with a LessonLabelBean id such as 7 boxes to Integer 7 and
	 * matches; a long key would box to Long and never match.
	 */
	private HashMap<Integer, ProductListResult> hashMap;

	public List<ProductInfo> getProductInfos() {
		return productInfos;
	}

	public void setProductInfos(List<ProductInfo> productInfos) {
		this.productInfos = productInfos;
	}

	public HashMap<Integer, ProductListResult> getHashMap() {
		return hashMap;
	}

	public void setHashMap(HashMap<Integer, ProductListResult> hashMap) {
		this.hashMap = hashMap;
	}

	public static class LessonLabelBean implements Serializable {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

	}

}
