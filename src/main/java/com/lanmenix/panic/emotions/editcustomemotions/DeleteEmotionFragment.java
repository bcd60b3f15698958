/*
 * Lists the custom emotions for the selected category and intensity, and lets the user delete or
 * rename each one. Row actions reach this fragment as EmotionCommand values. View holders post
 * them into a LiveData created in onCreateView, and onCommand observes it. Deletes go through a
 * list view model scoped to this fragment and offer an undo snackbar that saves the emotion again.
 * Long-press edits open a text dialog. The list reloads whenever the category or intensity view
 * model emits, ordered by the stored alphabetic preference.
 */
package com.lanmenix.panic.emotions.editcustomemotions;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.emotions.EmotionCommand;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.emotionlist.EmotionListViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.views.SimpleDividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

// Displays and allows user to delete their current custom emotions in a fragment in AddEmotionsDialogFragment.java
public class DeleteEmotionFragment extends Fragment {

    private static final String EMOTION_CATEGORY = "emotion_category";
    private static final String EMOTION_INTENSITY = "emotion_intensity";
    /**
     * Created in onActivityCreated, which runs after onCreateView, so loadList checks it for null.
     */
    private EmotionListViewModel mEmotionListViewModel;
    private DeleteEmotionAdapter deleteEmotionAdapter;
    /**
     * Shown by onLoadList when the loaded list is empty, hidden otherwise.
     */
    private TextView emptyView;
    /**
     * Initial values come from the arguments; both are replaced by the view model observers.
     */
    private String mEmotionCategory;
    private String mEmotionIntensity;

    public static DeleteEmotionFragment newInstance(final String emotionCategory, final String emotionIntensity) {
        DeleteEmotionFragment fragment = new DeleteEmotionFragment();
        Bundle args = new Bundle();
        args.putString(EMOTION_CATEGORY, emotionCategory);
        args.putString(EMOTION_INTENSITY, emotionIntensity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.list_recyclerview, container, false);
        emptyView = view.findViewById(R.id.empty_view);
        if (getArguments() != null) {
            mEmotionCategory = getArguments().getString(EMOTION_CATEGORY);
            mEmotionIntensity = getArguments().getString(EMOTION_INTENSITY);
        }
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false));
        // The command channel is shared with every row through the adapter. It is observed with
        // the view lifecycle, so commands are handled only while this view exists.
        MutableLiveData<EmotionCommand> commands = new MutableLiveData<>();
        commands.observe(getViewLifecycleOwner(), this::onCommand);
        deleteEmotionAdapter = new DeleteEmotionAdapter(commands);
        recyclerView.setAdapter(deleteEmotionAdapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Row children such as the delete button cannot take focus.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so deletes and edits here use their own instance.
        mEmotionListViewModel = new ViewModelProvider(this).get(EmotionListViewModel.class);
        if (getActivity() != null) {

            EmotionButtonsViewModel buttonsViewModel =
                    new ViewModelProvider(getActivity()).get(EmotionButtonsViewModel.class);
            // Each emission of either value triggers loadList, so the list follows both controls.
            buttonsViewModel.getSelectedEmotionCategory().
                    observe(getViewLifecycleOwner(), this::onEmotionChanged);

            EmotionIntensitySeekbarViewModel intensityViewModel =
                    new ViewModelProvider(getActivity()).get(EmotionIntensitySeekbarViewModel.class);
            intensityViewModel.getSelectedEmotionIntensity().observe
                    (getViewLifecycleOwner(), this::onIntensityChanged);
        }
    }

    private void onLoadList(final List<Emotion> emotions) {
        // The adapter gets the new list before the empty label is toggled to match it.
        deleteEmotionAdapter.submitList(emotions);
        if (emotions.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void onEmotionChanged(final String emotionCategory) {
        mEmotionCategory = emotionCategory;
        loadList();
    }

    private void loadList() {
        // The preference is read on every load, so a rebuilt fragment picks up the latest
        // ordering.
        boolean order = Utilities.getBooleanPrefs("emotions_alphabetic", getActivity());

        // Nothing loads until all three are set; for example, a category that arrives before any
        // intensity loads nothing until the intensity arrives.
        if (mEmotionCategory != null && mEmotionIntensity != null && mEmotionListViewModel != null) {
            mEmotionListViewModel.getAllForDelete(mEmotionCategory, mEmotionIntensity, order).
                    observe(getViewLifecycleOwner(), this::onLoadList);
        }
    }

    private void onIntensityChanged(final String emotionIntensity) {
        mEmotionIntensity = emotionIntensity;
        loadList();
    }

    private void onCommand(EmotionCommand cmd) {
        // Only DELETE and EDIT are handled; any other command value throws.
        switch (cmd.command) {
            case DELETE:
                // The deletion happens first; the Emotion object is kept so the undo action can
                // save it again.
                mEmotionListViewModel.deleteCustomEmotion(cmd.emotion);
                undoDelete(cmd.emotion);
                break;
            case EDIT:
                editTextDialog(cmd);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + cmd.command);
        }
    }

    private void undoDelete(final Emotion emotion) {
        // Without a view no snackbar is shown, and the deletion stands with no undo.
        if (getView() != null) {
            Snackbar snackbar = Snackbar
                    .make(getView(), R.string.txtdeleted, Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            View sbView = snackbar.getView();

            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);

            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(final Snackbar transientBottomBar, final int event) {
                }

                @Override
                public void onShown(final Snackbar sb) {
                }
            })
                    .setAction("UNDO", (View view) -> {
                                // Undo passes the same Emotion, with its original id, back to
                                // update.
                                mEmotionListViewModel.update(emotion);
                            }
                    ).show();
        }
    }

    /**
     * The dialog starts with the current text. OK writes the typed text into the command's Emotion
     * and saves it; cancel leaves it unchanged.
     */
    private void editTextDialog(final EmotionCommand command) {
        if (getActivity() != null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            alert.setTitle(getString(R.string.edit));
            final EditText input = new EditText(getContext());
            input.setText(command.emotion.emotion);
            input.setTextColor(Color.WHITE);
            alert.setView(input);
            alert.setPositiveButton(R.string.btnok, (DialogInterface dialog, int whichButton) -> {
                command.emotion.emotion = input.getText().toString();
                mEmotionListViewModel.update(command.emotion);
            });
            alert.setNegativeButton(R.string.btncancel, (DialogInterface dialog, int whichButton) -> {
                dialog.cancel();
            });
            alert.show();
        }
    }
}
