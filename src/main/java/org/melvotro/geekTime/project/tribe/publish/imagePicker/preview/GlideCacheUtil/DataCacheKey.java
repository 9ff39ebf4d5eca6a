/*
 * Combines a source key and a signature into one Glide Key. GetCacheFileCore passes it to
 * SafeKeyGenerator to name the disk cache entry for a URL. Equality, hash and digest all use both
 * parts.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.GlideCacheUtil;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * <pre>
 *     desc   : glide keys for encoded and source cache files
 * </pre>
 */
public class DataCacheKey implements Key {
  private final Key sourceKey;
  private final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  public Key getSourceKey() {
    return sourceKey;
  }

  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    return result;
  }

  public String toString() {
    return "DataCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + '}';
  }

  /**
   * The digest takes the source key first and the signature second. Another order gives another
   * disk key, so entries stored under this order would no longer be found.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
