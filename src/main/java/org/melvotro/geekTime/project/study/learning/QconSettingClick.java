/*
 * Holds the values of one Qcon settings dialog; invoke passes the reported action with them to
 * StudyLearningQconFragment.handleSettingAction and returns its result.
 */
package org.melvotro.geekTime.project.study.learning;

import kotlin.jvm.functions.Function1;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;

public final class QconSettingClick implements Function1 {
   public final StudyLearningQconFragment fragment;
   public final ProductInfo productInfo;
   public final StudyColumnSettingDialog dialog;
   public final long id;
   public final long articleId;
   public final String type;

   public QconSettingClick(StudyLearningQconFragment fragment, ProductInfo productInfo, StudyColumnSettingDialog dialog, long id, long articleId, String type) {
      this.fragment = fragment;
      this.productInfo = productInfo;
      this.dialog = dialog;
      this.id = id;
      this.articleId = articleId;
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument order here differs from the field order: dialog comes before the two ids and
      // type comes last. A non-String action fails the cast.
      return StudyLearningQconFragment.handleSettingAction(this.fragment, this.productInfo, this.dialog, this.id, this.articleId, this.type, (String) value);
   }
}
