/*
 * Shows a document in a WebView inside a fragment hosted by HomeActivity, with a back toolbar.
 * onCreate reads the "type" argument and onCreateView inflates the data-binding layout.
 * onViewCreated then sets up the context, session and utilities before building the web view and
 * the toolbar, in that order. The custom WebViewClient shows a non-cancelable loader as soon as it
 * is constructed and dismisses it when a page finishes. Pressing back pops this fragment from
 * HomeActivity and shows the bottom navigation again.
 */
package com.bridetix.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.bridetix.R;
import com.bridetix.activities.HomeActivity;
import com.bridetix.databinding.TermsCondition1Binding;
import com.bridetix.utils.AppConstants;
import com.bridetix.utils.AppSession;
import com.bridetix.utils.Utilities;

/**
 * A simple {@link Fragment} subclass.
 */
public class TermsAndCondition1 extends BaseFragment implements AppConstants {

    /**
     * Set in onViewCreated; the casts below assume the host activity is HomeActivity.
     */
    private Context context;
    private AppSession appSession;
    private Utilities utilities;
    /**
     * Selects the branch in initView; it starts empty so the comparisons still run when no
     * arguments were passed.
     */
    private String type = "";
    private boolean checkStatus = false;
    private TermsCondition1Binding termsConditionBinding;

    public TermsAndCondition1() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // Only the presence of the "value" key matters here; its content is never read.
            if (getArguments().containsKey("value"))
                checkStatus = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        termsConditionBinding = DataBindingUtil.inflate(inflater, R.layout.terms_condition1, container, false);
        return termsConditionBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context must be assigned before initView and initToolBar, because the loader dialog and
        // the back-button casts both use it.
        context = getActivity();
        appSession = new AppSession(context);
        utilities = Utilities.Companion.getInstance(context);

        initView();
        initToolBar();
    }

    /**
     * Method is used for initialize Back
     */
    private void initToolBar() {
        termsConditionBinding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.ic_back));
        termsConditionBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) context).popFragment();
                ((HomeActivity) context).hideAndShowBottomNavigation(true);
            }
        });
    }

    private void initToolBarMenu() {
        //initialize toolbar
        ActionBar actionBar = ((HomeActivity) context).getSupportActionBar();
        actionBar.show();

        ((HomeActivity) getActivity()).createMenuButton(getResources().getString(R.string.privacy_policy));

        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.colorPrimary));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.mipmap.ic_back));

    }

    /**
     * Method is used for initViews
     */
    private void initView() {
        termsConditionBinding.wvTerms.getSettings().setJavaScriptEnabled(true);
        // Creating the client here opens the loader dialog at once, before loadUrl starts the
        // request.
        termsConditionBinding.wvTerms.setWebViewClient(new AppWebViewClients());
        // The type argument picks the branch: "term", "privacy" or any other value; each branch
        // logs the viewer URL and then loads it into the WebView.
        if (type.equals("term")) {
            Log.e(getClass().getName(), "Url is >>>>>>>>>" + "http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");
            termsConditionBinding.wvTerms.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");

        } else if (type.equals("privacy")) {
            Log.e(getClass().getName(), "Url is >>>>>>>>>" + "http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");
            termsConditionBinding.wvTerms.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");

        } else {
            Log.e(getClass().getName(), "Url is >>>>>>>>>" + "http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");
            termsConditionBinding.wvTerms.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + "https://docs.example/files/terms.pdf");
        }
    }

    /**
     * WebView client that shows a loader until the page has finished loading
     */
    public class AppWebViewClients extends WebViewClient {

        /**
         * Created once per client, so later loads or reloads in this WebView show no loader.
         */
        ProgressDialog mProgressDialog;

        public AppWebViewClients() {
            mProgressDialog = ProgressDialog.show(context, null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Not cancelable, so the user cannot close the loader; it is dismissed only in
            // onPageFinished.
            mProgressDialog.setCancelable(false);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this same view and returning true keeps navigation inside the
            // fragment instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The null and isShowing check lets this run on every page finish, including after a
            // reload, without dismissing twice.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            String title = view.getTitle();
            // An empty title is treated as a failed render and triggers a reload; because the
            // loader is already gone, the retry runs without it.
            if ("".equals(title)) {
                view.reload();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        termsConditionBinding.wvTerms.goBack();
    }

}
