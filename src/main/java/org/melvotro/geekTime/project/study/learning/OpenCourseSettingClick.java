/*
 * Captures the fragment, product, type, ids and dialog of one course settings dialog; when the
 * dialog reports an action, invoke forwards that action with the captured values to
 * StudyLearningOpenCourseFragment.onLearnDialogAction and returns its result.
 */
package org.melvotro.geekTime.project.study.learning;

import kotlin.jvm.functions.Function1;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;

public final class OpenCourseSettingClick implements Function1 {
   public final StudyLearningOpenCourseFragment fragment;
   public final ProductInfo productInfo;
   public final String type;
   public final long id;
   public final StudyColumnSettingDialog dialog;
   public final long articleId;

   public OpenCourseSettingClick(StudyLearningOpenCourseFragment fragment, ProductInfo productInfo, String type, long id, StudyColumnSettingDialog dialog, long articleId) {
      this.fragment = fragment;
      this.productInfo = productInfo;
      this.type = type;
      this.id = id;
      this.dialog = dialog;
      this.articleId = articleId;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to String, so a non-String action throws ClassCastException, while
      // null passes through the cast unchanged.
      return StudyLearningOpenCourseFragment.onLearnDialogAction(this.fragment, this.productInfo, this.type, this.id, this.dialog, this.articleId, (String) value);
   }
}
