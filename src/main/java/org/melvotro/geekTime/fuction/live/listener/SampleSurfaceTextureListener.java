package org.melvotro.geekTime.fuction.live.listener;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Empty surface texture callbacks, so a listener overrides only what it needs. onDestroyed
 * answers false: the caller keeps releasing the texture.
 */
public class SampleSurfaceTextureListener implements TextureView.SurfaceTextureListener {

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}
}
