/*
 * Scans QR codes either live from the camera or from an image picked in the gallery. Camera hits
 * go back to the caller as a SCAN_RESULT extra with RESULT_OK, then the activity finishes. Gallery
 * images take another path. First the read-storage permission is requested, then a picker is
 * launched. The bitmap is decoded on the IO dispatcher, and the decoded text is sent to
 * QrScanViewModel. Its parseResponseLiveData observer hides the loading view, passes the response
 * to ScanHelper and finishes the activity.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityScanBinding
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.permission.ActivityResultLauncherCompat
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper
import org.melvotro.geekTimeKtx.framework.utils.BitmapUtil
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarColor
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarEdge
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarIconMode

/**
 * 扫码
 */
@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity() {

    /**
     * Assigned only in initUI, so it must not be touched before initUI runs.
     */
    private lateinit var dataBinding: ActivityScanBinding
    val loadingVM: LoadingViewModel by viewModels()
    val qrScanViewModel: QrScanViewModel by viewModels()
    /**
     * Built during construction with this activity passed twice; parsePicture uses it to gate the
     * gallery flow behind the storage permission.
     */
    private val permissionRequestHelper =
        PermissionRequestHelper(this, this)

    /**关闭contentView*/
    override fun isContentView(): Boolean = false

    /**
     * Theme and system bar settings are applied before super.onCreate, so they are in place before
     * the superclass's creation logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.GtAppTheme)
        changeSystemBarEdge(this, true)
        changeSystemBarColor(this, getColor(com.operation.R.color.color_FF000000))
        changeSystemBarIconMode(this, false)
        super.onCreate(savedInstanceState)
    }

    /**
     * Image analysis is switched off first so that no further frame delivers a second result while
     * the activity finishes. If result.result is null, the extra carries null.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result?>) {
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, result.result?.text)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun createAnalyzer(): Analyzer<Result?> {
        // Decoding is limited to QR hints, with full-area scan off and a centered area at a 0.8
        // ratio and zero offsets.
        val decodeConfig = DecodeConfig()
        decodeConfig
            //设置解码格式
            .setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)

        //用于扫描二维码
        val qrCodeAnalyzer = QRCodeAnalyzer(decodeConfig)
        return qrCodeAnalyzer
    }


    override fun initCameraScan(cameraScan: CameraScan<Result?>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    override fun initUI() {
        // isContentView returns false, so the layout is set here through data binding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        dataBinding.lifecycleOwner = this
        dataBinding.includeLoading!!.loadingVm = loadingVM
        // Assigned before super.initUI so the inherited flashlight view is already set when the
        // base setup runs.
        ivFlashlight = dataBinding.ivFlashlight
        dataBinding.rlBack!!.singleClick {//关闭页面
            onBackPressedDispatcher.onBackPressed()
        }
        dataBinding.rlPhotoAlbum!!.singleClick {//识别相册
            parsePicture()
        }
        super.initUI()
        // Only the gallery path ends here. The camera path returns through onScanResultCallback
        // instead.
        qrScanViewModel.parseResponseLiveData.observe(this) {
            loadingVM.hideLoading()
            ScanHelper.parseResponse(it,this)
            finish()
        }
    }

    /**从相册中识别图片*/
    fun parsePicture() {
        permissionRequestHelper.requestPermission(
            permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestTip = "即将向系统申请文件读写权限，用于识别相册中二维码图片",
            hasPermissionCallBack = {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResultLauncherCompat.launch(intent) { result ->
                    if (result.resultCode == RESULT_OK) {
                        // A successful picker result with no data URI is treated as a failed pick:
                        // a toast is shown and the callback returns.
                        val selectUri: Uri? = result.data?.data
                        if (selectUri == null) {
                            this.toastLong("图片选取失败，请重试"
                            )
                            return@launch
                        }
                        // Bitmap loading and QR decoding run on the IO dispatcher, and only the
                        // toast switches back to Main. If getBitmap yields null, nothing further
                        // happens.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val bmp: Bitmap? = MediaStore.Images.Media.getBitmap(
                                contentResolver,
                                selectUri
                            )
                            if (bmp != null) {
                                // The bitmap goes through BitmapUtil.depressBitmap before
                                // decoding. A null or blank string counts as no QR code found.
                                val qrStr: String? = CodeUtils.parseQRCode(BitmapUtil.depressBitmap(bmp))
                                if (qrStr.isNullOrBlank()) {
                                    withContext(Dispatchers.Main) {
                                        this@ScanActivity.toastLong("未识别到二维码"
                                        )
                                    }
                                } else {
                                    // Loading stays visible until parseResponseLiveData emits and
                                    // its observer hides it.
                                    loadingVM.showLoading()
                                    qrScanViewModel.parseScan(qrStr)
                                }
                            }
                        }

                    }
                }
            })
    }

    /**
     * Created at construction, like permissionRequestHelper, so it already exists before the album
     * button can trigger parsePicture.
     */
    private val startActivityForResultLauncherCompat =
        ActivityResultLauncherCompat(
            this,
            ActivityResultContracts.StartActivityForResult()
        )

}
