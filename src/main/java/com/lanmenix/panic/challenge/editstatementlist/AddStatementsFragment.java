/*
 * Lets the user pick a problem type and shows the statements already on the home screen. Resuming
 * the fragment attaches a DeleteStatementFragment into the delete_fragment_holder container, and
 * pausing removes it. The add button opens a popup list built from the problemTypeArray resource.
 * Choosing an entry stores that string in problemType and posts a STATEMENT_LIST navigation
 * command that carries it. The done menu item posts a MAIN navigation command through the
 * activity-scoped NavigationViewModel.
 */
package com.lanmenix.panic.challenge.editstatementlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.SetDP;
import com.lanmenix.panic.utilities.Util;

import org.jetbrains.annotations.NotNull;

public class AddStatementsFragment extends Fragment {
    /**
     * Loaded in onCreateView, so the popup must not open before the view exists; each entry is
     * both the popup row source and the value passed on when chosen.
     */
    private String[] initialProblemType;
    /**
     * Set only by the popup click handler, just before launchStatementsListFragment reads it.
     */
    private String problemType;
    private View view;
    private DeleteStatementFragment mDeleteFragment;

    public static AddStatementsFragment newInstance() {
        AddStatementsFragment fragment = new AddStatementsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds a new child instance, and each pause removes it again, so at most one
        // list is attached at a time and it reloads on return.
        addChildFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that had no matching add.
        removeChildFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the done button
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.done) {
            if(getActivity() != null) {
                // Only the activity-scoped ViewModel is shared with whatever performs the
                // navigation, so a fragment-scoped one would not be seen.
                new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(new NavigationCommand(NavigationCommand.FragmentId.MAIN));
            }
            // Returns true even when there is no activity, so the done click is always treated as
            // handled.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.statements_edit, container, false);
        TextView headerText = view.findViewById(R.id.headerTV);
        headerText.setText(getString(R.string.txtaddstatementstohomescreen));
        headerText.setTextSize(24);
        initialProblemType = getResources().getStringArray(R.array.problemTypeArray);


        Button helpBtn = view.findViewById(R.id.help_problem_type);
        // Shows a dialog that reuses the header string as its title, with choosingstatements as
        // the body.
        helpBtn.setOnClickListener(clickHelp -> Util.openOKDialog(R.string.txtaddstatementstohomescreen, R.string.choosingstatements, getActivity()));

        Button addStatementBtn = view.findViewById(R.id.problem_type_button);
        addStatementBtn.setOnClickListener(clickedBtn -> popupWindow());

        return view;
    }

    private void addChildFragment() {
        // A fresh instance is made on every resume; mDeleteFragment keeps only the latest one so
        // removeChildFragment knows what to detach.
        mDeleteFragment = DeleteStatementFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .add(R.id.delete_fragment_holder, mDeleteFragment)
                .commit();
    }
    private void removeChildFragment() {
        if(mDeleteFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(mDeleteFragment)
                    .commit();
        }
    }

    /**
     * Builds the popup every time the add button is pressed; nothing is cached between openings.
     */
    private void popupWindow() {
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        final ListView list = new ListView(getActivity());
        // Without an activity or a view there is nothing to anchor to, and the popup is built but
        // never shown.
        if (getActivity() != null && getView() != null) {
            ArrayAdapter<String> adapter = popupAdapter(initialProblemType);
            list.setAdapter(adapter);
            list.setOnItemClickListener((adapterView, view1, i, id) -> {
                // Rows 0 to 7 map to the entry at the same index, and any other row falls back to
                // entry 0; for example tapping row 3 sets problemType to initialProblemType[3].
                switch (i) {
                    case 0:
                        problemType = initialProblemType[0];
                        break;
                    case 1:
                        problemType = initialProblemType[1];
                        break;
                    case 2:
                        problemType = initialProblemType[2];
                        break;
                    case 3:
                        problemType = initialProblemType[3];
                        break;
                    case 4:
                        problemType = initialProblemType[4];
                        break;
                    case 5:
                        problemType = initialProblemType[5];
                        break;
                    case 6:
                        problemType = initialProblemType[6];
                        break;
                    case 7:
                        problemType = initialProblemType[7];
                        break;
                    default:
                        problemType = initialProblemType[0];
                }
                // Dismissed before navigating so the popup does not stay on top of the next
                // screen.
                popupWindow.dismiss();
                launchStatementsListFragment();
            });
            // Focusable lets a touch outside the popup or the back key dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setWidth(new SetDP(getContext()).dp200);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setContentView(list);
            // Anchored to the fragment's root view, centred horizontally and placed by the system
            // at the vertical offset of 0.
            popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void launchStatementsListFragment() {
        if(getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.STATEMENT_LIST);
            // The chosen problem type travels in the command, because the next fragment reads it
            // from its arguments.
            command.problemType = problemType;
            new ViewModelProvider(getActivity()).get(NavigationViewModel.class).updateCurrentFragment(command);
        }
    }

    /**
     * Rows are built by hand instead of from simple_list_item_1, so the layout id passed here only
     * satisfies the constructor.
     */
    private ArrayAdapter<String> popupAdapter(final String[] feelingList) {
        return new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_list_item_1, feelingList) {
            @NotNull
            @Override
            public View getView(final int position, final View convertView, @NotNull final ViewGroup parent) {
                // A new TextView is made for every row and convertView is never reused; this is
                // fine for a short fixed list.
                TextView textView = new TextView(getActivity());
                String item = getItem(position);
                // Null or empty entries give a blank, unstyled row that can still be tapped.
                if (item != null && !item.equalsIgnoreCase("")) {
                    // Only the text before the first "::" is shown; for an entry "A::B" the row
                    // reads "A". The full entry is still what gets stored in problemType.
                    String[] parts = item.split("::");
                    String part1 = parts[0];
                    textView.setText(part1);
                    textView.setTextSize(18);
                    textView.setPadding(20, 40, 20, 40);
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundColor(Color.WHITE);
                }
                return textView;
            }
        };
    }
}
