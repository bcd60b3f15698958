/*
 * Robolectric tests that drive the audio, help-now, video, podcast and apps screens through the
 * running activity, and that also check the info-list view model and the download tracker
 * directly. The screen-level tests use the inherited AppTest helpers to start the app, open a
 * drawer entry and let queued work run. Clicks go through list() and card(), which lay the screen
 * out and scroll to a card so that only on-screen views are clicked. play() returns the player
 * shown beside the list, and nextDownloadService() reads the queue of started services.
 * DownloadUtil keeps a download manager and cache in static fields across tests, so
 * releaseDownloads() releases them after each test.
 */
package com.lanmenix.panic.audios;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenix.panic.AppTest;
import com.lanmenix.panic.R;
import com.lanmenix.panic.audios.download.AudioDownloadService;
import com.lanmenix.panic.audios.download.DownloadTracker;
import com.lanmenix.panic.audios.download.DownloadUtil;
import com.lanmenix.panic.data.repository.InfoRepository;
import com.lanmenix.panic.info.infolist.InfoCommand;
import com.lanmenix.panic.info.infolist.InfoHolder;
import com.lanmenix.panic.info.infolist.InfoListViewModel;
import com.lanmenix.panic.videos.VideoWebViewDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audios (play, download), videos and podcasts (web view), apps (store links). */
public class AudiosJobTest extends AppTest {

    /** DownloadUtil keeps its manager and cache in static fields: each test has its own files. */
    @After
    public void releaseDownloads() throws Exception {
        // Both fields are private and static, so they are read by reflection with a null receiver.
        // When the manager is still null, this test never created a download manager or cache, and
        // nothing is released.
        Field manager = DownloadUtil.class.getDeclaredField("downloadManager");
        Field cache = DownloadUtil.class.getDeclaredField("downloadCache");
        manager.setAccessible(true);
        cache.setAccessible(true);
        if (manager.get(null) != null) {
            ((DownloadManager) manager.get(null)).release();
            ((SimpleCache) cache.get(null)).release();
            // The null manager is the value this method checks on its next run. Only the manager
            // field is cleared here.
            manager.set(null, null);
        }
    }

    /**
     * Plays an audio from the expanded list, downloads it through the real download service, and
     * then shows that a second download of the same URL is refused.
     */
    @Test
    public void audioPlaysFromTheListAndIsDownloaded() throws Exception {
        // a connected, validated network, as DownloadManager requires
        ConnectivityManager cm = context().getSystemService(ConnectivityManager.class);
        // The capabilities are attached to the active network, and only NET_CAPABILITY_VALIDATED
        // is added.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        startApp();
        drawer(R.id.nav_audios);
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        // The collapsed list shows only the two category headers, as
        // listsMapAssetsToItemsAndImages checks in detail.
        assertEquals(2, adapter.getItemCount());
        // Position 1 is the second header. Clicking it expands its two audios into positions 2 and
        // 3, so four items are listed.
        card(1).findViewById(R.id.header_text).performClick();
        waitFor(() -> adapter.getItemCount() == 4);
        List<InfoHolder> shown = ((AudioListAdapter) adapter).getCurrentList();
        assertEquals("Loving kindness", shown.get(2).info.title);
        assertEquals("Floating balloons", shown.get(3).info.title);
        String url = wav();
        String other = shown.get(2).info.url;
        // The fourth item's info object is the one the adapter holds, so changing its URL before
        // play makes both the player and the download use the small local WAV.
        shown.get(3).info.url = url;

        // The shown fragment holds both the list and the player controls, so this view also gives
        // the download button and status used below.
        View view = shown().getView();
        Player player = play(card(3));
        // the player's thread schedules its work on the shared clock, which runs here only when a test moves it
        waitFor(() -> {
            // Each poll moves the main clock on by 10 ms until playback reaches STATE_ENDED. For
            // the half-second WAV this takes about fifty polls.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return player.getPlaybackState() == Player.STATE_ENDED;
        });
        assertNull(player.getPlayerError());
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The download button does not download anything itself. It starts AudioDownloadService
        // with an intent that carries the DownloadRequest under the "download_request" extra.
        view.findViewById(R.id.btn_download).performClick();
        idle();
        Intent add = nextDownloadService();
        assertEquals(url, add.getParcelableExtra("download_request", DownloadRequest.class).uri.toString());
        // Robolectric only records a started service. The test builds the service from that
        // recorded intent and delivers the command with start id 1 so that the download actually
        // runs.
        Robolectric.buildService(AudioDownloadService.class, add).create().startCommand(0, 1);
        InfoRepository repository = app().getInfoRepository();
        waitFor(() -> repository.hasDownloadStatus(url));
        assertTrue(repository.getAudioDownloadInfo(url));
        assertTrue(DownloadUtil.getDownloadTracker(context()).isDownloaded(Uri.parse(url)));
        // The other audio was played but never downloaded, so the repository holds no status for
        // it.
        assertFalse(repository.hasDownloadStatus(other));

        // the list stays beside the player: the other audio is picked from it while the player shows
        assertEquals(other, play(card(2)).getCurrentMediaItem().localConfiguration.uri.toString());

        // downloaded: played again, the download button says so and downloads nothing
        play(card(3));
        // After the click the status text shows the downloaded message, and no further service
        // intent is queued.
        view.findViewById(R.id.btn_download).performClick();
        idle();
        assertEquals(context().getString(R.string.txt_audio_downloaded), ((TextView) view.findViewById(R.id.download_status)).getText().toString());
        assertNull(nextDownloadService());
    }

