/*
 * Supplies sticky section headers for a multi-type list, where each row's item decides which
 * header group it belongs to and what that header says. The sticky-header library asks getHeaderId
 * for a row's group, builds a holder with onCreateHeaderViewHolder, then fills it in
 * onBindHeaderViewHolder. LearnedListEntity rows all share one group, TaskListEntity rows are
 * grouped by weak_num, and any other item gets no group. Entity timestamps are multiplied by 1000
 * before they are formatted.
 */
package org.melvotro.geekTimeKtx.project.study.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.core.util.strformat.TimeFromatUtil
import com.norsator.sticky.StickyRecyclerHeadersAdapter
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.utils.FormatUtil

/**
 * headerLayoutId must contain views with ids tvTitle and tvSubTitle, otherwise the holder's fields
 * are null and every ?. call on them does nothing.
 */
class LearnPlantAdapter(
	private val headerLayoutId: Int,
) : MultiTypeAdapter(), StickyRecyclerHeadersAdapter<StickyViewHolder> {

	/**
	 * Header holders are reused across groups, so every branch sets the visibility of both text
	 * views; otherwise a subtitle left visible from a task header could show under a learned-list
	 * header.
	 */
	override fun onBindHeaderViewHolder(holder: StickyViewHolder, position: Int) {
		if (items[position] is LearnedListEntity) {
			val headerEntity = items[position] as LearnedListEntity
			// The format rule is picked from both the create and end times, but only the create
			// time is displayed in the title.
			val format: String = FormatUtil.getFormatRule(headerEntity.cur_plant_create_time * 1000L,
				headerEntity.cur_plant_end_time * 1000L)
			val headerText: String = TimeFromatUtil.getStringByFormat(headerEntity.cur_plant_create_time * 1000L, format)
			holder.tvTitle?.text = getString(R.string.learn_plans_learned_header, headerText)
			holder.tvTitle?.setVisibleOrGone(true)
			holder.tvSubTitle?.setVisibleOrGone(false)
		} else if (items[position] is TaskListEntity) {
			val headerEntity = items[position] as TaskListEntity
			val format: String = FormatUtil.getFormatRule(headerEntity.start_time * 1000L,
				headerEntity.end_time * 1000L)
			// A current task gets a date-range title plus a progress subtitle; any other task gets
			// a title built from weak_num and the range, with no subtitle.
			if (headerEntity.is_current) {
				val start = TimeFromatUtil.getStringByFormat(headerEntity.start_time * 1000L, format)
				val end = TimeFromatUtil.getStringByFormat(headerEntity.end_time * 1000L, format)
				holder.tvTitle?.text = getString(R.string.learn_plans_task_header, start, end)
				// For example, total_nums 5 with learned_nums 3 selects the progress texts, while
				// 5 of 5 (or more) selects the finish texts.
				if (headerEntity.learned_nums < headerEntity.total_nums) {
					// A null race and an is_join of false both compare unequal to true, so both
					// fall back to the text without week_points.
					holder.tvSubTitle?.text = if (headerEntity.race?.is_join == true) {
						getString(R.string.learn_plans_task_sub_header_race,
							headerEntity.total_nums, headerEntity.learned_nums, headerEntity.week_points)

					} else {
						getString(R.string.learn_plans_task_sub_header,
							headerEntity.total_nums, headerEntity.learned_nums)
					}
				} else {
					holder.tvSubTitle?.text = if (headerEntity.race?.is_join == true) {
						getString(R.string.learn_plans_task_sub_header_finish_race,
							headerEntity.total_nums, headerEntity.week_points)
					} else {
						getString(R.string.learn_plans_task_sub_header_finish, headerEntity.total_nums)
					}
				}
				holder.tvTitle?.setVisibleOrGone(true)
				holder.tvSubTitle?.setVisibleOrGone(true)
			} else {
				val weak = headerEntity.weak_num
				val start = TimeFromatUtil.getStringByFormat(headerEntity.start_time * 1000L, format)
				val end = TimeFromatUtil.getStringByFormat(headerEntity.end_time * 1000L, format)
				holder.tvTitle?.text =
					getString(R.string.learn_plans_task_current_header, weak, start, end)
				holder.tvTitle?.setVisibleOrGone(true)
				holder.tvSubTitle?.setVisibleOrGone(false)
			}
		} else {
			holder.tvTitle?.setVisibleOrGone(false)
			holder.tvSubTitle?.setVisibleOrGone(false)
		}
	}

	override fun onCreateHeaderViewHolder(parent: ViewGroup?): StickyViewHolder {
		val view =
			LayoutInflater.from(parent?.context).inflate(headerLayoutId, parent, false)
		return StickyViewHolder(view)
	}

	/**
	 * Adjacent rows that return the same id share one header, so tasks with the same weak_num are
	 * grouped under one header; the bounds check keeps an invalid position from indexing items.
	 */
	override fun getHeaderId(position: Int): Long {
		if (position >= 0 && items.size > position) {
			if (items[position] is LearnedListEntity) {
				return 0
			} else if (items[position] is TaskListEntity) {
				val headerEntity = items[position] as TaskListEntity
				return headerEntity.weak_num.toLong()
			}
		}
		// Returned for items of other types and for positions outside the list.
		return -1
	}
}
