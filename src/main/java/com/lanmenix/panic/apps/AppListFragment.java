/*
 * Shows a vertical list of other apps built from four parallel string and icon resource arrays,
 * and opens an app's URL when the list reports a command. The adapter posts AppListCommand values
 * into a MutableLiveData. This fragment observes that data and handles each command in onCommand.
 */
package com.lanmenix.panic.apps;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AppListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.info_recycler_view;
    }

    @Override
    protected void addInitialView(final View view) {
        final RecyclerView recyclerView = view.findViewById(R.id.list);
        final FragmentActivity fragmentActivity = getActivity();
        // With no activity attached, the view is left empty and no list or observer is set up.
        if (fragmentActivity != null) {
            ((TextView)view.findViewById(R.id.headerTV)).setText(R.string.more_apps_by);
            view.findViewById(R.id.byline).setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivity, RecyclerView.VERTICAL, false));

            MutableLiveData<AppListCommand> commands = new MutableLiveData<>();
            // The activity is the lifecycle owner, so commands are delivered only while it is at
            // least started, and the observer is removed when it is destroyed.
            commands.observe(fragmentActivity,appListCommand-> {
                // The activity is read again at delivery time, not captured from setup.
                onCommand(getActivity(), appListCommand);
            });

            AppListAdapter adapter = new AppListAdapter(commands);
            recyclerView.setAdapter(adapter);
            List<App> apps = new ArrayList<>();
            String[] titleArray = getResources().getStringArray(R.array.titleArray);
            String[] definitionArray = getResources().getStringArray(R.array.definitionArray);
            String[] urlArray = getResources().getStringArray(R.array.urlArray);
            TypedArray iconArray = getResources().obtainTypedArray(R.array.iconArray);

            // The title array sets the count. The description, url and icon arrays need at least
            // as many entries, or indexing past their end throws.
            for (int titleIndex = 0; titleIndex < titleArray.length; titleIndex++) {
                App app = new App();
                app.title = titleArray[titleIndex];
                app.description = definitionArray[titleIndex];
                app.url = urlArray[titleIndex];
                // Gives -1 when the icon entry at this index is not a resource.
                app.icon = iconArray.getResourceId(titleIndex, -1);
                apps.add(app);
            }
            // The TypedArray is returned to the system after all icons are read, and it must not
            // be used after this call.
            iconArray.recycle();
            adapter.submitList(apps);
        }
    }

    private void onCommand(final FragmentActivity activity, final AppListCommand appListCommand) {
        // Only INSTALL is handled. Any other command reaching here throws, which shows that the
        // adapter sent something this fragment does not support.
        switch (appListCommand.command) {
            case INSTALL:
                // The stored URL is opened with whatever app handles ACTION_VIEW for it. If no app
                // can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appListCommand.app.url));
                startActivity(intent);
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + appListCommand.command);
        }
    }

}
