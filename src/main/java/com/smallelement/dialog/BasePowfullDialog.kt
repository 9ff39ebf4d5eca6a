package com.smallelement.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.rxcore.RxBus

/**
 * A dialog fragment on a layout: the Builder sets its size, place and behaviour, builder()
 * inflates the layout at once, so texts, visibility and click listeners can be set on its views
 * before it is shown, and showDialog() shows it. The life steps go to the IPwDialogLifeIml, and
 * the creation of the view is also posted on the RxBus as "event_dialog_life".
 */
open class BasePowfullDialog() : DialogFragment() {

    /** The builder's settings; null for a dialog re-created by the system without its builder. */
    var params: Builder.Params? = null
        private set
    private var rootView: View? = null
    private var pwDialogLife: IPwDialogLifeIml? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onCancelListener: DialogInterface.OnCancelListener? = null
    /** An add committed but not yet run: isAdded is still false then, and a second add would throw. */
    private var addPending = false

    private constructor(params: Builder.Params) : this() {
        this.params = params
        onDismissListener = params.onDismissListener
        onCancelListener = params.onCancelListener
        isCancelable = params.cancelable
        val view = LayoutInflater.from(params.context).inflate(params.layoutId, null, false)
        for ((id, text) in params.texts) {
            (view.findViewById<View>(id) as? TextView)?.text = text
        }
        rootView = view
    }

    fun getDialogLayoutId(): Int = params?.layoutId ?: 0

    /** A view of the dialog layout, or null. */
    fun getInsideView(viewId: Int): View? = rootView?.findViewById(viewId)

    fun setPwDialogLife(pwDialogLife: IPwDialogLifeIml?): BasePowfullDialog {
        this.pwDialogLife = pwDialogLife
        return this
    }

