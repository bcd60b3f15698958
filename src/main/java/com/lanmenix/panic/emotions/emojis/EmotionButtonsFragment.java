/*
 * Shows six emoji image buttons and keeps them in sync with an emotion category shared through the
 * activity-scoped EmotionButtonsViewModel. A click only writes the button's category string to the
 * view model. The observer then enlarges the matching button, shrinks the one enlarged before it,
 * and shows the category as the title. Buttons are paired with categories by index into the
 * emotionsDataArray string resource, so that array needs at least six entries in the same order as
 * the button ids.
 */
package com.lanmenix.panic.emotions.emojis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.SetDP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotionButtonsFragment extends Fragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.emotion_buttons_fragment, container,
                false);
        // Without an attached activity the view comes back with no holders, title or observer, so
        // clicks do nothing and onEmotionCategoryChanged is never called.
        if (getActivity() != null) {
            List<String> emotionsDataArray = Arrays.asList(getActivity().getResources().getStringArray(R.array.emotionsDataArray));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(0), R.id.emojiAnger, view));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(1), R.id.emojiFear, view));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(2), R.id.emojiSad, view));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(3), R.id.emojiShame, view));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(4), R.id.emojiConfused, view));
            emojiHolders.add(new EmojiHolder(emotionsDataArray.get(5), R.id.emojiHappy, view));
            tvEmotionTitle = view.findViewById(R.id.emotion_title);
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            // Because LiveData hands its latest value to a newly active observer, a recreated view
            // highlights the previously chosen emoji again.
            EmotionButtonsViewModel.get(getActivity()).getSelectedEmotionCategory().observe(getViewLifecycleOwner(), this::onEmotionCategoryChanged);
        }
        return view;
    }

    /**
     * The button currently shown enlarged; it stays null until the first category arrives.
     */
    private ImageButton previousButton;

    /**
     * The comparison is plain string equality against each holder, so a category that is not in
     * the array only changes the title and leaves the enlarged button as it is.
     */
    private void onEmotionCategoryChanged(final String emotionCategory) {
        for (EmojiHolder holder: emojiHolders) {
            if (holder.emotionCategoryText.equals(emotionCategory)) {
                if (previousButton != null) shrinkEmoji(previousButton);
                enlargeEmoji(holder.button);
                previousButton = holder.button;
            }
        }
        tvEmotionTitle.setText(emotionCategory);
    }

    @Override
    public void onClick(final View view) {
        // The clicked id is mapped back to its holder, and the selection goes through the view
        // model rather than straight to the UI, so every observer of the category, this fragment
        // included, reacts to the same change.
        int viewId = view.getId();

        for (EmojiHolder holder: emojiHolders) {
            if (viewId == holder.resourceId) {
                EmotionButtonsViewModel.get(getActivity()).setSelectedEmotionCategory(holder.emotionCategoryText);
            }
        }
    }

    /**
     * Binds one button id to its category text and registers the fragment as that button's click
     * listener, so constructing a holder is what makes a button clickable.
     */
    private class EmojiHolder {
        public final ImageButton button;
        final int resourceId;
        final String emotionCategoryText;

        EmojiHolder(final String emotionCategoryText, final int resourceId, final View parentView) {
            this.resourceId = resourceId;
            this.emotionCategoryText = emotionCategoryText;
            button = parentView.findViewById(resourceId);
            button.setOnClickListener(EmotionButtonsFragment.this);
        }
    }

    private List<EmojiHolder> emojiHolders = new ArrayList<>();
    private TextView tvEmotionTitle;

    /**
     * Changes only the height, setting it to the dp60 value from SetDP for the current context;
     * the width is left unchanged.
     */
    private void enlargeEmoji(final ImageButton emojiId) {
        SetDP setDP = new SetDP(getContext());

        ViewGroup.LayoutParams params = emojiId.getLayoutParams();
        params.height = setDP.dp60;
        emojiId.setLayoutParams(params);
    }

    /**
     * Sets the height back to wrap its content, undoing enlargeEmoji.
     */
    private void shrinkEmoji(final ImageButton emojiId) {
        ViewGroup.LayoutParams params = emojiId.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        emojiId.setLayoutParams(params);
    }
}
