/*
 * Supplies ArticleImgDownloadRepo instances, which need no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor, and create() hands back one shared
 * factory.
 */
package org.melvotro.geekTimeKtx.project.articles.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleImgDownloadRepo_Factory implements Factory<ArticleImgDownloadRepo> {
  @Override
  public ArticleImgDownloadRepo get() {
    // Builds a new repo on every call.
    return newInstance();
  }

  public static ArticleImgDownloadRepo_Factory create() {
    // Every call returns the same factory object, which InstanceHolder creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleImgDownloadRepo newInstance() {
    return new ArticleImgDownloadRepo();
  }

  public static final class InstanceHolder {
    private static final ArticleImgDownloadRepo_Factory INSTANCE = new ArticleImgDownloadRepo_Factory();

    private InstanceHolder() {}
  }
}
