/*
 * Lists every saved statement with a delete button and lets the user undo a deletion. Rows send
 * DeleteStatementsCommand values through a MutableLiveData that this fragment observes.
 * StatementViewModel supplies the observed statement list and performs deletes and re-inserts.
 * Each deletion shows a red Snackbar whose UNDO action inserts the same Statements object again,
 * and the list updates through the observed LiveData.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class DeleteStatementFragment extends Fragment {
    private StatementViewModel mStatementViewModel;
    private DeleteStatementsAdapter deleteStatementsAdapter;
    private TextView emptyView;

    public static DeleteStatementFragment newInstance() {
        DeleteStatementFragment fragment = new DeleteStatementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        if (getActivity() != null) {
            // A LiveData used as a one-way event channel from the view holders to onCommand.
            // Because it is observed with the view lifecycle owner, clicks posted while the view
            // is destroyed are not delivered to this instance.
            final MutableLiveData<DeleteStatementsCommand> deleteStatementsCommands = new MutableLiveData<>();
            deleteStatementsCommands.observe(getViewLifecycleOwner(), this::onCommand);
            deleteStatementsAdapter = new DeleteStatementsAdapter(deleteStatementsCommands);
            recyclerView.setAdapter(deleteStatementsAdapter);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // Descendants are blocked from taking focus, so rows do not grab focus while the
            // delete buttons still receive clicks.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // Scoped to this fragment, so each new child instance added on resume gets its own
            // ViewModel and re-observes the statements.
            mStatementViewModel = new ViewModelProvider(this).get(StatementViewModel.class);
            mStatementViewModel.getAllStatements().observe(getViewLifecycleOwner(), this::onLoadList);
        }
        return view;
    }

    /**
     * Hands the list to the adapter for diffing, and shows the empty_view text only when there are
     * no statements.
     */
    private void onLoadList(final List<Statements> statements) {
        deleteStatementsAdapter.submitList(statements);
        if (statements.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Only DELETE is handled; ADD or EDIT would throw, although the view holder only ever posts
     * DELETE.
     */
    private void onCommand(final DeleteStatementsCommand statementsCommand) {
        switch (statementsCommand.command) {
            case DELETE:
                mStatementViewModel.deleteStatement(statementsCommand.statements);
                // The deleted object is kept in the Snackbar's closure, and undo needs it to
                // re-insert the same record.
                undoDelete(statementsCommand.statements);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + statementsCommand.command);
        }
    }


    @SuppressWarnings("deprecation")
    private void undoDelete(final Statements statements) {
        // The Snackbar needs a view to attach to, so after the view is gone the delete still
        // happens but no undo is offered.
        if (getView() != null) {
            Snackbar snackbar = Snackbar.make(getView(), R.string.txtdeleted, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            // The callback is empty and has no effect on dismissal; without pressing UNDO the
            // delete stays.
            snackbar.addCallback(new Snackbar.Callback() {
            }).setAction("UNDO", view -> {
                //Undo re-inserts the deleted statement
                mStatementViewModel.update(statements);
            }).show();
        }
    }

}
