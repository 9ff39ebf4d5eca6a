/*
 * Supplies ArticleWebResourceHelper instances, which need no inputs. create() returns one shared
 * factory that holds no state, and each get() goes through newInstance to the no-argument
 * constructor, so callers receive a distinct helper every time.
 */
package org.melvotro.geekTimeKtx.project.articles.web;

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
public final class ArticleWebResourceHelper_Factory implements Factory<ArticleWebResourceHelper> {
  @Override
  public ArticleWebResourceHelper get() {
    return newInstance();
  }

  public static ArticleWebResourceHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleWebResourceHelper newInstance() {
    return new ArticleWebResourceHelper();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, since the JVM initialises the nested class only
     * then.
     */
    private static final ArticleWebResourceHelper_Factory INSTANCE = new ArticleWebResourceHelper_Factory();

    private InstanceHolder() {}
  }
}
