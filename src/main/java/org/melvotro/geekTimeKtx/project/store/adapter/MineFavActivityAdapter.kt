/*
 * Backs a fragment pager with one page per favorite category, choosing a tag fragment or a content
 * fragment for each category. categoryList mirrors the inherited fragmentList by index, recording
 * which category each page shows. refreshCategory rebuilds categoryList at construction and after
 * every setItem. setItem keeps a page's existing fragment when its category is still present and
 * creates new fragments otherwise. getItemPosition reports dropped fragments as POSITION_NONE so
 * the pager can remove them.
 */
package org.melvotro.geekTimeKtx.project.store.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.core.fragment.BaseFragmentAdapter

import java.util.ArrayList

import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.project.store.FavContentFragment
import org.melvotro.geekTimeKtx.project.store.FavTagFragment

class MineFavActivityAdapter(
        fm: FragmentManager,
        categories: List<FavCategoryContent>
) :
        BaseFragmentAdapter(fm, getFragment(categories)) {
    /**
     * Declared before the init block so it already exists when init calls refreshCategory. Entries
     * may be null for fragments of other types.
     */
    val categoryList = ArrayList<FavCategoryContent?>()

    /**
     * Relies on categoryList and catchFrs being index-aligned. Both come from the same
     * fragmentList before setItem clears it. Matching uses FavCategoryContent equality.
     */
    private fun getCatchFragment(catchFrs: List<Fragment>, category: FavCategoryContent?): Fragment? {
        return category?.let {
            val indexOf = this.categoryList.indexOf(it)
            if (indexOf >= 0) {
                catchFrs[indexOf]
            } else {
                null
            }
        }?:kotlin.run {
            null
        }
    }

    /**
     * For example, old pages [A, B] with new categories [B, C] give [old B fragment, new C
     * fragment]. The old A fragment is then unknown to getItemPosition.
     */
    fun setItem(categories: List<FavCategoryContent>) {
        val catchFrs = ArrayList(fragmentList)
        val showList = getFragment(categories)
        this.fragmentList.clear()

        showList.indices.forEach {
            val catchF = getCatchFragment(catchFrs, getCategory(showList[it]))
            if (catchF != null) {
                this.fragmentList.add(catchF)
            }else{
                this.fragmentList.add(showList[it])
            }
        }
        catchFrs.clear()
        // Must run after fragmentList is rebuilt, or the next setItem would match against stale
        // indices.
        refreshCategory()
    }

    init {
        refreshCategory()
    }

    private fun getCategory(fragment: Fragment): FavCategoryContent? {
        return when (fragment) {
            is FavContentFragment -> {
                fragment.getCategoryData()
            }
            is FavTagFragment -> {
                fragment.getCategoryData()
            }
            else -> {
                null
            }
        }
    }

    private fun refreshCategory() {
        this.categoryList.clear()
        for (index in 0 until fragmentList.size) {//记录当前的类别数据
            categoryList.add(getCategory((fragmentList[index])))
        }
    }

    /**
     * The id follows the fragment instance, so a reused fragment keeps its id across setItem.
     */
    override fun getItemId(position: Int): Long {//生成唯一ID  防止重复
        return this.fragmentList[position].hashCode().toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val indexOf = fragmentList.indexOf(`object`)
        return if (indexOf < 0) {
            POSITION_NONE
        } else {
            indexOf
        }
    }

    companion object {
        /**
         * Lives in the companion because it is called in the superclass constructor arguments,
         * before the instance exists.
         */
        private fun getFragment(categories: List<FavCategoryContent>): List<Fragment> {
            val fragmentList = ArrayList<Fragment>(categories.size)
            categories.forEach {
                fragmentList.add(if (it.categoryId == 999L) {
                    //标签详情页
                    FavTagFragment.newInstance(it)
                } else {
                    //详情页
                    FavContentFragment.newInstance(it)
                })
            }
            return fragmentList
        }

        /**
         * Titles come in category order, the same order getFragment uses, so tab i names page i.
         */
        fun getTabs(categories: List<FavCategoryContent>): List<String> {
            val tabs = ArrayList<String>(categories.size)
            categories.forEach {
                tabs.add(it.title)
            }
            return tabs
        }
    }
}
