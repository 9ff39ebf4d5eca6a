/*
 * Implements every ImageLoader.Callback event (start, progress, cache hit or miss, success,
 * failure and finish) with an empty body. A subclass then needs to override only the events it
 * handles.
 */
package org.melvotro.geekTime.third.largeimage;

import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;

public class ImgLoadCallBackImp implements ImageLoader.Callback {
   @Override
   public void onSuccess(File file) {

   }

   @Override
   public void onFail(Exception e) {

   }

   @Override
   public void onCacheHit(int imageType, File imageFile) {

   }

   @Override
   public void onCacheMiss(int imageType, File image) {

   }

   @Override
   public void onStart() {

   }

   @Override
   public void onProgress(int progress) {

   }

   @Override
   public void onFinish() {

   }
}