    /**
     * Help-now plays a card's music in the shared player, while the video and podcast cards open a
     * web-view dialog with the expected embed URL and title.
     */
    @Test
    public void helpNowListsAndVideoAndPodcastOpenTheirWebView() {
        startApp();
        drawer(R.id.nav_help_now);
        assertEquals(3, list().getAdapter().getItemCount());
        // a help-now audio with music plays its music from the music button
        card(2).findViewById(R.id.btn_play_music).performClick();
        idle();
        PlayerView playerView = shown().getView().findViewById(R.id.player_view);
        assertEquals("file:///android_asset/audio/still_lake_music.mp3", playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        drawer(R.id.nav_videos);
        assertEquals(3, list().getAdapter().getItemCount());
        assertWebView(1, "https://example.org/embed/qigong2", R.string.qi_gong);
        drawer(R.id.nav_podcast);
        assertEquals(2, list().getAdapter().getItemCount());
        assertWebView(0, "https://example.org/embed/podcast1", R.string.quieting_anxiety_podcasts);
    }

    /**
     * Each install button starts an ACTION_VIEW activity for the store URL at the same index as
     * the card's title in the resource arrays.
     */
    @Test
    public void appCardsOpenTheirStoreLinks() {
        startApp();
        drawer(R.id.nav_apps);
        String[] titles = context().getResources().getStringArray(R.array.titleArray);
        String[] urls = context().getResources().getStringArray(R.array.urlArray);
        assertEquals(titles.length, list().getAdapter().getItemCount());
        // Visiting position 2 and then 0 makes card() scroll forward and then back, and each card
        // is checked against its own array index.
        for (int i : new int[]{2, 0}) {
            View card = card(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.list_item)).getText().toString());
            card.findViewById(R.id.install).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each loop pass reads only
            // the intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    /**
     * Works on the view model without any screen. It checks header expansion and the image
     * resource chosen for each item.
     */
    @Test
    public void listsMapAssetsToItemsAndImages() {
        InfoListViewModel model = new InfoListViewModel(app());
        LiveData<List<InfoHolder>> audios = model.getInfoList("Audios", null, null);
        idle();
        // collapsed: a header per category; a header click shows its audios only, a second click hides them
        List<InfoHolder> headers = audios.getValue();
        assertEquals("#Relaxation #Meditation", describe(headers));
        // The position passed in the command is the header's index in the collapsed list. Here
        // that is 0 for the first header.
        model.headerClicked(new InfoCommand(headers.get(0), 0, InfoCommand.Command.HEADER_CLICK));
        idle();
        assertEquals("#Relaxation Calm breathing:img_breathing Muscle relaxation:img_meadow_close #Meditation", describe(audios.getValue()));
        // headers.get(1) is still the header object from the collapsed snapshot. Clicking it opens
        // that category and closes the first one, as the expected text shows.
        model.headerClicked(new InfoCommand(headers.get(1), 1, InfoCommand.Command.HEADER_CLICK));
        idle();
        assertEquals("#Relaxation #Meditation Loving kindness:img_loving_kindness Floating balloons:img_balloon", describe(audios.getValue()));
        // Clicking the same header a second time collapses it again, which leaves only the two
        // headers.
        model.headerClicked(new InfoCommand(headers.get(1), 1, InfoCommand.Command.HEADER_CLICK));
        idle();
        assertEquals("#Relaxation #Meditation", describe(audios.getValue()));
        // help-now and videos: no headers, images from their own arrays
        LiveData<List<InfoHolder>> helpNow = new InfoListViewModel(app()).getVideoList("audios_help_now");
        LiveData<List<InfoHolder>> videos = new InfoListViewModel(app()).getVideoList("Videos");
        idle();
        assertEquals("Breathe now:img_breathing Grounding:img_grounding Still lake:img_lake", describe(helpNow.getValue()));
        assertEquals("Qigong warm-up:img_qigong1 Qigong for calm:img_qigong2 Qigong for energy:img_qigong3", describe(videos.getValue()));
    }

    @Test
    public void downloadTrackerKnowsTheStateOfEachUrl() throws Exception {
        // The index is backed by a real SQLite database under the test's context. The three
        // downloads written to it exist before the manager or tracker is created.
        DefaultDownloadIndex index = new DefaultDownloadIndex(new StandaloneDatabaseProvider(context()));
        index.putDownload(download("done", Download.STATE_COMPLETED, 0, Download.FAILURE_REASON_NONE));
        index.putDownload(download("failed", Download.STATE_FAILED, 0, Download.FAILURE_REASON_UNKNOWN));
        index.putDownload(download("stopped", Download.STATE_STOPPED, 1, Download.FAILURE_REASON_NONE));
        // Any attempt to build a downloader throws an AssertionError, so the test fails if the
        // tracker or manager tries to download anything.
        DownloadManager manager = new DownloadManager(context(), index, request -> {
            throw new AssertionError();
        });
        // The assertions below run without any further calls, so the tracker already reflects the
        // index once it has been constructed.
        DownloadTracker tracker = new DownloadTracker(context(), manager);
        // read from the download database: only a completed download counts; a failed one has no request
        assertTrue(tracker.isDownloaded(Uri.parse("file:///done")));
        assertFalse(tracker.isDownloaded(Uri.parse("file:///stopped")));
        assertFalse(tracker.isDownloaded(Uri.parse("file:///unknown")));
        assertEquals("stopped", tracker.getDownloadRequest(Uri.parse("file:///stopped")).id);
        assertNull(tracker.getDownloadRequest(Uri.parse("file:///failed")));
        assertNull(tracker.getDownloadRequest(Uri.parse("file:///unknown")));
        // a change the manager reports updates that URL
        tracker.onDownloadChanged(manager, download("stopped", Download.STATE_COMPLETED, 0, Download.FAILURE_REASON_NONE), null);
        assertTrue(tracker.isDownloaded(Uri.parse("file:///stopped")));
    }

    private static Download download(final String name, final int state, final int stopReason, final int failureReason) {
        DownloadRequest request = new DownloadRequest.Builder(name, Uri.parse("file:///" + name)).build();
        return new Download(request, state, 0, 0, 100, stopReason, failureReason);
    }

    /**
     * Headers become "#" plus their header text, and items become "title:resource", separated by
     * single spaces. The resource is the entry name of the drawable the bitmap was decoded from,
     * for example "Calm breathing:img_breathing".
     */
    private static String describe(final List<InfoHolder> holders) {
        StringBuilder text = new StringBuilder();
        for (InfoHolder holder : holders) {
            text.append(text.length() > 0 ? " " : "").append(holder.isHeader ? "#" + holder.headerText : holder.info.title + ":"
                    + context().getResources().getResourceEntryName(shadowOf(holder.info.bitmap).getCreatedFromResId()));
        }
        return text.toString();
    }

    /**
     * Clicks the card's play button, then checks the dialog's toolbar title resource and that the
     * HTML given to loadDataWithBaseURL embeds the URL as src='url'. The dialog is dismissed and
     * the looper idled before returning, so the list is uncovered again.
     */
    private void assertWebView(final int position, final String url, final int title) {
        card(position).findViewById(R.id.btn_play).performClick();
        idle();
        VideoWebViewDialogFragment dialog = fragment(VideoWebViewDialogFragment.class);
        assertEquals(title, dialog.getToolbarTitleResourceId());
        WebView web = dialog.getDialog().findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src='" + url + "'"));
        dialog.dismiss();
        idle();
    }

    /**
     * Also asserts that the player view is visible, which means the click both showed the player
     * and gave it a media item.
     */
    private Player play(final View card) {
        card.findViewById(R.id.btn_play).performClick();
        idle();
        PlayerView playerView = shown().getView().findViewById(R.id.player_view);
        assertEquals(View.VISIBLE, playerView.getVisibility());
        return playerView.getPlayer();
    }

    /**
     * getNextStartedService removes each intent it returns. Intents for other services are
     * skipped, and null is returned once none is left for AudioDownloadService.
     */
    private static Intent nextDownloadService() {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(AudioDownloadService.class.getName()));
        return intent;
    }

