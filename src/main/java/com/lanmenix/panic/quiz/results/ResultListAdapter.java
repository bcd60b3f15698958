/*
 * Shows ResultHolder rows in a RecyclerView, where only the row whose position equals
 * mExpandedPosition is expanded. Tapping a row's view button toggles that row, refreshes both the
 * previously expanded row and the tapped row, then scrolls to the tapped row. Each row's holder
 * also receives the shared command LiveData along with its expanded state and the item count.
 */
package com.lanmenix.panic.quiz.results;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ResultListAdapter extends ListAdapter<ResultHolder, ResultListViewHolder> {
  private static final DiffUtil.ItemCallback<ResultHolder> DIFF_CALLBACK = new DiffUtil.ItemCallback<ResultHolder>() {

    @Override
    public boolean areItemsTheSame(ResultHolder oldItem, ResultHolder newItem) {
      return oldItem.result.id.equals(newItem.result.id);
    }

    @Override
    public boolean areContentsTheSame(ResultHolder oldItem, ResultHolder newItem) {
      // Returning false means every item with a matching id is rebound whenever a new list is
      // submitted.
      return false;
    }
  };
  /**
   * Captured on attach so the click handler can scroll the list.
   */
  private RecyclerView mRecyclerView;

  /**
   * Both positions use -1 to mean no row is expanded.
   */
  private int previousExpandedPosition = -1;
  private int mExpandedPosition = -1;
  private final MutableLiveData<ResultCommand> mCommands;

  ResultListAdapter(MutableLiveData<ResultCommand> commands) {
    super(DIFF_CALLBACK);
    mCommands = commands;
  }

  @NonNull
  @Override
  public ResultListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ResultListViewHolder.create(parent, viewType);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    mRecyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(ResultListViewHolder holder, int position) {
    ResultHolder current = getItem(position);

    final boolean isExpanded = position == mExpandedPosition;

    holder.ll.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    holder.itemView.setActivated(isExpanded);

    // Remembered so that a later tap on another row can collapse this one by refreshing it.
    if (isExpanded)
      previousExpandedPosition = position;
    holder.viewButton.setOnClickListener(v -> {
    // isExpanded and position are captured at bind time, so tapping an expanded row sets -1 and
    // collapses it, while tapping any other row expands that row.
    mExpandedPosition = isExpanded ? -1 : position;

    notifyItemChanged(previousExpandedPosition);
    notifyItemChanged(position);
    mRecyclerView.scrollToPosition(position);
  });

    holder.bind(current, mCommands, isExpanded, getItemCount());

  }

}
