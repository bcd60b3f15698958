/*
 * Feeds a RecyclerView of info rows, making each InfoHolder either a header row or a content row.
 * Every holder gets the same LiveData, so clicks come back as InfoCommand values. getItemViewType
 * picks the type, onCreateViewHolder picks the holder class, and onBindViewHolder passes the
 * expanded flag and list size.
 */
package com.lanmenix.panic.info.infolist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public class InfoListAdapter extends ListAdapter<InfoHolder, InfoListBaseViewHolder> {
    private final MutableLiveData<InfoCommand> mCommands;

    public InfoListAdapter(final MutableLiveData<InfoCommand> commands) {
        super(DIFF_CALLBACK);
        this.mCommands = commands;
    }

    public static final int HEADER_TYPE = 0;
    public static final int ARTICLE_TYPE = 1;
    public static final int FAQ_TYPE = 2;
    public static final int EXAMPLE_TYPE = 3;

    private static final DiffUtil.ItemCallback<InfoHolder> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<InfoHolder>() {

                // Rows match when they share the same Info object by reference. If the old row has
                // header text, the texts must also be equal: two header rows with null info and
                // texts "Tips" and "Tips" match, but "Tips" and "More" do not.
                @Override
                public boolean areItemsTheSame(
                        @NonNull InfoHolder oldItem, @NonNull InfoHolder newItem) {
                    boolean same = oldItem.info == newItem.info;
                    if (oldItem.headerText != null) {
                        if (!oldItem.headerText.equals(newItem.headerText))
                            same = false;
                    }
                    return same;
                }

                // Always false, so every matched row is rebound whenever a new list is submitted,
                // picking up changed expansion or rating.
                @Override
                public boolean areContentsTheSame(
                        @NonNull InfoHolder oldMood, @NonNull InfoHolder newMood) {
                    return false;
                }
            };

    @Override
    public InfoListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            return InfoListHeaderViewHolder.create(parent, viewType);
        } else {
            return InfoListViewHolder.create(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(InfoListBaseViewHolder holder, int position) {
        InfoHolder infoHolder = getItem(position);
        boolean isExpanded = infoHolder.isExpanded;
        holder.bind(infoHolder, mCommands, isExpanded, getItemCount());
    }

    /**
     * Order matters: isHeader is checked first and then the Info's FAQ flag, so a non-header row
     * must have non-null info and an FAQ row wins over isArticle; a row with no flag falls back to
     * ARTICLE_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        InfoHolder infoHolder = getItem(position);
        if (infoHolder.isHeader) {
            return HEADER_TYPE;
        } else if (infoHolder.info.isFaq) {
            return FAQ_TYPE;
        } else if (infoHolder.isArticle) {
            return ARTICLE_TYPE;
        } else if (infoHolder.isExample) {
            return EXAMPLE_TYPE;
        } else {
            return ARTICLE_TYPE;
        }
    }
}
