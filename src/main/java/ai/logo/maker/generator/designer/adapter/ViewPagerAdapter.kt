/*
 * Backs a ViewPager2 with fragments that the caller adds and removes at runtime, and uses each
 * fragment's hashCode as its item id. createFragment returns the stored instance. getItemId and
 * containsItem follow the same hashCode rule, so FragmentStateAdapter can match pages to fragments
 * after inserts and removals. clearAllFrag detaches the fragments the pager has already attached
 * before it empties the list.
 */
package ai.logo.maker.generator.designer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter : FragmentStateAdapter {

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * This is the same manager the superclass constructor was given, which is why clearAllFrag can
     * find the pages it added.
     */
    private val fragmentManager: FragmentManager

    constructor(activity: FragmentActivity) : super(activity) {
        fragmentManager = activity.supportFragmentManager
    }

    constructor(fragment: Fragment) : super(fragment) {
        fragmentManager = fragment.childFragmentManager
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
        // Notifies the new last index; adding a third fragment reports position 2.
        notifyItemInserted(mFragmentList.size - 1)
    }

    fun removeFrag(pos: Int) {
        mFragmentList.removeAt(pos)
        // pos must lie in 0 until size, or removeAt throws before any notify.
        notifyItemRemoved(pos)
    }

    fun clearAllFrag() {
        val transaction = fragmentManager.beginTransaction()
        for (fragment in mFragmentList) {
            // FragmentStateAdapter adds each page under the tag "f" + its item id.
            val existingFragment = fragmentManager.findFragmentByTag("f${fragment.hashCode().toLong()}")
            if (existingFragment != null)
                transaction.remove(existingFragment)
        }
        // commitNow removes the pages synchronously, before the list is emptied and
        // notifyDataSetChanged runs.
        transaction.commitNow()
        mFragmentList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }
}