    /** The list as the screen lays it out. */
    private RecyclerView list() {
        // Forces a measure and layout pass at the window's current size, so the RecyclerView binds
        // and positions its children before a view holder is looked up.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        return shown().getView().findViewById(R.id.list);
    }

    /** The list's card at that position, scrolled to as a user does, on the screen. */
    private View card(final int position) {
        // The scroll is only a request. The second list() call runs the layout that brings the
        // card onto the screen, so that findViewHolderForAdapterPosition can find it.
        list().scrollToPosition(position);
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        // A card that is bound but has zero height or lies off screen fails here, so the click
        // never lands on a view a user could not see.
        assertTrue(holder.itemView.getHeight() > 0 && holder.itemView.getGlobalVisibleRect(new Rect()));
        return holder.itemView;
    }

    /** A short silent WAV of the test's own, served as a file:// URL. */
    private static String wav() throws Exception {
        // The 44-byte RIFF/WAVE header describes PCM, 1 channel, 8000 Hz and 16 bits. That makes
        // the byte rate 16000 and the block align 2. The 8000 data bytes are 4000 samples, or half
        // a second, and they stay zero because ByteBuffer.allocate zero-fills the buffer.
        int size = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(size);
        // The fixed name means a second call overwrites the same file in the app's files
        // directory.
        File file = new File(context().getFilesDir(), "balloons.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return Uri.fromFile(file).toString();
    }
}
