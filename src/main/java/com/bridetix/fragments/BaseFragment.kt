/*
 * Gives screens three ways to change the host activity's fragments, each through
 * requireActivity(), which throws if the fragment is not attached.
 */
package com.bridetix.fragments

import androidx.fragment.app.Fragment

/**
 * Base of the app's screens: fragment changes in the host activity's container, done as the
 * activities do them.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Stacks the new fragment over whatever is in the container, so the old one stays beneath it;
     * back removes it.
     */
    fun addFragmentWithoutRemove(containerViewId: Int, fragment: Fragment, fragmentName: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragmentName)
            .addToBackStack(fragment.tag)
            .commit()
    }

    fun replaceFragmentWithBack(containerViewId: Int, fragment: Fragment, fragmentTag: String, backStackStateName: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .addToBackStack(backStackStateName)
            .commitAllowingStateLoss()
    }

    /**
     * Adds no back-stack entry, so back skips over this change.
     */
    fun replaceFragmentWithoutBack(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .commitAllowingStateLoss()
    }
}
