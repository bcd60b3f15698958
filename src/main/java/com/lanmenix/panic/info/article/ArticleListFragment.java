/*
 * Lists articles in a RecyclerView on top of BaseAudioFragment and merges the asset entries with
 * rating data. Once the fragment's activity is created, it observes ratings from an
 * ArticleViewModel. Each time they arrive, mInfoListViewModel builds display holders from mAssets
 * and those ratings, and onArticleRatingsLoaded submits them to the adapter that addAdapter
 * created. Row taps come back through a MutableLiveData of InfoCommand that the adapter receives.
 * onCommand routes them to navigation, header handling or audio playback.
 */
package com.lanmenix.panic.info.article;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.audios.BaseAudioFragment;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoListAdapter;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.ActionBarTitleSetter;

import java.util.List;

public class ArticleListFragment extends BaseAudioFragment {

    /**
     * Set only in addAdapter, and only while an activity is attached; it stays null otherwise.
     */
    private InfoListAdapter adapter;

    public ArticleListFragment() {
    }

    @Override
    protected String getUrlForLogo() {
        return "https://www.samplestudio.example/articles_all.htm";
    }

    @Override
    protected String getNameOfAssetsFile() {
        // The assets file name comes from string resources, so it is read through getResources()
        // each time it is asked for.
        return getResources().getString(R.string.articles_assets);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.info_recycler_view;
    }

    @Override
    protected int getHeaderString() {
        return R.string.txt_articles;
    }

    @Override
    public void onVisibilityChanged(int visibility) {

    }

    @Override
    protected void addAdapter() {
        if (getActivity() != null) {
            // This LiveData is a private channel from the adapter's rows back to this fragment.
            // Tying the observer to the view lifecycle means no commands are handled after the
            // view is gone.
            MutableLiveData<InfoCommand> command = new MutableLiveData<>();
            command.observe(getViewLifecycleOwner(), this::onCommand);
            adapter = new InfoListAdapter(command);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * The host activity must implement ActionBarTitleSetter, or this cast throws
     * ClassCastException during attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((ActionBarTitleSetter) activity).setTitle(getString(R.string.txtnavarticles));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment-scoped, so the ratings LiveData belongs to this list screen and is not shared
        // with other screens.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ArticleViewModel articleViewModel = viewModelProvider.get(ArticleViewModel.class);
        articleViewModel.getArticleRatings().observe(getViewLifecycleOwner(), this::onArticleRatingsLoaded);
    }
    private void onArticleRatingsLoaded(List<Article> articles) {
        // Every new ratings emission rebuilds the list, so the ratings shown follow the latest
        // data. The third argument is passed as null.
        mInfoListViewModel.getInfoList(mAssets, articles, null).observe(getViewLifecycleOwner(), infoHolders -> {
            adapter.submitList(infoHolders);
        });
    }
    private void onCommand(InfoCommand infoCommand) {
        switch (infoCommand.command) {
            case VIEW:
                // No title is passed from a row tap, so the NavigationCommand's title is null on
                // this path.
                launchViewFragment(infoCommand.infoHolder.info.id, infoCommand.infoHolder.rating, null);
                break;
            case HEADER_CLICK:
                // Header taps go back to the list ViewModel instead of navigating.
                mInfoListViewModel.headerClicked(infoCommand);
                break;
            case PLAY:
                playAudio(infoCommand.infoHolder.info, false, null);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + infoCommand.command);
        }
    }

    /**
     * Navigation happens only through the activity-scoped NavigationViewModel. This fragment is
     * not removed here, so the host decides what replaces it.
     */
    public void launchViewFragment(String articleId, float rating, String articleTitle) {
        if (getActivity() != null) {
            NavigationCommand navigationCommand = new NavigationCommand(NavigationCommand.FragmentId.ARTICLE);
            navigationCommand.id = articleId;
            navigationCommand.rating = rating;
            navigationCommand.title = articleTitle;
            ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
            NavigationViewModel navigationViewModel = viewModelProvider.get(NavigationViewModel.class);
            navigationViewModel.updateCurrentFragment(navigationCommand);
        }
    }
}
