/*
 * Builds a menu screen whose rows each open another screen or action inside R.id.container_home of
 * the hosting HomeActivity. initView makes this fragment the click listener for nine rows and
 * labels the last row Login or Logout from the session state, and onClick then routes by view id.
 * Profile, favourites, transactions and change password need a logged-in session and otherwise
 * show a short "Please login first" toast. Before a sub-screen opens, the bottom navigation is
 * hidden, and most sub-screens are added on top of this fragment, while Home replaces the
 * container.
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.FragmentMoreBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities

class MoreFragment : BaseFragment(), AppConstants, View.OnClickListener {
    private var fragmentMoreBinding: FragmentMoreBinding? = null
    private var utilities: Utilities? = null
    private var appSession: AppSession? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentMoreBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_more,
                container,
                false
            )
        return fragmentMoreBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The session must exist before initView, which reads isLogin() to label the logout row.
        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
    }

    private fun initView() {
        fragmentMoreBinding!!.tvHome.setOnClickListener(this)
        fragmentMoreBinding!!.tvProfile.setOnClickListener(this)
        fragmentMoreBinding!!.tvFavourite.setOnClickListener(this)
        fragmentMoreBinding!!.tvTransaction.setOnClickListener(this)
        fragmentMoreBinding!!.tvLogout.setOnClickListener(this)
        fragmentMoreBinding!!.tvContactUs.setOnClickListener(this)
        fragmentMoreBinding!!.tvTerms.setOnClickListener(this)
        fragmentMoreBinding!!.tvRate.setOnClickListener(this)
        fragmentMoreBinding!!.tvChangePassword.setOnClickListener(this)

        // The label is set only when the view is created, so it is not refreshed if the login
        // state changes while this view stays on screen.
        if (appSession!!.isLogin()){
            fragmentMoreBinding!!.tvLogout.text = "Logout"
        }else{
            fragmentMoreBinding!!.tvLogout.text = "Login"
        }

    }

    private fun initToolBar() {
    }

    override fun onClick(view: View?) {
        // Clicks from any id without a branch are ignored.
        when (view!!.id) {
            R.id.tv_home->{
                // Unlike the other sub-screens, Home does not hide the bottom navigation.
                replaceFragmentWithoutBack(
                    R.id.container_home, HomeFragment(),
                    "HomeFragment"
                )
            }

            R.id.tv_profile -> {

                // Logged-in users get the profile screen added over this menu, with the bottom
                // navigation hidden first.
                if (appSession!!.isLogin()) {
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    addFragmentWithoutRemove(
                        R.id.container_home, Profile(),
                        "Profile"
                    )
                }else{
                    Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_favourite ->{
                if (appSession!!.isLogin()){
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    addFragmentWithoutRemove(R.id.container_home, FavouriteList(), "FavouriteList")
                }else{
                    Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_transaction->{
                if (appSession!!.isLogin()){

                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    addFragmentWithoutRemove(R.id.container_home, TransactionList(), "TransactionList")
                }else{
                    Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_logout->{
                // The same row toggles: with a session it calls HomeActivity.Logout, and without
                // one it opens Login through replaceFragmentWithBack with "HomeActivity" as the
                // fourth argument.
                if (appSession!!.isLogin()){

                    (requireContext() as HomeActivity).Logout()
                }else{

                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    replaceFragmentWithBack(R.id.container_home, Login(), "Login","HomeActivity")
                }
            }
            // Contact us and terms open without checking the login session.
            R.id.tv_contact_us->{

                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                addFragmentWithoutRemove(R.id.container_home, ContactUs(), "ContactUs")
            }
            R.id.tv_terms->{

                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                // The terms screen is a TermsAndCondition1 that receives type "term" in its
                // arguments and is added under the tag "TermsAndCondition".
                val termsAndCondition = TermsAndCondition1()
                val bundle = Bundle()
                bundle.putString("type", "term")
                termsAndCondition.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, termsAndCondition, "TermsAndCondition")
            }
            // Rating needs no session and leaves the bottom navigation visible, and HomeActivity
            // handles it.
            R.id.tv_rate->{

                (requireContext() as HomeActivity).RateApp()
            }
            R.id.tv_change_password->{
                // Change password follows the same login check as profile, favourites and
                // transactions.
                if (appSession!!.isLogin()){

                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    addFragmentWithoutRemove(R.id.container_home, ChangePassword(), "ChangePassword")
                }else{
                    Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
