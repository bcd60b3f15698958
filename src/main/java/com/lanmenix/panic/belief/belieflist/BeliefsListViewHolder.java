/*
 * Binds one belief row: it shows the belief's text and definition, sets the checkbox from the
 * diary entry's six belief id slots, and posts ADD, DELETE, READ or MESSAGE commands on the
 * LiveData it is given. Checks are counted on the adapter, which create stores in a static field
 * shared by every holder, and a new check is refused once six are counted.
 */
package com.lanmenix.panic.belief.belieflist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.fab.FabMargin;

class BeliefsListViewHolder extends RecyclerView.ViewHolder {
    private final TextView listItem;
    private final CheckBox checkBox;
    private final AppCompatButton btnRead;
    private final TextView definition;
    /**
     * Static, so all holders share whichever adapter most recently created a holder.
     */
    private static BeliefsListAdapter mBeliefsListAdapter;

    private BeliefsListViewHolder(View itemView) {
        super(itemView);
        listItem = itemView.findViewById(R.id.list_item);
        checkBox = itemView.findViewById(R.id.checkbox);
        definition = itemView.findViewById(R.id.definition);
        btnRead = itemView.findViewById(R.id.btn_read);
    }

    //call this to create view from an xml from the subclass
    public static BeliefsListViewHolder create(final ViewGroup parent, int viewType, final BeliefsListAdapter beliefsListAdapter) {
        mBeliefsListAdapter = beliefsListAdapter;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beliefs_list_item, parent, false);
        return new BeliefsListViewHolder(view);
    }

    public void bind(final Belief belief, final MutableLiveData<BeliefCommand> commands, final CBTDiaryEntry mDiaryEntry, final int itemCount) {
        listItem.setText(belief.belief);
        definition.setText(belief.definition);

        // ** CHECKBOX ** clear the listener before setting the checked state so it does not fire
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(belief.beliefIsChecked);

        // If mDiaryEntry has the beliefId, set belief at that number checked
        if (mDiaryEntry.beliefId1 != null && mDiaryEntry.beliefId1.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else if (mDiaryEntry.beliefId2 != null && mDiaryEntry.beliefId2.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else if (mDiaryEntry.beliefId3 != null && mDiaryEntry.beliefId3.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else if (mDiaryEntry.beliefId4 != null && mDiaryEntry.beliefId4.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else if (mDiaryEntry.beliefId5 != null && mDiaryEntry.beliefId5.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else if (mDiaryEntry.beliefId6 != null && mDiaryEntry.beliefId6.equalsIgnoreCase(belief.id)) {
            checkBox.setChecked(true);
            countDiaryBelief(belief);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // An uncheck of a belief already marked unchecked is ignored. This catches the
            // setChecked(false) below, which would otherwise post a DELETE and lower the count for
            // a belief that was never added.
            if (!isChecked && !belief.beliefIsChecked) {
                return;
            }
            // Example: with six counted, ticking a seventh box marks its belief unchecked and
            // posts MESSAGE. Unticking the box re-enters this listener, which stops at the check
            // above.
            if (isChecked && (mBeliefsListAdapter.numberOfCheckboxesChecked >= 6)) {
                belief.beliefIsChecked = false;
                checkBox.setChecked(false);
                // postValue delivers on the main thread; if several values are posted before
                // delivery, only the last one arrives.
                commands.postValue(new BeliefCommand(belief, BeliefCommand.Command.MESSAGE));
            } else {
                belief.beliefIsChecked = isChecked;
                if (isChecked) {
                    mBeliefsListAdapter.numberOfCheckboxesChecked++;
                    commands.postValue(new BeliefCommand(belief, BeliefCommand.Command.ADD));
                } else {
                    mBeliefsListAdapter.numberOfCheckboxesChecked--;
                    commands.postValue(new BeliefCommand(belief, BeliefCommand.Command.DELETE));
                }
            }
        });

        // ** READ ** button
        btnRead.setOnClickListener(clicked -> commands.postValue(new BeliefCommand(belief, BeliefCommand.Command.READ)));

        FabMargin.fabBottomMargin(this, getAdapterPosition(), itemCount, 72);
    }

    /**
     * Counts a diary belief only while its flag is false, then sets the flag, so rebinding the
     * same Belief object does not raise the count again: the first bind moves the count from 0 to
     * 1, and a later bind leaves it at 1.
     */
    private static void countDiaryBelief(Belief belief) {
        if (!belief.beliefIsChecked) {
            belief.beliefIsChecked = true;
            mBeliefsListAdapter.numberOfCheckboxesChecked++;
        }
    }
}
