package com.lanmenix.panic.mood.moodpager.moodactionanalysis;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public class MoodAnalysisAdapter extends ListAdapter<MoodAnalysisHolder, MoodAnalysisViewHolder> {
    private static final DiffUtil.ItemCallback<MoodAnalysisHolder> DIFF_CALLBACK =
        new DiffUtil.ItemCallback<MoodAnalysisHolder>() {
            @Override
            public boolean areItemsTheSame(
                    MoodAnalysisHolder oldAnalysis, MoodAnalysisHolder newAnalysis) {
                // Item properties may have changed if reloaded from the DB, but ID is fixed
                return oldAnalysis.moodAction.equals(newAnalysis.moodAction);
            }
            @Override
            public boolean areContentsTheSame(MoodAnalysisHolder oldUser,
                                              MoodAnalysisHolder newUser) {
                // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
                return false;
            }
        };


    MoodAnalysisAdapter() {
        super(DIFF_CALLBACK);

    }

    @Override
    public MoodAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MoodAnalysisViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MoodAnalysisViewHolder holder, int position) {
        MoodAnalysisHolder current = getItem(position);
        holder.bind(current, getItemCount());
    }



}
