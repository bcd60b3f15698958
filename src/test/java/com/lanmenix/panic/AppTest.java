package com.lanmenix.panic;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.lanmenix.panic.activities.MainActivity;
import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Base of the tests: the app as it starts (MainActivity with CBTAppLock), a fresh database each test,
 * and waits for the work the app does off the main thread (database seeding, Room LiveData).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // the app ends its process with System.exit (log out, restart after a restore, a refused
        // password): here that ends the call with a SecurityException instead of the test JVM
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only exits are intercepted.
            @Override
            public void checkPermission(final Permission perm) {
            }

            @Override
            public void checkExit(final int status) {
                // An exit is refused only when an app class (name without "Test") is on the stack.
                // Exits from the runner or build tools go through.
                for (StackTraceElement e : new Throwable().getStackTrace()) {
                    if (e.getClassName().startsWith("com.lanmenix.panic.") && !e.getClassName().contains("Test")) {
                        throw new SecurityException("System.exit(" + status + ")");
                    }
                }
            }
        });
    }

    /**
     * Each name must match a class com.lanmenix.panic.data.repository.<name>Repository with a
     * static sInstance and an "executor" field. A repository left out keeps its singleton across
     * tests.
     */
    private static final String[] REPOSITORIES = {"DiaryEntry", "Goal", "History", "Info", "Mood", "Preference", "Quiz", "Suggestion", "Summary"};

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void agreeTerms() throws Exception {
        // Also run before each test, so a test starts clean even after another test class.
        resetSingletons();
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("agree_terms", true).commit();
        // the results fix-up of older installs runs on a thread nothing can wait for; a new install's are fixed
        context().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("results_updated_v3", true).commit();
    }

    @After
    public void resetSingletons() throws Exception {
        if (controller != null) {
            // The activity goes first, so its screens stop starting new queries before the
            // executors are drained.
            controller.pause().stop().destroy();
            controller = null;
        }
        // what the screens left to write or read ends before the database closes: a query after close()
        // opens it again, and its callback builds a singleton on this test's files for the next test
        quiet();
        // Repositories are dropped before the database closes, so nothing reaches it through an
        // old singleton.
        for (String name : REPOSITORIES) {
            setStaticNull(repository(name));
        }
        DiaryDatabase db = (DiaryDatabase) staticField(DiaryDatabase.class, "sInstance");
        // Null when the test never started the app.
        if (db != null) {
            db.close();
        }
        setStaticNull(DiaryDatabase.class);
        // one process holds one Application; here each test has its own, so the cached factory goes too
        setStaticNull(ViewModelProvider.AndroidViewModelFactory.class);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static CBTAppLock app() {
        return (CBTAppLock) context();
    }

    /** Starts the app from its launcher activity and waits until the database is seeded. */
    protected MainActivity startApp() {
        // setup() runs create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Opening the database now makes Room run its open callbacks, which quiet() then waits
        // for.
        app().getDatabase().getOpenHelper().getWritableDatabase();
        quiet();
        return activity;
    }

    /** Selects a drawer item, as a tap on it does. */
    protected void drawer(final int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(itemId);
        // Calls the activity's listener directly, so the drawer need not be open.
        activity.onNavigationItemSelected(item);
        idle();
    }

    protected void navigate(final NavigationCommand command) {
        new ViewModelProvider(activity).get(NavigationViewModel.class).updateCurrentFragment(command);
        idle();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T fragment(final Class<T> type) {
        // Fragment transactions can commit from later posts; fails after ten seconds.
        waitFor(() -> find(type) != null);
        return (T) find(type);
    }

    private Fragment find(final Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the app is idle: its writes and queries, list diffs and tasks done and
     * handed on (as a user's next tap comes after them).
     */
    protected static void quiet() {
        // An empty task's get() returns once the executor reaches it, so work queued before it on
        // a single thread is done. The whole check repeats because finished work can post more.
        waitFor(() -> {
            try {
                for (String name : REPOSITORIES) {
                    Object repository = staticField(repository(name), "sInstance");
                    if (repository != null) {
                        ((ExecutorService) field(repository, "executor")).submit(() -> { }).get();
                    }
                }
                ((ExecutorService) ((AppExecutors) field(app(), "mAppExecutors")).diskIO()).submit(() -> { }).get();
                // Room's queries, the lists' diffs, the app's AsyncTasks
                if (busy(field(field(ArchTaskExecutor.getInstance(), "mDelegate"), "mDiskIO"))
                        || busy(staticField(AsyncDifferConfig.Builder.class, "sDiffExecutor")) || busy(AsyncTask.THREAD_POOL_EXECUTOR)) {
                    return false;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Only true when no pool is busy and the main looper has nothing left.
            return ShadowLooper.shadowMainLooper().isIdle();
        });
    }

    /** Runs the main looper until the condition holds (background threads post to it), or fails. */
    protected static void waitFor(final BooleanSupplier condition) {
        // Ten seconds; the assert below ends the wait with a failure.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // Checked before the deadline, so a condition already met passes at once.
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Object staticField(final Class<?> type, final String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static boolean busy(final Object pool) {
        // A pool is busy if it has a running or queued task. Null means the pool was never created
        // and counts as idle.
        return pool != null && (((ThreadPoolExecutor) pool).getActiveCount() > 0 || !((ThreadPoolExecutor) pool).getQueue().isEmpty());
    }

    private static Class<?> repository(final String name) throws ClassNotFoundException {
        return Class.forName("com.lanmenix.panic.data.repository." + name + "Repository");
    }

    private static Object field(final Object object, final String name) throws Exception {
        Field f = object.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(object);
    }

    /**
     * Every singleton cleared here keeps itself in a field named sInstance.
     */
    private static void setStaticNull(final Class<?> type) throws Exception {
        Field f = type.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
