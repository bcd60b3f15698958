/*
 * Fills an Android Spinner with a string-array resource chosen by a subclass and restores a
 * previous selection by item text. setSpinner builds the adapter from the subclass layout,
 * attaches it, and then adds the items. The same adapter is kept for later notifyDataChanged
 * calls, and the spinner is kept for reading the selected position.
 */
package com.lanmenix.panic.utilities.spinners;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lanmenix.panic.R;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;

public abstract class SpinnersUtil {
    private Spinner mSpinner;
    private ArrayAdapter<String> mAdapter;


    public SpinnersUtil(Context context){

    }

    protected abstract int getLayoutId();

    protected abstract int getSpinnerArray();
    protected abstract int getFindViewByID();

    private ArrayAdapter<String>getAdapter(final Activity activity) {
        // The adapter starts empty and renders each item into the view with id spinnerTV, so every
        // subclass layout must contain that view.
        return new ArrayAdapter<>(activity,getLayoutId(),R.id.spinnerTV);
    }

    public void setSpinner(final Spinner spinner, final String lastPosition, final Activity activity){
        mSpinner = spinner;
        if (activity != null) {
            ArrayList<String> itemList = Utilities.createArrayFromStringList(activity.getResources().getStringArray(getSpinnerArray()));
            setSpinnerAdapter(spinner,activity);
            addItemListToAdapter(itemList);

            // Runs after the items are added so getPosition can find the text;
            // ArrayAdapter.getPosition returns -1 when no item equals lastPosition.
            if(lastPosition!=null){
                spinner.setSelection(mAdapter.getPosition(lastPosition));
            }
        }
    }

    private void addItemListToAdapter(ArrayList<String> list){
        int length = list.size();
        for (int i=0; i < length; i++){
            mAdapter.add(list.get(i));
        }
    }

    /**
     * @param spinner Spinner view on which adapter is to be attached
     * This function sets the required adapter to the corresponding spinner view
     */
    private void setSpinnerAdapter(final Spinner spinner, final Activity activity){
        mAdapter = getAdapter(activity);
        mAdapter.setDropDownViewResource(R.layout.spinner_textview_dropdown);
        spinner.setAdapter(mAdapter);
    }

    /**
     * @return position of the currently selected item, or 0 if no spinner is set
     */
    public int getSelectedTextByPosition() {
        if(mSpinner == null){
            return 0;
        }
        return mSpinner.getSelectedItemPosition();
    }

    /**
     * Needs setSpinner to have run with a non-null activity first, because mAdapter is only
     * created there.
     */
    public void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
    }

}
