/*
 * Application subclass that exposes a static application context, decides at startup whether the
 * app starts locked, and hands out repositories built over a DiaryDatabase. onCreate stores the
 * context and creates the executors before it starts LockTask, because the task's commits reach
 * getPreferenceRepository and so the database, which needs those executors. The commit helpers
 * write a value to the default SharedPreferences synchronously and then mirror it as a Pref row
 * through the preference repository. The lock flag is guarded by the instance monitor, and
 * LockTask holds that monitor for its whole run.
 */
package com.lanmenix.panic;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.lanmenix.panic.data.DiaryDatabase;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;
import com.lanmenix.panic.data.repository.GoalRepository;
import com.lanmenix.panic.data.repository.HistoryRepository;
import com.lanmenix.panic.data.repository.InfoRepository;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.data.repository.PreferenceRepository;
import com.lanmenix.panic.data.repository.QuizRepository;
import com.lanmenix.panic.data.repository.SuggestionRepository;
import com.lanmenix.panic.data.repository.SummaryRepository;
import com.lanmenix.panic.prefs.Pref;
import com.lanmenix.panic.utilities.Utilities;

@SuppressWarnings("WeakerAccess")
public class CBTAppLock extends Application {
    /**
     * Passed to every DiaryDatabase.getInstance call; null until onCreate runs.
     */
    private AppExecutors mAppExecutors;
    /**
     * True once LockTask finds a non-empty stored password; stays false otherwise.
     */
    private boolean locked;
    private static Context context;

    public static final Object dbLock = new Object();

    /**
     * Returns null if called before onCreate has assigned the context.
     */
    public static Context getAppContext() {
        return CBTAppLock.context;
    }

    public void onCreate() {
        CBTAppLock.context = getApplicationContext();
        mAppExecutors = new AppExecutors();
        new LockTask().execute();

        super.onCreate();
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        // Synchronizing on this makes a caller wait while LockTask is still checking the password,
        // so the caller sees the finished decision.
        synchronized (this) {
            return this.locked;
        }
    }

    private class LockTask extends AsyncTask<Void, Void, Void> {
        protected Void doInBackground(Void... params) {
            synchronized (CBTAppLock.this) {
                // A missing password reads as the empty default, which leaves the app unlocked.
                String password = PreferenceManager.getDefaultSharedPreferences(CBTAppLock.this).getString("password", "");
                if(password!=null && !password.equalsIgnoreCase("")) {
                    boolean obf = Utilities.getBooleanPrefs("obf", CBTAppLock.this);

                    //obfuscate the stored password and answer once
                    if(!obf) {
                        // The answer is rewritten the same way, and obf is written only after
                        // both, so it stays false until both commits have run.
                        String pw = Utilities.getStringPrefs("password", CBTAppLock.this);
                        commitStringPrefs("password", Translator.obfuscate(pw), CBTAppLock.this);
                        pw = Utilities.getStringPrefs("questionAnswer", CBTAppLock.this);
                        commitStringPrefs("questionAnswer", Translator.obfuscate(pw), CBTAppLock.this);
                        commitBooleanPrefs("obf", true, CBTAppLock.this);
                    }
                    // Written on every launch where a password exists, not only the first.
                    commitBooleanPrefs("password_set", true, CBTAppLock.this);
                    setLocked(true);
                }
                return null;
            }
        }
    }

    public CBTAppLock()
    {
        super();
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
    }

    /**
     * Builds a Pref whose id equals its key, fills only the field that matches the type, and
     * inserts it; a type other than boolean or string leaves both value fields unset, and a value
     * of the wrong class throws ClassCastException.
     */
    private void saveSharedPreferenceChange(String prefKey, String prefType, Object prefValue) {
        Pref p = new Pref();
        p.id = prefKey;
        p.prefKey = prefKey;
        p.type = prefType;
        if(prefType.equalsIgnoreCase("boolean")){
            p.prefBoolean = (Boolean) prefValue;
        } else if(prefType.equalsIgnoreCase("string")){
            p.prefString = (String) prefValue;
        }
        getPreferenceRepository().insert(p);
    }

    /**
     * With a null context nothing is written to either store; otherwise the commit and the
     * repository insert run on the caller's thread.
     */
    public void commitStringPrefs(String key, String value, final Context context) {
        if(context != null) {
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
            prefs.putString(key, value);
            prefs.commit();

            //also store the change in the preference repository
            saveSharedPreferenceChange(key, "string", value);
        }
    }

    public void commitBooleanPrefs(String key, boolean value, final Context context) {
        if(context != null) {
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
            prefs.putBoolean(key, value);
            prefs.commit();

            //also store the change in the preference repository
            saveSharedPreferenceChange(key, "boolean", value);
        }
    }

    /**
     * Every repository getter goes through here, passing this application and mAppExecutors to
     * DiaryDatabase.getInstance.
     */
    public DiaryDatabase getDatabase() {
        return DiaryDatabase.getInstance(this, mAppExecutors);
    }

    public DiaryEntryRepository getDiaryEntryRepository() {
        return DiaryEntryRepository.getInstance(getDatabase());
    }

    public HistoryRepository getHistoryRepository() {
        return HistoryRepository.getInstance(getDatabase());
    }

    public QuizRepository getQuizRepository() {
        return QuizRepository.getInstance(getDatabase());
    }


    public MoodRepository getMoodRepository() {
        return MoodRepository.getInstance(getDatabase());
    }

    public SuggestionRepository getSuggestionRepository() {
        return SuggestionRepository.getInstance(getDatabase());
    }

    public GoalRepository getGoalRepository() {
        return GoalRepository.getInstance(getDatabase());
    }

    public InfoRepository getInfoRepository() {
        return InfoRepository.getInstance(getDatabase());
    }

    public PreferenceRepository getPreferenceRepository() {
        return PreferenceRepository.getInstance(getDatabase());
    }

    public SummaryRepository getSummaryRepository() {
        return SummaryRepository.getInstance(getDatabase());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache to give memory back.
        Glide.get(this).clearMemory();
    }
}
