/*
 * Shows the emotions of a category as a vertical list with dividers inside a tutorial page. When
 * its view is created, it wires a RecyclerView to a list adapter and subscribes to the view
 * model's category list. Each new list it receives is pushed into the adapter.
 */
package com.lanmenix.panic.tutorial.tutorialpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.emotions.EmotionCommand;
import com.lanmenix.panic.emotions.emotionlist.EmotionListAdapter;
import com.lanmenix.panic.emotions.emotionlist.EmotionListViewModel;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;

import java.util.List;

public class TutorialEmotionListFragment extends Fragment {
    public static TutorialEmotionListFragment newInstance() {
        // The arguments are an empty Bundle, and the fragment reads no parameters from them.
        TutorialEmotionListFragment fragment = new TutorialEmotionListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_recyclerview, container, false);

        // With no attached activity, the layout is returned without an adapter, so the list stays
        // empty.
        if (getActivity() != null) {
            RecyclerView rvu = view.findViewById(R.id.list);
            rvu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                    false));
            // A new command holder is made on each view creation and is handed only to the
            // adapter.
            MutableLiveData<EmotionCommand> emotionCommand = new MutableLiveData<>();
            EmotionListAdapter adapter = new EmotionListAdapter(emotionCommand) ;
            rvu.setAdapter(adapter);
            rvu.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

            EmotionListViewModel viewModel = EmotionListViewModel.get(getActivity());
            LiveData list =
                    viewModel.getEmotionsInCategory();
            // The observer is bound to the view's lifecycle owner, so it is removed when the view
            // is destroyed. A fresh one is added on the next onCreateView, which prevents
            // duplicate observers.
            list.observe(getViewLifecycleOwner(), (Observer<List>) (listSimpleItems) -> {
                adapter.submitList(listSimpleItems);
            });
        }
        return view;
    }
}
