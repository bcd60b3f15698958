/*
 * Hosts the app's single-activity UI: a navigation drawer, a toolbar, a banner ad container and a
 * fragment holder where screens are swapped. Navigation runs through NavigationViewModel. The
 * drawer, the password check and the restore path post NavigationCommand objects. The LiveData
 * observer attached at the end of onCreate hands each command to updateCurrentFragment, which logs
 * an analytics event and then either replaces a fragment or shows a dialog. onCreate must apply
 * the theme and post the first command before super.onCreate and setContentView, then sets up
 * insets, ads, toolbar and reminders, and shows the one-time terms, backup and review prompts.
 * Banner visibility is shared state in AdsViewModel that the drawer toggles, and date and time
 * picker callbacks come back here to be dispatched to the fragment that asked.
 */
package com.lanmenix.panic.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.Analytics;
import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.ads.AdUtils;
import com.lanmenix.panic.ads.AdsViewModel;
import com.lanmenix.panic.alarm.AlarmReceiver;
import com.lanmenix.panic.alarm.NotificationScheduler;
import com.lanmenix.panic.apps.AppListFragment;
import com.lanmenix.panic.audios.AudioListFragment;
import com.lanmenix.panic.audios.helpnow.AudioHelpNowListFragment;
import com.lanmenix.panic.backup.ManageDataDialogFragment;
import com.lanmenix.panic.belief.belieflist.BeliefsListDialogFragment;
import com.lanmenix.panic.belief.editcustombeliefs.AddBeliefsDialogFragment;
import com.lanmenix.panic.challenge.challengelist.ChallengeListDialogFragment;
import com.lanmenix.panic.challenge.editcustomchallenges.AddChallengesDialogFragment;
import com.lanmenix.panic.challenge.editstatementlist.AddStatementsFragment;
import com.lanmenix.panic.challenge.editstatementlist.StatementListFragment;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryFragment1;
import com.lanmenix.panic.diaryentry.diarypager.DiaryEntryPagerFragment;
import com.lanmenix.panic.emotions.EmotionFragment;
import com.lanmenix.panic.emotions.editcustomemotions.AddEmotionsDialogFragment;
import com.lanmenix.panic.emotions.selectedemotions.SelectedEmotionFragment;
import com.lanmenix.panic.goals.goallist.GoalListDialogFragment;
import com.lanmenix.panic.goals.goals.GoalsEditDateDialogFragment;
import com.lanmenix.panic.goals.goals.GoalsFragment;
import com.lanmenix.panic.history.HistoryEntryViewDialogFragment;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.history.search.HistoryCalendarDialogFragment;
import com.lanmenix.panic.info.AboutDialogFragment;
import com.lanmenix.panic.info.RemoveAdsDialogFragment;
import com.lanmenix.panic.info.article.ArticleDialogFragment;
import com.lanmenix.panic.info.article.ArticleListFragment;
import com.lanmenix.panic.info.diaryexamples.DiaryExampleDialogFragment;
import com.lanmenix.panic.info.diaryexamples.DiaryExampleListFragment;
import com.lanmenix.panic.info.faqs.FaqsListFragment;
import com.lanmenix.panic.mood.editmoods.AddMoodsDialogFragment;
import com.lanmenix.panic.mood.graph.GraphCalendarFragment;
import com.lanmenix.panic.mood.graph.graphdaily.GraphViewDailyDialogFragment;
import com.lanmenix.panic.mood.graph.options.GraphBottomSheetFragment;
import com.lanmenix.panic.mood.graph.options.graphmoodlist.GraphMoodListDialogFragment;
import com.lanmenix.panic.mood.moodaction.editcustommoodactions.AddMoodActionDialogFragment;
import com.lanmenix.panic.mood.moodaction.moodactionlist.MoodActionListDialogFragment;
import com.lanmenix.panic.mood.moodpager.MoodPagerFragment;
import com.lanmenix.panic.mood.moodpager.moodlog.MoodLogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.password.PasswordChangeDialogFragment;
import com.lanmenix.panic.password.PasswordCreateDialogFragment;
import com.lanmenix.panic.password.PasswordResetDialogFragment;
import com.lanmenix.panic.password.PasswordValidationDialogFragment;
import com.lanmenix.panic.quiz.questionList.QuestionListFragment;
import com.lanmenix.panic.quiz.quizlist.QuizListFragment;
import com.lanmenix.panic.quiz.results.ResultListFragment;
import com.lanmenix.panic.settings.ColorThemeDialogFragment;
import com.lanmenix.panic.settings.Settings;
import com.lanmenix.panic.suggestions.editcustomsuggestions.AddSuggestionsDialogFragment;
import com.lanmenix.panic.suggestions.suggestionlist.SuggestionListFragment;
import com.lanmenix.panic.suggestions.suggestionsinfo.SuggestionInfoListFragment;
import com.lanmenix.panic.summary.graph.SummaryGraphCalendarFragment;
import com.lanmenix.panic.summary.search.SummaryCalendarDialogFragment;
import com.lanmenix.panic.summary.summarylist.SummaryListFragment;
import com.lanmenix.panic.tutorial.TutorialPagerFragment;
import com.lanmenix.panic.utilities.ActionBarTitleSetter;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.CustomTimePickerDialog;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.lanmenix.panic.videos.VideoListFragment;
import com.lanmenix.panic.videos.VideoWebViewDialogFragment;
import com.lanmenix.panic.videos.podcast.PodcastListFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

