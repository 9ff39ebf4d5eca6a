/*
 * Checks camera access by opening the default camera and starting a preview on an off-screen
 * SurfaceView, then releasing whatever camera it opened. Success returns true; on failure, the
 * device's camera feature flag decides the answer. The preview and surface callbacks are shared
 * static no-ops, so nothing is done with preview frames or surface events.
 */
package com.bokecc.sskt.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.PreviewCallback;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

@SuppressWarnings("deprecation")
public class CameraTest implements PermissionTest {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final PreviewCallback PREVIEW_CALLBACK = new PreviewCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            // do nothing
        }
    };

    private static final Callback CALLBACK = new Callback() {
		public static ChangeQuickRedirect changeQuickRedirect;

		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		public void surfaceCreated(SurfaceHolder holder) {
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
		}
	};

    private Context mContext;

    /**
     * The context creates the SurfaceView and, on failure, supplies the PackageManager query.
     */
    public CameraTest(Context context) {
        mContext = context;
    }

    /**
     * The catch path returns false when the device has a camera, so a failed open or setup is
     * reported as a missing permission. An
     * exception thrown during cleanup in finally propagates instead.
     */
    public boolean test() throws Throwable {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1108, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            SurfaceView view = new SurfaceView(mContext);
            SurfaceHolder holder = view.getHolder();
            holder.addCallback(CALLBACK);
            Camera camera = null;

            try {
                // Camera.open can throw or, on a device without a back-facing camera, return null;
                // the getParameters call then throws and the catch path decides the result.
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                camera.setParameters(parameters);
                camera.setPreviewDisplay(holder);
                camera.setPreviewCallback(PREVIEW_CALLBACK);
                camera.startPreview();
                // The finally block still runs after this return, so the camera is stopped and
                // released before the caller sees true.
                return true;
            } catch (Throwable e) {
                PackageManager packageManager = mContext.getPackageManager();
                return !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            } finally {
                // Runs on both paths; the null check covers an open that failed before camera was
                // assigned.
                if (camera != null) {
                    camera.stopPreview();
                    camera.setPreviewDisplay(null);
                    camera.setPreviewCallback(null);
                    camera.release();
                }

            }
        }
    }
}
