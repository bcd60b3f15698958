/*
 * Shows a collapsible list of info entries, loaded from a JSON asset, in a RecyclerView, and
 * leaves subclasses to supply the title, asset name, logo URL and how a chosen entry opens.
 * addInitialView builds the view, the adapter and a command channel, and onActivityCreated starts
 * loading for most asset files. onCommand routes clicks from the adapter either to
 * launchViewFragment or back to the view model to toggle a section.
 */
package com.lanmenix.panic.info.infolist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.utilities.ActionBarTitleSetter;

public abstract class BaseInfoListFragment  extends BaseFragment {
    protected InfoListViewModel mInfoListViewModel;

    protected String mAssetsFile;
    protected InfoListAdapter adapter;

    /**
     * Called for VIEW commands with the entry id and its holder rating; onCommand always passes
     * null as the title.
     */
    public abstract void launchViewFragment(final String id, final float rating, final String title);

    @Override
    protected void addInitialView(@NonNull View v) {
    if (getActivity() != null) {
        TextView headerTV = v.findViewById(R.id.headerTV);
        headerTV.setText(getTitleResourceId());

        // The resource string is both the asset name and the JSON key that InfoListViewModel
        // reads, and every check on it here is case-insensitive.
        mAssetsFile = getResources().getString(getJsonFileName());

        if (mAssetsFile.equalsIgnoreCase("faqs")) {
            TextView byline = v.findViewById(R.id.byline);
            byline.setVisibility(View.GONE);
        }

        ((MainActivity) getActivity()).setLogoUrl(getUrlForLogo());

        RecyclerView recyclerView = v.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter posts click commands into this LiveData. Observing it with the view
        // lifecycle owner stops delivery once the view is destroyed.
        MutableLiveData<InfoCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        adapter = new InfoListAdapter(commands);
        recyclerView.setAdapter(adapter);

        // Scoped to this fragment, so the same view model, and the infoList it keeps, outlives
        // configuration changes.
        mInfoListViewModel = new ViewModelProvider(this).get(InfoListViewModel.class);
    }
    }

    public abstract int getTitleResourceId();

    @Override
    protected int getLayoutId() {
        return R.layout.info_recycler_view;
    }

    /**
     * The host activity must implement ActionBarTitleSetter or this cast throws
     * ClassCastException; addInitialView likewise requires it to be a MainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((ActionBarTitleSetter)activity)
                .setTitle(getString(R.string.txtnavarticles));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs addInitialView to have set mAssetsFile and mInfoListViewModel first. Articles and
        // Examples are skipped because their ratings come from the article and example lists,
        // which this call would pass as null.
        if (!mAssetsFile.equalsIgnoreCase("Articles") &&
                !mAssetsFile.equalsIgnoreCase("Examples"))
            mInfoListViewModel.getInfoList(mAssetsFile, null, null).observe(getViewLifecycleOwner(), list -> adapter.submitList(list));
    }

    public abstract int getJsonFileName();

    /**
     * Any command other than VIEW or HEADER_CLICK throws, so a new command type needs its own case
     * here.
     */
    private void onCommand(InfoCommand command) {
        switch (command.command) {
            case VIEW:
                launchViewFragment(command.infoHolder.info.id, command.infoHolder.rating, null);
                break;
            case HEADER_CLICK:
                mInfoListViewModel.headerClicked(command);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }

    public abstract String getUrlForLogo();
}
