/*
 * Holds the lecture filter state: the available option lists, the chosen label, course, teach and
 * vip option, and the sort type. It publishes itself as its own value, and observers read that
 * state through the getters. Each setter changes a field and then calls setValue on the main
 * thread or postValue on other threads. Until setIsOptsReady(true), setValue writes into
 * LiveData's private mData field by reflection, so the getters see the data but observers are not
 * notified.
 */
package org.melvotro.geekTimeKtx.project.lecture.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import java.lang.reflect.Field
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip

class OptsLiveData : LiveData<OptsLiveData>() {

    /**
     * Volatile because setters may run on any thread, while setValue, which reads isOptsReady,
     * runs on the main thread.
     */
    @Volatile
    private var isLabelsReady = false
    @Volatile
    private var isOptsReady = false
    private var label: OptionLabel? = null
    private var course: OptionCourse? = null
    private var teach: OptionTeach? = null
    private var vipService: OptionVip? = null
    /**
     * The starting sort, so setSort(8) before any other sort change returns without publishing.
     */
    private var sortType = 8
    private var labels: List<OptionLabel>? = null
    private var courses: List<OptionCourse>? = null
    private var teaches: List<OptionTeach>? = null
    private var vipServices: List<OptionVip>? = null
    /**
     * When the field cannot be found this stays null and setValue always notifies normally.
     */
    private var mDataF: Field? = null

    init {
        try {
            mDataF = LiveData::class.java.getDeclaredField("mData")
            mDataF?.isAccessible = true
        } catch (e: NoSuchFieldException) {
            mDataF = null
        }
    }

    /**
     * Made public from LiveData's protected method. postValue later delivers through setValue on
     * the main thread, so posted values are held back the same way until the options are ready.
     */
    public override fun setValue(value: OptsLiveData) {
        // Until the options are ready, store the value without notifying observers
        if (!isOptsReady) {
            mDataF?.let {
                it[this] = value
                return
            }
        }
        super.setValue(value)
    }

    /**
     * The getters read through getValue(), so they return false, null or an empty list until this
     * object has been stored as the value, and after a postValue until the main thread runs it.
     */
    fun isLabelsReady(): Boolean = getValue()?.isLabelsReady ?: false

    fun isOptsReady(): Boolean = getValue()?.isOptsReady ?: false

    fun getSort(): Int? = getValue()?.sortType

    fun getLabel(): OptionLabel? = getValue()?.label

    fun getCourse(): OptionCourse? = getValue()?.course

    fun getTeach(): OptionTeach? = getValue()?.teach

    fun getVip(): OptionVip? = getValue()?.vipService

    fun getLabels(): List<OptionLabel> = getValue()?.labels ?: emptyList()

    fun getCourses(): List<OptionCourse> = getValue()?.courses ?: emptyList()

    fun getTeaches(): List<OptionTeach> = getValue()?.teaches ?: emptyList()

    fun getVipServices(): List<OptionVip> = getValue()?.vipServices ?: emptyList()

    /**
     * Only isOptsReady gates notification; this flag is just published with the rest of the state.
     */
    fun setIsLabelsReady(isLabelsReady: Boolean) {
        this.isLabelsReady = isLabelsReady
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Calling this with true on the main thread makes its own setValue notify observers with all
     * the state gathered so far. Setting it back to false returns to silent storage.
     */
    fun setIsOptsReady(isOptsReady: Boolean) {
        this.isOptsReady = isOptsReady
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * An unchanged sort neither updates nor publishes.
     */
    fun setSort(sort: Int) {
        if (sort == sortType) {
            return
        }
        this.sortType = sort
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    fun setLabels(labels: List<OptionLabel>) {
        this.labels = labels
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Replaces all three lists together and publishes once.
     */
    fun setOptLists(
        courses: List<OptionCourse>,
        teaches: List<OptionTeach>,
        vipServices: List<OptionVip>
    ) {
        this.courses = courses
        this.teaches = teaches
        this.vipServices = vipServices
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * A null argument is ignored, so this cannot clear the selection. If the current label already
     * has the same id it returns and keeps the old object, even when the new one differs in other
     * fields.
     */
    fun setLabel(label: OptionLabel?) {
        if (label == null) {
            return
        }
        if (this.label?.id == label.id) {
            return
        }
        this.label = label
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Same null and same-id rules as setLabel.
     */
    fun setCourse(course: OptionCourse?) {
        if (course == null) {
            return
        }
        if (this.course?.id == course.id) {
            return
        }
        this.course = course
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Same null and same-id rules as setLabel.
     */
    fun setTeach(teach: OptionTeach?) {
        if (teach == null) {
            return
        }
        if (this.teach?.id == teach.id) {
            return
        }
        this.teach = teach
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Same null and same-id rules as setLabel.
     */
    fun setVip(vipService: OptionVip?) {
        if (vipService == null) {
            return
        }
        if (this.vipService?.id == vipService.id) {
            return
        }
        this.vipService = vipService
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }

    /**
     * Applies each argument that is non-null and different, then publishes at most once. Example:
     * the label has the same id and the sort goes from 8 to 1, so only sortType changes and one
     * publish follows.
     */
    fun setSelectedOpts(
        label: OptionLabel?,
        course: OptionCourse?,
        teach: OptionTeach?,
        vipService: OptionVip?,
        sort: Int?
    ) {
        var changed = false
        if (label != null && this.label?.id != label.id) {
            this.label = label
            changed = true
        }
        if (course != null && this.course?.id != course.id) {
            this.course = course
            changed = true
        }
        if (teach != null && this.teach?.id != teach.id) {
            this.teach = teach
            changed = true
        }
        if (vipService != null && this.vipService?.id != vipService.id) {
            this.vipService = vipService
            changed = true
        }
        if (sort != null && sort != sortType) {
            this.sortType = sort
            changed = true
        }
        if (!changed) {
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setValue(this)
        } else {
            postValue(this)
        }
    }
}
