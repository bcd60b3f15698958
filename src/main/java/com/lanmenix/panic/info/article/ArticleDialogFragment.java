/*
 * Full-screen dialog showing one article, opened through newInstance with an id, a rating and a
 * title in its arguments. addViews finds the article through a fragment-scoped ArticleViewModel,
 * which looks it up by id first and by title otherwise. It shows the title and the HTML content,
 * wires a share button, and saves any rating change back through the view model.
 */
package com.lanmenix.panic.info.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;

public class ArticleDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and addViews, which reads
     * them back.
     */
    private static final String ARTICLE_ID = "article_id";
    private static final String ARTICLE_TITLE = "article_title";
    private static final String RATING = "rating";

    public ArticleDialogFragment() {

    }

    /**
     * Any argument may be null; addViews falls back to the title when id is null and shows nothing
     * when both are null.
     */
    public static ArticleDialogFragment newInstance(String id, float rating, String title) {
        ArticleDialogFragment fragment = new ArticleDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARTICLE_ID, id);
        args.putFloat(RATING, rating);
        args.putString(ARTICLE_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.article;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtnavarticles;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public void addViews(View view) {
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String id = bundle.getString(ARTICLE_ID);
            String title = bundle.getString(ARTICLE_TITLE);
            // Reads 0.0 if the rating key was never put in the bundle.
            float rating = bundle.getFloat(RATING);
            // The provider is scoped to this fragment, so the view model lives only as long as
            // this dialog.
            ArticleViewModel articleViewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
            Article article = null;

            // The id wins when both id and title are given; the title is tried only when id is
            // null.
            if (id != null) {
                article = articleViewModel.getSelectedArticleByID(id);
            } else if (title != null) {
                article = articleViewModel.getSelectedArticleByTitle(title);
            }
            if (article != null) {
                // This effectively final copy lets the lambdas capture the article, since the
                // local `article` variable is assigned more than once.
                Article finalArticle = article;

                TextView textView = view.findViewById(R.id.txt_title);
                textView.setText(article.title);

                ImageButton shareButton = view.findViewById(R.id.btn_share);
                shareButton.setOnClickListener(v -> {
                    setShare(finalArticle);
                });
                TextView txtArticle = view.findViewById(R.id.txt_article);
                // Renders the article's HTML markup, and the movement method below makes the links
                // inside it respond to taps.
                txtArticle.setText(Html.fromHtml(article.content));
                txtArticle.setMovementMethod(LinkMovementMethod.getInstance());

                if (ratingBar != null) {
                    // The rating is set before the listener is attached, so showing the stored
                    // value does not trigger a save.
                    ratingBar.setRating(rating);
                    ratingBar.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser) -> {
                        // Saves every later change, keyed by the article id captured above.
                        articleViewModel.saveArticleRating(finalArticle.id, rating1);
                    });
                }
            }
        }
    }

    private void setShare(Article article) {
        FragmentActivity activity = getActivity();
        // The article URL is appended after this fixed intro line, and the chooser title comes
        // from a string resource.
        String message = "Here's an article from samplestudio.example I thought you might like:\n\n";
        String extendedMessage = message + article.url;

        // No activity means the fragment is detached, so sharing is silently skipped.
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT,"An article you might like");
            intent.putExtra(Intent.EXTRA_TEXT, extendedMessage);
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.txtsendusing)));
        }
    }

    @Override
    public void onDestroyView() {
        // mAdView belongs to the base class and may never have been created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroyView();
    }
}