/**
 * Implements the picker and title callback interfaces so dialogs can report results through the
 * activity, which forwards them to the right fragment.
 */
public class MainActivity extends AppCompatActivity implements
                NavigationView.OnNavigationItemSelectedListener,
                DatePickerDialogFragment.DatePickedListener,
                CustomTimePickerDialog.TimePickedListener,
                GoalsEditDateDialogFragment.DatePickedListener,
                ActionBarTitleSetter {
    /**
     * Every routed command is logged through this wrapper together with mFirebaseAnalytics, so
     * that instance must exist before the first command reaches the observer.
     */
    private final Analytics analytics = new Analytics();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Obtained through ViewModelProvider, so it is retained across configuration changes and still
     * holds the last command after rotation; onCreate resets it to NONE when state is restored.
     */
    private NavigationViewModel mNavigationViewModel;
    /**
     * Carries the show or hide flag for the banner; the drawer toggle writes it and showAds
     * consumes it through the observer.
     */
    private AdsViewModel mAdsViewModel;
    /**
     * Looked up in setUpMobileAds and stays null until that runs.
     */
    private FrameLayout mAdContainerView;
    /**
     * Created lazily the first time ads should be visible and then reused, only paused and resumed
     * afterwards.
     */
    private AdView mAdView;
    /**
     * Optional override for the toolbar logo link; getLogoUrl falls back to a fixed site while
     * this is null.
     */
    private String mLogoUrl;

    @Override
    protected void onResume() {
        // Closing an open drawer on every return to the foreground means the content is visible
        // when the user comes back.
        super.onResume();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if(drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fetched first so analytics logging has its instance before any command can be routed.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Both view models are obtained before super.onCreate because passwordValidation, which
        // also runs before it, posts into the navigation view model.
        mNavigationViewModel = new ViewModelProvider(this).get(
                NavigationViewModel.class);

        mAdsViewModel =  new ViewModelProvider(this).get(
                AdsViewModel.class);


        // The base theme and then the saved color overlay must be applied before super.onCreate
        // and setContentView, because views inflated earlier would keep the old theme attributes.
        setTheme(R.style.AppTheme);
        setColorTheme();
        // Only posts the first command, either the password prompt or the main screen; nothing is
        // displayed yet, because the observer that routes commands is attached at the end of
        // onCreate.
        passwordValidation();
        super.onCreate(savedInstanceState);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        setContentView(R.layout.activity_main);

        // Must follow setContentView, since it finds the ad view by id in the inflated layout.
        setInsets();

        // Ad setup and the toolbar both look up views, so they also have to run after
        // setContentView.
        setUpMobileAds();

        setActionBarLayout();

        // Runs on every creation, so the alarm is scheduled or cancelled to match the current
        // settings each time.
        setReminderNotification();

        // Until the user taps agree, the terms dialog appears on every start.
        boolean result = Utilities.getBooleanPrefs("agree_terms", this);

        if (!result) {
            openTermsDialog();
        }

        // Shows at most one pending backup or restore result left by the previous run.
        backupAndRestoreConfirmations();

        // count how often the app has been opened
        int prefValue = Utilities.getIntPrefs("open_count", this) + 1;

        // Incremented on every onCreate, including recreation after rotation, not only cold
        // starts; for example the first creation stores 1 and the next one stores 2.
        Utilities.commitIntPrefs("open_count", prefValue, this);

        // From the second creation onward, every onCreate requests review info; the Play review
        // library itself decides whether a prompt is actually displayed.
        if (Utilities.getIntPrefs("open_count", this)>=2){
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            // The request completes asynchronously; if it fails, no review flow is launched and
            // the counter keeps growing.
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    openReview(manager, reviewInfo);
                }
            });
        }

        if (savedInstanceState != null) {
            // Fragments are restored by the fragment manager; do not replay the last command.
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.NONE));
        }
        // Update the navigation to the current fragment.
        final NavigationCommand lastCommand = mNavigationViewModel.getCurrentFragmentLiveData().getValue();
        mNavigationViewModel.getCurrentFragmentLiveData().observe(
                this,
                navigationCommand -> {
                    // Reference comparison: only the exact command object that was current when
                    // observing began is skipped, so a screen the fragment manager already
                    // restored is not built a second time. Any newer command object is routed,
                    // even one for the same screen. The observer is bound to this lifecycle, so it
                    // only fires while the activity is started and is removed on destroy.
                    if (navigationCommand != lastCommand) {
                        updateCurrentFragment(navigationCommand);
                    }
                });
    }

    private void setUpMobileAds() {

        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing here waits for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Start showing ads after consent has been handled
        AdUtils.initializeAdsAfterConsent(this, mAdContainerView, mAdView);

        // Resolved here, after setContentView has run; showAds does nothing when the container is
        // null.
        mAdContainerView = findViewById(R.id.ad_view_container);
        // Each change of the show-ad flag is passed to showAds, and so is the current value
        // delivered when the observer becomes active.
        mAdsViewModel.getShowAdLiveData().observe(
                this,
                showAd -> showAds(showAd, mAdContainerView));

        //check for interstitial ad preferences
        AdUtils.checkToSetInterstitialAds(this);
    }

    /**
     * Example: the drawer opens, false arrives, and the existing banner is paused and its
     * container hidden. The drawer closes, true arrives, and the same AdView is resumed and shown.
     * If false arrives before any AdView exists, the container's visibility is left unchanged.
     */
    protected void showAds(final boolean isShowAds, final FrameLayout adContainerView) {
        if(adContainerView != null) {
            if (isShowAds) {
                // The first true creates and configures the banner through AdUtils; later trues
                // only resume it, so a single AdView is reused for the life of the activity.
                if (mAdView == null) {
                    mAdView = new AdView(this);
                    AdUtils.checkToSetAds(mAdView, adContainerView, this);
                } else {
                    mAdView.resume();
                }

                adContainerView.setVisibility(View.VISIBLE);
            } else {
                if (mAdView != null) {
                    mAdView.pause();
                    adContainerView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setInsets() {

        // Registered on the ad view so that its bottom padding tracks the system bar height while
        // left, top and right padding are kept. For example, a 48 px bottom inset sets the bottom
        // padding to 48 px, replacing the old value rather than adding to it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ad), (v, windowInsets) -> {

            final Insets systemBarInsets;
            // API 30 and newer read system-bar insets by type; older versions build the same
            // Insets from the per-side system window values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            } else {
                systemBarInsets = Insets.of(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
            }

            // Apply the bottom system bar inset as bottom padding of the view.
            v.setPadding(v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    systemBarInsets.bottom);

            // Pass the insets on to descendant views.
            return windowInsets;
        });
    }

    private void openReview(final ReviewManager manager, final ReviewInfo reviewInfo) {
        // Launches the in-app review from the info obtained in onCreate. The task completes
        // whether or not the user left a review, so its result cannot tell what happened.
        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(task -> {
            // Nothing to do once the flow has finished.
        });
    }

    private void backupAndRestoreConfirmations() {
        boolean result = PrefUtil.getBooleanPrefs("backup_saved", this);
        boolean success = PrefUtil.getBooleanPrefs("restore_data_complete", this);
        boolean failed = PrefUtil.getBooleanPrefs("backup_failed", this);

        // Priority is backup saved, then restore complete, then backup failed. Only the first flag
        // that is set shows a dialog and is cleared, so when two flags are set the second message
        // appears on a later launch. Clearing each flag right after showing it keeps each message
        // to a single appearance.
        if (result) {
            Util.openOKDialog(R.string.backup_data, R.string.backup_complete, this);
            PrefUtil.commitBooleanPrefs("backup_saved", false, this);
        } else if (success){
            Util.openOKDialog(R.string.restore_data, R.string.restore_complete, this);
            PrefUtil.commitBooleanPrefs("restore_data_complete", false, this);
        } else if (failed) {
            Util.openOKDialog(R.string.backup_data, R.string.backup_failed, this);
            PrefUtil.commitBooleanPrefs("backup_failed", false, this);
        }
    }

    private void setColorTheme() {
        // When no theme has been saved, "default_accent" is used. The key is mapped to a style
        // resource and applied with force true, so its attributes override those already set by
        // AppTheme.
        String color_theme = Utilities.getStringPrefsDefault("color_theme", "default_accent", this);

        int selectedTheme = ColorSetter.setToolbarStyleId(color_theme);
        getTheme().applyStyle(selectedTheme, true);
    }

    protected void openTermsDialog() {
        String termsText = getString(R.string.txt_terms_of_use);
        String privacyText = getString(R.string.txt_privacy_policy);
        String drivingText = getString(R.string.txt_driving);
        // The three texts are joined with blank lines between them; the span offsets below depend
        // on this exact layout.
        String combinedText = termsText + "\n\n" + privacyText + "\n\n" + drivingText;

        SpannableString messageText = new SpannableString(combinedText);

        // Example: with a 12-character terms text and a 14-character privacy text, the terms link
        // covers 0 to 12, the privacy link covers 12 to 28 (the two newlines plus the privacy
        // text), and the bold span covers 0 to 28. The driving text stays unlinked and in normal
        // weight.
        messageText.setSpan(new URLSpan("https://www.selfhelp-publisher.example/termsofuse_2017.htm"),0,termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setSpan(new URLSpan("https://www.selfhelp-publisher.example/privacy_policy_2017.htm"),termsText.length(), termsText.length() + privacyText.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setSpan(new StyleSpan(Typeface.BOLD), 0, termsText.length() + privacyText.length()+2,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The dialog cannot be cancelled, so the user has to choose. Agreeing stores agree_terms,
        // which skips the dialog on later starts; declining finishes the activity without storing
        // anything.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setPositiveButton(getString(R.string.btnyesiagree), (dialog12, which) -> {
                    Utilities.commitBooleanPrefs("agree_terms", true, this);
                })
                .setNegativeButton(getString(R.string.btnnoexit), (dialog1, which) -> {
                    finish();
                })
                .setCancelable(false)
                .setIcon(R.drawable.excelicon)
                .setMessage(messageText)
                .setTitle(R.string.dialogterms)
                .create();

        dialog.show();
        // The message view exists only after show(). It needs LinkMovementMethod so that taps on
        // the URL spans open the links instead of being ignored.
        TextView textView = dialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void passwordValidation() {
        //check to see if password set..if it is, launch validation screen
        if (isLocked()) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.PASSWORD_VALIDATION));
        } else {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.MAIN));
        }
    }

    /**
     * Central router for every command: each case logs an analytics event named after the
     * FragmentId, then takes one of two paths. Full screens replace the content of a holder, and
     * most of them join the back stack so Back returns to the previous screen. Dialogs and bottom
     * sheets go through onShowDialogFragment. Any FragmentId without a case throws
     * UnsupportedOperationException, so each new id needs its own case here.
     */
    private void updateCurrentFragment(NavigationCommand navigationCommand) {
        switch (navigationCommand.fragmentId) {
            case MAIN:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // MAIN is committed without a back-stack entry, so Back cannot undo it; Back
                // either pops screens added after it or leaves the activity.
                onReplaceFragment(new MainFragment(), R.id.fragment_holder, false);
                break;
            case AUDIOS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new AudioListFragment(),
                        R.id.fragment_holder,
                        true);
                break;
            case AUDIO_HELP_NOW:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new AudioHelpNowListFragment(),
                        R.id.fragment_holder,
                        true);
                break;
            case APPS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new AppListFragment(),
                        R.id.fragment_holder,
                        true);
                break;
            case VIDEOS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new VideoListFragment(),
                        R.id.fragment_holder,
                        true);
                break;

            case DIARY_EXAMPLE:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(
                        DiaryExampleDialogFragment.newInstance(
                                navigationCommand.id,
                                navigationCommand.rating));
                break;
            case DIARY_EXAMPLE_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new DiaryExampleListFragment(),
                        R.id.fragment_holder,
                        true);
                break;
            case DIARY_ENTRY:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new DiaryEntryPagerFragment(),
                        R.id.fragment_holder,
                        true);

                break;
            case DIARY_HISTORY_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // The history list needs a time range and a view type. The drawer fills these in
                // onNavigationItemSelected; a command built without them passes whatever defaults
                // NavigationCommand holds.
                onReplaceFragment(
                        HistoryListFragment.newInstance(
                                navigationCommand.dateInMillisStart,
                                navigationCommand.dateInMillisEnd,
                                navigationCommand.typeOfView),
                        R.id.fragment_holder,
                        true);

                break;

            case EMOTIONS_SELECTOR:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                    "navigation_selected");

                onShowDialogFragment(EmotionFragment.newInstance(
                        navigationCommand.diaryId,
                        navigationCommand.emotionCategory,
                        navigationCommand.emotionIntensity));
                break;

            case SELECTED_EMOTIONS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Selected emotions go into their own holder, not fragment_holder, and get no
                // back-stack entry, so Back skips them. That holder must exist in the current view
                // hierarchy when this command arrives.
                onReplaceFragment(
                        SelectedEmotionFragment.newInstance(
                                navigationCommand.diaryId),
                        R.id.selected_emotions_list_fragment_holder,
                        false);
                break;
            case BELIEFS_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(BeliefsListDialogFragment.newInstance(
                        navigationCommand.diaryId));
                break;

            case CHALLENGE_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(ChallengeListDialogFragment.newInstance(
                        navigationCommand.diaryId));
                break;
            case ARTICLE_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new ArticleListFragment(),
                    R.id.fragment_holder,
                    true);
                break;

            case ARTICLE:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(
                        ArticleDialogFragment.newInstance(
                                navigationCommand.id,
                                navigationCommand.rating,
                                navigationCommand.title));
                break;

            case ENTRY_HISTORY:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                onShowDialogFragment(
                        HistoryEntryViewDialogFragment.newInstance(
                                navigationCommand.diaryId));
                break;

            case DIARY_EDIT:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Uses the same pager class as DIARY_ENTRY, but it is built from the command's
                // diaryId instead of the no-argument constructor.
                onReplaceFragment(
                        DiaryEntryPagerFragment.createPagerFragment(navigationCommand.diaryId),
                        R.id.fragment_holder,
                        true);
                break;

            case ADD_CUSTOM_CHALLENGES:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                onShowDialogFragment(
                        AddChallengesDialogFragment.newInstance(
                                navigationCommand.beliefId,
                                navigationCommand.belief,
                                navigationCommand.problemType));
                break;

            case ADD_CUSTOM_BELIEFS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(
                        AddBeliefsDialogFragment.newInstance());
                break;

            case ADD_STATEMENTS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(AddStatementsFragment.newInstance(),
                        R.id.fragment_holder,
                        true);
                break;

            case STATEMENT_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(StatementListFragment.newInstance(navigationCommand.problemType),
                        R.id.fragment_holder,true);
                break;

            case ADD_CUSTOM_EMOTIONS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(AddEmotionsDialogFragment.newInstance(
                        navigationCommand.emotionCategory,
                        navigationCommand.emotionIntensity));
                break;

            case FAQS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new FaqsListFragment(),
                    R.id.fragment_holder,
                    true);
                break;

            case SETTINGS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                    onReplaceFragment(new Settings(),
                    R.id.fragment_holder,
                    true);
                break;

            case PASSWORD_CREATE:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new PasswordCreateDialogFragment());
                break;

            case PASSWORD_VALIDATION:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Shown as a dialog, so whatever is in fragment_holder underneath is not replaced.
                onShowDialogFragment(new PasswordValidationDialogFragment());
                break;

            case PASSWORD_RESET:
                analytics.logEvent(
                    mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                    "navigation_selected");

                onShowDialogFragment(new PasswordResetDialogFragment());
                break;

            case PASSWORD_CHANGE:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new PasswordChangeDialogFragment());
                break;

            case ABOUT:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new AboutDialogFragment());
                break;

            case QUIZ_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new QuizListFragment(),
                    R.id.fragment_holder,
                    true);
                break;

            case QUIZ:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(QuestionListFragment.newInstance(
                        navigationCommand.quizId,
                        navigationCommand.quizName,
                        navigationCommand.scaleIds),
                        R.id.fragment_holder,
                        true);
                break;

            case RESULT_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(ResultListFragment.newInstance(
                        navigationCommand.quizName,
                        navigationCommand.scaleIds,
                        navigationCommand.quizId),
                        R.id.fragment_holder,
                        true);
                break;

            case CALENDAR:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(HistoryCalendarDialogFragment
                        .newInstance(
                                navigationCommand.from));
                break;

            case TUTORIAL:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(
                        TutorialPagerFragment.createPagerFragment(),
                        R.id.fragment_holder,
                        true);
                break;

            case TUTORIAL_EMOTIONS_SELECTOR:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Opens the same EmotionFragment with the same arguments as EMOTIONS_SELECTOR;
                // only the logged event name differs.
                onShowDialogFragment(EmotionFragment.newInstance(
                        navigationCommand.diaryId,
                        navigationCommand.emotionCategory,
                        navigationCommand.emotionIntensity));
                break;


            case ADD_MOODS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                    "navigation_selected");

                onShowDialogFragment(AddMoodsDialogFragment.newInstance());
                break;

            case MOOD_ACTION_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                    "navigation_selected");

                // Date and graph flag are passed through from the command unchanged.
                onShowDialogFragment(MoodActionListDialogFragment.newInstance(
                        navigationCommand.dateInMillis, navigationCommand.fromGraph));
            break;

            case MOOD_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(
                        GraphMoodListDialogFragment.newInstance());
                break;

            case ADD_CUSTOM_MOOD_ACTIONS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(
                        AddMoodActionDialogFragment.newInstance());
                break;

            case MOOD_PAGER:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(MoodPagerFragment.newInstance(),
                R.id.fragment_holder,
                true);
                break;

            case MOOD_GRAPH_DAILY:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Combines the command's mood with dateInMillisStart.
                onShowDialogFragment(GraphViewDailyDialogFragment.newInstance(navigationCommand.mood, navigationCommand.dateInMillisStart));
                break;

            case GRAPH_BOTTOM_SHEET:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(GraphBottomSheetFragment
                        .newInstance());
                break;

            case INFO_TOOLS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new ToolsMainFragment(),
                    R.id.fragment_holder,
                    true);
                break;

            case INFO:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new InfoMainFragment(),
                    R.id.fragment_holder,
                    true);
                break;

            case SUGGESTIONS_INFO:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(new SuggestionInfoListFragment(),
                        R.id.fragment_holder,
                        true);
                break;

            case SUGGESTION_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                         "navigation_selected");
                onReplaceFragment(new SuggestionListFragment(),
                        R.id.fragment_holder,
                        true);
                break;

            case SUGGESTION_LIST_EDIT:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onReplaceFragment(
                        SuggestionListFragment.newInstance(navigationCommand.diaryId),
                        R.id.fragment_holder,
                        true);
                break;

            case ADD_CUSTOM_SUGGESTIONS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(AddSuggestionsDialogFragment.newInstance());
                break;

            case REMOVE_ADS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new RemoveAdsDialogFragment());
                break;

            case GOALS:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Reads dateInMillis from the command; the drawer's GOALS command leaves it at
                // NavigationCommand's default.
                onReplaceFragment(
                        GoalsFragment.newInstance(
                                navigationCommand.dateInMillis),
                                R.id.fragment_holder,
                                true
                );
            break;

            case GOAL_LIST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(GoalListDialogFragment.newInstance(navigationCommand.dateInMillis));
            break;

            case COLOR_THEME:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new ColorThemeDialogFragment());
                break;

            case MANAGE_DATA:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                onShowDialogFragment(new ManageDataDialogFragment());
                break;

            case SUMMARY:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");

                // Reads the range and the calendar flag from the command; the drawer's SUMMARY
                // command sets none of them, so defaults apply.
                onReplaceFragment(
                        SummaryListFragment.newInstance(navigationCommand.dateInMillisStart,
                                navigationCommand.dateInMillisEnd, navigationCommand.fromCalendar),
                                R.id.fragment_holder,
                                true
                );
                break;

            case SUMMARY_CALENDAR:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                onShowDialogFragment(SummaryCalendarDialogFragment.newInstance(
                        navigationCommand.from));
            break;
            case SUMMARY_GRAPH:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                onReplaceFragment(
                        SummaryGraphCalendarFragment.newInstance(),
                        R.id.fragment_holder,
                        true
                );
            break;

            case PODCAST:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                onReplaceFragment(
                        new PodcastListFragment(),
                        R.id.fragment_holder,
                        true);
            break;
            case WEB_VIEW:
                analytics.logEvent(mFirebaseAnalytics, navigationCommand.fragmentId.name(),
                        "navigation_selected");
                // The web view dialog gets its title id, address and description from the command.
                onShowDialogFragment(VideoWebViewDialogFragment.newInstance(
                        navigationCommand.titleID,
                        navigationCommand.url,
                        navigationCommand.description));
            break;
            case FINISH:
                //close current fragment
                getSupportFragmentManager().popBackStack();
            break;
            case NONE:
                // Posted when state is restored. The fragment manager has already rebuilt the
                // screens, so nothing is done.
                break;
            default:
                throw new UnsupportedOperationException("Unhandled command " + navigationCommand.fragmentId);
        }
    }

    public void setActionBarLayout() {
        AppBarLayout container = findViewById(R.id.toolbar_container);
        // Clearing the container before inflating means repeated calls swap the toolbar instead of
        // stacking copies, and setSupportActionBar then points at the fresh one.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        View rateView = inflater.inflate(R.layout.toolbar, container, false);
        container.addView(rateView);

        Toolbar mActionView = findViewById(R.id.toolbar);
        setSupportActionBar(mActionView);

        ImageButton excelButton = findViewById(R.id.excel_button);
        excelButton.setOnClickListener(view -> {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, Uri.parse(getLogoUrl()));
            // Opens getLogoUrl in an external viewer. resolveActivity skips the start when no app
            // handles the link, and the catch covers the handler becoming unavailable between the
            // check and the start.
            if(intent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {

                }
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Hides the banner while the drawer is open and shows it again on close; both go through
        // the ads view model, so showAds does the actual pausing and resuming.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, mActionView, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mAdsViewModel.updateShowAd(false);
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mAdsViewModel.updateShowAd(true);
            }
        };

        drawer.addDrawerListener(toggle);

        // Syncs the hamburger icon with the drawer's current open or closed state, so the
        // indicator is drawn correctly from the start.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        // Get the header view of the navigation drawer
        final View headerLayout = navigationView.getHeaderView(0);

        TextView text = headerLayout.findViewById(R.id.lanmeNix_header);
        final SpannableString spannableString = new SpannableString(text.getText().toString());
        // The first three characters of the header stay plain text and the rest becomes a link.
        // For example, in a 20-character header, indices 3 to 19 are linked.
        spannableString.setSpan(new URLSpan("https://www.selfhelp-publisher.example"), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(spannableString);
        // Without LinkMovementMethod the TextView would not respond to taps on the span.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        // navigationview custom groupitem size
        final Menu navView_menu = navigationView.getMenu();
        // Each group id must exist in the drawer menu: findItem returns null for a missing id, and
        // the helper would then fail when it reads the title.
        setSizeOfMenuGroupTitle(navView_menu, R.id.tools);
        setSizeOfMenuGroupTitle(navView_menu, R.id.info);
        setSizeOfMenuGroupTitle(navView_menu, R.id.training);
        setSizeOfMenuGroupTitle(navView_menu, R.id.audios);

        // handle navigation item clicks
        navigationView.setNavigationItemSelectedListener(MainActivity.this);
    }

    private void setSizeOfMenuGroupTitle(final Menu navView_menu, final int tools_menu_groupItemId){
        final MenuItem infoMItem = navView_menu.findItem(tools_menu_groupItemId);
        // Copies the item's current title and spans its whole length with GroupTitleAppearance, so
        // the group header keeps its text but takes that style's size and look.
        final SpannableString infoStyledTitle = new SpannableString(infoMItem.getTitle());
        infoStyledTitle.setSpan(new TextAppearanceSpan(this, R.style.GroupTitleAppearance), 0, infoStyledTitle.length(), 0);
        infoMItem.setTitle(infoStyledTitle);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is closed does Back pop the
        // fragment back stack or leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view attached to this window provides the needed token. Flag 0 means the hide is not
        // limited to keyboards that were shown implicitly.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        // The clear call above keeps items from being added twice when the menu is rebuilt after
        // invalidation.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            // Settings opened from the toolbar bypasses the navigation view model, so unlike the
            // drawer route no analytics event is logged for it.
            onReplaceFragment(new Settings(),
            R.id.fragment_holder,
            true);
        return true;
        }

        if (id == R.id.log_out) {
            //check to see if password set..if it is, launch validation screen
            passwordValidation();
            // After re-posting the lock check, this ends the task and terminates the process.
            // Everything held in memory, including the retained view models, is lost with it.
            finishAndRemoveTask();
            System.exit(0);
       }


        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each drawer item posts one command to the view model, and routing happens later in the
        // observer. An id without a branch posts nothing, but the drawer still closes and
        // returning true marks the item as selected.
        if (id == R.id.nav_home) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.MAIN));
        } else if (id == R.id.nav_diary_entry) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.DIARY_ENTRY));
        } else if (id == R.id.nav_diary_history) {
            NavigationCommand navigationCommand =
                    new NavigationCommand(NavigationCommand.FragmentId.DIARY_HISTORY_LIST);
            // History spans everything: it starts at getStartOfDay(0), ends at getEndOfDay of the
            // current time, and shows all entry types.
            navigationCommand.dateInMillisStart = DateTransform.getStartOfDay(0);
            navigationCommand.dateInMillisEnd = DateTransform.getEndOfDay(Calendar.getInstance().
                    getTimeInMillis());
            navigationCommand.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
            mNavigationViewModel.updateCurrentFragment(navigationCommand);
        } else if (id == R.id.nav_examples) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.DIARY_EXAMPLE_LIST));
        } else if (id == R.id.nav_articles) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.ARTICLE_LIST));
        } else if (id == R.id.nav_tests) {
            mNavigationViewModel.updateCurrentFragment(
                new NavigationCommand(NavigationCommand.FragmentId.QUIZ_LIST));
        } else if (id == R.id.nav_faqs) {
            mNavigationViewModel.updateCurrentFragment(
               new NavigationCommand(NavigationCommand.FragmentId.FAQS));
        } else if (id == R.id.nav_about) {
            mNavigationViewModel.updateCurrentFragment(
                new NavigationCommand(NavigationCommand.FragmentId.ABOUT));
        } else if (id == R.id.nav_tutorial){
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.TUTORIAL));
        } else if (id == R.id.nav_mood) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.MOOD_PAGER));
        } else if (id == R.id.nav_activities) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.SUGGESTION_LIST));
        } else if (id == R.id.nav_healthy_activities) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.SUGGESTIONS_INFO));
        } else if (id == R.id.nav_remove_ads) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.REMOVE_ADS));
        } else if (id == R.id.nav_goals) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.GOALS));
        } else if (id == R.id.nav_audios) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.AUDIOS));
        } else if (id == R.id.nav_help_now) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.AUDIO_HELP_NOW));
        } else if (id == R.id.nav_videos) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.VIDEOS));
        } else if (id == R.id.nav_apps) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.APPS));
        } else if (id == R.id.nav_summary) {
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.SUMMARY));
        } else if (id == R.id.nav_podcast){
            mNavigationViewModel.updateCurrentFragment(
                    new NavigationCommand(NavigationCommand.FragmentId.PODCAST));
        }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void onReplaceFragment(final Fragment fragment, final int holderResourceId,
                                  final boolean addToBackStack) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever is in the holder and adds the new fragment. fragment.toString()
        // serves as both the tag and the back-stack name, and removeAllFragments compares against
        // that name.
        ft.replace(holderResourceId, fragment, fragment.toString());
        if (addToBackStack) {
            ft.addToBackStack(fragment.toString());
        }
        // commit() runs later on the main thread and throws IllegalStateException if the
        // activity's state has already been saved.
        ft.commit();
    }

    private void onShowDialogFragment(final DialogFragment dialogFragment) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // DialogFragment.show commits the given transaction itself and adds no back-stack entry;
        // toString() again serves as the tag.
        dialogFragment.show(ft, dialogFragment.toString());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any result with RESULT_OK unlocks the app, whatever its requestCode, before the default
        // handling forwards the result to fragments.
        if (resultCode == RESULT_OK) {
            this.setLocked(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setLocked(final boolean locked) {
        ((CBTAppLock)getApplicationContext()).setLocked(locked);
    }

    public boolean isLocked() {
        return ((CBTAppLock)getApplicationContext()).isLocked();
    }

    private void setReminderNotification() {

        // When reminders are on, the old text setting is migrated first so that the hour read next
        // can reflect it. When they are off, any scheduled reminder is cancelled.
        if (Settings.reminder(this)){
            transformOldReminder();
            final int hourOfDay = Settings.reminderTimeHour(this);
            final int minuteInHour = Settings.reminderTimeMinutes(this);
            NotificationScheduler.setReminder(this, AlarmReceiver.class, hourOfDay, minuteInHour);
        } else {
            NotificationScheduler.cancelReminder(this, AlarmReceiver.class);
        }
    }

    private void transformOldReminder(){
        String oldTime = Settings.remindertime(this);
        // Migrates a reminder hour stored as text: for example, "7" clears remindertime and writes
        // 7 to reminder_time_hour. An empty string means there is nothing to migrate. oldTime must
        // hold a plain integer, otherwise Integer.parseInt throws NumberFormatException.
        if (!oldTime.equals("")) {
            Utilities.commitStringPrefs("remindertime", "",this);
            Utilities.commitIntPrefs("reminder_time_hour", Integer.parseInt(oldTime),this);
        }
    }

    @Override
    public void onDatePicked(final long dateInMillis, final Fragment fragment) {

        // The picker reports back with the fragment that opened it, and this chain forwards the
        // date to that fragment's handler. The first matching type wins and unlisted types are
        // ignored. DiaryEntryFragment1 saves the date and SummaryListFragment adds it; the others
        // update their display.
        if (fragment instanceof DiaryEntryFragment1) {
            ((DiaryEntryFragment1)fragment).saveDateSelectedFromDatePicker(dateInMillis);
        } else if (fragment instanceof HistoryCalendarDialogFragment) {
            ((HistoryCalendarDialogFragment)fragment).setDateDisplay(dateInMillis);
        } else if (fragment instanceof MoodLogFragment) {
            ((MoodLogFragment)fragment).setDateDisplay(dateInMillis);
        } else if (fragment instanceof GraphCalendarFragment) {
            ((GraphCalendarFragment)fragment).setDateDisplay(dateInMillis);
        } else if (fragment instanceof SuggestionListFragment) {
            ((SuggestionListFragment)fragment).setDateDisplay(dateInMillis);
        } else if (fragment instanceof GoalsFragment) {
            ((GoalsFragment)fragment).setDateDisplay(dateInMillis);
        } else if (fragment instanceof SummaryListFragment) {
            ((SummaryListFragment)fragment).addSummaryDate(dateInMillis);
        } else if (fragment instanceof SummaryGraphCalendarFragment) {
            ((SummaryGraphCalendarFragment)fragment).setDateDisplay(dateInMillis);
        }

    }

    @Override
    public void onTimePicked(final long dateInMillis, final int hourOfDay, final int minute,
                             final Fragment fragment) {

        // For Settings, the new time is written to preferences and the alarm is rescheduled right
        // away: for example, 21 and 30 store hour 21 and minute 30. For MoodLogFragment, the date,
        // hour and minute go to its display. Any other fragment is ignored.
        if (fragment instanceof MoodLogFragment) {
            ((MoodLogFragment)fragment).setTimeDisplay(dateInMillis, hourOfDay, minute);
        } else if (fragment instanceof Settings) {
            Utilities.commitIntPrefs("reminder_time_hour", hourOfDay, this);
            Utilities.commitIntPrefs("reminder_time_minutes", minute, this);
            NotificationScheduler.setReminder(this, AlarmReceiver.class, hourOfDay, minute);
        }
    }

    @Override
    public void setTitle(final String title) {
    }

    public void setLogoUrl(final String logoUrl) {
        // Overrides the toolbar logo link; passing null brings back the default.
        mLogoUrl = logoUrl;
    }

    private String getLogoUrl() {
        return mLogoUrl == null ? "https://www.selfhelp-publisher.example" : mLogoUrl;
    }

    public void removeAllFragments() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Walks the back-stack indexes from the top down to 1, queueing one pop for each named
        // entry other than the color-theme one. popBackStack is asynchronous, so the count stays
        // fixed during the loop. Example: with four entries, indexes 3, 2 and 1 are checked, and
        // index 0 is never examined.
        for(int i = fragmentManager.getBackStackEntryCount()-1; i>0; i--) {
            //skip color dialog fragment
            String fragmentName = fragmentManager.getBackStackEntryAt(i).getName();
            if (fragmentName!=null && !fragmentName.equalsIgnoreCase("ColorThemeDialogFragment")) {
                fragmentManager.popBackStack();
            }
        }


        // Finishes and restarts with the same intent, so onCreate runs again and reapplies the
        // saved color theme and toolbar.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public void onGoalsDatePicked(final long dateInMillis, final Fragment fragment) {
        // A separate callback from onDatePicked for the goals date dialog. Only GoalsFragment
        // receives it, through setGoalDate rather than setDateDisplay.
        if (fragment instanceof GoalsFragment) {
            ((GoalsFragment)fragment).setGoalDate(dateInMillis);
        }
    }
}
