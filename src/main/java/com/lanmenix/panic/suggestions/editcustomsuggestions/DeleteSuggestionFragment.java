/*
 * Lists stored suggestions for editing and deletion, with an empty-state message when there are
 * none. onCreateView connects a commands LiveData from the row view holders to onCommand and
 * observes the view model's list, sorted by the healthy_activities_alphabetic preference. A DELETE
 * command removes the suggestion at once and offers an UNDO snackbar that adds it back. A long
 * press sends EDIT, which opens a text dialog whose OK stores the changed text.
 */
package com.lanmenix.panic.suggestions.editcustomsuggestions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.suggestions.Suggestion;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class DeleteSuggestionFragment extends Fragment {
    private EditSuggestionViewModel mEditSuggestionViewModel;
    private DeleteSuggestionAdapter deleteSuggestionAdapter;
    private TextView emptyView;

    public static DeleteSuggestionFragment newInstance() {
        return new DeleteSuggestionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        // All wiring happens inside this block, so with no activity the adapter, view model and
        // both observers are never set up, and onLoadList and onCommand cannot run.
        if (getActivity() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            final MutableLiveData<DeleteSuggestionCommand> commands = new MutableLiveData<>();
            // The command observer is owned by the activity, not the view, so it stays registered
            // for the activity's lifecycle.
            commands.observe(getActivity(), this::onCommand);
            deleteSuggestionAdapter = new DeleteSuggestionAdapter(commands);
            recyclerView.setAdapter(deleteSuggestionAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The view model is scoped to this fragment.
            mEditSuggestionViewModel = new ViewModelProvider(this).get(EditSuggestionViewModel.class);
            boolean alphabetic = Utilities.getBooleanPrefs("healthy_activities_alphabetic", getActivity());
            // This observer is tied to the view lifecycle, so it is dropped when the view is
            // destroyed.
            mEditSuggestionViewModel.getAllForDelete(alphabetic).observe(getViewLifecycleOwner(), this::onLoadList);
        }
        return view;
    }

    private void onLoadList(final List<Suggestion> suggestionList) {
        // submitList diffs against the previous list with DIFF_CALLBACK; the empty check uses the
        // same list just submitted.
        deleteSuggestionAdapter.submitList(suggestionList);

        // Show a message when the RecyclerView is empty.
        if (suggestionList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onCommand(DeleteSuggestionCommand deleteSuggestionCommand) {
        // Rows only emit EDIT and DELETE, so ADD reaches the default branch and throws.
        switch (deleteSuggestionCommand.command) {
            case DELETE:
                mEditSuggestionViewModel.deleteCustomSuggestion(deleteSuggestionCommand.suggestion);
                // The row is deleted before the snackbar appears, so UNDO works by re-adding the
                // same object with its original id.
                undoDelete(deleteSuggestionCommand.suggestion);
                break;

            case EDIT:
                editTextDialog(deleteSuggestionCommand);
                break;
            default:
                throw new UnsupportedOperationException(
                        "Unhandled command " + deleteSuggestionCommand.command);
        }
    }

    private void undoDelete(final Suggestion suggestion) {
        if ((getView() != null) && (getActivity() != null)) {
            Snackbar snackbar =
                    Snackbar.make(getView(), R.string.txtdeleted, Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            // This duration overrides LENGTH_INDEFINITE, so the bar, and with it the chance to
            // undo, lasts 6000 ms.
            snackbar.setDuration(6000);

            View sbView = snackbar.getView();
            TextView tv = sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);

            snackbar.addCallback(new Snackbar.Callback() {
            });
            // The deleted Suggestion is passed back unchanged to addCustomSuggestion.
            snackbar.setAction("UNDO", view -> {
                mEditSuggestionViewModel.addCustomSuggestion(suggestion);
            }).show();
        }
    }

    private void editTextDialog(DeleteSuggestionCommand deleteSuggestionCommand) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setTitle(getString(R.string.edit));
            final EditText input = new EditText(getContext());
            input.setText(deleteSuggestionCommand.suggestion.suggestion);
            input.setTextColor(Color.WHITE);
            builder.setView(input);
            builder.setPositiveButton(R.string.btnok, (dialogInterface, i) -> {
                // The Suggestion is changed in place before saving, so the object the adapter
                // holds changes too. Cancel leaves it untouched, and an empty text is saved as
                // given.
                deleteSuggestionCommand.suggestion.suggestion = input.getText().toString();
                mEditSuggestionViewModel.addCustomSuggestion(deleteSuggestionCommand.suggestion);
            });
            builder.setNegativeButton(R.string.btncancel, (dialog, which) -> dialog.cancel());
            builder.show();
        }
    }
}
