/*
 * Lists the custom challenges of one belief and problem type and lets the user delete or rename
 * them. onCreateView wires a RecyclerView to DeleteChallengeAdapter and a fresh command LiveData,
 * then loads the list from EditChallengeViewModel in the order the challenges_alphabetic
 * preference picks. Row taps post DeleteChallengeCommand values that onCommand turns into a
 * deletion with an undo Snackbar or an edit dialog, both of which write back through the view
 * model; the reloaded list then arrives in onLoadList.
 */
package com.lanmenix.panic.challenge.editcustomchallenges;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class DeleteChallengeFragment extends Fragment {

    private static final String BELIEF_ID = "belief_id";
    private static final String PROBLEM_TYPE = "problem_type";
    private DeleteChallengeAdapter deleteChallengeAdapter;
    private TextView emptyView;

    private EditChallengeViewModel mEditChallengeViewModel;

    public DeleteChallengeFragment() {
    }

    /**
     * Both strings must be non-null for onCreateView to build the view model and load anything;
     * otherwise no list is submitted and the empty view keeps whatever visibility the layout gives
     * it.
     */
    public static DeleteChallengeFragment newInstance(String beliefId, String problemType) {
        Bundle args = new Bundle();
        args.putString(BELIEF_ID, beliefId);
        args.putString(PROBLEM_TYPE, problemType);
        DeleteChallengeFragment fragment = new DeleteChallengeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.list_recyclerview, container, false);
        emptyView = rootView.findViewById((R.id.empty_view));
        if (getActivity()!=null) {
            RecyclerView recyclerView = rootView.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()
                    , LinearLayoutManager.VERTICAL, false));
            // A new channel per view, observed with the view lifecycle, so commands are delivered
            // only while the view is active and the observer is dropped with the view.
            final MutableLiveData<DeleteChallengeCommand> commands = new MutableLiveData<>();
            commands.observe(getViewLifecycleOwner(), this::onCommand);
            deleteChallengeAdapter = new DeleteChallengeAdapter(commands);
            recyclerView.setAdapter(deleteChallengeAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

            // Keeps the list's children from taking focus.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (getArguments() != null) {
                String beliefId = getArguments().getString(BELIEF_ID);
                String problemType = getArguments().getString(PROBLEM_TYPE);
                if (beliefId != null && problemType != null) {
                    // Only assigned here, so onCommand relies on this branch having run; rows, and
                    // hence commands, exist only once this model has delivered a list.
                    mEditChallengeViewModel = new ViewModelProvider(this).get(EditChallengeViewModel.class);

                    boolean alphabetic = Utilities.getBooleanPrefs("challenges_alphabetic", getActivity());
                    mEditChallengeViewModel.getAllForDelete(beliefId, problemType,alphabetic)
                            .observe(getViewLifecycleOwner(), this::onLoadList);
                }
            }
        }
        return rootView;
    }

    /**
     * Called each time the observed query emits; for example, after deleting the last row the new
     * empty list makes the empty view visible.
     */
    private void onLoadList(List<Challenge> list){
        deleteChallengeAdapter.submitList(list);
        if (list.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Only DELETE and EDIT are handled; any other command throws.
     */
    private void onCommand(DeleteChallengeCommand command) {
        switch (command.command){
            case DELETE:
                // Delete first, then offer undo with the same Challenge object so it can be
                // inserted again.
                mEditChallengeViewModel.deleteCustomChallenge(command.challenge);
                undoDelete(command.challenge);
                break;
            case EDIT:
                editTextDialog(command);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " +command.command);

        }
    }

    private void undoDelete(Challenge challenge) {
        // Skipped when the view is already gone, in which case no undo is offered.
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(),
                    R.string.txtdeleted, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            snackbarView.setBackgroundColor(Color.RED);
            snackbar.addCallback(new Snackbar.Callback() {
            })
                    .setAction("UNDO", view -> mEditChallengeViewModel.addCustomChallenge(challenge))
                    .show();

        }
    }

    /**
     * Opens a dialog prefilled with the challenge text; on OK the text is written into the same
     * Challenge object and passed to addCustomChallenge, while cancel leaves it untouched.
     */
    private void editTextDialog(DeleteChallengeCommand command) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setTitle(getString(R.string.edit));
            final EditText editText = new EditText(getContext());
            editText.setText(command.challenge.challenge);
            editText.setTextColor(Color.WHITE);
            builder.setView(editText);

            builder.setPositiveButton(R.string.btnok, (dialogInterface, i) -> {
                command.challenge.challenge = editText.getText().toString();
                mEditChallengeViewModel.addCustomChallenge(command.challenge);
            });
            builder.setNegativeButton(R.string.btncancel, (dialogInterface, i) -> dialogInterface.cancel());
            builder.show();
        }
    }
}
