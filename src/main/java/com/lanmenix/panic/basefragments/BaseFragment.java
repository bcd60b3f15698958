package com.lanmenix.panic.basefragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.ads.AdsViewModel;

public abstract class BaseFragment extends Fragment {
    protected AdsViewModel mAdsViewModel;
    protected Bundle mSavedInstanceState;

    //region abstract methods to implement in fragments######################################################
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Sets up the views of the inflated layout: finds them, adds listeners and adapters.
     * @param view the root view of the layout of getLayoutId()
     */
    protected abstract void addInitialView(View view);
    //endregion

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        mAdsViewModel = new ViewModelProvider(requireActivity()).get(AdsViewModel.class);
        View rootView = inflater.inflate(getLayoutId(), container, false);
        addInitialView(rootView);
        return rootView;
    }
}