    /** Sets the text view's text; one given no text is not shown. */
    fun setTextView(viewId: Int, text: CharSequence?): BasePowfullDialog {
        (getInsideView(viewId) as? TextView)?.let {
            it.text = text
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        return this
    }

    fun setTextViewGravity(viewId: Int, gravity: Int): BasePowfullDialog {
        (getInsideView(viewId) as? TextView)?.gravity = gravity
        return this
    }

    fun setViewVisable(viewId: Int, visibility: Int): BasePowfullDialog {
        getInsideView(viewId)?.visibility = visibility
        return this
    }

    /** A click on the view runs listener (when given) and then closes the dialog. */
    fun setViewOnClickListener(viewId: Int, listener: View.OnClickListener?): BasePowfullDialog =
        setViewOnClickListener(viewId, true, listener)

    /** A click on the view runs listener (when given) and, with isDismiss, closes the dialog. */
    fun setViewOnClickListener(viewId: Int, isDismiss: Boolean = true, listener: View.OnClickListener?): BasePowfullDialog {
        getInsideView(viewId)?.setOnClickListener { v ->
            listener?.onClick(v)
            if (isDismiss) {
                miss()
            }
        }
        return this
    }

    /** A click on the view cancels the dialog, as the back key does. */
    fun setViewClickCancel(viewId: Int): BasePowfullDialog {
        getInsideView(viewId)?.setOnClickListener {
            val shown = dialog
            if (shown != null && shown.isShowing) {
                shown.cancel()
            } else {
                miss()
            }
        }
        return this
    }

    fun setDialogAnim(animStyle: Int): BasePowfullDialog {
        params?.animStyle = animStyle
        return this
    }

    fun setDialogCancelable(cancelable: Boolean): BasePowfullDialog {
        params?.cancelable = cancelable
        isCancelable = cancelable
        return this
    }

    /** Whether a touch outside the dialog cancels it; applies at once when it is showing. */
    fun setTouchOutSideCancelable(cancelable: Boolean): BasePowfullDialog {
        params?.canceledOnTouchOutside = cancelable
        dialog?.setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setupTouchOutSideCancelable(cancelable: Boolean): BasePowfullDialog = setTouchOutSideCancelable(cancelable)

    fun setDialogOnCancelListener(listener: DialogInterface.OnCancelListener?): BasePowfullDialog {
        onCancelListener = listener
        return this
    }

    fun setDialogOnCDismissListener(listener: DialogInterface.OnDismissListener?): BasePowfullDialog {
        onDismissListener = listener
        return this
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    /**
     * Shows the dialog under its tag with the builder's fragment manager. Without canCover,
     * nothing happens while a dialog with the same tag is already on screen.
     */
    fun showDialog(): BasePowfullDialog {
        val fm = params?.fragmentManager ?: return this
        val tag = params?.dialogTag
        if (isAdded || addPending || fm.isDestroyed) {
            return this
        }
        if (params?.canCover == false && tag != null) {
            val shown = fm.findFragmentByTag(tag)
            if (shown is BasePowfullDialog && shown.isShowing()) {
                return this
            }
        }
        addPending = true
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
        return this
    }

    /** Closes the dialog if it is shown. */
    fun miss() {
        if (isAdded) {
            dismissAllowingStateLoss()
        } else if (addPending) {
            addPending = false
            params?.fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPending = false
        if (params == null) {
            dismissAllowingStateLoss()
        }
        pwDialogLife?.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val created = super.onCreateDialog(savedInstanceState)
        created.requestWindowFeature(Window.FEATURE_NO_TITLE)
        params?.let { created.setCanceledOnTouchOutside(it.canceledOnTouchOutside) }
        return created
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = rootView ?: return super.onCreateView(inflater, container, savedInstanceState)
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pwDialogLife?.onViewCreated(view, savedInstanceState)
        RxBus.getInstance().post(EVENT_DIALOG_LIFE, DialogLifeEventBean(LIFE_ON_VIEW_CREATED, this))
    }

    override fun onStart() {
        super.onStart()
        applyWindow()
        pwDialogLife?.onStart()
    }

    override fun onResume() {
        super.onResume()
        pwDialogLife?.onResume()
    }

    private fun applyWindow() {
        val p = params ?: return
        val window = dialog?.window ?: return
        val metrics = p.context.resources.displayMetrics
        val lp = window.attributes
        lp.width = when {
            p.widthForScreen > 0 -> (metrics.widthPixels * p.widthForScreen).toInt()
            p.width != 0 -> p.width
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
        lp.height = when {
            p.heightForScreen > 0 -> (metrics.heightPixels * p.heightForScreen).toInt()
            p.height != 0 -> p.height
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (p.gravity != 0) {
            lp.gravity = p.gravity
        }
        p.offsetXY?.let {
            if (it.size >= 2) {
                lp.x = it[0]
                lp.y = it[1]
            }
        }
        if (p.isNeedMask) {
            lp.dimAmount = 0.5f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            lp.dimAmount = 0f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (p.animStyle != 0) {
            lp.windowAnimations = p.animStyle
        }
        window.attributes = lp
        window.setBackgroundDrawable(p.background ?: ColorDrawable(Color.TRANSPARENT))
        window.setSoftInputMode(
            if (p.canExistWithSoft) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
        pwDialogLife?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pwDialogLife?.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        pwDialogLife?.onDestroy()
    }

    /** What is posted on the RxBus at a life step. */
    class DialogLifeEventBean(
        @JvmField var lifeName: String?,
        @JvmField var dialog: BasePowfullDialog?
    )

    class Builder(layoutId: Int, context: Context, fragmentManager: FragmentManager?) {
        private val params = Params(layoutId, context, fragmentManager)

        fun setGravity(gravity: Int): Builder = apply { params.gravity = gravity }

        /** Width in pixels. */
        fun setDialogWidth(width: Int): Builder = apply { params.width = width }

        /** Height in pixels. */
        fun setDialogHeight(height: Int): Builder = apply { params.height = height }

        /** Width as a share of the screen width, e.g. 0.8. */
        fun setDialogWidthForScreen(widthForScreen: Double): Builder = apply { params.widthForScreen = widthForScreen }

        fun setDialogWidthForScreen(widthForScreen: Float): Builder = setDialogWidthForScreen(widthForScreen.toDouble())

        /** Height as a share of the screen height. */
        fun setDialogHeightForScreen(heightForScreen: Double): Builder = apply { params.heightForScreen = heightForScreen }

        fun setDialogHeightForScreen(heightForScreen: Float): Builder = setDialogHeightForScreen(heightForScreen.toDouble())

        fun setDialogAnim(animStyle: Int): Builder = apply { params.animStyle = animStyle }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder =
            apply { params.canceledOnTouchOutside = canceledOnTouchOutside }

        fun setCancelable(cancelable: Boolean): Builder = apply { params.cancelable = cancelable }

        /** true dims the screen behind the dialog. */
        fun setIsNeedMask(isNeedMask: Boolean): Builder = apply { params.isNeedMask = isNeedMask }

        fun setDialogTag(dialogTag: String?): Builder = apply { params.dialogTag = dialogTag }

        /** Window offset {x, y} in pixels from the gravity edges. */
        fun setOffsetXY(offsetXY: IntArray?): Builder = apply { params.offsetXY = offsetXY }

        /** true lets it show while another dialog with the same tag is on screen. */
        fun setCanCover(canCover: Boolean): Builder = apply { params.canCover = canCover }

        fun setBackGroundDrawable(background: Drawable?): Builder = apply { params.background = background }

        /** true resizes the dialog's window above the soft keyboard, false pans it. */
        fun isCanExistWidthSoft(canExistWithSoft: Boolean): Builder = apply { params.canExistWithSoft = canExistWithSoft }

        fun setTextViewText(viewId: Int, text: CharSequence?): Builder = apply { params.texts.add(Pair(viewId, text)) }

        fun setDialogOnCDismissListener(listener: DialogInterface.OnDismissListener?): Builder =
            apply { params.onDismissListener = listener }

        fun setDialogOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder =
            apply { params.onCancelListener = listener }

        fun builder(): BasePowfullDialog = BasePowfullDialog(params)

        class Params(
            @JvmField val layoutId: Int,
            @JvmField val context: Context,
            @JvmField val fragmentManager: FragmentManager?
        ) {
            @JvmField var dialogTag: String? = null
            @JvmField var gravity: Int = 0
            @JvmField var width: Int = 0
            @JvmField var height: Int = 0
            @JvmField var widthForScreen: Double = 0.0
            @JvmField var heightForScreen: Double = 0.0
            @JvmField var animStyle: Int = 0
            @JvmField var canceledOnTouchOutside: Boolean = true
            @JvmField var cancelable: Boolean = true
            @JvmField var isNeedMask: Boolean = true
            @JvmField var canCover: Boolean = true
            @JvmField var canExistWithSoft: Boolean = true
            @JvmField var background: Drawable? = null
            @JvmField var offsetXY: IntArray? = null
            @JvmField var onDismissListener: DialogInterface.OnDismissListener? = null
            @JvmField var onCancelListener: DialogInterface.OnCancelListener? = null
            internal val texts: MutableList<Pair<Int, CharSequence?>> = ArrayList()
        }
    }

    companion object {
        const val EVENT_DIALOG_LIFE = "event_dialog_life"
        const val LIFE_ON_VIEW_CREATED = "dialog_life_on_view_created"
    }
}
