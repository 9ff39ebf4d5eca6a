/* Stand-in for zxing-lite and its camera-scan and viewfinder parts (com.king), not taken from the registry here
 * (they need CameraX; the viewfinder view is not served): only the members this app calls. There is no camera
 * here, so a scan screen never sees a code; pictures are decoded for real with ZXing. */
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

/**
 * A scan screen: sets up a CameraScan with the analyzer the subclass makes and hands results to
 * onScanResultCallback. The flashlight view, when set, is hidden: there is no torch here.
 */
public abstract class BarcodeCameraScanActivity extends AppCompatActivity
        implements CameraScan.OnScanResultCallback<Result> {

    protected View ivFlashlight;
    private CameraScan<Result> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isContentView()) {
            setContentView(getLayoutId());
        }
        initUI();
    }

    /** Whether onCreate sets getLayoutId() as the content view. */
    public boolean isContentView() {
        return true;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initUI() {
        if (ivFlashlight != null) {
            ivFlashlight.setVisibility(View.GONE);
        }
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
        cameraScan.startCamera();
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    public abstract Analyzer<Result> createAnalyzer();

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroy();
    }
}
