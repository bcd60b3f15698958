/*
 * Shows a vertical list of suggestion entries built from five string-array resources. When the
 * view is created, it connects a RecyclerView to a SuggestionInfoListAdapter. It gives that
 * adapter a LiveData of commands that this fragment observes, then asks SuggestionViewModel for
 * the list and passes each update to the adapter's submitList.
 */
package com.lanmenix.panic.suggestions.suggestionsinfo;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;
import com.lanmenix.panic.suggestions.SuggestionViewModel;
import com.lanmenix.panic.utilities.ActionBarTitleSetter;

public class SuggestionInfoListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.suggestions_info_recyclerview;
    }

    @Override
    public void onAttach(final Activity context) {
        super.onAttach(context);
        ((ActionBarTitleSetter) context).setTitle(getString(R.string.txt_healthy_activities));
    }

    @Override
    protected void addInitialView(View view)
    {
        final TextView header = view.findViewById(R.id.headerTV);
        header.setText(R.string.txt_healthy_activities);

        // Without a host activity there is no owner for the command observer and no resources to
        // read, so only the header text is set and the list stays empty.
        if (getActivity() == null) return;

        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter posts commands into this LiveData and onCommand reacts to them; it is
        // observed with the activity as owner, so it follows the activity's lifecycle rather than
        // the fragment view's.
        final MutableLiveData<SuggestionsInfoCommand> commands = new MutableLiveData<>();
        commands.observe(getActivity(), this::onCommand);

        final SuggestionInfoListAdapter adapter = new SuggestionInfoListAdapter(commands);
        recyclerView.setAdapter(adapter);
        String[] suggestion_titles = getActivity().getResources().getStringArray(R.array.suggestions_title_array);
        String[] suggestion_definitions = getActivity().getResources().getStringArray(R.array.suggestions_definitions_array);
        String[] suggestion_descriptions = getActivity().getResources().getStringArray(R.array.suggestions_description_array);
        String[] suggestion_links = getActivity().getResources().getStringArray(R.array.suggestions_link_array);
        String[] suggestion_link_titles = getActivity().getResources().getStringArray(R.array.suggestions_link_title_array);
        // Scoped to this fragment, so the view model outlives configuration changes, while the
        // list observer uses the view lifecycle so submitList stops once the view is destroyed.
        SuggestionViewModel viewModel = new ViewModelProvider(this).get(SuggestionViewModel.class);
        viewModel.getSuggestionInfoList(suggestion_titles, suggestion_definitions,
                suggestion_descriptions, suggestion_links, suggestion_link_titles).observe(
                        getViewLifecycleOwner(), adapter::submitList);
    }

    // Handle a command from the suggestion list
    private void onCommand(SuggestionsInfoCommand command) {
        // DESCRIPTION_CLICK is accepted and does nothing here, since the view holder toggles the
        // description itself; any other command value fails fast with
        // UnsupportedOperationException.
        switch (command.command) {
            case DESCRIPTION_CLICK:
                return;
            default:
                throw new UnsupportedOperationException("Unhandled command " + command.command);
        }
    }
}
