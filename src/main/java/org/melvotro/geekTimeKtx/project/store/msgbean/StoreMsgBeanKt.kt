/*
 * Builds a StoreMsgBean for one recommendation item. The ids and type come from favBean, then the
 * item's concrete class, and for lessons and articles the class of its nested data, choose the
 * name and video flag. An item or data class that matches no branch keeps the starting name and
 * isVideo false.
 */
@file:JvmName("StoreMsgBeanKt")

package org.melvotro.geekTimeKtx.project.store.msgbean

import org.melvotro.geekTime.project.foundv3.data.entity.BaseFoundRecommendEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendLessonEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendTribeDiscussEntity
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB14
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB19
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB8

fun makeStoreBean(favBean: ExploreProductB19.FavBean, item: BaseFoundRecommendEntity): StoreMsgBean {

  // Fills fid from favParentId and id from favId; this five-argument constructor always sets pid
  // to 0.
  val bean = StoreMsgBean(favBean.favParentId, favBean.favId, favBean.type, "", isVideo = false)

  when (item) {
    is FoundRecommendLessonEntity -> {
      when (val data = item.data) {
        is ExploreProductB8 -> {
          bean.name = data.title
          // Only a ptype equal to "p30" marks the lesson as video; any other value gives false.
          bean.isVideo = data.ptype == "p30"
        }
        is ExploreProductB13 -> {
          bean.name = data.title
          bean.isVideo = false
        }
        is ExploreProductB14 -> {
          bean.name = data.title
          bean.isVideo = false
        }
      }
    }
    is FoundRecommendArticleEntity -> {
      when (val data = item.data) {
        is ExploreProductB10 -> {
          bean.name = data.articleTitle
          bean.isVideo = false
        }
        is ExploreProductB18 -> {
          bean.name = data.articleTitle
          // This data class carries its own video flag, which is copied as is.
          bean.isVideo = data.isVideo
        }
      }
    }
    is FoundTopicEntity -> {
      // Without this block the name keeps its starting value.
      if (item.exploreProductB11 != null) {
        bean.name = item.exploreProductB11.title
      }
      bean.isVideo = false
    }
    is FoundRecommendTribeDiscussEntity -> {
      // Same rule as topics: the title is used only when the block is present, and the item is
      // never video.
      if (item.exploreProductB20 != null) {
        bean.name = item.exploreProductB20.title
      }
      bean.isVideo = false
    }
  }
  return bean
}
